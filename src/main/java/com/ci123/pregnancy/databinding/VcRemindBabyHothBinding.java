/*
 * Binds the vc_remind_baby_hoth layout, exposing its icon ImageView and title TextView and holding
 * an optional Hoth value. The constructor fills a three-slot array, clears the root's tag, stores
 * the binding on the root and calls invalidateAll. The dirty-flag methods share mDirtyFlags under
 * the object's lock. The static inflate and bind methods are the entry points, and the direct bind
 * path checks the root's layout tag first.
 */
package com.ci123.pregnancy.databinding;

import android.view.View;

import com.ci123.pregnancy.R;

public class VcRemindBabyHothBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the icon and the title, and slot 0 holds the root, which gives the array
     * size of 3 used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgIcon;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @android.support.annotation.Nullable
    private com.ci123.recons.vo.remind.baby.Hoth mBabyHoth;

    public VcRemindBabyHothBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable fields are registered, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // The casts below must match the view types in the layout, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it. Calling bind again on this same
        // root therefore throws.
        this.mboundView0.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Called last, once every field is set, to replace the all-ones start value with 0x2 and
        // request a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, leaving exactly 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings brings the value back to 0.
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
            // Only id 7 is accepted, and a non-Hoth value throws ClassCastException. Other ids
            // return false without changing anything.
            case 7 :
                setBabyHoth((com.ci123.recons.vo.remind.baby.Hoth) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; mDirtyFlags stays as it was and no rebind is requested.
     */
    public void setBabyHoth(@android.support.annotation.Nullable com.ci123.recons.vo.remind.baby.Hoth BabyHoth) {
        this.mBabyHoth = BabyHoth;
    }
    @android.support.annotation.Nullable
    public com.ci123.recons.vo.remind.baby.Hoth getBabyHoth() {
        return mBabyHoth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock so a concurrent invalidateAll cannot be
        // half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VcRemindBabyHothBinding>inflate(inflater, com.ci123.pregnancy.R.layout.vc_remind_baby_hoth, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached, then applies the same tag check as
        // bind.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.vc_remind_baby_hoth, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyHothBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of vc_remind_baby_hoth carries this tag. Any other view, including one
        // with a null tag, throws.
        if (!"layout/vc_remind_baby_hoth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyHothBinding(bindingComponent, view);
    }
}
