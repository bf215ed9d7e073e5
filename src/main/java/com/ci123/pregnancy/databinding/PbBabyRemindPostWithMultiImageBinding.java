/*
 * Binds a post with several images to a layout made of a title, body text, an image gallery and an
 * included footer that has its own binding. The footer binding acts as a child: invalidateAll and
 * hasPendingBindings pass down to it. executeBindings hands the same post object to the footer's
 * setPostBase and then runs the footer's pending work with executeBindingsOn. Flag bits are 1 for
 * a footer change, 2 for a new post and 4 for a full rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PostWithMultiImage;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

import java.util.List;

public class PbBabyRemindPostWithMultiImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the binding of the included footer layout. mapBindings places it in slot 4 and the
     * rest of the class uses it directly.
     */
    @Nullable
    public final PbBabyRemindPostFooterBinding includeFooter;
    @NonNull
    public final LinearLayout llayoutPostsImages;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPostTitle;
    @Nullable
    private PostWithMultiImage mPostWithMultiImage;
    /**
     * Bit 1 is set by footer change events, bit 2 by setPostWithMultiImage and bit 4 by
     * invalidateAll. Only bits 2 and 4 (mask 0x6) re-apply this layout's own views.
     */
    private long mDirtyFlags;

    static {
        // Sizes the include table for the five binding slots. It records that the root view (index
        // 0) contains the footer include, whose binding goes in slot 4 and is inflated from
        // R.layout.pb_baby_remind_post_footer.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"pb_baby_remind_post_footer"}, new int[] {4}, new int[] {R.layout.pb_baby_remind_post_footer});
        sViewsWithIds = null;
    }

    public PbBabyRemindPostWithMultiImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Field 0 is the footer, routed through
        // onFieldChange.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        includeFooter = (PbBabyRemindPostFooterBinding) bindings[4];
        // Registers the footer as a child binding of this one, which must happen before the footer
        // is used.
        setContainedBinding(this.includeFooter);
        llayoutPostsImages = (LinearLayout) bindings[3];
        llayoutPostsImages.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvContent = (TextView) bindings[2];
        tvContent.setTag(null);
        tvPostTitle = (TextView) bindings[1];
        tvPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        // Cascades the invalidation so the footer also redraws all of its views on the next pass.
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
        // Reports pending work if either this binding or the footer has unapplied changes.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is the id of this layout's only variable; every other id returns false.
        if (63 == variableId) {
            setPostWithMultiImage((PostWithMultiImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostWithMultiImage(@Nullable PostWithMultiImage postWithMultiImage) {
        this.mPostWithMultiImage = postWithMultiImage;
        synchronized (this) {
            // Bit 2 passes the 0x6 mask, so the next pass re-applies the title, content, gallery
            // and footer post.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public PostWithMultiImage getPostWithMultiImage() {
        return mPostWithMultiImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer binding; there are no other observed fields.
                return onChangeIncludeFooter((PbBabyRemindPostFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(PbBabyRemindPostFooterBinding IncludeFooter, int fieldId) {
        // fieldId 0 stands for the whole object changing. It sets bit 1, which the 0x6 mask
        // ignores, so only the footer's own rebind reacts to it.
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
            // Taking and clearing the flags inside the lock keeps any change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        List<String> postWithMultiImageImgData = null;
        java.lang.String postWithMultiImageContent = null;
        PostWithMultiImage postWithMultiImage = mPostWithMultiImage;
        java.lang.String postWithMultiImageTitle = null;

        // Example: dirtyFlags 2 & 0x6 gives 2 and the post fields are read; dirtyFlags 1 & 0x6
        // gives 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null post, the image list, content and title all stay null, and those nulls
            // are then passed to the adapters.
            if (postWithMultiImage != null) {
                // read postWithMultiImage.imgData
                postWithMultiImageImgData = postWithMultiImage.imgData;
                // read postWithMultiImage.content
                postWithMultiImageContent = postWithMultiImage.content;
                // read postWithMultiImage.title
                postWithMultiImageTitle = postWithMultiImage.title;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same object is passed as the footer's PostBase, so the footer shows its author,
            // time and comment count. The footer's setter marks the footer's own flags.
            this.includeFooter.setPostBase(postWithMultiImage);
            // The gallery adapter receives the whole image list, which is null when no post is
            // set.
            BindingAdapters.babyPostImgGallery(this.llayoutPostsImages, postWithMultiImageImgData);
            TextViewBindingAdapter.setText(this.tvContent, postWithMultiImageContent);
            TextViewBindingAdapter.setText(this.tvPostTitle, postWithMultiImageTitle);
        }
        // This runs on every pass, whatever the mask, so the footer's pending changes, including
        // the post just handed to it, are applied in the same frame.
        executeBindingsOn(includeFooter);
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.<PbBabyRemindPostWithMultiImageBinding>inflate(inflater, R.layout.pb_baby_remind_post_with_multi_image, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.pb_baby_remind_post_with_multi_image, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostWithMultiImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException instead of being bound.
        if (!"layout/pb_baby_remind_post_with_multi_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindPostWithMultiImageBinding(bindingComponent, view);
    }

}
