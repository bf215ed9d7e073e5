/*
 * Makes the views of the recons_activity_comment_building layout available as fields: toolbar,
 * loadingLayout, refreshLayout, recyclerView and the input row of edtCommentInput and
 * txtCommentSend. mapBindings fills a seven-slot array whose indices come from the static id
 * table, with the root LinearLayout at 0, and the constructor casts each slot. The inflate
 * overloads lead through DataBindingUtil or through bind, which checks the root tag first. The
 * class holds no variables; mDirtyFlags, read and written under the instance lock, is its only
 * mutable state.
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
 * Comment thread screen: toolbar, the reply list inside the loading layout, and the reply input row.
 */
public class ReconsActivityCommentBuildingBinding extends ViewDataBinding {

    /**
     * No included layouts, so every field comes from the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids in slots 1 to 6; the input row, edt_comment_input and txt_comment_send, takes
        // the last two slots, and the constructor casts those to EditText and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.edt_comment_input, 5);
        sViewsWithIds.put(R.id.txt_comment_send, 6);
    }

    // views
    @NonNull
    public final android.widget.EditText edtCommentInput;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final android.widget.TextView txtCommentSend;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsActivityCommentBuildingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids. Adding a view to the table without raising this
        // count would put its slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtCommentInput = (android.widget.EditText) bindings[5];
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        // Cast to TextView; if the layout ever placed another view type at this id, the cast would
        // fail at construction.
        this.txtCommentSend = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to one pending bit, replacing the all-ones start value, before
                // requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Overwrites the initial true, so every variable id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every change unhandled; the method reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the zeroing share one lock with invalidateAll, so a rebind request made
            // in between cannot be wiped without notice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsActivityCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is used for the new view, and the view is added to it only when attachToRoot
        // is true.
        return DataBindingUtil.<ReconsActivityCommentBuildingBinding>inflate(inflater, R.layout.recons_activity_comment_building, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityCommentBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.recons_activity_comment_building, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityCommentBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCommentBuildingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and is refused with a
        // RuntimeException that quotes it.
        if (!"layout/recons_activity_comment_building_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityCommentBuildingBinding(bindingComponent, view);
    }
}
