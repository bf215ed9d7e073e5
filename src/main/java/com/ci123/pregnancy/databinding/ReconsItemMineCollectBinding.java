/*
 * Binds one MinePost to a list row showing a collected post. The constructor finds the row's views
 * once. setMineCollect, or setVariable with id 46, stores the post, sets dirty bit 1 and asks for
 * a rebind, while invalidateAll sets bit 2. executeBindings then takes and clears the flags under
 * the object lock. When bit 1 or 2 is set, it copies the avatar, nickname, date, title, content,
 * image list and collected icon into the views. The static inflate and bind methods are the ways
 * to get an instance for the layout recons_item_mine_collect.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

import java.util.List;

public class ReconsItemMineCollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgCollect;
    @NonNull
    public final ImageView imgPostAuthorAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private MinePost mMineCollect;
    @NonNull
    public final TextView txtCommentAuthorNick;
    @NonNull
    public final TextView txtPostContent;
    @NonNull
    public final TextView txtPostDate;
    @NonNull
    public final TextView txtPostTitle;
    @NonNull
    public final View viBottom;
    @NonNull
    public final View viewEmpty;
    /**
     * Bit 1 means the post changed and bit 2 means a full rebind was requested. The starting value
     * -1 has every bit set, and the constructor replaces it with 2 through invalidateAll. All
     * reads and writes are done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 8);
        sViewsWithIds.put(R.id.vi_bottom, 9);
    }

    public ReconsItemMineCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array from the view tree. Slots 0 to 7 are the bound views and slots 8
        // and 9 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgCollect = (ImageView) bindings[4];
        // Each bound view has its tag set to null once it has been placed in its slot.
        this.imgCollect.setTag(null);
        this.imgPostAuthorAvatar = (ImageView) bindings[1];
        this.imgPostAuthorAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCommentAuthorNick = (TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtPostContent = (TextView) bindings[6];
        this.txtPostContent.setTag(null);
        this.txtPostDate = (TextView) bindings[3];
        this.txtPostDate.setTag(null);
        this.txtPostTitle = (TextView) bindings[5];
        this.txtPostTitle.setTag(null);
        // The two views found by id keep their tags and are not written in executeBindings.
        this.viBottom = (View) bindings[9];
        this.viewEmpty = (View) bindings[8];
        this.setRootTag(root);
        // Sets bit 2 so the first executeBindings pass fills every view even before any post is
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but bit 2 alone still passes the mask 3
            // test, so the stored post is rebound anyway.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 46 is the only variable this binding accepts. Any other id returns false and
            // nothing is stored.
            case 46:
                this.setMineCollect((MinePost) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setMineCollect(@Nullable MinePost mineCollect) {
        this.mMineCollect = mineCollect;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property 46 is announced to listeners before the rebind is requested, so the views
        // change only once executeBindings runs.
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public MinePost getMineCollect() {
        return this.mMineCollect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The post is a plain object that is not observed, so only setMineCollect or invalidateAll
        // can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setMineCollect arriving during
            // this pass sets bit 1 again and is picked up by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MinePost mineCollect = this.mMineCollect;
        List<String> mineCollectImages = null;
        int mineCollectImagesSize = 0;
        int imagesVisibility = 0;
        String mineCollectNickname = null;
        String mineCollectAvatar = null;
        Drawable collectIcon = null;
        boolean mineCollectCollected = false;
        String mineCollectShowdated = null;
        String mineCollectTitle = null;
        String mineCollectContent = null;
        // Mask 3 is non-zero when the post changed (1) or a full rebind was requested (2). Every
        // derived value below is computed only in that case.
        if ((3L & dirtyFlags) != 0L) {
            if (mineCollect != null) {
                mineCollectImages = mineCollect.images;
                mineCollectNickname = mineCollect.nickname;
                mineCollectAvatar = mineCollect.avatar;
                mineCollectCollected = mineCollect.collected;
                mineCollectShowdated = mineCollect.showdated;
                mineCollectTitle = mineCollect.title;
                mineCollectContent = mineCollect.content;
            }
            if ((3L & dirtyFlags) != 0L) {
                if (mineCollectCollected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null list counts as size 0. For example, a list of 3 images gives size 3, so
            // hasImages is true and the container is VISIBLE, while a null or empty list gives
            // GONE.
            if (mineCollectImages != null) {
                mineCollectImagesSize = mineCollectImages.size();
            }
            if (mineCollectCollected) {
                // The icon is loaded through imgCollect's resources on each pass. collected true
                // gives ic_collect_on, and false, including a null post, gives ic_collect_off.
                collectIcon = this.getDrawableFromResource(this.imgCollect, R.drawable.ic_collect_on);
            } else {
                collectIcon = this.getDrawableFromResource(this.imgCollect, R.drawable.ic_collect_off);
            }

            boolean hasImages = mineCollectImagesSize > 0;
            if ((3L & dirtyFlags) != 0L) {
                if (hasImages) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            if (hasImages) {
                imagesVisibility = View.VISIBLE;
            } else {
                imagesVisibility = View.GONE;
            }
        }

        if ((3L & dirtyFlags) != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCollect, collectIcon);
            BindingAdapters.avatar(this.imgPostAuthorAvatar, mineCollectAvatar);
            // The visibility is set first, then postImages receives the list, which is null when
            // the post or its images are null.
            this.mboundView7.setVisibility(imagesVisibility);
            BindingAdapters.postImages(this.mboundView7, mineCollectImages);
            TextViewBindingAdapter.setText(this.txtCommentAuthorNick, mineCollectNickname);
            TextViewBindingAdapter.setText(this.txtPostContent, mineCollectContent);
            TextViewBindingAdapter.setText(this.txtPostDate, mineCollectShowdated);
            TextViewBindingAdapter.setText(this.txtPostTitle, mineCollectTitle);
        }
    }

    @NonNull
    public static ReconsItemMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ReconsItemMineCollectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.recons_item_mine_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return ReconsItemMineCollectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.recons_item_mine_collect, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMineCollectBinding bind(@NonNull View view) {
        return ReconsItemMineCollectBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact tag makes bind throw a RuntimeException before any
        // binding slot is read.
        if (!"layout/recons_item_mine_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemMineCollectBinding(bindingComponent, view);
    }
}
