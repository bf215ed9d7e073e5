/*
 * Binds an advertisement banner layout to a PBAds value. setAds stores the value, marks dirty bit
 * 0x1 and requests a rebind, and executeBindings later passes the value's adEntities list to
 * BindingAdapters.loopAd on the banner. All state lives in mAds and the mDirtyFlags bit set, and
 * every write to the flags happens inside synchronized(this). The constructor must call
 * invalidateAll so that the first pass pushes the initial list, which may be null.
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

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pregnancy.R;

public class PbVcRemindAdBabyBinding extends ViewDataBinding {
    /**
     * Both lookups are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates the root and the banner from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.recons.widget.AspectConvenientBanner convenientBanner;
    // variables
    @Nullable
    private PBAds mAds;

    public PbVcRemindAdBabyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: index 0 holds the root LinearLayout and index 1 holds the
        // banner.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.convenientBanner = (com.ci123.recons.widget.AspectConvenientBanner) bindings[1];
        this.convenientBanner.setTag("4");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. It replaces the all-ones start value so
                // that only known bits remain, and executeBindings treats it the same as a change
                // to Ads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the variable was not taken. A value that is not a PBAds throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAds((PBAds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAds(@Nullable PBAds Ads) {
        this.mAds = Ads;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it in its
            // snapshot or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PBAds getAds() {
        return mAds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setAds that arrives after this
            // point sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PBAds Ads = mAds;
        java.util.List<com.ci123.pregnancy.ad.AdEntity> adsAdEntities = null;

        // Mask 0x3 covers both the Ads bit and the invalidate-all bit. For example, after setAds
        // alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the list is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Ads != null) {
                    // read Ads.adEntities
                    adsAdEntities = Ads.adEntities;
                }
        }
        // This runs even when Ads is null, in which case loopAd receives a null list.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ci123.recons.binding.BindingAdapters.loopAd(this.convenientBanner, adsAdEntities);
        }
    }

    @NonNull
    public static PbVcRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbVcRemindAdBabyBinding) DataBindingUtil.inflate(inflater, R.layout.pb_vc_remind_ad_baby, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbVcRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pb_vc_remind_ad_baby, null, false), bindingComponent);
    }

    @NonNull
    public static PbVcRemindAdBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindAdBabyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected root tag and is rejected here,
        // before any cast.
        if (!"layout/pb_vc_remind_ad_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbVcRemindAdBabyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ads
        flag 1 (0x2L): null
    flag mapping end*/
}
