/*
 * Shows one PraiseItem: its likeUserAvatar, likeUserNickname, showtime and content strings, plus
 * an image view fed the whole item. setPraiseItem, or setVariable with BR.praiseItem, stores the
 * item and sets dirty bit 0x1; invalidateAll sets bit 0x2. requestRebind leads to executeBindings,
 * which copies the four strings out of the item once and then pushes them and the item into the
 * views. Six views are found by their layout tags, while the plus-animation image is found by id
 * and only exposed as a field.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

/**
 * Binding for item_praise: who liked what and when, from the bound PraiseItem.
 */
public class ItemPraiseBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_plus_anim is the one untagged view, so it is found by id and takes slot 6, after the
        // tagged views at 0 to 5.
        sViewsWithIds.put(R.id.iv_plus_anim, 6);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppImageView avatarImg;
    @NonNull
    public final com.ci123.recons.widget.AspectImageView imgContent;
    @NonNull
    public final android.widget.ImageView ivPlusAnim;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtNickname;
    @NonNull
    public final android.widget.TextView txtTime;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.PraiseItem mPraiseItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPraiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 avatar, 2 nickname, 3 time, 4 content text, 5 content image, 6
        // plus-animation image.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImg = (com.ci123.common.flashy.AppImageView) bindings[1];
        this.avatarImg.setTag(null);
        this.imgContent = (com.ci123.recons.widget.AspectImageView) bindings[5];
        this.imgContent.setTag(null);
        // ivPlusAnim keeps its tag because it was found by id; every other view here has its
        // binding tag cleared.
        this.ivPlusAnim = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[4];
        this.txtContent.setTag(null);
        this.txtNickname = (android.widget.TextView) bindings[2];
        this.txtNickname.setTag(null);
        this.txtTime = (android.widget.TextView) bindings[3];
        this.txtTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x2 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, the all-ones start value included, counts as pending.
     */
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
     * Only BR.praiseItem is accepted; any other id returns false, and a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ci123.pregnancy.BR.praiseItem == variableId) {
            setPraiseItem((com.ci123.recons.vo.remind.PraiseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set so the scheduled pass sees the new item; observers
     * of this binding are notified of the change.
     */
    public void setPraiseItem(@Nullable com.ci123.recons.vo.remind.PraiseItem PraiseItem) {
        this.mPraiseItem = PraiseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.praiseItem);
        super.requestRebind();
    }
    /**
     * The last item set, possibly null.
     */
    @Nullable
    public com.ci123.recons.vo.remind.PraiseItem getPraiseItem() {
        return mPraiseItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the four strings and the image all come from the same item.
        com.ci123.recons.vo.remind.PraiseItem praiseItem = mPraiseItem;
        // These stay null when the item is null, and the views below are still written, then with
        // null strings.
        java.lang.String praiseItemLikeUserAvatar = null;
        java.lang.String praiseItemLikeUserNickname = null;
        java.lang.String praiseItemShowtime = null;
        java.lang.String praiseItemContent = null;

        // Either bit triggers the reads: a new item gives 0x1 & 0x3 = 0x1, a full refresh gives
        // 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (praiseItem != null) {
                    // read praiseItem.likeUserAvatar
                    praiseItemLikeUserAvatar = praiseItem.likeUserAvatar;
                    // read praiseItem.likeUserNickname
                    praiseItemLikeUserNickname = praiseItem.likeUserNickname;
                    // read praiseItem.showtime
                    praiseItemShowtime = praiseItem.showtime;
                    // read praiseItem.content
                    praiseItemContent = praiseItem.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.ci123.recons.binding.BindingAdapters.avatar(this.avatarImg, praiseItemLikeUserAvatar);
            // Receives the whole item, not one field, and is called even when the item is null.
            com.ci123.recons.binding.BindingAdapters.priaseAspect(this.imgContent, praiseItem);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so rebinding the same item does not reset unchanged text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, praiseItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, praiseItemLikeUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, praiseItemShowtime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default component.
     */
    @NonNull
    public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPraiseBinding>inflate(inflater, R.layout.item_praise, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate, then the tag check in bind.
     */
    @NonNull
    public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_praise, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ItemPraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag makes bind throw a RuntimeException.
        if (!"layout/item_praise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPraiseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): praiseItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
