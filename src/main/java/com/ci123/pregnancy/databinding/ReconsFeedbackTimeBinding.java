/*
 * Puts the value of one Message into the TextView of the recons_feedback_time layout.
 * setFeedbackTime stores the message, marks bit 0x1 and requests a rebind; invalidateAll marks bit
 * 0x2. executeBindings takes and clears the bits under the lock and, when either was set, copies
 * the message value into the TextView, or null when there is no message. The static inflate and
 * bind overloads create or wrap the view tree and call the constructor, which invalidates
 * everything so the first pass writes the text.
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
 * Time line of the feedback chat (BR.feedbackTime).
 */
public class ReconsFeedbackTimeBinding extends ViewDataBinding {

    /**
     * Neither table is used, so mapBindings finds views only by their marker tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.ci123.pregnancy.bean.Message mFeedbackTime;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsFeedbackTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: edits inside the Message after it is set are not picked up until the
        // next setFeedbackTime or invalidateAll.
        super(bindingComponent, root, 0);
        // Two slots, root at 0 and the TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 is separate from the feedbackTime bit 0x1; both fall
                // inside the 0x3 mask checked by executeBindings.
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
        // Only BR.feedbackTime is handled; a wrong type under that id throws a ClassCastException.
        if (BR.feedbackTime == variableId) {
            setFeedbackTime((com.ci123.pregnancy.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackTime(@Nullable com.ci123.pregnancy.bean.Message FeedbackTime) {
        // The field is updated before the bit so the scheduled pass reads the new value.
        this.mFeedbackTime = FeedbackTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first; the view update waits for executeBindings.
        notifyPropertyChanged(BR.feedbackTime);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.pregnancy.bean.Message getFeedbackTime() {
        return mFeedbackTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is registered, so no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrently set bit from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.pregnancy.bean.Message feedbackTime = mFeedbackTime;

        // Example: after the constructor's invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is
        // nonzero, so the first pass writes the text even if no message has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String feedbackTimeValue = null;
            if (feedbackTime != null) {
                // read feedbackTime.value
                feedbackTimeValue = feedbackTime.getValue();
            }
            // When no message is set, the value stays null and the TextView gets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackTimeValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsFeedbackTimeBinding>inflate(inflater, R.layout.recons_feedback_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.recons_feedback_time, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag, including a null tag, is refused with a
        // RuntimeException.
        if (!"layout/recons_feedback_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFeedbackTimeBinding(bindingComponent, view);
    }
}
