/*
 * Binds a post with a single image to a layout made of a title, body text, one rounded-corner
 * image and an included footer that has its own binding. The footer binding is a child:
 * invalidations and pending checks pass down to it. During executeBindings the footer receives the
 * same post as its PostBase, and its pending work is run by executeBindingsOn. The image shown is
 * the first entry of the post's image list, or none when that list is null or empty.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PostWithOneImage;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

import java.util.List;

public class PbBabyRemindPostWithOneImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the binding for the included footer, taken from slot 4, which every method below uses.
     */
    @Nullable
    public final PbBabyRemindPostFooterBinding includeFooter;
    @NonNull
    public final ImageView ivPostImage;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvPostContent;
    @NonNull
    public final TextView tvPostTitle;
    @Nullable
    private PostWithOneImage mPostWithOneImage;
    /**
     * Bit 1 marks a footer change, bit 2 a new post and bit 4 a full rebind. executeBindings acts
     * on the 0x6 mask, so bit 1 alone leaves this layout's own views untouched.
     */
    private long mDirtyFlags;

    static {
        // Five slots, with the root (index 0) holding the footer include in slot 4, inflated from
        // R.layout.pb_baby_remind_post_footer.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"pb_baby_remind_post_footer"}, new int[] {4}, new int[] {R.layout.pb_baby_remind_post_footer});
        sViewsWithIds = null;
    }

    public PbBabyRemindPostWithOneImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observed local field, the footer, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeFooter = (PbBabyRemindPostFooterBinding) bindings[4];
        // Links the footer as a child of this binding before any bind pass runs.
        setContainedBinding(this.includeFooter);
        ivPostImage = (ImageView) bindings[3];
        ivPostImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvPostContent = (TextView) bindings[2];
        tvPostContent.setTag(null);
        tvPostTitle = (TextView) bindings[1];
        tvPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; assigning it replaces any partial bits.
            this.mDirtyFlags = 4L;
        }
        // Without this cascade the footer would keep stale views after a full invalidation.
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the footer still has unapplied flags.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is this layout's variable id; anything else returns false.
        if (64 == variableId) {
            setPostWithOneImage((PostWithOneImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostWithOneImage(@Nullable PostWithOneImage postWithOneImage) {
        this.mPostWithOneImage = postWithOneImage;
        synchronized (this) {
            // Bit 2 is inside the 0x6 mask, so the title, content, image and footer post are all
            // re-applied on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public PostWithOneImage getPostWithOneImage() {
        return mPostWithOneImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the footer; unknown field ids fall through to false.
                return onChangeIncludeFooter((PbBabyRemindPostFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(PbBabyRemindPostFooterBinding IncludeFooter, int fieldId) {
        // fieldId 0 means the whole footer object changed. It only sets bit 1, which the 0x6 mask
        // excludes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a concurrent setter schedule another pass
            // instead of losing its change.
            mDirtyFlags = 0;
        }
        java.lang.String postWithOneImageTitle = null;
        List<String> postWithOneImageImgData = null;
        java.lang.String postWithOneImageImgDataGetInt0 = null;
        PostWithOneImage postWithOneImage = mPostWithOneImage;
        java.lang.String postWithOneImageContent = null;

        // Example: dirtyFlags 4 & 0x6 gives 4 and the fields are read; dirtyFlags 1 & 0x6 gives 0
        // and both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



            // A null post leaves the title, content and image list null.
            if (postWithOneImage != null) {
                // read postWithOneImage.title
                postWithOneImageTitle = postWithOneImage.title;
                // read postWithOneImage.imgData
                postWithOneImageImgData = postWithOneImage.imgData;
                // read postWithOneImage.content
                postWithOneImageContent = postWithOneImage.content;
            }


                // read postWithOneImage.imgData.get(0)
                if (postWithOneImageImgData != null && !postWithOneImageImgData.isEmpty()) {
                    // Only the first image is used. A list such as ["a", "b"] yields "a", while a
                    // null or empty list leaves null, so get(0) is never called on an empty list.
                    postWithOneImageImgDataGetInt0 = postWithOneImageImgData.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the same post to the footer as its PostBase, marking the footer's own flags
            // and notifying its listeners.
            this.includeFooter.setPostBase(postWithOneImage);
            // Rounded-corner loading is handed to BindingAdapters.glideImageCorners5 with the
            // first URL, or null.
            BindingAdapters.glideImageCorners5(this.ivPostImage, postWithOneImageImgDataGetInt0);
            TextViewBindingAdapter.setText(this.tvPostContent, postWithOneImageContent);
            TextViewBindingAdapter.setText(this.tvPostTitle, postWithOneImageTitle);
        }
        // Runs unconditionally, so the footer applies the post just passed to it, and any of its
        // own changes, in this same pass.
        executeBindingsOn(includeFooter);
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.<PbBabyRemindPostWithOneImageBinding>inflate(inflater, R.layout.pb_baby_remind_post_with_one_image, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_post_with_one_image, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithOneImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots that do not carry this layout's tag are rejected with a RuntimeException.
        if (!"layout/pb_baby_remind_post_with_one_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindPostWithOneImageBinding(bindingComponent, view);
    }

}
