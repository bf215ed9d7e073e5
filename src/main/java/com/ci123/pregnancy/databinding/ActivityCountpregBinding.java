/*
 * Wraps the inflated activity_countpreg layout and exposes its toolbar and five TextViews as final
 * fields, so callers can reach them without lookups. The layout has no variables or observed
 * fields, so the binding only keeps view references. A binding pass does nothing except clear the
 * pending flag. Every inflate and bind overload ends in the constructor, which looks up the views
 * by id, tags the root and calls invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityCountpregBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    public final AppToolBar toolbar;

    public final TextView txtBrief;

    public final TextView txtConfirm;

    public final TextView txtMensesCycle;

    public final TextView txtMensesStart;

    public final TextView txtTitle;

    /**
     * Begins at -1 so the binding counts as pending until the first pass clears it; invalidateAll
     * later sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a fixed slot in the bindings array; slot 0, the root, is not listed
        // because it is found by tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_brief, 3);
        sViewsWithIds.put(R.id.txt_menses_start, 4);
        sViewsWithIds.put(R.id.txt_menses_cycle, 5);
        sViewsWithIds.put(R.id.txt_confirm, 6);

    }

    public ActivityCountpregBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observed local fields, and this layout observes none.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (AppToolBar) bindings[1];
        this.txtBrief = (TextView) bindings[3];
        this.txtConfirm = (TextView) bindings[6];
        this.txtMensesCycle = (TextView) bindings[5];
        this.txtMensesStart = (TextView) bindings[4];
        this.txtTitle = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, although that pass only resets the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted, because this layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the copy is never read because no
        // view depends on a value here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCountpregBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityCountpregBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCountpregBinding)DataBindingUtil.inflate(inflater, R.layout.activity_countpreg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCountpregBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityCountpregBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_countpreg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCountpregBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountpregBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view does not carry this layout's root tag, so a view from another layout
        // can never be cast into these fields.
        if (!"layout/activity_countpreg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCountpregBinding(bindingComponent, view);
    }

}
