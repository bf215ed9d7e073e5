/*
 * Holds the feedback layout's root and layoutFeedback, plus one untyped variable set by setObj or
 * by setVariable under BR.obj. Setting the variable raises bit 0x1 and the constructor's
 * invalidateAll raises bit 0x2; both call requestRebind, which leads to executeBindings clearing
 * the bits under the object's lock. No view is set from the value in that pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Feedback entry (BR.obj); FeedBackViewController handles the tap on layoutFeedback.
 */
public class VcRemindFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_feedback is the only view found by id and sits in slot 1; the root fills slot 0.
        sViewsWithIds.put(R.id.layout_feedback, 1);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout layoutFeedback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private java.lang.Object mObj;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutFeedback = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned outright, which also wipes any 0x1 left by an earlier
                // setObj; either way one rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any object, null included, passes the Object cast, so only a different id gives false.
        if (BR.obj == variableId) {
            setObj((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is kept as given with no copy here, so later changes inside a mutable object
     * show through getObj.
     */
    public void setObj(@Nullable java.lang.Object Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Both calls are needed: notifyPropertyChanged informs observers of BR.obj on this
        // binding, and requestRebind lets executeBindings clear bit 0x1.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Object getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset in one locked step, and obj is read only after the
        // lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object obj = mObj;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindFeedbackBinding>inflate(inflater, R.layout.vc_remind_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent returns the layout's own root, which carries the tag that bind
     * checks.
     */
    @NonNull
    public static VcRemindFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the constant's side means a view with a null tag fails the check and
        // throws the RuntimeException rather than a NullPointerException.
        if (!"layout/vc_remind_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindFeedbackBinding(bindingComponent, view);
    }
}
