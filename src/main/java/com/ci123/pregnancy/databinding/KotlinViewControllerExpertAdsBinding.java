/*
 * Binds a list of ad items to the banner inside the expert ads layout. A setter or setVariable
 * stores the list, ORs a dirty bit and requests a rebind. The framework later calls
 * executeBindings, which snapshots and clears the bits and hands the list to
 * KotlinBindingAdapters.expertLooperAd. The dirty-flag field is shared state guarded by
 * synchronizing on the binding. Instances come from the static inflate and bind factories, which
 * check the root's layout tag.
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

import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.kotlin.vo.expert.AdsItem;
import com.ci123.pregnancy.R;
import com.ci123.recons.widget.AspectConvenientBanner;

import java.util.List;

public class KotlinViewControllerExpertAdsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AspectConvenientBanner convenientBanner;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private List<AdsItem> mAdEntities;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2. Bit 0x1 marks a new ad list and 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public KotlinViewControllerExpertAdsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the bound views into slot 0 (the root layout) and slot 1 (the banner). The null
        // include and id tables mean no other views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.convenientBanner = (AspectConvenientBanner) bindings[1];
        this.convenientBanner.setTag("4");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the banner adapter runs even if no list is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every binding and folds any
            // pending bit into it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a leftover from the initial -1, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ad list id is accepted. Any other id returns false so the caller knows this
        // layout lacks that variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAdEntities((List<AdsItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdEntities(@Nullable List<AdsItem> adEntities) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings reads whichever list was set last before it runs.
        this.mAdEntities = adEntities;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Nullable
    public List<AdsItem> getAdEntities() {
        return mAdEntities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock. A setter that runs after this point sets a fresh
            // bit and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AdsItem> adEntities = mAdEntities;
        // Mask 0x3 matches a new list (0x1) or a full invalidate (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs even with a
        // null list.
        if ((dirtyFlags & 0x3L) != 0) {
            KotlinBindingAdapters.expertLooperAd(this.convenientBanner, adEntities);
        }
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KotlinViewControllerExpertAdsBinding) DataBindingUtil.inflate(inflater, R.layout.kotlin_view_controller_expert_ads, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_ads, null, false), bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertAdsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here with a RuntimeException that names the
        // tag it carries.
        if (!"layout/kotlin_view_controller_expert_ads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertAdsBinding(bindingComponent, view);
    }
}
