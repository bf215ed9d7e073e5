/*
 * Holds typed references to the views of recons_activity_other_home and fills eight of them from
 * one OtherHomeData value. setData, or setVariable with id 25, stores the value and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2; both then request a rebind. executeBindings snapshots and
 * clears the flags under the lock, reads the value's fields once, derives the location line and
 * the hospital icon's visibility, and writes them to the views. Views that carry only an id are
 * mapped but never written here.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.recons.vo.user.local.OtherHomeBean;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class ReconsActivityOtherHomeBinding extends ViewDataBinding {

    /**
     * No included layouts, so every view comes straight from this tree.
     */
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 8 hold the root and the eight views that executeBindings writes, so id-only views
     * start at 9, and the highest slot, 18, gives the 19-slot array.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ci123.pregnancy.R.id.layout_pop, 9);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.layout_app_bar, 10);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.layout_collapse_bar, 11);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_plus_anim, 12);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.img_location, 13);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.img_like, 14);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolbar, 15);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.layout_tab, 16);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.layout_baby, 17);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.pager, 18);
    }

    // views
    @NonNull
    public final ImageView imgHospital;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final KenBurnsView kenView;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final View layoutBaby;
    @NonNull
    public final CollapsingToolbarLayout layoutCollapseBar;
    /**
     * Marked nullable: if the layout in use lacks this id, the slot and the field are null.
     */
    @Nullable
    public final View layoutPop;
    @NonNull
    public final TabLayout layoutTab;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout layoutTrans;
    /**
     * Kept private and reached only through the binding pass, which hands it the avatar value.
     */
    @NonNull
    private final ImageView boundView8;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final TextView txtHospital;
    @NonNull
    public final TextView txtLikeNum;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtUserDate;
    @NonNull
    public final TextView txtUserNick;
    // variables
    @Nullable
    private OtherHomeBean.OtherHomeData mData;

    /**
     * Bit 0x1 means a new data value, bit 0x2 a full invalidation; the initial -1 sets every bit
     * so a pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityOtherHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns slots 0 to 18; the casts below must match the view types in the layout or they
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imgHospital = (ImageView) bindings[5];
        // Each view written by executeBindings was found by its tag, which is cleared here once
        // mapping is done; the same holds for the other setTag(null) calls below.
        this.imgHospital.setTag(null);
        this.imgLike = (ImageView) bindings[14];
        this.imgLocation = (ImageView) bindings[13];
        this.ivPlusAnim = (ImageView) bindings[12];
        this.kenView = (KenBurnsView) bindings[1];
        this.kenView.setTag(null);
        this.layoutAppBar = (AppBarLayout) bindings[10];
        this.layoutBaby = (View) bindings[17];
        this.layoutCollapseBar = (CollapsingToolbarLayout) bindings[11];
        this.layoutPop = (View) bindings[9];
        this.layoutTab = (TabLayout) bindings[16];
        this.layoutTrans = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.layoutTrans.setTag(null);
        this.boundView8 = (ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.pager = (ViewPager) bindings[18];
        this.toolbar = (AppToolBar) bindings[15];
        this.txtHospital = (TextView) bindings[6];
        this.txtHospital.setTag(null);
        this.txtLikeNum = (TextView) bindings[7];
        this.txtLikeNum.setTag(null);
        this.txtLocation = (TextView) bindings[4];
        this.txtLocation.setTag(null);
        this.txtUserDate = (TextView) bindings[3];
        this.txtUserDate.setTag(null);
        this.txtUserNick = (TextView) bindings[2];
        this.txtUserNick.setTag(null);
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which binds whatever mData holds, null if
        // setData has not yet been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                    // invalidation rebinds every view from the current mData.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id handled here; for any other id the value is not stored and false
        // is returned.
        if (25 == variableId) {
            setData((OtherHomeBean.OtherHomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so a pass that sees bit 0x1 also reads the new
     * value; the value itself is not observed, so later edits to its fields appear only after
     * another setData or invalidateAll.
     */
    public void setData(@Nullable OtherHomeBean.OtherHomeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that id 25 changed, then schedules the
        // rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public OtherHomeBean.OtherHomeData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a setData arriving during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCityName = null;
        java.lang.String dataAvatar = null;
        int dataLayoutHospitalNull2AndroidViewGoneAndroidViewVisible = 0;
        java.lang.String dataHospitalName = null;
        boolean androidTextTextUtilsIsEmptyDataHospitalName = false;
        // mData is read once into a local, so the whole pass uses one value even if setData runs
        // meanwhile.
        com.ci123.recons.vo.user.local.OtherHomeBean.OtherHomeData data = mData;
        java.lang.String stringValueJavaLangString1 = null;
        java.lang.String dataAgeStr = null;
        java.lang.String dataPoster = null;
        java.lang.String dataProvinceName = null;
        java.lang.String dataLikeNum = null;
        java.lang.String dataNickname = null;
        java.lang.String dataProvinceNameJavaLangStringDataCityName = null;

        // Mask 0x3 covers both a new data value and a full invalidation; with neither bit set
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so text views get null text and the
                // hospital icon is hidden.
                if (data != null) {
                    // read data.cityName
                    dataCityName = data.cityName;
                    // read data.avatar
                    dataAvatar = data.avatar;
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.ageStr
                    dataAgeStr = data.ageStr;
                    // read data.poster
                    dataPoster = data.poster;
                    // read data.likeNum
                    dataLikeNum = data.likeNum;
                    // read data.provinceName
                    dataProvinceName = data.provinceName;
                    // read data.nickname
                    dataNickname = data.nickname;
                }


                // read TextUtils.isEmpty(data.hospitalName)
                androidTextTextUtilsIsEmptyDataHospitalName = android.text.TextUtils.isEmpty(dataHospitalName);
                // read data.provinceName + " "
                stringValueJavaLangString1 = new StringBuilder().append(dataProvinceName).append(" ").toString();
            // Records in the local flags which branch of the hospital-name test was taken: 0x8
            // when the name is empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyDataHospitalName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.hospitalName) ? View.GONE : View.VISIBLE
                dataLayoutHospitalNull2AndroidViewGoneAndroidViewVisible = androidTextTextUtilsIsEmptyDataHospitalName ? android.view.View.GONE : android.view.View.VISIBLE;
                // read data.provinceName + " " + data.cityName
                dataProvinceNameJavaLangStringDataCityName = new StringBuilder().append(stringValueJavaLangString1).append(dataCityName).toString();
        }
        // Same mask as above, so views are written only in a pass where the values were just
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty is true for null or an empty string, giving GONE; a name such as
            // "X" gives VISIBLE, and txtHospital still receives the name in both cases.
            this.imgHospital.setVisibility(dataLayoutHospitalNull2AndroidViewGoneAndroidViewVisible);
            // The poster and avatar values are passed unchanged to the project's own adapters, for
            // the header view and the private image view.
            com.ci123.recons.binding.BindingAdapters.userPoster(this.kenView, dataPoster);
            com.ci123.recons.binding.BindingAdapters.avatar(this.boundView8, dataAvatar);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so rebinding unchanged data does not reset it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtHospital, dataHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikeNum, dataLikeNum);
            // The text is provinceName, a space, then cityName, so "East" and "Port" give "East
            // Port"; StringBuilder writes a null part as the word null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, dataProvinceNameJavaLangStringDataCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserDate, dataAgeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNick, dataNickname);
        }
    }

    @NonNull
    public static ReconsActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding class
        // registered for this layout.
        return (ReconsActivityOtherHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_activity_other_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_activity_other_home, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityOtherHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityOtherHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // naming the tag it had.
        if (!"layout/recons_activity_other_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityOtherHomeBinding(bindingComponent, view);
    }
}
