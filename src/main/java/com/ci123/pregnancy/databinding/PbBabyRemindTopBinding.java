/*
 * Binds a PBBabyRemindTop to a LinearLayout with a tag label and a title. setTop stores the
 * object, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the bits under the object's lock, then sets the tag's background color, text
 * and visibility and the title text from the stored object. The static inflate and bind methods
 * create the instance after checking the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindTop;
import com.ci123.pregnancy.R;

public class PbBabyRemindTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No map is needed: both text views and the root carry binding tags, so mapBindings finds
        // them by position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTagName;
    @NonNull
    public final TextView tvTopTitle;
    // variables
    @Nullable
    private PBBabyRemindTop mTop;
    /**
     * All bits set at construction so a binding is pending until the first executeBindings;
     * invalidateAll in the constructor then sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PbBabyRemindTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 3 slots: the root at 0, the tag view at 1, the title at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTagName = (TextView) bindings[1];
        this.tvTagName.setTag(null);
        this.tvTopTitle = (TextView) bindings[2];
        this.tvTopTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2; since executeBindings tests 0x1 and 0x2 together, a
                // pending setTop is still covered.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is handled; other ids return false and do not change mTop.
        if (81 == variableId) {
            setTop((PBBabyRemindTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTop(@Nullable PBBabyRemindTop Top) {
        // A null top is allowed: the tag and title get null text, the tag background becomes color
        // 0 and the tag is hidden.
        this.mTop = Top;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a set made during a rebind is
            // picked up by a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public PBBabyRemindTop getTop() {
        return mTop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits as one step, so work requested after this line is left for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topTagColor = null;
        java.lang.String topTag = null;
        com.ci123.pb.babyremind.data.bean.PBBabyRemindTop top = mTop;
        java.lang.String topTitle = null;
        boolean topTagViewVISIBLETopTagViewGONE = false;
        int topTagVisibility = 0;
        int topTagFullColor = 0;

        // Either bit recomputes every value; nothing is read from top when both are clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // All three fields are read from the one local reference, so the values written
                // below come from the same object.
                if (top != null) {
                    // read top.listTagColor
                    topTagColor = top.listTagColor;
                    // read top.title
                    topTitle = top.title;
                    // read top.listTag
                    topTag = top.listTag;
                }


                // read Color.parseColor(top.listTagColor)
                topTagFullColor = topTagColor != null ? android.graphics.Color.parseColor(topTagColor) : 0;
                // read TextUtils.isEmpty(top.listTag)
                topTagViewVISIBLETopTagViewGONE = android.text.TextUtils.isEmpty(topTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(topTagViewVISIBLETopTagViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(top.listTag) ? View.GONE : View.VISIBLE
                topTagVisibility = topTagViewVISIBLETopTagViewGONE ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null color gives 0, a transparent ColorDrawable; a non-null string parseColor rejects
        // is not caught in this method, so the IllegalArgumentException leaves executeBindings.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTagName, android.databinding.adapters.Converters.convertColorToDrawable(topTagFullColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, topTag);
            // isEmpty is true for null or "", so a listTag of "" hides the label with GONE (no
            // space kept), while "Hot" shows it as VISIBLE.
            this.tvTagName.setVisibility(topTagVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, topTitle);
        }
    }

    @NonNull
    public static PbBabyRemindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the parent and attach when attachToRoot is true.
        return (PbBabyRemindTopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pb_baby_remind_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbBabyRemindTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by the same tag check as bind.
        return bind(inflater.inflate(R.layout.pb_baby_remind_top, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than this exact root tag, null included, throws instead of returning a
        // binding.
        if (!"layout/pb_baby_remind_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindTopBinding(bindingComponent, view);
    }
}
