/*
 * Wraps an inflated vc_remind_baby_daily_item view tree, holds one BabyDailyNoticeItem, and copies
 * the item's image, title and tagName into three views. Setting the item marks a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock, then pushes
 * the three values through BindingAdapters and TextViewBindingAdapter. The static inflate and bind
 * methods are the ways in, and every path ends in the constructor. The constructor finishes with
 * invalidateAll, so the first pass writes all three views even before any item is set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * One baby daily notice (BR.babyDailyItem): picture, title, tag and the voice play button.
 */
public class VcRemindBabyDailyItemBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the array mapBindings
     * returns; the bound views take slots 0 to 3 ahead of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgPlay and bottomDivider are id-only views, at slots 4 and 5.
        sViewsWithIds.put(R.id.img_play, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
    }

    // views
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView txtNoticeTitle;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.BabyDailyNoticeItem mBabyDailyItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindBabyDailyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root, the three bound views, and the two id-only views. The
        // casts below index into this array by those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomDivider = (android.view.View) bindings[5];
        this.imgPlay = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared only on bound views once mapBindings has found them; imgPlay
        // and bottomDivider keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtNoticeTitle = (android.widget.TextView) bindings[2];
        this.txtNoticeTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing loses nothing,
                // because this bit alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.babyDailyItem is accepted, and any other id returns false. A value that is not a
        // BabyDailyNoticeItem throws ClassCastException at the cast; null is allowed.
        if (BR.babyDailyItem == variableId) {
            setBabyDailyItem((com.ci123.recons.vo.remind.BabyDailyNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabyDailyItem(@Nullable com.ci123.recons.vo.remind.BabyDailyNoticeItem BabyDailyItem) {
        this.mBabyDailyItem = BabyDailyItem;
        synchronized(this) {
            // Bit 0x1 records a new item. The views change only in the scheduled pass, so several
            // sets before it collapse into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.babyDailyItem);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.BabyDailyNoticeItem getBabyDailyItem() {
        return mBabyDailyItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (super got 0), so changes made inside the item never
        // dirty this binding. They show only after setBabyDailyItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A set that arrives during this pass adds fresh
            // bits and a new rebind request instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.BabyDailyNoticeItem babyDailyItem = mBabyDailyItem;

        // 0x3 covers both bits. Example: a fresh binding holds 0x2, and setBabyDailyItem makes it
        // 0x3. Here 0x3 & 0x3 is nonzero, so all three views are written, and the flags stay 0
        // afterwards.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String babyDailyItemImage = null;
            java.lang.String babyDailyItemTitle = null;
            java.lang.String babyDailyItemTagName = null;
            // With a null item all three values stay null and are still passed to the adapters, so
            // the earlier content is replaced by whatever they do with null.
            if (babyDailyItem != null) {
                // read babyDailyItem.image, babyDailyItem.title, babyDailyItem.tagName
                babyDailyItemImage = babyDailyItem.image;
                babyDailyItemTitle = babyDailyItem.title;
                babyDailyItemTagName = babyDailyItem.tagName;
            }
            com.ci123.recons.binding.BindingAdapters.glideImageCorners5(this.mboundView1, babyDailyItemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoticeTitle, babyDailyItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, babyDailyItemTagName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindBabyDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<VcRemindBabyDailyItemBinding>inflate(inflater, R.layout.vc_remind_baby_daily_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindBabyDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.vc_remind_baby_daily_item, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindBabyDailyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyDailyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root must carry exactly this tag. A view from another layout, or one with a
        // null tag, throws RuntimeException.
        if (!"layout/vc_remind_baby_daily_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyDailyItemBinding(bindingComponent, view);
    }
}
