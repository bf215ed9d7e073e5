/*
 * Holds typed references to the views of a header layout: a Lottie animation view, several
 * container layouts and the TextViews for hint text, week and day, size and weight. It declares no
 * variables and binds no expressions, so executeBindings only clears the dirty flags, and callers
 * set text and visibility through the public fields directly. Every static inflate and bind method
 * ends in the constructor, where mapBindings fills one array and each field is cast from it.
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
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class PbVcRemindHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These slots run from 1
     * to 21; slot 0 is reserved for the root FrameLayout, which is found through its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.baby_anim_lv, 2);
        sViewsWithIds.put(R.id.ll_hint_frame, 3);
        sViewsWithIds.put(R.id.tv_hint_content, 4);
        sViewsWithIds.put(R.id.layout_baby_info, 5);
        sViewsWithIds.put(R.id.layout_date, 6);
        sViewsWithIds.put(R.id.txt_date_pre, 7);
        sViewsWithIds.put(R.id.tv_week, 8);
        sViewsWithIds.put(R.id.txt_date_mid1, 9);
        sViewsWithIds.put(R.id.txt_date_mid2, 10);
        sViewsWithIds.put(R.id.tv_day, 11);
        sViewsWithIds.put(R.id.txt_date_suf, 12);
        sViewsWithIds.put(R.id.txt_distant_pre, 13);
        sViewsWithIds.put(R.id.layout_baby_size, 14);
        sViewsWithIds.put(R.id.layout_hw, 15);
        sViewsWithIds.put(R.id.txt_weight_pre, 16);
        sViewsWithIds.put(R.id.txt_weight, 17);
        sViewsWithIds.put(R.id.txt_hw_middle, 18);
        sViewsWithIds.put(R.id.txt_height, 19);
        sViewsWithIds.put(R.id.txt_similar, 20);
        sViewsWithIds.put(R.id.txt_mama_change, 21);
    }
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView babyAnimLv;
    @NonNull
    public final android.widget.RelativeLayout layoutBabyInfo;
    @NonNull
    public final android.widget.RelativeLayout layoutBabySize;
    @NonNull
    public final android.widget.LinearLayout layoutDate;
    @NonNull
    public final android.widget.RelativeLayout layoutHw;
    @NonNull
    public final android.widget.LinearLayout llHintFrame;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHintContent;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView txtDateMid1;
    @NonNull
    public final TextView txtDateMid2;
    @NonNull
    public final TextView txtDatePre;
    @NonNull
    public final TextView txtDateSuf;
    @NonNull
    public final TextView txtDistantPre;
    @NonNull
    public final TextView txtHeight;
    @NonNull
    public final TextView txtHwMiddle;
    @NonNull
    public final TextView txtMamaChange;
    @NonNull
    public final TextView txtSimilar;
    @NonNull
    public final TextView txtWeight;
    @NonNull
    public final TextView txtWeightPre;

    public PbVcRemindHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 22 is the root plus the 21 id-mapped views. Each cast below must use the
        // same index as the static block, or the field gets the wrong view or throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.babyAnimLv = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.layoutBabyInfo = (android.widget.RelativeLayout) bindings[5];
        this.layoutBabySize = (android.widget.RelativeLayout) bindings[14];
        this.layoutDate = (android.widget.LinearLayout) bindings[6];
        this.layoutHw = (android.widget.RelativeLayout) bindings[15];
        this.llHintFrame = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag, and it is cleared once the root has been mapped.
        this.mboundView0.setTag(null);
        this.tvDay = (TextView) bindings[11];
        this.tvHint = (TextView) bindings[1];
        this.tvHintContent = (TextView) bindings[4];
        this.tvWeek = (TextView) bindings[8];
        this.txtDateMid1 = (TextView) bindings[9];
        this.txtDateMid2 = (TextView) bindings[10];
        this.txtDatePre = (TextView) bindings[7];
        this.txtDateSuf = (TextView) bindings[12];
        this.txtDistantPre = (TextView) bindings[13];
        this.txtHeight = (TextView) bindings[19];
        this.txtHwMiddle = (TextView) bindings[18];
        this.txtMamaChange = (TextView) bindings[21];
        this.txtSimilar = (TextView) bindings[20];
        this.txtWeight = (TextView) bindings[17];
        this.txtWeightPre = (TextView) bindings[16];
        // Records this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has. It stays set until the first
                // executeBindings run, so hasPendingBindings reports true right after
                // construction.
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

    /**
     * Accepts and drops every variable id, returning true for each one, because the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step; with no bindings to apply, that is
            // all a pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PbVcRemindHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The call goes through DataBindingUtil, so the parent supplies layout params, and the
        // view is added to it only when attachToRoot is true.
        return (PbVcRemindHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.pb_vc_remind_header, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbVcRemindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then passes the result through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.pb_vc_remind_header, null, false), bindingComponent);
    }

    @NonNull
    public static PbVcRemindHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbVcRemindHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, such as a view inflated from
        // another file, with a RuntimeException that includes the tag it found.
        if (!"layout/pb_vc_remind_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbVcRemindHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
