/*
 * Wraps an inflated vc_remind_babyswitch tree, holds a String under BR.babySwitch, and exposes
 * babySwitchLayout for outside code to use. setBabySwitch stores the string, sets bit 0x1,
 * notifies listeners, and asks for a rebind. executeBindings takes and clears the flags and reads
 * the string, but no view is written from it. The static inflate and bind methods check the root
 * tag and then build the binding through the constructor.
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
 * "Baby is born" switch entry (BR.babySwitch); BabySwitchViewController handles the tap.
 */
public class VcRemindBabyswitchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // baby_switch_layout is the only id-only view, at slot 1 after the root.
        sViewsWithIds.put(R.id.baby_switch_layout, 1);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout babySwitchLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private java.lang.String mBabySwitch;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindBabyswitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and babySwitchLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.babySwitchLayout = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root, the single bound view, has its binding tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; bit 0x1 is kept for babySwitch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs after construction or after a set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.babySwitch is accepted, and other ids return false. A non-String value throws
        // ClassCastException, while null passes the cast.
        if (BR.babySwitch == variableId) {
            setBabySwitch((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabySwitch(@Nullable java.lang.String BabySwitch) {
        this.mBabySwitch = BabySwitch;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll if no pass has run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.babySwitch);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getBabySwitch() {
        return mBabySwitch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (super got 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babySwitch = mBabySwitch;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindBabyswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and adds to root only when attachToRoot is true.
        return DataBindingUtil.<VcRemindBabyswitchBinding>inflate(inflater, R.layout.vc_remind_babyswitch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindBabyswitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, then bind with its tag check.
        return bind(inflater.inflate(R.layout.vc_remind_babyswitch, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindBabyswitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyswitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string throws RuntimeException instead of being
        // bound.
        if (!"layout/vc_remind_babyswitch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyswitchBinding(bindingComponent, view);
    }
}
