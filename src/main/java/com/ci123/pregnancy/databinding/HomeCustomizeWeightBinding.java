/*
 * Binds the home_customize_weight layout, exposing typed fields for its LineChart and two
 * TextViews and nesting the binding of its included header_home_customize layout. No view values
 * are set here; each call that touches binding state is also forwarded to the nested header. Bit 1
 * of mDirtyFlags records a change reported by the header and bit 2 a full invalidation.
 * executeBindings zeroes the flags before running the header's bindings. The constructor maps
 * views only after bind has matched the root's layout tag.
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
import com.ci123.recons.ui.remind.view.LineChart;

public class HomeCustomizeWeightBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three id lookups: R.id.txt_current_weight goes to slot 2, R.id.txt_no_record to 3 and
     * R.id.lc_weight to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final HeaderHomeCustomizeBinding layoutWeight;
    @NonNull
    public final LineChart lcWeight;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtCurrentWeight;
    @NonNull
    public final TextView txtNoRecord;
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation overwrites any earlier bit 1 with the value 2.
            this.mDirtyFlags = 2L;
        }

        this.layoutWeight.invalidateAll();
        // Requests a rebind, which later reaches executeBindings rather than running it now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with this binding clean, the header may still need a pass.
        return this.layoutWeight.hasPendingBindings();
    }

    /**
     * Any id counts as set, and the value is not stored anywhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0, the only one, is the included header.
                return this.onChangeLayoutWeight((HeaderHomeCustomizeBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutWeight(HeaderHomeCustomizeBinding layoutWeight, int fieldId) {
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
            // The snapshot and reset happen under the same lock that onChangeLayoutWeight and
            // invalidateAll use, so no bit set in the meantime is lost.
            this.mDirtyFlags = 0L;
        }

        // Only the nested header has bindings to run.
        this.executeBindingsOn(this.layoutWeight);
    }

    @NonNull
    public static HomeCustomizeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeCustomizeWeightBinding)DataBindingUtil.inflate(inflater, R.layout.home_customize_weight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCustomizeWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is detached; bind then checks it.
        return bind(inflater.inflate(R.layout.home_customize_weight, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeCustomizeWeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeWeightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must belong to this layout; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/home_customize_weight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HomeCustomizeWeightBinding(bindingComponent, view);
        }
    }

    public HomeCustomizeWeightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the header binding, and slots 2 to 4 the views from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutWeight = (HeaderHomeCustomizeBinding)bindings[1];
        this.setContainedBinding(this.layoutWeight);
        this.lcWeight = (LineChart)bindings[4];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.txtCurrentWeight = (TextView)bindings[2];
        this.txtNoRecord = (TextView)bindings[3];
        this.setRootTag(root);
        // Sets the flags to 2 and schedules the first binding pass.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header_home_customize"}, new int[]{1}, new int[]{R.layout.header_home_customize});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_current_weight, 2);
        sViewsWithIds.put(R.id.txt_no_record, 3);
        sViewsWithIds.put(R.id.lc_weight, 4);
    }
}
