/*
 * Wraps the recons_vaccine_add_self_cost_table_item layout, which declares no variables. The only
 * data it applies is a fixed string literal passed to BindingAdapters.squareCircle for tvAdd. The
 * constructor finds five views plus the root, partly through the id table and partly through
 * binding tags. After the first executeBindings, only invalidateAll sets the dirty bit again.
 * Callers fill the title and medicine text views themselves through the public fields.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class ReconsVaccineAddSelfCostTableItemBinding extends ViewDataBinding {

    public static ReconsVaccineAddSelfCostTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsVaccineAddSelfCostTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsVaccineAddSelfCostTableItemBinding>inflate(inflater, R.layout.recons_vaccine_add_self_cost_table_item, root, attachToRoot, bindingComponent);
    }
    public static ReconsVaccineAddSelfCostTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsVaccineAddSelfCostTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_vaccine_add_self_cost_table_item, null, false), bindingComponent);
    }
    public static ReconsVaccineAddSelfCostTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsVaccineAddSelfCostTableItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/recons_vaccine_add_self_cost_table_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsVaccineAddSelfCostTableItemBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids. Slot 1 goes to tvAdd, which is found by its binding tag, and
        // slot 0 is the root, giving the six slots the constructor requests.
        sViewsWithIds.put(R.id.tv_item_title, 2);
        sViewsWithIds.put(R.id.tv_medicine, 3);
        sViewsWithIds.put(R.id.tv_sequence_medicine, 4);
        sViewsWithIds.put(R.id.space_bottom, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvMedicine;
    @NonNull
    public final TextView tvSequenceMedicine;
    /**
     * Only bit 0x1 is used, and it means a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ReconsVaccineAddSelfCostTableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceBottom = (Space) bindings[5];
        this.tvAdd = (TextView) bindings[1];
        // Only the root and tvAdd are found by binding tag, so only their tags are cleared; the
        // id-mapped views are left untouched.
        this.tvAdd.setTag(null);
        this.tvItemTitle = (TextView) bindings[2];
        this.tvMedicine = (TextView) bindings[3];
        this.tvSequenceMedicine = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll arriving during a pass
        // sets the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed argument is applied only on passes where invalidateAll has set 0x1. That
        // happens on the first pass after construction and after any explicit invalidateAll; a
        // pass with clear flags leaves tvAdd unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ci123.recons.binding.BindingAdapters.squareCircle(this.tvAdd, "#65C4AA,#65C4AA,1");
        }
    }
}
