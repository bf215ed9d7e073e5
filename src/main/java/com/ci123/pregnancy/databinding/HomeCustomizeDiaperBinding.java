/*
 * Holds typed references to the eleven views of the home_customize_diaper layout: a LinearLayout
 * root, two ImageViews, a RelativeLayout record area and seven TextViews. The constructor maps
 * them through a ten-entry id table into an eleven-slot array, tags the root with this binding and
 * schedules a first pass. There are no variables or observed fields, so that pass and later ones
 * only clear the dirty bit 0x1.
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
 * Binding for home_customize_diaper.
 */
public class HomeCustomizeDiaperBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10 in listed order; the constructor reads each field from the
        // matching index, so reordering entries here needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.rllayout_record, 4);
        sViewsWithIds.put(R.id.img_placeholder, 5);
        sViewsWithIds.put(R.id.txt_feed_record, 6);
        sViewsWithIds.put(R.id.txt_shit_num, 7);
        sViewsWithIds.put(R.id.txt_urine_num, 8);
        sViewsWithIds.put(R.id.txt_urine_place, 9);
        // The last slot, 10, fixes the array size below at 11.
        sViewsWithIds.put(R.id.txt_no_data, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.ImageView imgPlaceholder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rllayoutRecord;
    @NonNull
    public final android.widget.TextView txtFeedRecord;
    @NonNull
    public final android.widget.TextView txtNoData;
    @NonNull
    public final android.widget.TextView txtShitNum;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUrineNum;
    @NonNull
    public final android.widget.TextView txtUrinePlace;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeCustomizeDiaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root; slots 1 to 10 hold the views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgPlaceholder = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker from the root now that mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.rllayoutRecord = (android.widget.RelativeLayout) bindings[4];
        this.txtFeedRecord = (android.widget.TextView) bindings[6];
        // Indices are not in field order: txtNoData comes from slot 10, the last id entry.
        this.txtNoData = (android.widget.TextView) bindings[10];
        this.txtShitNum = (android.widget.TextView) bindings[7];
        this.txtTime = (android.widget.TextView) bindings[3];
        this.txtTitle = (android.widget.TextView) bindings[2];
        this.txtUrineNum = (android.widget.TextView) bindings[8];
        this.txtUrinePlace = (android.widget.TextView) bindings[9];
        // Makes the root lead back to this binding through the library's lookup.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones initial value, with the one
                // defined bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed; the all-ones start value is already replaced by the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Always false: this layout takes no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so notifications never set flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags ends the pass; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeCustomizeDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach choice through to the library's inflate.
        return DataBindingUtil.<HomeCustomizeDiaperBinding>inflate(inflater, R.layout.home_customize_diaper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCustomizeDiaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so attachment is left to the caller.
        return bind(inflater.inflate(R.layout.home_customize_diaper, null, false), bindingComponent);
    }
    @NonNull
    public static HomeCustomizeDiaperBinding bind(@NonNull View view) {
        // Uses the app's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeDiaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checked before construction, so a wrong view never reaches mapBindings.
        if (!"layout/home_customize_diaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCustomizeDiaperBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
