/*
 * Holds typed references to the header_home_customize layout: a RelativeLayout root with an
 * ImageView and two TextViews. HomeCustomizeCheckBinding includes this layout and receives an
 * instance of this class for it, so invalidating or executing that parent also drives this
 * binding's flags. Nothing is bound from data here; the flag methods only track whether the one
 * bit 0x1 is set.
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
 * Binding for header_home_customize.
 */
public class HeaderHomeCustomizeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order listed here, not the order of the fields; the constructor
        // must read the same indices.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_right, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtRight;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderHomeCustomizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is one more than the highest slot, 3, since slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker from the root once the views are mapped.
        this.mboundView0.setTag(null);
        this.txtRight = (android.widget.TextView) bindings[3];
        this.txtTitle = (android.widget.TextView) bindings[2];
        // Links the root view to this binding so the library can return it for that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing loses nothing here because 0x1 is the only bit the
                // layout defines.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run at once, so several invalidations can collapse into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A parent that includes this layout also reports pending work while this is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: there are no observed fields, so every change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view values are set from them.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HeaderHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderHomeCustomizeBinding>inflate(inflater, R.layout.header_home_customize, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout attributes that need a parent are not applied.
        return bind(inflater.inflate(R.layout.header_home_customize, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderHomeCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderHomeCustomizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound whose marker was cleared, fails here
        // with a RuntimeException.
        if (!"layout/header_home_customize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderHomeCustomizeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
