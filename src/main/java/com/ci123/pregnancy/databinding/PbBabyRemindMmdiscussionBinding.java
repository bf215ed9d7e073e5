/*
 * Binds one nullable discussion object to the pb_baby_remind_mmdiscussion layout: an image loaded
 * through BindingAdapters.glideImageCorners5 and two text views for the tag name and the title. An
 * instance is made by inflate or bind and starts with a rebind pending. setDiscussion or
 * setVariable stores the object, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the object lock and copies the three fields into the views.
 * Only the root container is exposed; the image and text views stay private.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.widget.AspectImageView;

public class PbBabyRemindMmdiscussionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    private final AspectImageView ivDiscussionImage;
    @NonNull
    private final AppTextView tvDiscussionTag;
    @NonNull
    private final AppTextView tvDiscussionTitle;
    @Nullable
    private Discussion mDiscussion;

    /**
     * Bit 0x1 tracks a new discussion and bit 0x2 a full invalidation. The starting -1 holds every
     * bit until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public PbBabyRemindMmdiscussionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: 0 is the root RelativeLayout, 1 the image, 2 the tag text and 3
        // the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDiscussionImage = (AspectImageView) bindings[1];
        this.ivDiscussionImage.setTag(null);
        this.tvDiscussionTag = (AppTextView) bindings[2];
        this.tvDiscussionTag.setTag(null);
        this.tvDiscussionTitle = (AppTextView) bindings[3];
        this.tvDiscussionTitle.setTag(null);
        this.rlContainer = (RelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 outright is enough to rebind everything, since executeBindings tests the
            // mask 0x3, which includes this bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 27 is routed to setDiscussion. Other ids return false without touching the
        // binding.
        if (27 == variableId) {
            setDiscussion((Discussion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscussion(@Nullable Discussion Discussion) {
        this.mDiscussion = Discussion;
        synchronized (this) {
            // For example, flags at 0 become 1, and 1 & 0x3 is nonzero, so the image and both
            // texts are rewritten on the next pass.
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
        // No fields are observed, because the constructor registered zero, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock lets a setDiscussion call made during
        // this pass set a new bit and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String discussionTagName = null;
        String discussionImage = null;
        String discussionTitle = null;
        Discussion discussion = mDiscussion;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null discussion leaves all three values null, and the views are then set with
            // those nulls.
            if (discussion != null) {
                discussionTagName = discussion.tagName;
                discussionImage = discussion.image;
                discussionTitle = discussion.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The second check repeats the mask so views are written only in a pass that also read
            // the fields.
            BindingAdapters.glideImageCorners5(this.ivDiscussionImage, discussionImage);
            TextViewBindingAdapter.setText(this.tvDiscussionTag, discussionTagName);
            TextViewBindingAdapter.setText(this.tvDiscussionTitle, discussionTitle);
        }
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbBabyRemindMmdiscussionBinding) DataBindingUtil.<PbBabyRemindMmdiscussionBinding>inflate(inflater, R.layout.pb_baby_remind_mmdiscussion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes through bind, so the layout-tag check
        // still runs.
        return bind(inflater.inflate(R.layout.pb_baby_remind_mmdiscussion, null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindMmdiscussionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/pb_baby_remind_mmdiscussion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindMmdiscussionBinding(bindingComponent, view);
    }
}
