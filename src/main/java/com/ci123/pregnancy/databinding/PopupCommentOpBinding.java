/*
 * Binds a comment action popup layout: a root RelativeLayout, an animated LinearLayout, a popup
 * container and six action TextViews for reply, share, copy, report, delete and admin. Its one
 * binding applies BindingAdapters.diyShape to layoutAnim with a fixed string argument. Because
 * that call has no inputs, it runs only when the invalidate-all bit 0x2 is set, that is, after
 * construction or an explicit invalidateAll. The Op string is stored and returned, but setting it
 * marks no dirty bit. Callers handle the actions through the public view fields.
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

public class PopupCommentOpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 8 are found by view id. Slot 0 (the root) and slot 1 (layoutAnim) are found
        // by binding tags instead, which is why the constructor clears those two tags.
        sViewsWithIds.put(R.id.layout_popup, 2);
        sViewsWithIds.put(R.id.txt_op_reply, 3);
        sViewsWithIds.put(R.id.txt_op_share, 4);
        sViewsWithIds.put(R.id.txt_op_copy, 5);
        sViewsWithIds.put(R.id.txt_op_report, 6);
        sViewsWithIds.put(R.id.txt_op_delete, 7);
        sViewsWithIds.put(R.id.txt_op_admin, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutAnim;
    @NonNull
    public final android.widget.RelativeLayout layoutPopup;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView txtOpAdmin;
    @NonNull
    public final TextView txtOpCopy;
    @NonNull
    public final TextView txtOpDelete;
    @NonNull
    public final TextView txtOpReply;
    @NonNull
    public final TextView txtOpReport;
    @NonNull
    public final TextView txtOpShare;
    // variables
    @Nullable
    private String mOp;

    public PopupCommentOpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has nine slots, indexes 0 through 8, covering the static id map plus the two
        // tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutAnim = (android.widget.LinearLayout) bindings[1];
        this.layoutAnim.setTag(null);
        this.layoutPopup = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOpAdmin = (TextView) bindings[8];
        this.txtOpCopy = (TextView) bindings[5];
        this.txtOpDelete = (TextView) bindings[7];
        this.txtOpReply = (TextView) bindings[3];
        this.txtOpReport = (TextView) bindings[6];
        this.txtOpShare = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings tests, so setting it alone makes the next
                // pass reapply the shape.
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
        // Id 56 is the only variable this layout accepts, and other ids return false. A value that
        // is not a String throws ClassCastException.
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
            // The flags are read and cleared under the lock, so a rebind requested while a pass
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor replaces the all-ones start value with 0x2, so the first pass sees 0x2 &
        // 0x2 as nonzero and applies the shape. Later passes skip it unless invalidateAll runs
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutAnim, "#333333,#ffffff,10,0");
        }
    }

    @NonNull
    public static PopupCommentOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupCommentOpBinding) DataBindingUtil.inflate(inflater, R.layout.popup_comment_op, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static PopupCommentOpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentOpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then checks it through bind.
        return bind(inflater.inflate(R.layout.popup_comment_op, null, false), bindingComponent);
    }

    @NonNull
    public static PopupCommentOpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCommentOpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, before the constructor casts
        // its children.
        if (!"layout/popup_comment_op_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCommentOpBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutAnim, "#333333,#ffffff,10,0")
    flag mapping end*/
}
