/*
 * Binds the reminder ad layout and feeds a bound AdEntity list to its banner through
 * BindingAdapters.loopAd. It mirrors VcRemindAdBabyBinding, differing only in layout resource and
 * tag marker. The list arrives through setAdEntities or setVariable and raises dirty bit 0x1,
 * while invalidateAll raises 0x2. executeBindings hands the current list to loopAd whenever either
 * bit was set, then leaves the flags at zero.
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
 * Ad banner: loops the AdEntity list (BR.adEntities).
 */
public class VcRemindAdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the banner is found through its tag at slot 1 rather than by an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final com.ci123.recons.widget.AspectConvenientBanner convenientBanner;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private java.util.List<com.ci123.pregnancy.ad.AdEntity> mAdEntities;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the banner at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.convenientBanner = (com.ci123.recons.widget.AspectConvenientBanner) bindings[1];
        // Clearing the banner's tag after mapping drops the marker used to locate it.
        this.convenientBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 for a full rebind so it stays distinct from the adEntities bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after any setAdEntities or invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.adEntities is accepted; any other id returns false and leaves the list
        // unchanged.
        if (BR.adEntities == variableId) {
            // A value that is not a List throws ClassCastException here; null is passed on as an
            // empty banner input.
            setAdEntities((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdEntities(@Nullable java.util.List<com.ci123.pregnancy.ad.AdEntity> AdEntities) {
        this.mAdEntities = AdEntities;
        synchronized(this) {
            // The OR keeps other pending bits, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adEntities);
        // Scheduling the rebind is what eventually carries the new list into loopAd.
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.ci123.pregnancy.ad.AdEntity> getAdEntities() {
        return mAdEntities;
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
        // Read after the flags are cleared, so a list set meanwhile is used now and its bit causes
        // one extra pass.
        java.util.List<com.ci123.pregnancy.ad.AdEntity> adEntities = mAdEntities;

        // Example: after only invalidateAll, the flags are 0x2 and 0x2 & 0x3 = 0x2 is nonzero, so
        // the banner is bound even when the list is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ci123.recons.binding.BindingAdapters.loopAd(this.convenientBanner, adEntities);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindAdBinding>inflate(inflater, R.layout.vc_remind_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_ad, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's exact marker tag, a null tag included, causes a
        // RuntimeException naming the tag found.
        if (!"layout/vc_remind_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindAdBinding(bindingComponent, view);
    }
}
