/*
 * Ties the bind-phone layout's views to fields and styles three of them once, on the first binding
 * pass. The layout has no data variables. The constructor maps the view tree into a slot array,
 * stores each view, then calls invalidateAll; that sets the single dirty bit and requests a
 * rebind, which executeBindings consumes. Every static inflate and bind factory ends in the
 * constructor, and bind checks the root view's layout tag before building.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class ReconsActivityBindPhoneBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the array returned by mapBindings: slots 4 to 6
        // come from here, and slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_bind_phone, 4);
        sViewsWithIds.put(R.id.edt_code, 5);
        sViewsWithIds.put(R.id.btn_send_code, 6);
    }
    @NonNull
    public final com.ci123.common.flashy.AppToolBar barBindPhone;
    @NonNull
    public final android.widget.Button btnSendCode;
    @NonNull
    public final android.widget.EditText edtCode;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout phoneLayout;
    @NonNull
    private final android.widget.TextView txtPhoneLabel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityBindPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, indices 0 to 6, one per view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.barBindPhone = (com.ci123.common.flashy.AppToolBar) bindings[4];
        this.btnSendCode = (android.widget.Button) bindings[6];
        this.edtCode = (android.widget.EditText) bindings[5];
        this.edtPhone = (android.widget.EditText) bindings[1];
        this.edtPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLayout = (android.widget.RelativeLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.txtPhoneLabel = (android.widget.TextView) bindings[3];
        this.txtPhoneLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the shape styling is applied even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a full refresh and the initial bind are the same state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; the method returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means an invalidateAll during the pass
            // sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view gets a fixed style string through diyShape; txtPhoneLabel differs from the
            // other two only in its second value.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.edtPhone, "#ffffff,#f3f3f3,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.phoneLayout, "#ffffff,#f3f3f3,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.txtPhoneLabel, "#ffffff,#65C4AA,5,0");
        }
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReconsActivityBindPhoneBinding>inflate(inflater, R.layout.recons_activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.recons_activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityBindPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, raises a
        // RuntimeException that reports the actual tag.
        if (!"layout/recons_activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityBindPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
