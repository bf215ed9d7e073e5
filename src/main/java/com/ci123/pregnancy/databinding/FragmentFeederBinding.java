/*
 * Wraps the fragment_feeder layout's root view, holding typed references to its eight views and
 * styling the two RelativeLayout rows with fixed shapes. The constructor maps the views, tags the
 * root and calls invalidateAll, which sets the only dirty bit and schedules a rebind.
 * executeBindings later consumes that bit under the object lock and calls
 * BindingAdapters.diyShape. No variables or observed fields exist, so only invalidateAll marks the
 * layout dirty again.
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
import com.ci123.recons.binding.BindingAdapters;

public class FragmentFeederBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the constructor's bindings array; slots 0 to 2 are absent,
     * and those are the three views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.record_time_txt, 3);
        sViewsWithIds.put(R.id.breast_txt, 4);
        sViewsWithIds.put(R.id.milk_txt, 5);
        sViewsWithIds.put(R.id.record_ml_txt, 6);
        sViewsWithIds.put(R.id.save_txt, 7);
    }
    /**
     * Only bit 0 is used; starting at -1L means the bit is already set before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView breastTxt;
    @NonNull
    public final android.widget.RelativeLayout dateRellyou;
    @NonNull
    public final com.ci123.common.flashy.AppTextView milkTxt;
    @NonNull
    public final android.widget.RelativeLayout mlRellyou;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.ci123.common.flashy.AppTextView recordMlTxt;
    @NonNull
    public final com.ci123.common.flashy.AppTextView recordTimeTxt;
    @NonNull
    public final com.ci123.common.flashy.AppTextView saveTxt;

    public FragmentFeederBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers slots 0 through 7 and must exceed every index used below; each
        // cast reads the slot the id map assigned, e.g. R.id.breast_txt maps to 4, giving
        // breastTxt.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.breastTxt = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.dateRellyou = (android.widget.RelativeLayout) bindings[1];
        this.dateRellyou.setTag(null);
        this.milkTxt = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.mlRellyou = (android.widget.RelativeLayout) bindings[2];
        this.mlRellyou.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.recordMlTxt = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.recordTimeTxt = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.saveTxt = (com.ci123.common.flashy.AppTextView) bindings[7];
        setRootTag(root);
        // Called last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means an invalidateAll during the pass sets a
            // fresh bit for the next pass rather than being lost. Example: flags 0x1 become local
            // 0x1 and field 0, so both shapes are applied; a later pass with nothing invalidated
            // reads 0 and skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
            BindingAdapters.diyShape(this.mlRellyou, "#00000000,#F8F8F8,5,0");
        }
    }
    @NonNull
    public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFeederBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feeder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_feeder, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFeederBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeederBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails because the literal is the receiver of equals, so a mismatched
        // view always throws with the tag it carried.
        if (!"layout/fragment_feeder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeederBinding(bindingComponent, view);
    }
}
