/*
 * Binds the vc_remind_baby_notice layout, exposing two ImageViews and six TextViews, and holds an
 * optional Notice value. The constructor maps the tree into a nine-slot array, assigns each field
 * from its slot, clears the root's layout tag, stores the binding on the root and calls
 * invalidateAll. The three dirty-flag methods read and write mDirtyFlags only under the object's
 * lock. The static inflate overloads either go through DataBindingUtil with a parent or inflate
 * detached and call bind, which checks the tag before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.view.View;

import com.ci123.pregnancy.R;

public class VcRemindBabyNoticeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the eight named views slots 1 to 8; slot 0 is the root, which is why the constructor
     * asks for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_change, 2);
        sViewsWithIds.put(R.id.txt_sub_title, 3);
        sViewsWithIds.put(R.id.txt_content, 4);
        sViewsWithIds.put(R.id.txt_useful, 5);
        sViewsWithIds.put(R.id.img_previous, 6);
        sViewsWithIds.put(R.id.txt_index, 7);
        sViewsWithIds.put(R.id.img_next, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgNext;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgPrevious;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtChange;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtIndex;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtSubTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtUseful;
    // variables
    @android.support.annotation.Nullable
    private com.ci123.recons.vo.remind.baby.Notice mBabyNotice;

    public VcRemindBabyNoticeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The zero passed here is the count of observable fields, matching the case-less
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Each cast below relies on the layout declaring the matching view type; a mismatch throws
        // ClassCastException while constructing.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgNext = (android.widget.ImageView) bindings[8];
        this.imgPrevious = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag after it has served its purpose. Because this view is the root,
        // bind would now reject it.
        this.mboundView0.setTag(null);
        this.txtChange = (android.widget.TextView) bindings[2];
        this.txtContent = (android.widget.TextView) bindings[4];
        this.txtIndex = (android.widget.TextView) bindings[7];
        this.txtSubTitle = (android.widget.TextView) bindings[3];
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtUseful = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Must follow all field assignments; it resets the flags to 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines, so a pending state is always exactly 0x2 after
                // this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero value, for example 0x2 right after construction; it is
            // false only after executeBindings.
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
            // Only id 10 is accepted. A value of another type throws ClassCastException, and
            // unknown ids return false.
            case 10 :
                setBabyNotice((com.ci123.recons.vo.remind.baby.Notice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only keeps the reference; mDirtyFlags is left unchanged and no rebind is requested.
     */
    public void setBabyNotice(@android.support.annotation.Nullable com.ci123.recons.vo.remind.baby.Notice BabyNotice) {
        this.mBabyNotice = BabyNotice;
    }
    @android.support.annotation.Nullable
    public com.ci123.recons.vo.remind.baby.Notice getBabyNotice() {
        return mBabyNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported as handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one synchronized block keeps concurrent
            // invalidateAll calls from being lost midway.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent and attach flag to DataBindingUtil along with the given component.
     */
    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VcRemindBabyNoticeBinding>inflate(inflater, com.ci123.pregnancy.R.layout.vc_remind_baby_notice, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent leaves the inflated tree detached. bind then enforces the tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.vc_remind_baby_notice, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyNoticeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of vc_remind_baby_notice passes. A null or different tag throws with that
        // tag in the message.
        if (!"layout/vc_remind_baby_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyNoticeBinding(bindingComponent, view);
    }
}
