/*
 * Wraps the due-date settings screen, a CoordinatorLayout root with a toolbar, three
 * RelativeLayout rows that each hold an AppTextView, and a final complete text view. Callers get
 * the views as public final fields and set their contents directly. The inflate overloads either
 * hand the layout id to DataBindingUtil or inflate it themselves and pass the view to bind. bind
 * checks the root's layout tag before the constructor maps views by slot. With nothing bound, the
 * dirty flag only marks a pending rebind, which executeBindings clears.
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class LayoutSetduedateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppTextView averageCycleDays;
    @NonNull
    public final RelativeLayout averageCycleDaysLayout;
    @NonNull
    public final AppTextView averageMensesDays;
    @NonNull
    public final RelativeLayout averageMensesDaysLayout;
    @NonNull
    public final AppTextView complete;
    @NonNull
    public final AppTextView lastDuedate;
    @NonNull
    public final RelativeLayout lastDuedateLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final AppToolBar xAppToolBar;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutSetduedateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is slot 0 plus the eight ids in sViewsWithIds. R.id.complete is put at 8, the highest
        // slot, and is read back below as bindings[8].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.averageCycleDays = (AppTextView) bindings[5];
        this.averageCycleDaysLayout = (RelativeLayout) bindings[4];
        this.averageMensesDays = (AppTextView) bindings[7];
        this.averageMensesDaysLayout = (RelativeLayout) bindings[6];
        this.complete = (AppTextView) bindings[8];
        this.lastDuedate = (AppTextView) bindings[3];
        this.lastDuedateLayout = (RelativeLayout) bindings[2];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root once the tag has been checked and the views have been
        // mapped.
        this.rootLayout.setTag(null);
        this.xAppToolBar = (AppToolBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock keeps this write from racing the read-and-clear in executeBindings.
                // requestRebind then schedules that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything, since no variable is held here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock makes a later invalidateAll set a fresh bit for the next
            // pass, not one lost inside this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutSetduedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSetduedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.layout_setduedate and builds this class for it. When
        // attachToRoot is true, the view is also added to root.
        return (LayoutSetduedateBinding)DataBindingUtil.<LayoutSetduedateBinding>inflate(inflater, R.layout.layout_setduedate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSetduedateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSetduedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view is checked by bind exactly as a caller-supplied
        // view would be.
        return bind(inflater.inflate(R.layout.layout_setduedate, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSetduedateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSetduedateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException that shows the tag found.
        if (!"layout/layout_setduedate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSetduedateBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xAppToolBar, 1);
        sViewsWithIds.put(R.id.last_duedate_layout, 2);
        sViewsWithIds.put(R.id.last_duedate, 3);
        sViewsWithIds.put(R.id.average_cycle_days_layout, 4);
        sViewsWithIds.put(R.id.average_cycle_days, 5);
        sViewsWithIds.put(R.id.average_menses_days_layout, 6);
        sViewsWithIds.put(R.id.average_menses_days, 7);
        sViewsWithIds.put(R.id.complete, 8);
    }

}
