/*
 * Binds the activity_prenatalreport layout to typed fields for its toolbar, nested scroll view,
 * grid view and other views. The constructor resolves these views once through mapBindings and the
 * static id table. No variables or observables are bound, so the single dirty bit only tracks a
 * requested rebind, which executeBindings clears. The static inflate overloads either defer to
 * DataBindingUtil or inflate directly and pass the root to bind, which checks the layout tag
 * before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class ActivityPrenatalreportBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 8 for the named views; slot 0 is the root, which gives the array size of 9
     * used in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.datelayout, 3);
        sViewsWithIds.put(R.id.week, 4);
        sViewsWithIds.put(R.id.normalb, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.extrab, 7);
        sViewsWithIds.put(R.id.gridview, 8);
    }
    /**
     * Stays -1 until invalidateAll narrows it to 0x1; any non-zero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.RelativeLayout datelayout;
    @NonNull
    public final android.widget.LinearLayout extrab;
    @NonNull
    public final com.ci123.pregnancy.view.FixedGridView gridview;
    /**
     * The root at slot 0 is kept private and has no entry in the id table.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.LinearLayout normalb;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView week;

    public ActivityPrenatalreportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves all nine slots in one pass; each cast must agree with the view class the layout
        // declares at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[6];
        this.datelayout = (android.widget.RelativeLayout) bindings[3];
        this.extrab = (android.widget.LinearLayout) bindings[7];
        this.gridview = (com.ci123.pregnancy.view.FixedGridView) bindings[8];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that bind() checked, so passing this same root to bind() again throws.
        this.rootLayout.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.normalb = (android.widget.LinearLayout) bindings[5];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.week = (com.ci123.common.flashy.AppTextView) bindings[4];
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor registers 0 observable slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_prenatalreport, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the root through bind().
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_prenatalreport, null, false), bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag; a null tag, or one already cleared by a
        // constructor, also throws.
        if (!"layout/activity_prenatalreport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
