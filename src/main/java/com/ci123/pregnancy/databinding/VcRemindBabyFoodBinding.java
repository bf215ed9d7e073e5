/*
 * Wraps an inflated vc_remind_baby_food tree, holds a Food object under BR.babyFood, and exposes
 * txtTip, txtDescription, rvFood and txtWeekNotice as public fields. setBabyFood stores the
 * object, sets bit 0x1, and asks for a rebind. executeBindings takes and clears the flags under
 * the lock and reads the stored food, but it writes none of the four views, so they are filled
 * through the public fields. Creation runs through the static inflate and bind methods, which
 * check the root tag before constructing.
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
 * Baby food block (BR.babyFood): what to eat (txtTip), the nutrition point, the food cards (rvFood,
 * directly in the LinearLayout root) and the recipe link (txtWeekNotice). BabyFoodViewController fills
 * the views.
 */
public class VcRemindBabyFoodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All four views are id-only, numbered 1 to 4 after the root's slot 0.
        sViewsWithIds.put(R.id.txt_tip, 1);
        sViewsWithIds.put(R.id.txt_description, 2);
        sViewsWithIds.put(R.id.rv_food, 3);
        sViewsWithIds.put(R.id.txt_week_notice, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFood;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtTip;
    @NonNull
    public final android.widget.TextView txtWeekNotice;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.baby.Food mBabyFood;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindBabyFoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root and the four id views. The casts below index into them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only bound view, so it alone has its binding tag cleared.
        this.mboundView0.setTag(null);
        this.rvFood = (android.support.v7.widget.RecyclerView) bindings[3];
        this.txtDescription = (android.widget.TextView) bindings[2];
        this.txtTip = (android.widget.TextView) bindings[1];
        this.txtWeekNotice = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; 0x1 belongs to babyFood.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the flags, whether they came from invalidateAll or from
            // setBabyFood.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.babyFood is taken, and any other id returns false. A non-Food value throws
        // ClassCastException at the cast.
        if (BR.babyFood == variableId) {
            setBabyFood((com.ci123.recons.vo.remind.baby.Food) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabyFood(@Nullable com.ci123.recons.vo.remind.baby.Food BabyFood) {
        this.mBabyFood = BabyFood;
        synchronized(this) {
            // Sets the babyFood bit, then notifies property listeners of BR.babyFood before
            // requesting the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.babyFood);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.baby.Food getBabyFood() {
        return mBabyFood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (super got 0), so changes inside the Food never dirty
        // this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a set during the pass leaves new bits for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.baby.Food babyFood = mBabyFood;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindBabyFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<VcRemindBabyFoodBinding>inflate(inflater, R.layout.vc_remind_baby_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindBabyFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.vc_remind_baby_food, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindBabyFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBabyFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from vc_remind_baby_food, or one whose tag was replaced, throws
        // RuntimeException.
        if (!"layout/vc_remind_baby_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyFoodBinding(bindingComponent, view);
    }
}
