/*
 * Binds the vc_remind_baby_health layout to fifteen typed view fields plus a private root, and
 * holds an optional Helper value. The constructor fills a 16-slot array from the view tree and
 * copies each slot into its field. It then clears the root's layout tag, stores the binding on the
 * root, and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. The static inflate and bind methods are the entry points;
 * the direct bind path checks the root's layout tag before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.view.View;

import com.ci123.pregnancy.R;

public class VcRemindBabyHealthBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slots run
     * from 1 to 15 and slot 0 is kept for the root, which is why the constructor asks for 16
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.txt_vaccine, 3);
        sViewsWithIds.put(R.id.txt_12, 4);
        sViewsWithIds.put(R.id.txt_13, 5);
        sViewsWithIds.put(R.id.layout_two, 6);
        sViewsWithIds.put(R.id.txt_pe, 7);
        sViewsWithIds.put(R.id.txt_22, 8);
        sViewsWithIds.put(R.id.txt_23, 9);
        sViewsWithIds.put(R.id.layout_three, 10);
        sViewsWithIds.put(R.id.txt_height, 11);
        sViewsWithIds.put(R.id.txt_32, 12);
        sViewsWithIds.put(R.id.txt_33, 13);
        sViewsWithIds.put(R.id.focus, 14);
        sViewsWithIds.put(R.id.view_grid, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView focus;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutContainer;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutOne;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutThree;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutTwo;
    /**
     * The layout's root view, always slot 0. It is private and is only used to clear its tag.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt12;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt13;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt22;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt23;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt32;
    @android.support.annotation.NonNull
    public final android.widget.TextView txt33;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtHeight;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtPe;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtVaccine;
    /**
     * The constructor's cast requires the layout's view_grid element to be a FixedGridView or a
     * subclass of it.
     */
    @android.support.annotation.NonNull
    public final com.ci123.pregnancy.view.FixedGridView viewGrid;
    // variables
    @android.support.annotation.Nullable
    private com.ci123.recons.vo.remind.baby.Helper mBabyHelper;

    public VcRemindBabyHealthBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument is the number of observable fields this binding listens to. It is
        // zero here, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills the slots using sViewsWithIds. Each cast
        // below must match the view type declared in the layout, or a ClassCastException is thrown
        // during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.focus = (android.widget.ImageView) bindings[14];
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutOne = (android.widget.LinearLayout) bindings[2];
        this.layoutThree = (android.widget.LinearLayout) bindings[10];
        this.layoutTwo = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapBindings has read it. Because this is
        // the root, passing the same view to bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.txt12 = (android.widget.TextView) bindings[4];
        this.txt13 = (android.widget.TextView) bindings[5];
        this.txt22 = (android.widget.TextView) bindings[8];
        this.txt23 = (android.widget.TextView) bindings[9];
        this.txt32 = (android.widget.TextView) bindings[12];
        this.txt33 = (android.widget.TextView) bindings[13];
        this.txtHeight = (android.widget.TextView) bindings[11];
        this.txtPe = (android.widget.TextView) bindings[7];
        this.txtVaccine = (android.widget.TextView) bindings[3];
        this.viewGrid = (com.ci123.pregnancy.view.FixedGridView) bindings[15];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the initial all-ones flags with 0x2 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only bit 0x2 is set. hasPendingBindings
                // then stays true until executeBindings clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. For example, the flags are all ones before invalidateAll,
            // 0x2 after it, and 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 6 is accepted. A value that is not a Helper makes the cast throw
            // ClassCastException, while null passes. Any other id returns false and leaves the
            // state untouched.
            case 6 :
                setBabyHelper((com.ci123.recons.vo.remind.baby.Helper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It does not change mDirtyFlags or request a rebind.
     */
    public void setBabyHelper(@android.support.annotation.Nullable com.ci123.recons.vo.remind.baby.Helper BabyHelper) {
        this.mBabyHelper = BabyHelper;
    }
    @android.support.annotation.Nullable
    public com.ci123.recons.vo.remind.baby.Helper getBabyHelper() {
        return mBabyHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification reports false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so no bit set by another thread can slip
        // in between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to DataBindingUtil with the default component, inflating against the given parent
     * and honouring attachToRoot.
     */
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VcRemindBabyHealthBinding>inflate(inflater, com.ci123.pregnancy.R.layout.vc_remind_baby_health, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned tree is detached. The result then goes through
     * bind's tag check.
     */
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.vc_remind_baby_health, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHealthBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout. A null tag also fails and shows as "null"
        // in the message.
        if (!"layout/vc_remind_baby_health_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyHealthBinding(bindingComponent, view);
    }
}
