/*
 * Binds one row of the baby height and weight history list to a BabyHeightWeightItem. Six string
 * fields are copied into six TextViews, and two shared adapters colour the height and weight
 * status views from the whole item. The factories verify or inflate the tagged layout and pass its
 * root to the constructor, which resolves the views and schedules a full rebind. setBabyItem or
 * setVariable with id 8 stores the item and sets dirty bit 0x1. executeBindings snapshots and
 * clears the bits under the instance lock, then rewrites every view when bit 0x1 or 0x2 is set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;

public class ItemRecyclerBabyWeightHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the single id-only child, the divider in slot 7, which has no binding expression but
     * is still exposed as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * May be null. The binding pass then clears all texts and hands null to the colour adapters.
     */
    @Nullable
    private BabyHeightWeightItem mBabyItem;
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a requested full rebind. Every access holds the
     * instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtBabyAge;
    @NonNull
    public final TextView txtBabyHeight;
    @NonNull
    public final TextView txtBabyHeightStatus;
    @NonNull
    public final TextView txtBabyRecordDate;
    @NonNull
    public final TextView txtBabyWeight;
    @NonNull
    public final TextView txtBabyWeightStatus;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }


    public ItemRecyclerBabyWeightHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Requests 8 slots: 0–6 are filled from views tagged by the layout and slot 7 from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ItemRecyclerBabyWeightHistoryBinding.sIncludes, ItemRecyclerBabyWeightHistoryBinding.sViewsWithIds);
        // The divider keeps its tag because it was found by id rather than by binding tag, unlike
        // the views below.
        this.divider = (View)bindings[7];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.txtBabyAge = (TextView)bindings[1];
        this.txtBabyAge.setTag((Object)null);
        this.txtBabyHeight = (TextView)bindings[3];
        this.txtBabyHeight.setTag((Object)null);
        this.txtBabyHeightStatus = (TextView)bindings[4];
        this.txtBabyHeightStatus.setTag((Object)null);
        this.txtBabyRecordDate = (TextView)bindings[2];
        this.txtBabyRecordDate.setTag((Object)null);
        this.txtBabyWeight = (TextView)bindings[5];
        this.txtBabyWeight.setTag((Object)null);
        this.txtBabyWeightStatus = (TextView)bindings[6];
        this.txtBabyWeightStatus.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the constructor's -1 with bit 0x2 and schedules the first pass, so freshly
        // inflated rows are cleared even without an item.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass. Calling this again before the pass runs only leaves the flags at 2.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled. Any other id returns false, and a value of another type fails the
        // cast with ClassCastException.
        if (8 == variableId) {
            this.setBabyItem((BabyHeightWeightItem)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBabyItem(@Nullable final BabyHeightWeightItem BabyItem) {
        this.mBabyItem = BabyItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Fires a change notification for property 8 on this binding, then schedules the rebind
        // that copies the item into the views.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public BabyHeightWeightItem getBabyItem() {
        return this.mBabyItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor passes zero local fields, so there is nothing to observe and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String babyWeightStatus = null;
        String babyHeightStatus = null;
        String recordDate = null;
        final BabyHeightWeightItem babyItem;
        String babyAge = null;
        String babyWeight = null;
        String babyHeight = null;
        // Flags are read and zeroed atomically so an item set during this pass sets a new bit and
        // gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        babyItem = this.mBabyItem;
        // The six strings are copied only for a non-null item. Otherwise they stay null, and
        // setText with null empties each view.
        if ((dirtyFlags & 0x3L) != 0x0L && babyItem != null) {
            recordDate = babyItem.recordDate;
            babyAge = babyItem.babyAge;
            babyWeight = babyItem.babyWeight;
            babyHeightStatus = babyItem.babyHeightStatus;
            babyHeight = babyItem.babyHeight;
            babyWeightStatus = babyItem.babyWeightStatus;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtBabyAge, babyAge);
            TextViewBindingAdapter.setText(this.txtBabyHeight, babyHeight);
            // Each status view gets its text first and then its colour from an adapter that
            // receives the whole item, possibly null, rather than the status string.
            TextViewBindingAdapter.setText(this.txtBabyHeightStatus, babyHeightStatus);
            BindingAdapters.setBabyHeightTextColor(this.txtBabyHeightStatus, babyItem);
            TextViewBindingAdapter.setText(this.txtBabyRecordDate, recordDate);
            TextViewBindingAdapter.setText(this.txtBabyWeight, babyWeight);
            TextViewBindingAdapter.setText(this.txtBabyWeightStatus, babyWeightStatus);
            BindingAdapters.setBabyWeightTextColor(this.txtBabyWeightStatus, babyItem);
        }
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates the row layout by id and returns the binding DataBindingUtil creates for its
        // root. Pass attachToRoot false when a list adapter adds the view itself.
        return (ItemRecyclerBabyWeightHistoryBinding) DataBindingUtil.<ItemRecyclerBabyWeightHistoryBinding>inflate(inflater, R.layout.item_recycler_baby_weight_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the same layout-tag check protects
        // this path.
        return bind(inflater.inflate(R.layout.item_recycler_baby_weight_history, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerBabyWeightHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's generated tag raises RuntimeException, which stops
        // the casts in the constructor from running on a foreign view tree.
        if (!"layout/item_recycler_baby_weight_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclerBabyWeightHistoryBinding(bindingComponent, view);
    }
}
