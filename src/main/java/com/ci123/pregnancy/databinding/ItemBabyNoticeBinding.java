/*
 * Binds the item_baby_notice layout to a BabyNoticeItem. The notice's title goes into titleTxt,
 * and its like and comment counts fill the R.string.agree_experience format shown in the view at
 * slot 2. setNotice stores the item, sets dirty bit 1 and requests a rebind; executeBindings
 * writes both texts whenever bit 1 or the full-invalidation bit 2 is set. playImg and timeTxt are
 * only exposed and receive no values here.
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

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.BabyNoticeItem;

public class ItemBabyNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only playImg (slot 3) and timeTxt (slot 4) are found by id; the bound views in slots 1 and 2
     * are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppImageView playImg;
    @NonNull
    public final AppTextView timeTxt;
    @NonNull
    public final AppTextView titleTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppTextView mboundView2;
    @Nullable
    private BabyNoticeItem mNotice;
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 is the same id that setNotice passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (53 == variableId) {
            this.setNotice((BabyNoticeItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setNotice(@Nullable BabyNoticeItem Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // OR keeps a pending bit 2 from an earlier invalidateAll.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public BabyNoticeItem getNotice() {
        return this.mNotice;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves no observable fields, so no local field id can match.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BabyNoticeItem noticeItem = this.mNotice;
        String noticeDataAndroidStringAgreeExperienceNoticeLikeNumNoticeCommentNum = null;
        String noticeCommentNum = null;
        String noticeTitle = null;
        String noticeLikeNum = null;
        // Mask 3 covers both bits: after setNotice alone the flags are 1, after invalidateAll they
        // are 2, and either gives a nonzero result.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null notice, the three strings stay null and are still passed to the format.
            if (noticeItem != null) {
                noticeCommentNum = noticeItem.commentNum;
                noticeTitle = noticeItem.title;
                noticeLikeNum = noticeItem.likeNum;
            }

            // likeNum fills the first argument of agree_experience and commentNum the second;
            // string formatting renders a null argument as the text null.
            noticeDataAndroidStringAgreeExperienceNoticeLikeNumNoticeCommentNum = this.mboundView2.getResources().getString(R.string.agree_experience, new Object[]{noticeLikeNum, noticeCommentNum});
        }

        // Values are computed above and written here under the same mask, so both views update in
        // one pass.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, noticeDataAndroidStringAgreeExperienceNoticeLikeNumNoticeCommentNum);
            TextViewBindingAdapter.setText(this.titleTxt, noticeTitle);
        }

    }

    @NonNull
    public static ItemBabyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBabyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBabyNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.item_baby_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBabyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBabyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_baby_notice, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemBabyNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBabyNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag.
        if (!"layout/item_baby_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemBabyNoticeBinding(bindingComponent, view);
        }
    }

    public ItemBabyNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 is the root, 1 is titleTxt, 2 is the formatted-count view, 3 is
        // playImg and 4 is timeTxt.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (AppTextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.playImg = (AppImageView)bindings[3];
        this.timeTxt = (AppTextView)bindings[4];
        this.titleTxt = (AppTextView)bindings[1];
        this.titleTxt.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flags to 2 and schedules a pass; until a notice is set, that pass formats the
        // counts with null arguments and writes a null title.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_img, 3);
        sViewsWithIds.put(R.id.time_txt, 4);
    }
}
