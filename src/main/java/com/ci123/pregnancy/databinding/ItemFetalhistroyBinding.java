/*
 * Exposes the views of the item_fetalhistroy layout, a Space, one ImageView and five TextViews, as
 * final fields that callers fill in themselves. The static table tells mapBindings which slot each
 * id takes, the constructor casts the slots to these fields and tags the root with the binding,
 * and invalidateAll starts a rebind cycle. No variables or observables exist, so that cycle only
 * sets and clears flag 0x1.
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
 * Binding for item_fetalhistroy.
 */
public class ItemFetalhistroyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topspace takes slot 1, and the constructor casts that slot to Space, so the view with
        // this id must be a Space or a subclass.
        sViewsWithIds.put(R.id.topspace, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.sustain, 5);
        sViewsWithIds.put(R.id.clickcount, 6);
        // validfetal is the seventh and highest slot, which fixes the array length at 8 below.
        sViewsWithIds.put(R.id.validfetal, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView clickcount;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView sustain;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final android.widget.Space topspace;
    @NonNull
    public final android.widget.TextView validfetal;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFetalhistroyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in slot 0 and each mapped view at its slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clickcount = (android.widget.TextView) bindings[6];
        this.img = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflation tag is dropped here, so later bind calls on this view throw.
        this.mboundView0.setTag(null);
        this.sustain = (android.widget.TextView) bindings[5];
        this.time = (android.widget.TextView) bindings[4];
        this.tip = (android.widget.TextView) bindings[2];
        this.topspace = (android.widget.Space) bindings[1];
        this.validfetal = (android.widget.TextView) bindings[7];
        // setRootTag stores this binding on the root after all fields are assigned.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single refresh bit.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a pass is waiting.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist, so the result is always false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, and no view work follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemFetalhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFetalhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates the view and constructs this
        // type.
        return DataBindingUtil.<ItemFetalhistroyBinding>inflate(inflater, R.layout.item_fetalhistroy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFetalhistroyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFetalhistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, nothing can be attached, so the view is returned detached.
        return bind(inflater.inflate(R.layout.item_fetalhistroy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFetalhistroyBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFetalhistroyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or this layout's root after binding, fails this
        // check.
        if (!"layout/item_fetalhistroy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, tags the root and requests the first pass.
        return new ItemFetalhistroyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
