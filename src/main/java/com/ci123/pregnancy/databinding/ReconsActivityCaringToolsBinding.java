/*
 * Gives typed access to the recons_activity_caring_tools layout. The constructor asks mapBindings
 * for four slots; the static id table decides where toolbar, loadingLayout and gridView land, and
 * the root LinearLayout takes slot 0. The static inflate and bind overloads lead either to
 * DataBindingUtil.inflate or to bind, which checks the root tag and then runs the constructor.
 * With no bindable variables, mDirtyFlags is the only mutable state, and it is guarded by this
 * object's lock.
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
 * Caring tools screen: toolbar and the tools list inside the loading layout.
 */
public class ReconsActivityCaringToolsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings fills slots only from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot its view fills. Keep these in step with the casts in the
        // constructor, because a slot holding the wrong view type fails its cast at bind time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.grid_view, 3);
    }

    // views
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersGridView gridView;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsActivityCaringToolsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, then toolbar 1, loadingLayout 2 and gridView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.gridView = (com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersGridView) bindings[3];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings stays true
                // until the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id because this binding declares no variables, so callers get false for
        // anything they pass.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no field is observed, so no change can cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a concurrent invalidateAll
            // lands either before, and is cleared, or after, and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsActivityCaringToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCaringToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id together with the caller's parent; with attachToRoot true the
        // inflated view is added to root.
        return DataBindingUtil.<ReconsActivityCaringToolsBinding>inflate(inflater, R.layout.recons_activity_caring_tools, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityCaringToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCaringToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.recons_activity_caring_tools, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityCaringToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCaringToolsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's name with the suffix _0; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/recons_activity_caring_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityCaringToolsBinding(bindingComponent, view);
    }
}
