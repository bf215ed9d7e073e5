/*
 * Binds one MineComment to a card of six views: a post image, an avatar, a like counter and two
 * text views. The constructor finds the views with mapBindings and calls invalidateAll, so a first
 * bind is scheduled before any comment is set. setMineImage stores the comment, marks bit 1 dirty
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * derives display values from the comment, and pushes them to the views through BindingAdapters,
 * LikeView and TextViewBindingAdapter. Instances come only from the static inflate and bind
 * methods.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.unicomment.UniCommentImage;
import com.ci123.recons.vo.user.local.MineComment;
import com.ci123.recons.widget.LikeView;

import java.util.List;

public class ReconsItemMineImageBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its tag, with no separate id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgPost;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final LikeView likeImage;
    @NonNull
    private final TextView mboundView2;
    /**
     * The bound comment; null is allowed and gives null or empty values for every view on the next
     * pass.
     */
    @Nullable
    private MineComment mMineImage;
    /**
     * Bit 1 means a new comment and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView txtUser;

    public ReconsItemMineImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the number of tagged views; the array is indexed by each view's tag number, so the
        // casts below depend on that order in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView)bindings[0];
        // Clearing the tag removes the marker used to find the view, leaving the tag free once the
        // view is mapped.
        this.cardView.setTag(null);
        this.imgPost = (ImageView)bindings[1];
        this.imgPost.setTag(null);
        this.imgUser = (ImageView)bindings[3];
        this.imgUser.setTag(null);
        this.likeImage = (LikeView)bindings[5];
        this.likeImage.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.txtUser = (TextView)bindings[4];
        this.txtUser.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the views get their null or empty values before any comment
        // arrives.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is handled; any other id returns false so the caller learns this binding has
        // no such variable.
        if (48 == variableId) {
            this.setMineImage((MineComment)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMineImage(@Nullable MineComment mineImage) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mMineImage = mineImage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public MineComment getMineImage() {
        return this.mMineImage;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setMineImage call after this point sets bit 1 again
        // and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MineComment mineImage = this.mMineImage;
        String avatar = null;
        String content = null;
        String nickname = null;
        String postImageUrl = null;
        String firstImageUrl = null;
        boolean hasImages = false;
        String likeNum = null;
        List<UniCommentImage> images = null;
        int imageCount = 0;
        // Mask 3 covers bits 1 and 2, so values are derived after either a new comment or a full
        // invalidation.
        if ((3L & dirtyFlags) != 0L) {
            if (mineImage != null) {
                avatar = mineImage.avatar;
                content = mineImage.content;
                nickname = mineImage.nickname;
                likeNum = mineImage.likeNum;
                images = mineImage.images;
            }

            if (images != null) {
                imageCount = images.size();
            }

            // A null comment or a null list leaves imageCount at 0, so hasImages is false.
            hasImages = imageCount > 0;
            if ((3L & dirtyFlags) != 0L) {
                if (hasImages) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // bit 8 marks that the first image is needed
        UniCommentImage firstImage = null;
        if ((8L & dirtyFlags) != 0L) {
            if (images != null) {
                // Reached only when bit 8 was set, which happens only when the list size is above
                // 0, so index 0 exists. Example: a list of two images yields the first one's url.
                firstImage = images.get(0);
            }

            if (firstImage != null) {
                firstImageUrl = firstImage.url;
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            String imageUrl;
            if (hasImages) {
                imageUrl = firstImageUrl;
            } else {
                // With no images the post image adapter gets an empty string rather than null.
                imageUrl = "";
            }

            postImageUrl = imageUrl;
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.adaptiveLoadImg(this.imgPost, postImageUrl);
            BindingAdapters.avatar(this.imgUser, avatar);
            LikeView.setNum(this.likeImage, likeNum);
            TextViewBindingAdapter.setText(this.mboundView2, content);
            TextViewBindingAdapter.setText(this.txtUser, nickname);
        }
    }

    @NonNull
    public static ReconsItemMineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding for this layout and returns it
        // for the cast.
        return (ReconsItemMineImageBinding)DataBindingUtil.inflate(inflater, R.layout.recons_item_mine_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.recons_item_mine_image, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout fails here
        // before any cast.
        if (!"layout/recons_item_mine_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ReconsItemMineImageBinding(bindingComponent, view);
        }
    }
}
