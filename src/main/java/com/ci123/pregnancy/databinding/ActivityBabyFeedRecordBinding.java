/*
 * Holds the views of the baby feed record screen as final fields, found once at construction:
 * toolbar views, a tab layout, a loading layout and a frame container. All eight child views are
 * found by id through the static table. None has a bound expression, so a binding pass only clears
 * the dirty flags. Instances come from the static inflate and bind overloads, and those that go
 * through bind must pass its root-tag check.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityBabyFeedRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 8 fill all 9 slots apart from the root at 0. For example R.id.tabLayout maps to 6,
     * so bindings[6] becomes tabLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_toolbat_title, 3);
        sViewsWithIds.put(R.id.txt_detail, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.layout_loading, 7);
        sViewsWithIds.put(R.id.frame_container, 8);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * Typed as the loading layout class, so the layout must use that class or a subclass for the
     * cast to succeed.
     */
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout layoutLoading;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtDetail;
    @NonNull
    public final android.widget.TextView txtToolbatTitle;
    // runtime
    // 1 = first mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * Casts each of the 9 mapped slots to its field's type, resets the root's tag, links the root
     * to this binding and queues the first pass. Until that pass, mDirtyFlags holds -1 and the
     * binding counts as pending.
     */
    public ActivityBabyFeedRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.frameContainer = (FrameLayout) bindings[8];
        this.imgBack = (ImageView) bindings[2];
        this.layoutLoading = (LoadingLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.txtDetail = (TextView) bindings[4];
        this.txtToolbatTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set, and repeated calls before a pass just set it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock so hasPendingBindings turns false; nothing is set on the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityBabyFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBabyFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBabyFeedRecordBinding>inflate(inflater, R.layout.activity_baby_feed_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBabyFeedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, then hands the view to bind, which checks
     * its tag.
     */
    @NonNull
    public static ActivityBabyFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_baby_feed_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBabyFeedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the exact layout marker tag passes. A null or any other tag throws, and each success
     * creates a new binding.
     */
    @NonNull
    public static ActivityBabyFeedRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_baby_feed_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabyFeedRecordBinding(bindingComponent, view);
    }
}
