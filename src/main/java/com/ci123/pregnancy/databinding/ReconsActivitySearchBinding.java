/*
 * Exposes the search screen's layout as typed final fields and declares no data variables. The
 * root and seven id-tagged views are collected into an eight-slot array and cast into fields.
 * Inflate and bind factories build the binding from a new or an existing view, checking the root's
 * layout tag first. One dirty flag only tracks whether a pass is pending; executeBindings clears
 * it without setting any view property.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ReconsActivitySearchBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created or forwarded to.
        sIncludes = null;
        // Maps view ids to slots 1 to 7; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_search, 1);
        sViewsWithIds.put(R.id.img_left, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.img_right, 4);
        sViewsWithIds.put(R.id.txt_cancel, 5);
        sViewsWithIds.put(R.id.table_search, 6);
        sViewsWithIds.put(R.id.page_content, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView imgLeft;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager pageContent;
    @NonNull
    public final android.support.design.widget.TabLayout tableSearch;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar tbSearch;
    @NonNull
    public final android.widget.TextView txtCancel;

    public ReconsActivitySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The 8 is the root plus seven ids. The indices below must match sViewsWithIds, or the
        // casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtSearch = (android.widget.EditText) bindings[3];
        this.imgLeft = (android.widget.ImageView) bindings[2];
        this.imgRight = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-marker tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.pageContent = (com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager) bindings[7];
        this.tableSearch = (android.support.design.widget.TabLayout) bindings[6];
        this.tbSearch = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.txtCancel = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single defined bit, which is mapped to null in the flag
                // table.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing; no variable slots are defined.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so hasPendingBindings returns false afterwards. No view
        // is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving recons_activity_search to this binding
        // class.
        return (ReconsActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.recons_activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.recons_activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws a RuntimeException with the tag that
        // was found.
        if (!"layout/recons_activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivitySearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
