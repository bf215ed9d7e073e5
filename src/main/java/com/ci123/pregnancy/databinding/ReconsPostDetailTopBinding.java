/*
 * Binds one PDetail post to the header of a post-detail layout. setPost stores the post, sets a
 * dirty bit and requests a rebind. executeBindings later copies the avatar, nickname, age string,
 * title and date from the post into five views. The other views are exposed as fields for callers
 * to handle directly. mDirtyFlags is shared between the setter, invalidateAll and executeBindings,
 * and every access is guarded by locking on the instance.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.postdetail.PDetail;

public class ReconsPostDetailTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that no expression writes to are listed here, in slots 6 to 12. The five bound
     * views fill slots 1 to 5, and the root is slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_plus_anim, 6);
        sViewsWithIds.put(R.id.img_post_tag, 7);
        sViewsWithIds.put(R.id.llayout_post_content, 8);
        sViewsWithIds.put(R.id.txt_post_detail_delete, 9);
        sViewsWithIds.put(R.id.txt_post_tag, 10);
        sViewsWithIds.put(R.id.view_recommend_divider, 11);
        sViewsWithIds.put(R.id.ll_recommend_expert_container, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAuthorAvatar;
    @NonNull
    public final android.widget.ImageView imgPostTag;
    @NonNull
    public final android.widget.ImageView ivPlusAnim;
    @NonNull
    public final android.widget.LinearLayout llRecommendExpertContainer;
    @NonNull
    public final android.widget.LinearLayout llayoutPostContent;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtAuthorName;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtAuthorPregnantDate;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtPostDetailDelete;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtPostDetailTitle;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtPostTag;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtPostTime;
    @NonNull
    public final android.view.View viewRecommendDivider;
    // variables
    @Nullable
    private PDetail mPost;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReconsPostDetailTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (android.widget.ImageView) bindings[1];
        // The bound views have their tags cleared here; the id-only views in slots 6 to 12 are
        // left unchanged.
        this.imgAuthorAvatar.setTag(null);
        this.imgPostTag = (android.widget.ImageView) bindings[7];
        this.ivPlusAnim = (android.widget.ImageView) bindings[6];
        this.llRecommendExpertContainer = (android.widget.LinearLayout) bindings[12];
        this.llayoutPostContent = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAuthorName = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.txtAuthorName.setTag(null);
        this.txtAuthorPregnantDate = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.txtAuthorPregnantDate.setTag(null);
        this.txtPostDetailDelete = (com.ci123.common.flashy.AppTextView) bindings[9];
        this.txtPostDetailTitle = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.txtPostDetailTitle.setTag(null);
        this.txtPostTag = (com.ci123.common.flashy.AppTextView) bindings[10];
        this.txtPostTime = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.txtPostTime.setTag(null);
        this.viewRecommendDivider = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means the whole binding is invalid and bit 0x1 means the post changed. Assigning 0x2
     * also discards the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 61 is recognised; its value is cast to PDetail, so any other type throws
     * ClassCastException. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setPost((PDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the rebind that is triggered sees the new
     * post. notifyPropertyChanged(61) informs listeners registered for that id.
     */
    public void setPost(@Nullable PDetail Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public PDetail getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, right after construction followed by setPost, the flags are 0x2 | 0x1 = 0x3.
     * They are copied and reset to 0, then 0x3 & 0x3 is non-zero, so all five views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postAvatar = null;
        java.lang.String postNickname = null;
        java.lang.String postShowdated = null;
        java.lang.String postTitle = null;
        java.lang.String postAgeStr = null;
        // mPost is read once, so all five views take their values from the same object even if
        // setPost runs meanwhile.
        com.ci123.recons.vo.postdetail.PDetail post = mPost;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post, all five locals stay null, so the text views receive null text
                // and the avatar adapter receives a null URL.
                if (post != null) {
                    // read post.avatar
                    postAvatar = post.avatar;
                    // read post.nickname
                    postNickname = post.nickname;
                    // read post.showdated
                    postShowdated = post.showdated;
                    // read post.title
                    postTitle = post.title;
                    // read post.age_str
                    postAgeStr = post.age_str;
                }
        }
        // Either flag bit triggers the writes, so a full invalidation rewrites the views even when
        // the post is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's own BindingAdapters.avatar, while the text views
            // use the standard TextViewBindingAdapter.setText.
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgAuthorAvatar, postAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthorName, postNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthorPregnantDate, postAgeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostDetailTitle, postTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostTime, postShowdated);
        }
    }

    @NonNull
    public static ReconsPostDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsPostDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ReconsPostDetailTopBinding)android.databinding.DataBindingUtil.<ReconsPostDetailTopBinding>inflate(inflater, R.layout.recons_post_detail_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsPostDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsPostDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then validates and wraps the root
        // through bind().
        return bind(inflater.inflate(R.layout.recons_post_detail_top, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsPostDetailTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, unless the view carries this layout's root
     * tag.
     */
    @NonNull
    public static ReconsPostDetailTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recons_post_detail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsPostDetailTopBinding(bindingComponent, view);
    }
}
