/*
 * Shows the value of one Message in the TextView of the recons_feedback_left layout.
 * setFeedbackLeft stores the message, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, if either is set, writes
 * the message's value into the TextView, or null when no message is set. The static inflate and
 * bind overloads create or wrap the view tree and reach the constructor, which invalidates
 * everything so the first pass always runs.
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
 * Service-side message of the feedback chat (BR.feedbackLeft).
 */
public class ReconsFeedbackLeftBinding extends ViewDataBinding {

    /**
     * Null tables: mapBindings collects only views with binding marker tags.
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
    private com.ci123.pregnancy.bean.Message mFeedbackLeft;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsFeedbackLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so the message is not watched for inner changes; the two slots
        // below are root at 0 and TextView at 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each captured view loses its marker tag once stored in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, while 0x1 is the feedbackLeft bit; the 0x3 mask in
                // executeBindings covers both.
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
        // True only for BR.feedbackLeft; an object of the wrong type under that id throws a
        // ClassCastException at the cast.
        if (BR.feedbackLeft == variableId) {
            setFeedbackLeft((com.ci123.pregnancy.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackLeft(@Nullable com.ci123.pregnancy.bean.Message FeedbackLeft) {
        // Stored before the bit is set, so the scheduled pass sees this message.
        this.mFeedbackLeft = FeedbackLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is requested; the rebind
        // itself runs later.
        notifyPropertyChanged(BR.feedbackLeft);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.pregnancy.bean.Message getFeedbackLeft() {
        return mFeedbackLeft;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero happen together under the lock, so a bit set by a concurrent setter is
            // either handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.pregnancy.bean.Message feedbackLeft = mFeedbackLeft;

        // Example: after setFeedbackLeft on clean flags, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1,
        // so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String feedbackLeftValue = null;
            if (feedbackLeft != null) {
                // read feedbackLeft.value
                feedbackLeftValue = feedbackLeft.getValue();
            }
            // With a null message the value stays null and the TextView gets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackLeftValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsFeedbackLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsFeedbackLeftBinding>inflate(inflater, R.layout.recons_feedback_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation without a parent, then the same tag check as bind.
        return bind(inflater.inflate(R.layout.recons_feedback_left, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, null tags included, with a
        // RuntimeException.
        if (!"layout/recons_feedback_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFeedbackLeftBinding(bindingComponent, view);
    }
}
