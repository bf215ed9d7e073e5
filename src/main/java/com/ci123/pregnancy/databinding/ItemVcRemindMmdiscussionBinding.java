/*
 * Binds one Discussion object onto a row made of an image, three text views and a nested
 * LinearLayout, through the Android data binding library. inflate and bind build the binding after
 * checking the layout tag, and the constructor maps six views and queues a full bind.
 * setDiscussion stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags under a lock, reads title, tag name, description
 * and image, hides the description view when the description is empty, and hands the whole
 * Discussion to BindingAdapters.discussion for the nested layout.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.recons.vo.remind.Discussion;

public class ItemVcRemindMmdiscussionBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so views are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All six views are private; callers reach them only through the root view, and only
     * executeBindings writes to them.
     */
    @NonNull
    private final com.ci123.recons.widget.AspectImageView mboundView1;
    @NonNull
    private final com.ci123.common.flashy.AppTextView mboundView2;
    @NonNull
    private final com.ci123.common.flashy.AppTextView mboundView3;
    @NonNull
    private final com.ci123.common.flashy.AppTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private Discussion mDiscussion;
    /**
     * Every bit set marks the new binding as pending; the constructor's invalidateAll replaces
     * this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVcRemindMmdiscussionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5 from the layout tags; index 5 is the nested LinearLayout that
        // BindingAdapters.discussion fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ci123.recons.widget.AspectImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Claims root for this binding before invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the next executeBindings rewrites all five
                // bound child views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock; true from construction until executeBindings clears
        // them, and again after any setter call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 27 maps to setDiscussion; a non-Discussion object fails the cast, and any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setDiscussion((Discussion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussion(@Nullable Discussion Discussion) {
        this.mDiscussion = Discussion;
        // Set under the lock executeBindings reads and clears, so a change made mid-bind is not
        // lost and leads to another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Discussion getDiscussion() {
        return mDiscussion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so flags set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussionTitle = null;
        boolean androidTextTextUtilsIsEmptyDiscussionDescription = false;
        int androidViewViewGONEViewVISIBLE = 0;
        java.lang.String discussionTagName = null;
        com.ci123.recons.vo.remind.Discussion Discussion = mDiscussion;
        java.lang.String discussionDescription = null;
        java.lang.String discussionImage = null;

        // TextUtils.isEmpty is true for null or "", so an empty description hides mboundView4,
        // while a single space keeps it visible because nothing is trimmed.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null discussion leaves every string null; its null description counts as empty, so
            // the description view is hidden.
            if (Discussion != null) {
                // read Discussion.title
                discussionTitle = Discussion.title;
                // read Discussion.tagName
                discussionTagName = Discussion.tagName;
                // read Discussion.description
                discussionDescription = Discussion.description;
                // read Discussion.image
                discussionImage = Discussion.image;
            }


            // read android.text.TextUtils.isEmpty(Discussion.description)
            androidTextTextUtilsIsEmptyDiscussionDescription = android.text.TextUtils.isEmpty(discussionDescription);
            // Records the chosen branch in the local flag copy, 0x8 for GONE and 0x4 for VISIBLE,
            // matching the flag mapping at the end.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyDiscussionDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read android.text.TextUtils.isEmpty(Discussion.description) ? View.GONE : View.VISIBLE
            androidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyDiscussionDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text is set before visibility, so a hidden description view still holds the null or
        // empty text it was given.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.glideImageCorners5(this.mboundView1, discussionImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discussionTagName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discussionTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discussionDescription);
            this.mboundView4.setVisibility(androidViewViewGONEViewVISIBLE);
            // Receives the Discussion object itself, even when it is null, rather than one of its
            // fields.
            com.ci123.recons.binding.BindingAdapters.discussion(this.mboundView5, Discussion);
        }
    }
    public static ItemVcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate into root and build the binding; the root-less variants inflate
     * detached and call bind.
     */
    public static ItemVcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVcRemindMmdiscussionBinding>inflate(inflater, com.ci123.pregnancy.R.layout.item_vc_remind_mmdiscussion, root, attachToRoot, bindingComponent);
    }
    public static ItemVcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVcRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.item_vc_remind_mmdiscussion, null, false), bindingComponent);
    }
    public static ItemVcRemindMmdiscussionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVcRemindMmdiscussionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_vc_remind_mmdiscussion, including one with no
        // tag, by throwing with the tag it found.
        if (!"layout/item_vc_remind_mmdiscussion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVcRemindMmdiscussionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): discussion
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(discussion.description) ? View.GONE : View.VISIBLE (VISIBLE)
        flag 3 (0x8L): android.text.TextUtils.isEmpty(discussion.description) ? View.GONE : View.VISIBLE (GONE)
    flag mapping end*/
}
