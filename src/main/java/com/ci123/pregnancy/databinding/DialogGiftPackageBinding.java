/*
 * Wraps the inflated gift-package dialog layout and hands out its title, description, guideline,
 * four price/description text pairs and button as typed fields. Construction maps the view tree
 * once into an array, casts each slot into a final field, tags the root with this binding and
 * marks it dirty. The layout binds no variables or expressions, so each rebind only clears the
 * dirty flag. Every static inflate and bind path ends in the constructor.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class DialogGiftPackageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id the binding needs to its slot in the array built by mapBindings. Slot 0 is
     * the root, so the ids start at 1, and the highest slot, 12, gives the array size of 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.guide_horizontal, 3);
        sViewsWithIds.put(R.id.tv_1_price, 4);
        sViewsWithIds.put(R.id.tv_1_desc, 5);
        sViewsWithIds.put(R.id.tv_2_price, 6);
        sViewsWithIds.put(R.id.tv_2_desc, 7);
        sViewsWithIds.put(R.id.tv_3_price, 8);
        sViewsWithIds.put(R.id.tv_3_desc, 9);
        sViewsWithIds.put(R.id.tv_4_price, 10);
        sViewsWithIds.put(R.id.tv_4_desc, 11);
        sViewsWithIds.put(R.id.tv_button, 12);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Guideline guideHorizontal;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tv1Desc;
    @NonNull
    public final TextView tv1Price;
    @NonNull
    public final TextView tv2Desc;
    @NonNull
    public final TextView tv2Price;
    @NonNull
    public final TextView tv3Desc;
    @NonNull
    public final TextView tv3Price;
    @NonNull
    public final TextView tv4Desc;
    @NonNull
    public final TextView tv4Price;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public DialogGiftPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy under root once, putting the root in slot 0 and the views in
        // sViewsWithIds in slots 1–12. Each cast below depends on the layout holding that exact
        // view type at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.guideHorizontal = (Guideline) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks. Calling bind
        // on this same view again would therefore throw.
        this.mboundView0.setTag(null);
        this.tv1Desc = (TextView) bindings[5];
        this.tv1Price = (TextView) bindings[4];
        this.tv2Desc = (TextView) bindings[7];
        this.tv2Price = (TextView) bindings[6];
        this.tv3Desc = (TextView) bindings[9];
        this.tv3Price = (TextView) bindings[8];
        this.tv4Desc = (TextView) bindings[11];
        this.tv4Price = (TextView) bindings[10];
        this.tvButton = (TextView) bindings[12];
        this.tvDesc = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root under a keyed tag, so it can be found from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. The request is made outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings has run. For example, after invalidateAll the
     * flags are 1, giving true; after executeBindings they are 0, giving false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so any id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    /**
     * Nothing observable is bound, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. With no expressions to evaluate, clearing
        // them is the whole effect of the pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Inflates through DataBindingUtil, which resolves the layout id to this class and attaches
     * the view to root only when attachToRoot is true.
     */
    @NonNull
    public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component. The cast holds because DataBindingUtil returns the
     * binding type mapped to dialog_gift_package.
     */
    @NonNull
    public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGiftPackageBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_gift_package, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and the default component, then validates the view through bind.
     */
    @NonNull
    public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent means the layout root's own layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_gift_package, null, false), bindingComponent);
    }

    /**
     * Binds an already-inflated dialog_gift_package view using the default component.
     */
    @NonNull
    public static DialogGiftPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly the layout marker string. A null or different
        // tag throws, and the message shows the tag that was found.
        if (!"layout/dialog_gift_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogGiftPackageBinding(bindingComponent, view);
        }
    }
}
