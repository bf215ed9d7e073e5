/*
 * Wraps an inflated vc_remind_cityserve tree and hands a List of CityServe items to
 * BindingAdapters.cityServes, with the inner LinearLayout mboundView1 as the target. setCityServes
 * stores the list, sets bit 0x1, and asks for a rebind. executeBindings snapshots and clears the
 * flags, and passes the list whenever bit 0x1 or the invalidate bit 0x2 is set. Neither view has
 * an id or a public field, so the adapter is the only thing that writes to them.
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
 * Local services block: two services a row from the CityServe list (BR.cityServes).
 */
public class VcRemindCityserveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so both slots are found through binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private java.util.List<com.ci123.recons.vo.remind.CityServe> mCityServes;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindCityserveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and the inner layout at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both views are bound, so both binding tags are cleared after lookup.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 belongs to cityServes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass runs after construction or after setCityServes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is to the raw List, so element types are not checked here; a wrong element type
        // surfaces only where the items are read. A non-List value throws ClassCastException.
        if (BR.cityServes == variableId) {
            setCityServes((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityServes(@Nullable java.util.List<com.ci123.recons.vo.remind.CityServe> CityServes) {
        this.mCityServes = CityServes;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityServes);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.ci123.recons.vo.remind.CityServe> getCityServes() {
        return mCityServes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The list is never observed, so adding or removing items in the same list object triggers
        // no rebind. Call setCityServes again or invalidateAll instead.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ci123.recons.vo.remind.CityServe> cityServes = mCityServes;

        // Example: on a fresh binding setCityServes turns 0x2 into 0x3. The mask matches, the
        // adapter gets the list (or null), and the flags stay 0 until the next set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ci123.recons.binding.BindingAdapters.cityServes(this.mboundView1, cityServes);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindCityserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindCityserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<VcRemindCityserveBinding>inflate(inflater, R.layout.vc_remind_cityserve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindCityserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindCityserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.vc_remind_cityserve, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindCityserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindCityserveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged exactly as this layout's root throws RuntimeException.
        if (!"layout/vc_remind_cityserve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindCityserveBinding(bindingComponent, view);
    }
}
