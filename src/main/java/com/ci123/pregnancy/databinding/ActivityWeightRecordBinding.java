/*
 * Wraps the inflated weight-record screen so callers reach its toolbar, date row, date and weight
 * texts, scale ruler and save view through typed fields instead of lookups by id. Each inflate
 * overload ends in the tag check in bind, which then runs the constructor. The constructor maps
 * the views into a seven-slot array, keeps them in fields and calls invalidateAll. That schedules
 * executeBindings, which has no variables to push here and only clears the dirty flag, so the
 * class mainly supplies view references.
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

import com.ci123.pregnancy.R;

public class ActivityWeightRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so
     * numbering starts at 1 and ends at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.datelayout, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.weight, 4);
        sViewsWithIds.put(R.id.decimalScaleRulerView, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView date;
    @NonNull
    public final android.widget.RelativeLayout datelayout;
    @NonNull
    public final com.ci123.pregnancy.activity.weightrecord.rulesview.DecimalScaleRulerView decimalScaleRulerView;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvSave;
    @NonNull
    public final com.ci123.common.flashy.AppTextView weight;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityWeightRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the array size, the root plus the six ids above; each field below casts
        // its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.date = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.datelayout = (android.widget.RelativeLayout) bindings[2];
        this.decimalScaleRulerView = (com.ci123.pregnancy.activity.weightrecord.rulesview.DecimalScaleRulerView) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root, which has no entry in sViewsWithIds, has its tag cleared here; the views
        // mapped by id are not touched.
        this.mboundView0.setTag(null);
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.tvSave = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.weight = (com.ci123.common.flashy.AppTextView) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a reset here and the read-and-clear
        // there never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Zeroing the flags under the lock is what makes hasPendingBindings return false after a
        // pass; no view needs updating here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, honouring root and
        // attachToRoot for layout params and attachment.
        return (ActivityWeightRecordBinding)DataBindingUtil.<ActivityWeightRecordBinding>inflate(inflater, R.layout.activity_weight_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's XML layout params are not applied,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_weight_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWeightRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeightRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag when the view was not inflated from this
        // layout, for example a root from another screen.
        if (!"layout/activity_weight_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeightRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
