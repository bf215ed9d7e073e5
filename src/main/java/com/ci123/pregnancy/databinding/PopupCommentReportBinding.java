/*
 * Binds a comment report popup layout: a root RelativeLayout, an animated LinearLayout, a popup
 * container and five report option TextViews. Its one binding passes a fixed string to
 * BindingAdapters.diyShape for layoutReportAnim. Since that call takes no variable input, it runs
 * only when the invalidate-all bit 0x2 is set, after construction or an explicit invalidateAll.
 * The Op string is kept in mOp for getOp, but setOp marks no dirty bit. Callers reach the options
 * through the public fields.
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

public class PopupCommentReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 are located by view id. The root (slot 0) and layoutReportAnim (slot 1) are
        // located by their binding tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.layout_report_popup, 2);
        sViewsWithIds.put(R.id.txt_report_1, 3);
        sViewsWithIds.put(R.id.txt_report_2, 4);
        sViewsWithIds.put(R.id.txt_report_3, 5);
        sViewsWithIds.put(R.id.txt_report_4, 6);
        sViewsWithIds.put(R.id.txt_report_5, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutReportAnim;
    @NonNull
    public final android.widget.RelativeLayout layoutReportPopup;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView txtReport1;
    @NonNull
    public final TextView txtReport2;
    @NonNull
    public final TextView txtReport3;
    @NonNull
    public final TextView txtReport4;
    @NonNull
    public final TextView txtReport5;
    // variables
    @Nullable
    private String mOp;

    public PopupCommentReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots, indexes 0 through 7, and each cast below must keep the index
        // used in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutReportAnim = (android.widget.LinearLayout) bindings[1];
        this.layoutReportAnim.setTag(null);
        this.layoutReportPopup = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtReport1 = (TextView) bindings[3];
        this.txtReport2 = (TextView) bindings[4];
        this.txtReport3 = (TextView) bindings[5];
        this.txtReport4 = (TextView) bindings[6];
        this.txtReport5 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the bit that executeBindings tests, so the next pass reapplies the
                // shape.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is accepted. For any other id the method returns false and leaves mOp
        // unchanged. A value that is not a String throws ClassCastException.
        if (56 == variableId) {
            setOp((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOp(@Nullable String Op) {
        this.mOp = Op;
    }
    @Nullable
    public String getOp() {
        return mOp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost: its bit lands after the clear and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the shape is applied.
        // A later pass that finds the bit clear does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutReportAnim, "#333333,#ffffff,10,0");
        }
    }

    @NonNull
    public static PopupCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses root for layout params and adds the view to it only when
        // attachToRoot is true.
        return (PopupCommentReportBinding) DataBindingUtil.inflate(inflater, R.layout.popup_comment_report, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_comment_report, null, false), bindingComponent);
    }

    @NonNull
    public static PopupCommentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout has a different root tag and is rejected with that tag in the
        // message.
        if (!"layout/popup_comment_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCommentReportBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutReportAnim, "#333333,#ffffff,10,0")
    flag mapping end*/
}
