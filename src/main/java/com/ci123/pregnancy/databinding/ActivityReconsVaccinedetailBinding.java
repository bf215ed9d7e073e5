/*
 * Wraps the vaccine-detail layout in a data-binding object that exposes its 15 id-carrying views,
 * including a LoadingLayout and a toolbar, as typed public fields. The inflate and bind factories
 * check the root's marker tag and call the constructor. The constructor has mapBindings collect
 * the views into a slot array, using the static id table, and casts each slot to its field. No
 * variables or expressions are bound, so the dirty bit only records that a rebind was requested.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityReconsVaccinedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to array slot, numbered 1 through 15. Slot 0 is the root, so the array holds 16
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomlayout;
    @NonNull
    public final ImageView clock;
    @NonNull
    public final RelativeLayout clocklayout;
    @NonNull
    public final AppTextView complete;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView date;
    @NonNull
    public final RelativeLayout datelayout;
    @NonNull
    public final AppTextView index;
    @NonNull
    public final LoadingLayout loadingLayout;
    /**
     * The root CoordinatorLayout in slot 0, reached from outside through getRoot().
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Pending-rebind flags, accessed only under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final AppTextView month;
    @NonNull
    public final AppTextView name;
    @NonNull
    public final AppTextView noticetime;
    @NonNull
    public final AppTextView price;
    @NonNull
    public final AppTextView time;
    @NonNull
    public final AppToolBar toolbar;

    public ActivityReconsVaccinedetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of 16 is the highest slot (15) plus the root. It has to grow together with
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, ActivityReconsVaccinedetailBinding.sIncludes, ActivityReconsVaccinedetailBinding.sViewsWithIds);
        this.bottomlayout = (LinearLayout)bindings[3];
        this.clock = (ImageView)bindings[13];
        this.clocklayout = (RelativeLayout)bindings[12];
        this.complete = (AppTextView)bindings[4];
        // R.id.container is registered at slot 15 in the static block, so it is read from
        // bindings[15]. Slots follow that table, not the order of the fields.
        this.container = (LinearLayout)bindings[15];
        this.date = (ImageView)bindings[10];
        this.datelayout = (RelativeLayout)bindings[9];
        this.index = (AppTextView)bindings[7];
        this.loadingLayout = (LoadingLayout)bindings[2];
        (this.mboundView0 = (CoordinatorLayout)bindings[0]).setTag(null);
        this.month = (AppTextView)bindings[5];
        this.name = (AppTextView)bindings[6];
        this.noticetime = (AppTextView)bindings[14];
        this.price = (AppTextView)bindings[8];
        this.time = (AppTextView)bindings[11];
        this.toolbar = (AppToolBar)bindings[1];
        // Attaches this binding to the root so DataBindingUtil can later find it from the view.
        this.setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    /**
     * Swaps the flags to zero under the lock, so hasPendingBindings becomes false. No view values
     * are set because nothing is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_recons_vaccinedetail, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityReconsVaccinedetailBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_recons_vaccinedetail, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconsVaccinedetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_recons_vaccinedetail_0".equals(view.getTag())) {
            return new ActivityReconsVaccinedetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Filled once at class load, ahead of every constructor call.
        sViewsWithIds = new SparseIntArray();
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.toolbar, 1);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.loading_layout, 2);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.bottomlayout, 3);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.complete, 4);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.month, 5);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.name, 6);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.index, 7);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.price, 8);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.datelayout, 9);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.date, 10);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.time, 11);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.clocklayout, 12);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.clock, 13);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.noticetime, 14);
        ActivityReconsVaccinedetailBinding.sViewsWithIds.put(R.id.container, 15);
    }
}
