/*
 * Shows one WaterEntity on the activity_water_notice layout: a drunk count, title, description,
 * advice, two volume texts built from string resources, an ad banner and a list of detail rows.
 * setWaterEntity stores the entity, ORs bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings treats either bit the same way: it reads every entity field, or keeps
 * null and 0 defaults when the entity is null, and pushes all eight values to their views in one
 * pass. The toolbar, loading layout and progress view are only exposed as fields, and no value is
 * bound to them.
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
import com.ci123.recons.vo.remind.WaterEntity;
import com.ci123.recons.widget.ProgressView;

public class ActivityWaterNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three views are found by id. Slots 0 to 8 are the root and the views that receive
        // bound values, and their tags are handled in the constructor.
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.loading_layout, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final com.ci123.recons.widget.AspectConvenientBanner adBanner;
    @NonNull
    private final com.ci123.common.flashy.AppTextView adviceText;
    @NonNull
    private final com.ci123.common.flashy.AppTextView descText;
    @NonNull
    private final com.ci123.common.flashy.AppTextView drunkView;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolBar;
    @NonNull
    private final com.ci123.common.flashy.AppTextView tipText;
    @NonNull
    private final com.ci123.common.flashy.AppTextView titleText;
    @NonNull
    private final com.ci123.common.flashy.AppTextView totalText;
    // variables
    @Nullable
    private WaterEntity mWaterEntity;

    public ActivityWaterNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 12 is the highest slot, 11 for progress, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adBanner = (com.ci123.recons.widget.AspectConvenientBanner) bindings[3];
        this.adBanner.setTag("19");
        this.adviceText = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.adviceText.setTag(null);
        this.descText = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.descText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.drunkView = (com.ci123.common.flashy.AppTextView) bindings[1];
        this.drunkView.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressView) bindings[11];
        this.toolBar = (com.ci123.common.flashy.AppToolBar) bindings[9];
        this.tipText = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.tipText.setTag(null);
        this.titleText = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.titleText.setTag(null);
        this.totalText = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.totalText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because executeBindings touches all eight bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any pending 0x1, which is harmless: the mask 0x3 in
                // executeBindings matches either bit, since 0x2 & 0x3 = 0x2, which is nonzero.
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
        // Only id 88 is handled, the same id setWaterEntity passes to notifyPropertyChanged. Any
        // other id returns false, and a non-null value of another type with id 88 throws
        // ClassCastException at the cast.
        if (88 == variableId) {
            setWaterEntity((WaterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then ORs bit 0x1 so a pending 0x2 is kept, notifies listeners of
     * property 88, and finally requests a rebind.
     */
    public void setWaterEntity(@Nullable WaterEntity WaterEntity) {
        this.mWaterEntity = WaterEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // WaterEntity fields are read directly, not observed. After changing fields on the same
        // object, call setWaterEntity or invalidateAll again so the views refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setWaterEntity call during
        // this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waterEntityDesc = null;
        java.lang.String waterEntityTitle = null;
        int waterEntityVolumeTotal = 0;
        java.util.List<com.ci123.recons.vo.remind.WaterItem> waterEntityDetail = null;
        java.lang.String tipTextAndroidStringWaterTipWaterEntityVolumeTotal = null;
        java.lang.String waterEntityAdvice = null;
        java.util.List<com.ci123.pregnancy.ad.AdEntity> waterEntityAds = null;
        java.lang.String totalTextAndroidStringWaterTotalWaterEntityVolumeTotal = null;
        int waterEntityDrunk = 0;
        com.ci123.recons.vo.remind.WaterEntity waterEntity = mWaterEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every local keeps its default: null strings and lists, and 0
                // for drunk and volumeTotal.
                if (waterEntity != null) {
                    // read WaterEntity.detail
                    waterEntityDetail = waterEntity.detail;
                    // read WaterEntity.title
                    waterEntityTitle = waterEntity.title;
                    // read WaterEntity.desc
                    waterEntityDesc = waterEntity.desc;
                    // read WaterEntity.drunk
                    waterEntityDrunk = waterEntity.drunk;
                    // read WaterEntity.advice
                    waterEntityAdvice = waterEntity.advice;
                    // read WaterEntity.ads
                    waterEntityAds = waterEntity.ads;
                    // read WaterEntity.volumeTotal
                    waterEntityVolumeTotal = waterEntity.volumeTotal;
                }


            // Both texts are formatted even for a null entity, using 0. For example, a volumeTotal
            // of 1600 fills water_total and water_tip each with the argument 1600.
            totalTextAndroidStringWaterTotalWaterEntityVolumeTotal = totalText.getResources().getString(R.string.water_total, waterEntityVolumeTotal);
            tipTextAndroidStringWaterTipWaterEntityVolumeTotal = tipText.getResources().getString(R.string.water_tip, waterEntityVolumeTotal);
        }
        // Uses the same mask as the read block, so the eight views are always updated together and
        // never partly.
        if ((dirtyFlags & 0x3L) != 0) {

                com.ci123.recons.binding.BindingAdapters.waterDrinked(this.drunkView, waterEntityDrunk);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextAndroidStringWaterTipWaterEntityVolumeTotal);
                // The ad list and, below, the detail list may be null when the entity or its
                // fields are null.
                com.ci123.recons.binding.BindingAdapters.loopAd(this.adBanner, waterEntityAds);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, waterEntityTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, waterEntityDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.adviceText, waterEntityAdvice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextAndroidStringWaterTotalWaterEntityVolumeTotal);
                com.ci123.recons.binding.BindingAdapters.waterItems(this.detailLayout, waterEntityDetail);
        }
    }

    @NonNull
    public static ActivityWaterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. The bind tag check is not
        // applied on this path.
        return (ActivityWaterNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_water_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWaterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_water_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWaterNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaterNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/activity_water_notice_0", or a RuntimeException
        // naming the actual tag is thrown.
        if (!"layout/activity_water_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaterNoticeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waterEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
