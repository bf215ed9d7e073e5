/*
 * Binds one CityServe to the item_vc_remind_cityserver layout. setCityServe or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads the image URL, title and
 * description and writes them to the three views, loading the image through glideUrl. The bits are
 * read and cleared under the instance lock, with 0x1 for a new CityServe and 0x2 for a full
 * invalidation.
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
 * Binding for item_vc_remind_cityserver: one city service tile: image, title and description.
 */
public class ItemVcRemindCityserverBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot is found through a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imgCityServe;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.CityServe mCityServe;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVcRemindCityserverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, image 1, title 2 and description 3. Note that the description sits
        // after the title despite the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgCityServe = (android.widget.ImageView) bindings[1];
        // Clears the binding tags on all four tagged views so callers can use the tags freely.
        this.imgCityServe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription = (android.widget.TextView) bindings[3];
        this.txtDescription.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[2];
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2. The constructor calls this so the tile is
                // bound once, even with no CityServe set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cityServe is accepted and cast to CityServe. Other ids return false and leave
        // the binding untouched.
        if (com.ci123.pregnancy.BR.cityServe == variableId) {
            setCityServe((com.ci123.recons.vo.remind.CityServe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityServe(@Nullable com.ci123.recons.vo.remind.CityServe CityServe) {
        // Stored before the bit is set, so the scheduled pass reads this reference. A null value
        // clears both texts and sends null to glideUrl.
        this.mCityServe = CityServe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a BR.cityServe change to any registered callbacks, then requests the rebind.
        notifyPropertyChanged(com.ci123.pregnancy.BR.cityServe);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.CityServe getCityServe() {
        return mCityServe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declares no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block lets a concurrent setCityServe call
        // queue another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.CityServe cityServe = mCityServe;
        java.lang.String cityServeImage = null;
        java.lang.String cityServeTitle = null;
        java.lang.String cityServeDescription = null;

        // Both bits refresh all three views. Example: after setCityServe the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the image, title and description are all reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // The three strings stay null when no CityServe is set.
                if (cityServe != null) {
                    // read cityServe.image
                    cityServeImage = cityServe.image;
                    // read cityServe.title
                    cityServeTitle = cityServe.title;
                    // read cityServe.description
                    cityServeDescription = cityServe.description;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.imgCityServe, cityServeImage);
            // Description and title are written on every qualifying pass, even when they are
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, cityServeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, cityServeTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemVcRemindCityserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for callers who do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVcRemindCityserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_vc_remind_cityserver through DataBindingUtil, honoring root and
        // attachToRoot.
        return DataBindingUtil.<ItemVcRemindCityserverBinding>inflate(inflater, R.layout.item_vc_remind_cityserver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVcRemindCityserverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVcRemindCityserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result in bind.
        return bind(inflater.inflate(R.layout.item_vc_remind_cityserver, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVcRemindCityserverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVcRemindCityserverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged as this layout's root.
        if (!"layout/item_vc_remind_cityserver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVcRemindCityserverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cityServe
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
