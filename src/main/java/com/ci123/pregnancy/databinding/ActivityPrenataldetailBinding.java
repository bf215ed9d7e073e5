/*
 * Binds the activity_prenataldetail layout to typed view fields. The constructor resolves the
 * layout's views once through mapBindings, which uses the static id table to put each view at a
 * fixed slot, and stores each slot in a final field. The layout declares no variables, so the
 * dirty-flag word only records whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it. Callers get an instance through
 * the static inflate and bind methods, and bind checks that the root view carries this layout's
 * tag before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class ActivityPrenataldetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1, and the highest slot, 18, sets the array size of 19 passed in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.bottomlayout, 3);
        sViewsWithIds.put(R.id.complete, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.week, 6);
        sViewsWithIds.put(R.id.day, 7);
        sViewsWithIds.put(R.id.datelayout, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.clocklayout, 11);
        sViewsWithIds.put(R.id.clock, 12);
        sViewsWithIds.put(R.id.noticetime, 13);
        sViewsWithIds.put(R.id.hospitallayout, 14);
        sViewsWithIds.put(R.id.hospital, 15);
        sViewsWithIds.put(R.id.prenatallayout, 16);
        sViewsWithIds.put(R.id.alysisprenatalreport, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    /**
     * Starts at -1, with all bits set. Afterwards only bit 0x1 is ever set, by invalidateAll, and
     * any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView alysisprenatalreport;
    @NonNull
    public final android.widget.LinearLayout bottomlayout;
    @NonNull
    public final android.widget.ImageView clock;
    @NonNull
    public final android.widget.RelativeLayout clocklayout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView complete;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView date;
    @NonNull
    public final android.widget.RelativeLayout datelayout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView day;
    @NonNull
    public final com.ci123.common.flashy.AppTextView hospital;
    @NonNull
    public final android.widget.LinearLayout hospitallayout;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    /**
     * The CoordinatorLayout at slot 0 is the layout's root; it stays private and has no entry in
     * the id table.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView name;
    @NonNull
    public final com.ci123.common.flashy.AppTextView noticetime;
    @NonNull
    public final android.widget.LinearLayout prenatallayout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView time;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView week;

    public ActivityPrenataldetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 19 entries indexed by the slots in sViewsWithIds.
        // Each cast below must match the view class declared at that id, or a ClassCastException
        // is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.alysisprenatalreport = (com.ci123.common.flashy.AppTextView) bindings[17];
        this.bottomlayout = (android.widget.LinearLayout) bindings[3];
        this.clock = (android.widget.ImageView) bindings[12];
        this.clocklayout = (android.widget.RelativeLayout) bindings[11];
        this.complete = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[18];
        this.date = (android.widget.ImageView) bindings[9];
        this.datelayout = (android.widget.RelativeLayout) bindings[8];
        this.day = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.hospital = (com.ci123.common.flashy.AppTextView) bindings[15];
        this.hospitallayout = (android.widget.LinearLayout) bindings[14];
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[2];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.name = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.noticetime = (com.ci123.common.flashy.AppTextView) bindings[13];
        this.prenatallayout = (android.widget.LinearLayout) bindings[16];
        this.time = (com.ci123.common.flashy.AppTextView) bindings[10];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.week = (com.ci123.common.flashy.AppTextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them, which narrows the -1 start value to
        // the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
        synchronized(this) {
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
        // The constructor passes 0 observable slots to super, so nothing is registered and there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock. With no bound expressions nothing else
        // happens, and the cleared flags are what make hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return (com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_prenataldetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind() so the tag check
        // still applies.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_prenataldetail, null, false), bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes. A view from another layout, a view whose tag is
        // null, or a root whose tag a constructor has already cleared all fail equals and throw.
        if (!"layout/activity_prenataldetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
