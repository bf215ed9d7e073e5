/*
 * Binds the community screen layout without any data. It looks up ten views once, so callers can
 * reach the app bar, toolbar, tabs, pager, floating button and icons through public fields. With
 * no variables or observables, the dirty-flag cycle only records and clears a single bit.
 * Instances come from the static inflate and bind factories.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager;

public class ReconsFragmentCommunityBinding extends ViewDataBinding {
    /**
     * No layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of slots 1 to 9 so mapBindings can locate those views; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adLlayout;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FloatingActionButton fabPosts;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RepairRepeatIdViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Only bit 1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.ad_llayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.img_message, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.fab_posts, 9);
    }

    public ReconsFragmentCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills ten slots. Only the root had a binding tag, so only its tag is cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adLlayout = (LinearLayout) bindings[3];
        this.appbarLayout = (AppBarLayout) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag((Object) null);
        this.fabPosts = (FloatingActionButton) bindings[9];
        this.imgMessage = (ImageView) bindings[6];
        this.imgSearch = (ImageView) bindings[5];
        this.pager = (RepairRepeatIdViewPager) bindings[8];
        this.tabLayout = (TabLayout) bindings[7];
        this.toolbar = (AppToolBar) bindings[4];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules a pass that updates no views and only clears the bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any id or value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observables are registered, so every change report is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending bits; there are no bound values to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsFragmentCommunityBinding) DataBindingUtil.inflate(inflater, R.layout.recons_fragment_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_fragment_community, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ReconsFragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/recons_fragment_community_0".equals(view.getTag())) {
            return new ReconsFragmentCommunityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
