/*
 * Gives typed access to one food search-result row: a food picture, a title, a description and
 * four short text cells. Callers obtain it through inflate or bind, which both reach the
 * constructor; the constructor maps eight views in one pass and queues a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long guarded by a lock on this
 * object. No variables or observed fields are declared, so rebinding only resets that flag and
 * every visible value must be put into the public views by the code that owns the row.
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
 * One food search result (filled by RAdapterSearchFoodResult): picture, title, description and the
 * four period verdicts.
 */
public class ReconsItemSearchFoodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the ids' order here, not the field order below: txt_first is 4 and
        // txt_fourth is 7, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_food, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
        sViewsWithIds.put(R.id.txt_first, 4);
        sViewsWithIds.put(R.id.txt_second, 5);
        sViewsWithIds.put(R.id.txt_third, 6);
        sViewsWithIds.put(R.id.txt_fourth, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgFood;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtFirst;
    @NonNull
    public final android.widget.TextView txtFourth;
    @NonNull
    public final android.widget.TextView txtSecond;
    @NonNull
    public final android.widget.TextView txtThird;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsItemSearchFoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, consistent with onFieldChange never matching a case.
        super(bindingComponent, root, 0);
        // The 8 covers the root plus the seven ids, giving indices 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgFood = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.txtDescription = (android.widget.TextView) bindings[3];
        this.txtFirst = (android.widget.TextView) bindings[4];
        // txtFourth is declared right after txtFirst but reads slot 7, so each cast must follow
        // the table above rather than the field order.
        this.txtFourth = (android.widget.TextView) bindings[7];
        this.txtSecond = (android.widget.TextView) bindings[5];
        this.txtThird = (android.widget.TextView) bindings[6];
        this.txtTitle = (android.widget.TextView) bindings[2];
        // Links this binding to the root view for later lookup from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; setting it marks the row as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // on other threads.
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
        // Every id is refused, so this always returns false and the row holds no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this swap, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation is done by DataBindingUtil with recons_item_search_food, attaching to root
        // only when asked.
        return DataBindingUtil.<ReconsItemSearchFoodBinding>inflate(inflater, R.layout.recons_item_search_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the tag and build the binding.
        return bind(inflater.inflate(R.layout.recons_item_search_food, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemSearchFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemSearchFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with a null tag, fails with a RuntimeException
        // naming the tag it found.
        if (!"layout/recons_item_search_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemSearchFoodBinding(bindingComponent, view);
    }
}
