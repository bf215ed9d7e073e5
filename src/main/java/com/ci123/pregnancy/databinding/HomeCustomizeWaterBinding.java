/*
 * Binds the home_customize_water layout to typed view fields and nests the binding of its included
 * header_home_customize layout. The class sets no view values; invalidation, pending-state checks
 * and rebinds are all handed on to the nested header binding. mDirtyFlags uses bit 1 for a change
 * reported by the header and bit 2 for a full invalidation. executeBindings resets the flags to 0
 * before running the header's bindings.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.view.water.WaterChart;

public class HomeCustomizeWaterBinding extends ViewDataBinding {
    /**
     * Declares the one include: in the root (slot 0), header_home_customize binds into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 4 to three views found by id; for example, R.id.wc_water goes to slot 4 and
     * becomes wcWater.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final HeaderHomeCustomizeBinding layoutWater;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtHintContent;
    @NonNull
    public final WaterChart wcWater;
    /**
     * Every bit is set at first; the constructor's invalidateAll call replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Pushing the invalidation into the header keeps the included layout in step with a full
        // rebind.
        this.layoutWater.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.layoutWater.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the included header, the one observable field reserved by the super
                // call with a count of 1.
                return this.onChangeLayoutWater((HeaderHomeCustomizeBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutWater(HeaderHomeCustomizeBinding layoutWater, int fieldId) {
        // Field id 0 sets bit 1 and reports the change as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout has no expressions of its own, so the rebind only executes the header's
        // pending bindings.
        this.executeBindingsOn(this.layoutWater);
    }

    @NonNull
    public static HomeCustomizeWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the view, and when attachToRoot is true it also adds
        // the view to root.
        return (HomeCustomizeWaterBinding)DataBindingUtil.inflate(inflater, R.layout.home_customize_water, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCustomizeWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_customize_water, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeCustomizeWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWaterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for home_customize_water is accepted; any other tag, or none, throws.
        if (!"layout/home_customize_water_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HomeCustomizeWaterBinding(bindingComponent, view);
        }
    }

    public HomeCustomizeWaterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are five slots: the root, the header binding, then the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutWater = (HeaderHomeCustomizeBinding)bindings[1];
        // As a contained binding, the header is driven by this binding's rebind cycle.
        this.setContainedBinding(this.layoutWater);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // The root's layout tag is cleared once mapping has read it.
        this.mboundView0.setTag((Object)null);
        this.txtCount = (TextView)bindings[3];
        this.txtHintContent = (TextView)bindings[2];
        this.wcWater = (WaterChart)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header_home_customize"}, new int[]{1}, new int[]{R.layout.header_home_customize});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_hint_content, 2);
        sViewsWithIds.put(R.id.txt_count, 3);
        sViewsWithIds.put(R.id.wc_water, 4);
    }
}
