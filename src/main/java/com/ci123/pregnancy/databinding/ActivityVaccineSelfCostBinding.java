/*
 * Binds the inflated activity_vaccine_self_cost tree, exposing a Toolbar and a RecyclerView found
 * by id next to the private root LinearLayout, with no variables or expressions. All inflate paths
 * end either in DataBindingUtil.inflate or the tag-checked bind, and bind constructs the object.
 * The constructor maps views into a three-slot array, using the static id table to place each
 * view. It then clears the root tag, registers itself on the root and calls invalidateAll. A
 * single dirty-flag word, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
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
 * Binding for activity_vaccine_self_cost.
 * The layout binds no expressions; its toolbar and list are looked up by id.
 */
public class ActivityVaccineSelfCostBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each id-resolved view goes into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the toolbar gets 1 and the list gets 2.
        sViewsWithIds = new SparseIntArray();
        // Read back as toolBar from slot 1.
        sViewsWithIds.put(R.id.toolBar, 1);
        // Read back as recyclerView from slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Taken from slot 2 of the mapped array.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Taken from slot 1 of the mapped array.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVaccineSelfCostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers no observable fields.
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // The indices must agree with the static block, since each element is cast to a fixed
        // type.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        // Attaches this binding to the root view for later retrieval.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag, under the lock.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * No observed fields, so every change goes unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags only. The toolbar and list are left for callers to configure through the
     * public fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes the default component on.
     */
    @NonNull
    public static ActivityVaccineSelfCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding, attaching to root when
     * requested.
     */
    @NonNull
    public static ActivityVaccineSelfCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVaccineSelfCostBinding>inflate(inflater, R.layout.activity_vaccine_self_cost, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVaccineSelfCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and validates the result through bind.
     */
    @NonNull
    public static ActivityVaccineSelfCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vaccine_self_cost, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVaccineSelfCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVaccineSelfCostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag fails the comparison, and the code below throws with the tag
        // it found.
        if (!"layout/activity_vaccine_self_cost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVaccineSelfCostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
