/*
 * Holds the views of the activity_fetalmovementhistroy layout. It has no bound expressions: the
 * constructor only looks up eight views by index and keeps them in fields. The dirty-flag cycle
 * still runs, with invalidateAll setting bit 0x1 and executeBindings clearing it, but the clear
 * changes no view. Its only visible effect is that hasPendingBindings turns false after the first
 * pass. The inflate and bind overloads all reach the constructor through the same root-tag check.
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.weavey.loading.lib.LoadingLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ActivityFetalmovementhistroyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.loginlayout, 3);
        sViewsWithIds.put(R.id.nowlogin, 4);
        sViewsWithIds.put(R.id.sustaindays, 5);
        sViewsWithIds.put(R.id.fetalcountway, 6);
        sViewsWithIds.put(R.id.stickyListHeadersListView, 7);
    }
    @NonNull
    public final AppTextView fetalcountway;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RelativeLayout loginlayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final AppTextView nowlogin;
    @NonNull
    public final StickyListHeadersListView stickyListHeadersListView;
    @NonNull
    public final AppTextView sustaindays;
    @NonNull
    public final AppToolBar toolbar;

    /**
     * Every bit set before construction ends. The constructor's invalidateAll reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFetalmovementhistroyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots hold the root plus the seven id-mapped views (indices 0 to 7).
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fetalcountway = (AppTextView) bindings[6];
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.loginlayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root had a binding tag to clear. The other seven views were found by id.
        this.mboundView0.setTag(null);
        this.nowlogin = (AppTextView) bindings[4];
        this.stickyListHeadersListView = (StickyListHeadersListView) bindings[7];
        this.sustaindays = (AppTextView) bindings[5];
        this.toolbar = (AppToolBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind even though no bindings exist. The pass
        // that follows only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With a single bit in use, the result is the same either
                // way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll until the next pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, so no view ever reflects a set
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only consumes the flags. Nothing reads dirtyFlags afterwards, so no view is updated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps R.layout.activity_fetalmovementhistroy to
        // this class.
        return (ActivityFetalmovementhistroyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fetalmovementhistroy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The two-argument form never attaches to a parent. The caller adds binding.getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.activity_fetalmovementhistroy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementhistroyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root. For example, a root from activity_diaper,
        // tagged "layout/activity_diaper_0", fails here before any view lookup happens.
        if (!"layout/activity_fetalmovementhistroy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFetalmovementhistroyBinding(bindingComponent, view);
    }
}
