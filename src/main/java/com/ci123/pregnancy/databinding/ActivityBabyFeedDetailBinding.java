/*
 * Gives the baby feed detail screen's views to callers as final fields, found once when the
 * binding is built. Each of the 14 child views is located through the static id table. None has a
 * bound expression, so a binding pass only clears the dirty flags. The constructor maps the tree
 * and queues one pass. The static inflate and bind overloads build instances from the layout
 * resource or from a view whose root tag matches. Those given no component use DataBindingUtil's
 * default one.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.view.baby.PieChart;

public class ActivityBabyFeedDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 14 fill every slot except the root at 0, so all 15 slots are accounted for. For
     * example R.id.pie_chart maps to 6, which puts bindings[6] into pieChart.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nest_scroll, 2);
        sViewsWithIds.put(R.id.txt_date, 3);
        sViewsWithIds.put(R.id.img_arrow_left, 4);
        sViewsWithIds.put(R.id.img_arrow_right, 5);
        sViewsWithIds.put(R.id.pie_chart, 6);
        sViewsWithIds.put(R.id.cb_sleep, 7);
        sViewsWithIds.put(R.id.cb_milk, 8);
        sViewsWithIds.put(R.id.cb_bottle, 9);
        sViewsWithIds.put(R.id.cb_diaper, 10);
        sViewsWithIds.put(R.id.txt_detail, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.txt_no_data, 14);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbBottle;
    @NonNull
    public final android.widget.CheckBox cbDiaper;
    @NonNull
    public final android.widget.CheckBox cbMilk;
    @NonNull
    public final android.widget.CheckBox cbSleep;
    /**
     * Typed as plain View, so its cast accepts any view class.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imgArrowLeft;
    @NonNull
    public final android.widget.ImageView imgArrowRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestScroll;
    /**
     * Custom chart view. The layout must use this class or a subclass for the constructor's cast
     * to succeed.
     */
    @NonNull
    public final com.ci123.recons.ui.remind.view.baby.PieChart pieChart;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDetail;
    @NonNull
    public final android.widget.TextView txtNoData;
    // runtime
    // 1 = first mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree from root into 15 slots, and each slot is cast to its declared
     * field type. setRootTag ties the root to this binding before invalidateAll queues the first
     * pass.
     */
    public ActivityBabyFeedDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbBottle = (CheckBox) bindings[9];
        this.cbDiaper = (CheckBox) bindings[10];
        this.cbMilk = (CheckBox) bindings[8];
        this.cbSleep = (CheckBox) bindings[7];
        this.divider = (View) bindings[12];
        this.imgArrowLeft = (ImageView) bindings[4];
        this.imgArrowRight = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view without an id entry, and it alone gets its tag reset.
        this.mboundView0.setTag(null);
        this.nestScroll = (NestedScrollView) bindings[2];
        this.pieChart = (PieChart) bindings[6];
        this.recyclerView = (RecyclerView) bindings[13];
        this.toolbar = (Toolbar) bindings[1];
        this.txtDate = (TextView) bindings[3];
        this.txtDetail = (TextView) bindings[11];
        this.txtNoData = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and asks for a pass. The bit only marks the binding as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the flags start at -1, until a pass clears them, and true again
     * after each invalidateAll.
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
     * No variable is kept: the value is dropped and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, the pass only zeroes the flags under the lock, which is what
     * turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBabyFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBabyFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBabyFeedDetailBinding>inflate(inflater, R.layout.activity_baby_feed_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBabyFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no container layout parameters. It then
     * validates and wraps the view through bind.
     */
    @NonNull
    public static ActivityBabyFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_baby_feed_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBabyFeedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag found when the root's tag is null or any other
     * string. A match builds a new binding on every call.
     */
    @NonNull
    public static ActivityBabyFeedDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_baby_feed_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabyFeedDetailBinding(bindingComponent, view);
    }
}
