/*
 * Holds the views of the discussion reminder layout and fills its inner container from a list of
 * Discussion values. A caller gets an instance through inflate or bind, then passes the list with
 * setDiscussions or setVariable. Either call marks a dirty bit and asks for a rebind;
 * executeBindings later reads and clears the bits under the instance lock and redraws the
 * container. Bit 0x1 means the list changed and bit 0x2 means everything must be redrawn, so both
 * lead to the same update.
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
 * Mama-talk discussions (BR.discussions) and the "more" link (moreTxt).
 */
public class VcRemindMmdiscussionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings find the more link by id and store it at slot 2 of the three-slot
        // bindings array; slots 0 and 1 are the root and the inner container.
        sViewsWithIds.put(R.id.more_txt, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView moreTxt;
    // variables
    @Nullable
    private java.util.List<com.ci123.recons.vo.remind.Discussion> mDiscussions;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindMmdiscussionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tags of the two containers once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreTxt = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any pending 0x1; executeBindings treats both bits
                // alike, so no update is lost.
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
        if (BR.discussions == variableId) {
            // Because of the raw cast, a value that is not a List fails here with a
            // ClassCastException. Any other variable id makes the method return false.
            setDiscussions((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussions(@Nullable java.util.List<com.ci123.recons.vo.remind.Discussion> Discussions) {
        // Stores the reference as given. The rebind runs later, so the container shows the list as
        // it is at bind time, not as it was when set.
        this.mDiscussions = Discussions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussions);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.ci123.recons.vo.remind.Discussion> getDiscussions() {
        return mDiscussions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback ever marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ci123.recons.vo.remind.Discussion> discussions = mDiscussions;

        // Example: after setDiscussions(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // container is emptied; with a non-null list the adapter fills it instead.
        if ((dirtyFlags & 0x3L) != 0) {
            if (discussions != null) {
                com.ci123.recons.binding.BindingAdapters.discussions(this.mboundView1, discussions);
            } else {
                this.mboundView1.removeAllViews();
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindMmdiscussionBinding>inflate(inflater, R.layout.vc_remind_mmdiscussion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return bind(inflater.inflate(R.layout.vc_remind_mmdiscussion, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindMmdiscussionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindMmdiscussionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, so binding the wrong layout
        // fails at once instead of on a later cast.
        if (!"layout/vc_remind_mmdiscussion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindMmdiscussionBinding(bindingComponent, view);
    }
}
