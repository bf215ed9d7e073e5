/*
 * Binds the fragment_calendar layout, handing out its loading layout, calendar view, divider,
 * month-check text and check container as typed fields. bind verifies the root's layout tag and
 * then calls the constructor. The constructor reads the six-slot array from mapBindings, casts
 * each slot into its field, clears the root tag, and leaves the binding dirty. A single dirty-flag
 * word under the instance lock ties invalidateAll, hasPendingBindings and executeBindings
 * together. No variables or observed fields exist, so rebinding alters no view.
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

import com.ci123.pregnancy.R;

/**
 * Binding for fragment_calendar.
 */
public class FragmentCalendarBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids get slots 1 to 5 in this order. The field assignments below read them by these
        // numbers, not in declaration order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_current_month_check, 4);
        sViewsWithIds.put(R.id.ll_check_container, 5);
    }
    // views
    @NonNull
    public final com.ci123.recons.widget.calendar.CalendarView calendar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout layoutLoading;
    @NonNull
    public final android.widget.LinearLayout llCheckContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCurrentMonthCheck;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        // Size 6 is the root in slot 0 plus the five mapped views in slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 2 is the calendar because R.id.calendar was put at 2. A view of another type under
        // that id would make this cast throw ClassCastException.
        this.calendar = (com.ci123.recons.widget.calendar.CalendarView) bindings[2];
        this.divider = (android.view.View) bindings[3];
        // Slot 1 belongs to layout_loading even though its field is assigned third.
        this.layoutLoading = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.llCheckContainer = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a repeated bind on the same view fail.
        this.mboundView0.setTag(null);
        this.tvCurrentMonthCheck = (android.widget.TextView) bindings[4];
        // Ties this binding to the root view so that it can be retrieved from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag bit 0, the only one declared, before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports whether any flag is set. This stays true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always ends false: the layout has no variables to receive.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a concurrent invalidateAll is not
        // lost. There is nothing further to apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated into root's params, and attached only if attachToRoot is true.
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not resolved against a container.
        return bind(inflater.inflate(R.layout.fragment_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws here, with the tag that was found in the message.
        if (!"layout/fragment_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalendarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
