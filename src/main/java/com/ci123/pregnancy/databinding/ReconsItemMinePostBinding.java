/*
 * Binds one post row layout to a MinePost value. The factories inflate the layout or attach to an
 * existing one, the constructor collects its eleven view slots, and setMinePost or setVariable
 * stores the post and schedules a rebind. A two-bit dirty mask, read and cleared under the
 * instance lock in executeBindings, decides what is refreshed. Any change updates the avatar,
 * nickname, formatted view date, show date, title, content, reNum count and image strip. Only a
 * full invalidation updates the icon, margin and ticker colour. The image strip is shown only when
 * the post's image list is non-empty.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.user.local.MinePost;
import com.ci123.recons.widget.LikeView;

import java.util.List;

public class ReconsItemMinePostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have no bound expression, so they are located by id into slots 9 and 10
        // and keep their tags. ivPlusAnim is exposed to callers but never touched by the bindings
        // here.
        sViewsWithIds.put(R.id.iv_plus_anim, 9);
        sViewsWithIds.put(R.id.vi_bottom, 10);
    }
    // views
    @NonNull
    public final ImageView imgPostAuthorAvatar;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final LikeView likePost;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final TextView txtCommentAuthorNick;
    @NonNull
    public final TextView txtPostAuthorDate;
    @NonNull
    public final TextView txtPostContent;
    @NonNull
    public final TextView txtPostDate;
    @NonNull
    public final TextView txtPostTitle;
    @NonNull
    public final View viBottom;
    // variables
    @Nullable
    private MinePost mMinePost;

    public ReconsItemMinePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, indices 0 to 10. Each cast below depends on the layout producing that view
        // at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgPostAuthorAvatar = (ImageView) bindings[1];
        this.imgPostAuthorAvatar.setTag(null);
        this.ivPlusAnim = (ImageView) bindings[9];
        this.likePost = (LikeView) bindings[5];
        this.likePost.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 is the image container. It stays private because only executeBindings sets its
        // visibility and fills it.
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCommentAuthorNick = (TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtPostAuthorDate = (TextView) bindings[3];
        this.txtPostAuthorDate.setTag(null);
        this.txtPostContent = (TextView) bindings[7];
        this.txtPostContent.setTag(null);
        this.txtPostDate = (TextView) bindings[4];
        this.txtPostDate.setTag(null);
        this.txtPostTitle = (TextView) bindings[6];
        this.txtPostTitle.setTag(null);
        this.viBottom = (View) bindings[10];
        setRootTag(root);
        // Schedules the first bind so the static icon settings and the post-derived views are
        // applied right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 also covers the post fields, because the post block is guarded
                // by mask 0x3.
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
        // Only id 51 is recognized. Other ids return false and change no state.
        if (51 == variableId) {
            setMinePost((MinePost) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMinePost(@Nullable MinePost MinePost) {
        this.mMinePost = MinePost;
        synchronized(this) {
            // Bit 0x1 refreshes only the post-derived views; the icon, margin and colour set under
            // 0x2 are kept as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public MinePost getMinePost() {
        return mMinePost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMinePost that arrives mid-bind raises
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> minePostImages = null;
        java.lang.String minePostNickname = null;
        boolean hasImages = false;
        java.lang.String minePostShowdated = null;
        int tickerColor = 0;
        java.lang.String minePostViewDate = null;
        java.lang.String minePostTitel = null;
        java.lang.String minePostReNum = null;
        java.lang.String minePostContent = null;
        int imagesJavaUtilListJavaLangStringSize = 0;
        android.graphics.drawable.Drawable icFavoriteMineOff = null;
        java.lang.String minePostAvatar = null;
        int imagesVisibility = 0;
        MinePost minePost = mMinePost;
        java.lang.String txtPostAuthorDateResourcesGetStringMinePostViewDate = null;

        // With a null post every local keeps its default: strings are null and the size is 0, so
        // the image strip ends up GONE and all texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (minePost != null) {
                    minePostImages = minePost.images;
                    minePostNickname = minePost.nickname;
                    minePostShowdated = minePost.showdated;
                    minePostViewDate = minePost.viewDate;
                    minePostTitel = minePost.title;
                    minePostReNum = minePost.reNum;
                    minePostContent = minePost.content;
                    minePostAvatar = minePost.avatar;
                }

                // A null image list counts as size 0. For example, images == null and an empty
                // list both give hasImages false.
                if (minePostImages != null) {
                    imagesJavaUtilListJavaLangStringSize = minePostImages.size();
                }

            // The view date is formatted into label_comment_view_date on every post-block pass.
            // This still happens when the post or its viewDate is null, in which case null is
            // passed as the format argument.
            txtPostAuthorDateResourcesGetStringMinePostViewDate = txtPostAuthorDate.getResources().getString(R.string.label_comment_view_date, minePostViewDate);

                hasImages = (imagesJavaUtilListJavaLangStringSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a post with 3 images gives size 3, hasImages true and VISIBLE. A post
                // with 0 images gives GONE, so the container takes no layout space.
                imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.avatar(this.imgPostAuthorAvatar, minePostAvatar);
                LikeView.setNum(this.likePost, minePostReNum);
            // Visibility is set before postImages fills the container. Both run even when the list
            // is null, so the adapter then receives null.
            this.mboundView8.setVisibility(imagesVisibility);
                BindingAdapters.postImages(this.mboundView8, minePostImages);
            TextViewBindingAdapter.setText(this.txtCommentAuthorNick, minePostNickname);
            TextViewBindingAdapter.setText(this.txtPostAuthorDate, txtPostAuthorDateResourcesGetStringMinePostViewDate);
            TextViewBindingAdapter.setText(this.txtPostContent, minePostContent);
            TextViewBindingAdapter.setText(this.txtPostDate, minePostShowdated);
            TextViewBindingAdapter.setText(this.txtPostTitle, minePostTitel);
        }
        // static bindings, applied only on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
                // The resource is ic_comment_off even though the local name says otherwise. It and
                // the common_cc colour are resolved from likePost's context once per full
                // invalidation.
                icFavoriteMineOff = getDrawableFromResource(this.likePost, R.drawable.ic_comment_off);
            tickerColor = getColorFromResource(this.likePost, R.color.common_cc);
                LikeView.setIcon(this.likePost, icFavoriteMineOff);
                // The margin value 8 is applied only with the other static settings, so changing
                // the post never resets it.
                LikeView.setMargin(this.likePost, 8);
                LikeView.setTickerColor(this.likePost, tickerColor);
        }
    }

    @NonNull
    public static ReconsItemMinePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMinePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemMinePostBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_mine_post, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMinePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMinePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.recons_item_mine_post, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMinePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMinePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from recons_item_mine_post carries this tag. Any other view
        // fails here with a RuntimeException rather than with a ClassCastException in the
        // constructor.
        if (!"layout/recons_item_mine_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemMinePostBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minePost
        flag 1 (0x2L): null
    flag mapping end*/
}
