/*
 * Wraps the inflated circles-list header layout in an object that exposes its root and three views
 * with ids as final fields, and it holds no data variables. Instances come from the static inflate
 * or bind methods. These check the root's layout tag, and then the constructor maps views into
 * slots, clears that tag, stores the binding on the root and marks it dirty. The only mutable
 * state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's own lock.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Head of the circles list: the same-age block (title and circle tiles).
 */
public class ReconsCirclesListTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are indexes into the array that mapBindings returns. Slot 0 is the tagged
        // root, which is why the count passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top, 1);
        sViewsWithIds.put(R.id.txt_top_title, 2);
        sViewsWithIds.put(R.id.llayout_top_container, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llayoutTop;
    @NonNull
    public final android.widget.LinearLayout llayoutTopContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtTopTitle;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsCirclesListTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and places each view at the slot given above. The
        // casts that follow need those ids to name views of exactly these widget types, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llayoutTop = (android.widget.LinearLayout) bindings[1];
        this.llayoutTopContainer = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag removes the layout marker that bind tested, so calling bind again
        // on the same root throws. setRootTag then stores this binding on the root so it can be
        // looked up later.
        this.mboundView0.setTag(null);
        this.txtTopTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all 64 bits once super returns. This narrows the word
                // to 1, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variable, so every id is refused and the caller always gets
        // false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so the result is always false and a field change
        // never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside one lock means a concurrent invalidateAll either lands
            // first and is consumed here, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsCirclesListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component has been set as the DataBindingUtil default; with attachToRoot
        // true the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCirclesListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsCirclesListTopBinding>inflate(inflater, R.layout.recons_circles_list_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsCirclesListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCirclesListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the layout parameters of the root element in the XML are not
        // applied, so the caller must supply them when adding the view.
        return bind(inflater.inflate(R.layout.recons_circles_list_top, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsCirclesListTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCirclesListTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails this equals test. The resulting
        // RuntimeException shows the tag it found, which makes an already bound view easy to spot.
        if (!"layout/recons_circles_list_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsCirclesListTopBinding(bindingComponent, view);
    }
}
