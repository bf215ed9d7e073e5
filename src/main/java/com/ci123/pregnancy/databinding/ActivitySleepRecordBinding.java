/*
 * Wraps the sleep-record layout in a data-binding object. Eight RelativeLayouts in slots 1 to 8
 * have no entries in the id table, so mapBindings locates them by their binding tags. The other
 * eleven views are found through the id table at slots 9 to 19. Unlike the plain id bindings,
 * executeBindings does real work here: whenever the low dirty bit is set, it passes each of the
 * eight layouts a fixed comma-separated spec string through BindingAdapters.diyShape. The
 * constructor ends with invalidateAll, which sets that bit, so the specs are applied on the first
 * pass and again after any later invalidateAll.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class ActivitySleepRecordBinding extends ViewDataBinding
{
    /**
     * Assigned null in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers only slots 9 to 19. Slots 1 to 8 are filled from the views' binding tags, and slot 0
     * is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ConstraintLayout conslayoutCount;
    @NonNull
    public final ConstraintLayout conslayoutHandle;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only bit 0x1 is ever set or tested. While it is set, the next executeBindings reapplies the
     * layout specs.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlayoutCountBegin;
    @NonNull
    public final RelativeLayout rlayoutCountEnd;
    @NonNull
    public final RelativeLayout rlayoutCountPause;
    @NonNull
    public final RelativeLayout rlayoutCountPlay;
    @NonNull
    public final RelativeLayout rlayoutCountSave;
    @NonNull
    public final RelativeLayout rlayoutHandleBegin;
    @NonNull
    public final RelativeLayout rlayoutHandleEnd;
    @NonNull
    public final RelativeLayout rlayoutHandleSave;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtBabySleep;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtHandleEndTime;
    @NonNull
    public final TextView txtHandleStartTime;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtToCountMode;
    @NonNull
    public final TextView txtToHandleMode;

    public ActivitySleepRecordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of 20 is the highest slot (19) plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, ActivitySleepRecordBinding.sIncludes, ActivitySleepRecordBinding.sViewsWithIds);
        this.chronometer = (Chronometer)bindings[11];
        this.conslayoutCount = (ConstraintLayout)bindings[12];
        this.conslayoutHandle = (ConstraintLayout)bindings[16];
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        this.rlayoutCountBegin = (RelativeLayout)bindings[3];
        // Each of the eight styled layouts has its tag cleared once it is mapped, removing the
        // binding marker that was used to find it.
        this.rlayoutCountBegin.setTag(null);
        this.rlayoutCountEnd = (RelativeLayout)bindings[4];
        this.rlayoutCountEnd.setTag(null);
        this.rlayoutCountPause = (RelativeLayout)bindings[2];
        this.rlayoutCountPause.setTag(null);
        this.rlayoutCountPlay = (RelativeLayout)bindings[1];
        this.rlayoutCountPlay.setTag(null);
        this.rlayoutCountSave = (RelativeLayout)bindings[5];
        this.rlayoutCountSave.setTag(null);
        this.rlayoutHandleBegin = (RelativeLayout)bindings[6];
        this.rlayoutHandleBegin.setTag(null);
        this.rlayoutHandleEnd = (RelativeLayout)bindings[7];
        this.rlayoutHandleEnd.setTag(null);
        this.rlayoutHandleSave = (RelativeLayout)bindings[8];
        this.rlayoutHandleSave.setTag(null);
        this.toolbar = (Toolbar)bindings[9];
        this.txtBabySleep = (TextView)bindings[10];
        this.txtEndTime = (TextView)bindings[15];
        this.txtHandleEndTime = (TextView)bindings[18];
        this.txtHandleStartTime = (TextView)bindings[17];
        this.txtStartTime = (TextView)bindings[14];
        this.txtToCountMode = (TextView)bindings[19];
        this.txtToHandleMode = (TextView)bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Example: after invalidateAll the flags are 1, so 1 & 0x1 is nonzero and all eight diyShape
     * calls run. The flags are then 0, so a later pass with no new invalidation skips them.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot and clears it under the lock. An invalidateAll that arrives while the
        // diyShape calls are running then sets a fresh bit for the next pass instead of being
        // lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((0x1L & mDirtyFlags) != 0x0L) {
            // The strings are constants, so repeating a pass reapplies identical values. Each view
            // gets its own string literal, so editing one call affects only that layout.
            BindingAdapters.diyShape(this.rlayoutCountBegin, "#f3f3f3,#f3f3f3,5,0");
            BindingAdapters.diyShape(this.rlayoutCountEnd, "#f3f3f3,#f3f3f3,5,0");
            BindingAdapters.diyShape(this.rlayoutCountPause, "#65C4AA,#65C4AA,5,1");
            BindingAdapters.diyShape(this.rlayoutCountPlay, "#65C4AA,#ffffff,5,1");
            BindingAdapters.diyShape(this.rlayoutCountSave, "#65C4AA,#65C4AA,20,0");
            BindingAdapters.diyShape(this.rlayoutHandleBegin, "#f3f3f3,#f3f3f3,5,0");
            BindingAdapters.diyShape(this.rlayoutHandleEnd, "#f3f3f3,#f3f3f3,5,0");
            BindingAdapters.diyShape(this.rlayoutHandleSave, "#cccccc,#cccccc,20,0");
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
    public static ActivitySleepRecordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySleepRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_sleep_record, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivitySleepRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySleepRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivitySleepRecordBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_sleep_record, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivitySleepRecordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySleepRecordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_sleep_record_0".equals(view.getTag())) {
            return new ActivitySleepRecordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Runs at class load, so the table exists before the first constructor calls mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.toolbar, 9);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_baby_sleep, 10);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.chronometer, 11);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.conslayout_count, 12);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_to_handle_mode, 13);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_start_time, 14);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_end_time, 15);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.conslayout_handle, 16);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_handle_start_time, 17);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_handle_end_time, 18);
        ActivitySleepRecordBinding.sViewsWithIds.put(R.id.txt_to_count_mode, 19);
    }
}
