/*
 * Holds typed references to the views of the activity_physical_detail layout, whose root is a
 * CoordinatorLayout. Each static inflate or bind path ends in the constructor, which casts each
 * entry of the mapped view array into its final field using the slot numbers from the static
 * table. The constructor then tags the root and marks the binding dirty. The only later state is
 * the dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, always under the instance lock.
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

public class ActivityPhysicalDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 13 in table order, with slot 0 left for the root. Each number
        // must match the index cast in the constructor; for example, R.id.clock maps to 11, and
        // clock reads bindings[11] as an ImageView. A mismatch hands a field the wrong view or
        // fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.bottomlayout, 3);
        sViewsWithIds.put(R.id.complete, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.datelayout, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.clocklayout, 10);
        sViewsWithIds.put(R.id.clock, 11);
        sViewsWithIds.put(R.id.noticetime, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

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
    public final LoadingLayout loadingLayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final AppTextView month;
    @NonNull
    public final AppTextView name;
    @NonNull
    public final AppTextView noticetime;
    @NonNull
    public final AppTextView time;
    @NonNull
    public final AppToolBar toolbar;

    /**
     * An initial value of -1 sets every bit, so the binding counts as pending from construction
     * on.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhysicalDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 14 slots cover the root plus the thirteen mapped ids, and the count must exceed the
        // largest slot number, which is 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomlayout = (LinearLayout) bindings[3];
        this.clock = (ImageView) bindings[11];
        this.clocklayout = (RelativeLayout) bindings[10];
        this.complete = (AppTextView) bindings[4];
        this.container = (LinearLayout) bindings[13];
        this.date = (ImageView) bindings[8];
        this.datelayout = (RelativeLayout) bindings[7];
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // After mapping, the root's layout tag is no longer needed; with it cleared, a repeated
        // bind on this root view fails its tag check.
        this.mboundView0.setTag(null);
        this.month = (AppTextView) bindings[6];
        this.name = (AppTextView) bindings[5];
        this.noticetime = (AppTextView) bindings[12];
        this.time = (AppTextView) bindings[9];
        this.toolbar = (AppToolBar) bindings[1];
        // Attaches this binding to the root view, so the data binding library can find it from
        // that view later.
        setRootTag(root);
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
            // Any nonzero flag word counts as pending. Both the -1 set at construction and the 0x1
            // set by invalidateAll qualify, until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, reports it as handled, and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; no view is updated from the value
            // read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPhysicalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhysicalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, using root's layout params and attaching to
        // root when attachToRoot is true.
        return (ActivityPhysicalDetailBinding)DataBindingUtil.<ActivityPhysicalDetailBinding>inflate(inflater, R.layout.activity_physical_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhysicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhysicalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no parent layout params, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_physical_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhysicalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhysicalDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails here with a RuntimeException before any
        // view is mapped.
        if (!"layout/activity_physical_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhysicalDetailBinding(bindingComponent, view);
    }
}
