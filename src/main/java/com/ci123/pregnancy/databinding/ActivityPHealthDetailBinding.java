/*
 * Gives typed references to the views of the activity_p_health_detail layout so callers need no
 * findViewById. Every static inflate and bind method ends in the constructor, which looks up each
 * id-bearing view once through the id-to-slot table and stores it in a final field. A dirty-flag
 * word, guarded by the instance lock, records whether a rebind is pending. executeBindings only
 * clears that word and writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.FixedGridView;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityPHealthDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids take slots 1 to 8; for example, R.id.gv_date goes to slot 7 and is
        // read back as bindings[7] for gvDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.sc_scroller, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_begin_time, 5);
        sViewsWithIds.put(R.id.tv_year_month, 6);
        sViewsWithIds.put(R.id.gv_date, 7);
        sViewsWithIds.put(R.id.ll_data_count, 8);
    }

    @NonNull
    public final FixedGridView gvDate;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llDataCount;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ScrollView scScroller;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvYearMonth;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * narrows the value to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPHealthDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields, which fits
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // The 9 slots are the root at index 0 plus the eight mapped ids at 1 to 8. The count must
        // stay larger than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gvDate = (FixedGridView) bindings[7];
        this.ivStatus = (ImageView) bindings[4];
        this.llDataCount = (LinearLayout) bindings[8];
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind on this same view fails the
        // tag check; bind can succeed only once per inflated root.
        this.mboundView0.setTag(null);
        this.scScroller = (ScrollView) bindings[3];
        this.toolBar = (AppToolBar) bindings[1];
        this.tvBeginTime = (TextView) bindings[5];
        this.tvYearMonth = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock before requestRebind, so the scheduled
            // executeBindings finds pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that arrives
            // later sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPHealthDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPHealthDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPHealthDetailBinding)DataBindingUtil.<ActivityPHealthDetailBinding>inflate(inflater, R.layout.activity_p_health_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPHealthDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_p_health_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPHealthDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPHealthDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag at all, fails this equality, and
        // the exception reports the tag that was found.
        if (!"layout/activity_p_health_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPHealthDetailBinding(bindingComponent, view);
    }
}
