/*
 * Binds one nullable ads object to the pb_baby_remind_ad_baby layout, which is a root LinearLayout
 * holding an AspectConvenientBanner. Callers get an instance from inflate or bind, then pass data
 * in through setAds or setVariable. Each of these sets a dirty bit and asks the base class to
 * rebind. executeBindings later reads and clears those bits under the object lock, then hands the
 * ads' entity list to BindingAdapters.loopAd.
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
import android.widget.LinearLayout;

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.widget.AspectConvenientBanner;

import java.util.List;

public class PbBabyRemindAdBabyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AspectConvenientBanner convenientBanner;
    @NonNull
    private final LinearLayout adContainer;
    @Nullable
    private PBAds mAds;

    /**
     * Bit 0x1 marks a changed ads value and bit 0x2 marks a full invalidation. The initial -1 sets
     * every bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public PbBabyRemindAdBabyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: index 0 is the root container and index 1 is the banner.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.convenientBanner = (AspectConvenientBanner) bindings[1];
        this.convenientBanner.setTag("4");
        this.adContainer = (LinearLayout) bindings[0];
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 2 instead of OR-ing still forces a full rebind, because
                // executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 2L;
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
        // Only id 2 is routed to setAds. Any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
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
            // For example, flags at 0 become 1, and 1 & 0x3 is nonzero, so the next pass reloads
            // the banner.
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
        // The constructor registers zero observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setAds call made during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AdEntity> adsAdEntities = null;
        PBAds ads = mAds;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null ads the list stays null, and loopAd is still called with that null.
            if (ads != null) {
                adsAdEntities = ads.adEntities;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loopAd(this.convenientBanner, adsAdEntities);
        }
    }

    @NonNull
    public static PbBabyRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbBabyRemindAdBabyBinding)DataBindingUtil.<PbBabyRemindAdBabyBinding>inflate(inflater, R.layout.pb_baby_remind_ad_baby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbBabyRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindAdBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pb_baby_remind_ad_baby, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindAdBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindAdBabyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout is rejected
        // with a RuntimeException that shows the tag it found.
        if (!"layout/pb_baby_remind_ad_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindAdBabyBinding(bindingComponent, view);
    }
}
