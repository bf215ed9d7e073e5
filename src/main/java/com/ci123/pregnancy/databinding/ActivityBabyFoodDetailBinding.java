/*
 * Holds the views of the baby food detail screen as final fields. These are an app bar with a
 * background image and toolbar, a scroll view of text views, and like, share and doctor frames
 * each paired with an icon. The root in slot 0 is the loading layout itself, exposed publicly as
 * loading. The 18 child views are found by id, and none has a bound expression, so a binding pass
 * only clears the dirty flags. The static inflate and bind overloads create instances, and bind
 * insists on the layout's root tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.widget.FixedNestedScrollView;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityBabyFoodDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 18 fill every slot except the root at 0, 19 slots in all. For example R.id.iv_like
     * maps to 13, so bindings[13] becomes ivLike.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.ll_share_container, 5);
        sViewsWithIds.put(R.id.tv_food_name, 6);
        sViewsWithIds.put(R.id.tv_advantage, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_food_consist, 9);
        sViewsWithIds.put(R.id.tv_material, 10);
        sViewsWithIds.put(R.id.tv_step, 11);
        sViewsWithIds.put(R.id.fl_like, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.tv_useful, 14);
        sViewsWithIds.put(R.id.fl_share, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.fl_doctor, 17);
        sViewsWithIds.put(R.id.iv_doctor, 18);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.FrameLayout flDoctor;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivDoctor;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llShareContainer;
    /**
     * The root view, taken from slot 0 rather than from the id table.
     */
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loading;
    /**
     * Custom scroll view class; the cast needs this class or a subclass in the layout.
     */
    @NonNull
    public final com.ci123.recons.widget.FixedNestedScrollView nestedScrollView;
    /**
     * Typed as a custom toolbar class, so a plain support Toolbar in the layout would fail the
     * cast.
     */
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAdvantage;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvFoodConsist;
    @NonNull
    public final android.widget.TextView tvFoodName;
    @NonNull
    public final android.widget.TextView tvMaterial;
    @NonNull
    public final android.widget.TextView tvStep;
    @NonNull
    public final android.widget.TextView tvUseful;
    // runtime
    // 1 = first mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree into 19 slots, and every slot is cast to its field's type.
     * setRootTag ties the root to this binding, and invalidateAll, called last, queues the first
     * pass. Before that, mDirtyFlags is -1 and the binding already reports pending work.
     */
    public ActivityBabyFoodDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayout) bindings[1];
        this.flDoctor = (FrameLayout) bindings[17];
        this.flLike = (FrameLayout) bindings[12];
        this.flShare = (FrameLayout) bindings[15];
        this.ivBg = (ImageView) bindings[2];
        this.ivDoctor = (ImageView) bindings[18];
        this.ivLike = (ImageView) bindings[13];
        this.ivShare = (ImageView) bindings[16];
        this.llShareContainer = (LinearLayout) bindings[5];
        this.loading = (LoadingLayout) bindings[0];
        // The root is the only view left out of the id table, and the only one whose tag is reset.
        this.loading.setTag(null);
        this.nestedScrollView = (FixedNestedScrollView) bindings[4];
        this.toolbar = (AppToolBar) bindings[3];
        this.tvAdvantage = (TextView) bindings[7];
        this.tvAge = (TextView) bindings[8];
        this.tvFoodConsist = (TextView) bindings[9];
        this.tvFoodName = (TextView) bindings[6];
        this.tvMaterial = (TextView) bindings[10];
        this.tvStep = (TextView) bindings[11];
        this.tvUseful = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and requests a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any flag bit is set: at construction, and after each invalidateAll until
     * the next pass.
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
     * Keeps no variables; returns true for any id and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered, so field changes never lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has a bound expression, so this only zeroes the flags under the lock, which clears
     * hasPendingBindings.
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
    public static ActivityBabyFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout resource and container to DataBindingUtil, which inflates the layout and
     * returns its binding.
     */
    @NonNull
    public static ActivityBabyFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBabyFoodDetailBinding>inflate(inflater, R.layout.activity_baby_food_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBabyFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters, and then goes
     * through bind's tag check.
     */
    @NonNull
    public static ActivityBabyFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_baby_food_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBabyFoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null or mismatched root tag throws a RuntimeException carrying the tag that was found. A
     * match returns a new binding.
     */
    @NonNull
    public static ActivityBabyFoodDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_baby_food_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabyFoodDetailBinding(bindingComponent, view);
    }
}
