/*
 * Binds the baby breast-record fragment layout and exposes the feed radio group, its breast and
 * bottle buttons, and the single- and double-direction rectangle charts as typed fields. The
 * constructor maps the tree into a six-slot array, assigns each field from its slot, then tags the
 * root and requests a first rebind. The layout has no variables, so the rebind only resets the
 * dirty flag, and this binding writes nothing into these views.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.view.baby.DoubleDirectionRectChart;
import com.ci123.recons.ui.remind.view.baby.SingleDirectionRectChart;

public class FragmentBabyBreastRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the five views with ids. Slot 0 is the ConstraintLayout root, so the array
     * needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_feed, 1);
        sViewsWithIds.put(R.id.rb_breast, 2);
        sViewsWithIds.put(R.id.rb_feed_bottle, 3);
        sViewsWithIds.put(R.id.rect_single, 4);
        sViewsWithIds.put(R.id.rect_double, 5);
    }

    /**
     * Negative one sets all 64 bits. The constructor's invalidateAll replaces it with 1 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RadioButton rbBreast;
    @NonNull
    public final RadioButton rbFeedBottle;
    @NonNull
    public final DoubleDirectionRectChart rectDouble;
    @NonNull
    public final SingleDirectionRectChart rectSingle;
    @NonNull
    public final RadioGroup rgFeed;

    public FragmentBabyBreastRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The chart casts rely on rect_single and rect_double being declared in the layout as
        // those chart classes. A different view type there makes construction throw
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root, so calling bind on this view a second time
        // throws.
        this.mboundView0.setTag(null);
        this.rbBreast = (RadioButton) bindings[2];
        this.rbFeedBottle = (RadioButton) bindings[3];
        this.rectDouble = (DoubleDirectionRectChart) bindings[5];
        this.rectSingle = (SingleDirectionRectChart) bindings[4];
        this.rgFeed = (RadioGroup) bindings[1];
        // Attaches this binding to the root view so that later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind to queue an executeBindings
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it never
     * sees a half-written long.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No layout variables exist, so the id and value are ignored and every call returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    /**
     * No observable fields are registered, so this always declines a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole effect of this pass, and it turns hasPendingBindings
        // false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Inflation path that can attach the view to a parent. DataBindingUtil picks this binding
     * class from the layout id.
     */
    @NonNull
    public static FragmentBabyBreastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBabyBreastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBabyBreastRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_baby_breast_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent using the default component, then goes through bind's tag check.
     */
    @NonNull
    public static FragmentBabyBreastRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_baby_breast_record with no parent and hands the view to bind, so a layout
     * without the marker tag fails there.
     */
    @NonNull
    public static FragmentBabyBreastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_baby_breast_record, null, false), bindingComponent);
    }

    /**
     * Binds a view that was already inflated elsewhere.
     */
    @NonNull
    public static FragmentBabyBreastRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBabyBreastRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the exact marker tag. Any other value, including null, raises a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_baby_breast_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBabyBreastRecordBinding(bindingComponent, view);
        }
    }
}
