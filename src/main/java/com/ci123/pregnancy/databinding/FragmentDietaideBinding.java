/*
 * Binds the diet-aid fragment layout, whose root is a LoadingLayout, and exposes its content
 * container, text entries, tab layout, indicator image and change frame as typed fields. The
 * constructor maps a ten-slot array with the root at slot 0 and the ids at slots 1–9, casts each
 * slot into its field, tags the root and schedules a first pass. No variables or expressions are
 * bound, so that pass only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.flyco.tablayout.CommonTabLayout;
import com.weavey.loading.lib.LoadingLayout;

public class FragmentDietaideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is reserved for the root, so the nine ids fill
     * slots 1–9 and the array length is 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentcontainer, 1);
        sViewsWithIds.put(R.id.eat, 2);
        sViewsWithIds.put(R.id.symptomdiet, 3);
        sViewsWithIds.put(R.id.addnutri, 4);
        sViewsWithIds.put(R.id.movierecipes, 5);
        sViewsWithIds.put(R.id.shotlayouut, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.fl_change, 9);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 1. executeBindings
     * then sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppTextView addnutri;
    @NonNull
    public final LinearLayout contentcontainer;
    @NonNull
    public final AppTextView eat;
    @NonNull
    public final FrameLayout flChange;
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final AppTextView movierecipes;
    @NonNull
    public final LinearLayout shotlayouut;
    @NonNull
    public final AppTextView symptomdiet;
    @NonNull
    public final CommonTabLayout tablayout;

    public FragmentDietaideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One traversal of the hierarchy fills all ten slots. The CommonTabLayout and
        // LoadingLayout casts rely on the layout declaring those library classes at those
        // positions.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addnutri = (AppTextView) bindings[4];
        this.contentcontainer = (LinearLayout) bindings[1];
        this.eat = (AppTextView) bindings[2];
        this.flChange = (FrameLayout) bindings[9];
        this.indicator = (ImageView) bindings[8];
        this.loading = (LoadingLayout) bindings[0];
        // Clears the layout marker on the root after mapping, so bind on the same view would now
        // fail its tag check.
        this.loading.setTag(null);
        this.movierecipes = (AppTextView) bindings[5];
        this.shotlayouut = (LinearLayout) bindings[6];
        this.symptomdiet = (AppTextView) bindings[3];
        this.tablayout = (CommonTabLayout) bindings[7];
        // Stores this binding on the root view under a keyed tag.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock, then requests a rebind from the base class.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reports true until an executeBindings pass resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so any id and value are accepted without being stored and true
     * is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; nothing else runs in this pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Lets DataBindingUtil inflate fragment_dietaide, attaching it to root when asked, and returns
     * the matching binding.
     */
    @NonNull
    public static FragmentDietaideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil maps fragment_dietaide to this class.
     */
    @NonNull
    public static FragmentDietaideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDietaideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dietaide, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent using the default component.
     */
    @NonNull
    public static FragmentDietaideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout parameters are not resolved, then checks
     * the result through bind.
     */
    @NonNull
    public static FragmentDietaideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dietaide, null, false), bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_dietaide.
     */
    @NonNull
    public static FragmentDietaideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDietaideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact fragment_dietaide marker tag passes. A null or any other tag throws a
        // RuntimeException that quotes it.
        if (!"layout/fragment_dietaide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentDietaideBinding(bindingComponent, view);
        }
    }
}
