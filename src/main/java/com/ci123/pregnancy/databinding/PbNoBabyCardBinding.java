/*
 * Gives typed access to the frame root and five text views of the pb_no_baby_card layout, and
 * draws a fixed shape on the add-baby view. Every factory ends in bind, which checks the root tag
 * before calling the constructor. The constructor indexes the mapped views and leaves one dirty
 * flag set. executeBindings clears that flag and calls BindingAdapters.squareCircle. With no
 * variables bound, later passes happen only after invalidateAll is called again.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class PbNoBabyCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (tvAddBaby) are absent
        // here and are located through layout tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_has_baby, 3);
        sViewsWithIds.put(R.id.tv_baby_birth, 4);
        sViewsWithIds.put(R.id.tv_switch_to_baby, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView tvAddBaby;
    @NonNull
    public final TextView tvBabyBirth;
    @NonNull
    public final TextView tvHasBaby;
    @NonNull
    public final TextView tvSwitchToBaby;
    @NonNull
    public final TextView tvTitle;

    public PbNoBabyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 6 is the highest slot, 5, plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Only tag-located views have their tag cleared. The four id-located views below are left
        // untouched.
        this.rootLayout.setTag(null);
        this.tvAddBaby = (TextView) bindings[1];
        this.tvAddBaby.setTag(null);
        this.tvBabyBirth = (TextView) bindings[4];
        this.tvHasBaby = (TextView) bindings[3];
        this.tvSwitchToBaby = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, covers the whole layout's bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id falls through, and the result is true whatever id is passed.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-reset happens under the same lock as invalidateAll, so an invalidation
        // made mid-pass survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Runs only when bit 0x1 is set, which is the case after construction or
                // invalidateAll. For example, dirtyFlags 1 & 0x1 is 1, so the style string is
                // applied.
                BindingAdapters.squareCircle(this.tvAddBaby, "#65C4AA,#ffffff,0.5");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static PbNoBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbNoBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned object is the binding DataBindingUtil creates for pb_no_baby_card. The cast
        // holds because that layout maps to this class.
        return (PbNoBabyCardBinding)DataBindingUtil.<PbNoBabyCardBinding>inflate(inflater, com.ci123.pregnancy.R.layout.pb_no_baby_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbNoBabyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbNoBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.pb_no_baby_card, null, false), bindingComponent);
    }
    @NonNull
    public static PbNoBabyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbNoBabyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking the "layout/pb_no_baby_card_0" tag throws, so the fixed slot casts are
        // never applied to a foreign layout.
        if (!"layout/pb_no_baby_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbNoBabyCardBinding(bindingComponent, view);
    }
}
