/*
 * Binds one WaterItem onto a list row of two icons and two text views, through the Android data
 * binding library. inflate and bind create the binding after checking the layout tag, and the
 * constructor maps five views and queues a full bind. setWaterItem stores the item, sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under a
 * lock, reads the item's time, volume, id and isDrink, and uses isDrink to choose between two cup
 * icons and two water icons. It also formats a title from the id and volume and a notice from the
 * time.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.WaterItem;

public class ItemWaterListBinding extends ViewDataBinding  {

    /**
     * Null tables mean mapBindings locates views by binding tag only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView cupImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppTextView mboundView2;
    @NonNull
    private final AppTextView mboundView3;
    @NonNull
    public final ImageView waterImg;
    // variables
    @Nullable
    private WaterItem mWaterItem;
    /**
     * Starts fully dirty; the constructor's invalidateAll resets it to 0x2 so the first pass
     * rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemWaterListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots from the layout tags: index 1 is cupImg, 2 and 3 the text views, 4 waterImg.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cupImg = (android.widget.ImageView) bindings[1];
        this.cupImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.waterImg = (android.widget.ImageView) bindings[4];
        this.waterImg.setTag(null);
        // Claims root for this binding, then invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the next pass sets both icons and both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any flag bit is set, which holds from construction until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 89 is handled; a wrong object type for it fails the cast, and other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setWaterItem((WaterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaterItem(@Nullable WaterItem WaterItem) {
        this.mWaterItem = WaterItem;
        // Uses the lock shared with executeBindings so a set during a bind schedules another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public WaterItem getWaterItem() {
        return mWaterItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear; later sets go into mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable waterIsDrinkCupImgAndroidDrawableIconCupBlueCupImgAndroidDrawableIconCupAsh = null;
        java.lang.String WaterTime = null;
        int WaterVolume = 0;
        int WaterId = 0;
        android.graphics.drawable.Drawable waterIsDrinkWaterImgAndroidDrawableIconWaterFinishedWaterImgAndroidDrawableIconWaterUnfinished = null;
        java.lang.String mboundView2AndroidStringWaterTitleWaterIdWaterVolume = null;
        java.lang.String mboundView3AndroidStringWaterNoticeTimeWaterTime = null;
        boolean waterIsDrink = false;
        com.ci123.recons.vo.remind.WaterItem WaterItem = mWaterItem;

        // getDrawableFromResource loads each drawable through the view it will be set on, and
        // getString formats through each text view's own resources.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item keeps isDrink false, id and volume 0 and time null, so the row shows the
            // ash cup and unfinished water icons.
            if (WaterItem != null) {
                // read WaterItem.time
                WaterTime = WaterItem.time;
                // read WaterItem.volume
                WaterVolume = WaterItem.volume;
                // read WaterItem.id
                WaterId = WaterItem.id;
                // read WaterItem.isDrink
                waterIsDrink = WaterItem.isDrink;
            }
            // Sets two bits per branch in the local copy, one for each icon choice: 0x8 and 0x20
            // when drunk, 0x4 and 0x10 when not, as in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(waterIsDrink) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read waterIsDrink ? @drawable/icon_cup_blue : @drawable/icon_cup_ash
            waterIsDrinkCupImgAndroidDrawableIconCupBlueCupImgAndroidDrawableIconCupAsh = ((waterIsDrink) ? (getDrawableFromResource(cupImg, R.drawable.icon_cup_blue)) : (getDrawableFromResource(cupImg, R.drawable.icon_cup_ash)));
            // read waterIsDrink ? @drawable/icon_water_finished : @drawable/icon_water_unfinished
            waterIsDrinkWaterImgAndroidDrawableIconWaterFinishedWaterImgAndroidDrawableIconWaterUnfinished = ((waterIsDrink) ? (getDrawableFromResource(waterImg, R.drawable.icon_water_finished)) : (getDrawableFromResource(waterImg, R.drawable.icon_water_unfinished)));


            // read mboundView3.getResources().getString(R.string.water_notice_time, WaterTime)
            mboundView3AndroidStringWaterNoticeTimeWaterTime = mboundView3.getResources().getString(R.string.water_notice_time, WaterTime);
            // read mboundView2.getResources().getString(R.string.water_title, WaterId, WaterVolume)
            mboundView2AndroidStringWaterTitleWaterIdWaterVolume = mboundView2.getResources().getString(R.string.water_title, WaterId, WaterVolume);
        }
        // For an item with isDrink true, id 3 and volume 250, this sets the blue cup and finished
        // water icons and R.string.water_title formatted with 3 and 250.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cupImg, waterIsDrinkCupImgAndroidDrawableIconCupBlueCupImgAndroidDrawableIconCupAsh);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringWaterTitleWaterIdWaterVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringWaterNoticeTimeWaterTime);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.waterImg, waterIsDrinkWaterImgAndroidDrawableIconWaterFinishedWaterImgAndroidDrawableIconWaterUnfinished);
        }
    }
    public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into root and builds the binding; the root-less variants inflate
     * detached and pass through bind.
     */
    public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWaterListBinding>inflate(inflater, com.ci123.pregnancy.R.layout.item_water_list, root, attachToRoot, bindingComponent);
    }
    public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.item_water_list, null, false), bindingComponent);
    }
    public static ItemWaterListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWaterListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the item_water_list layout is accepted; any other tag, or none,
        // throws with that tag in the message.
        if (!"layout/item_water_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaterListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): waterItem
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): waterIsDrink == false
        flag 3 (0x8L), flag 5 (0x20L): waterIsDrink == true
    flag mapping end*/
}
