/*
 * Gives typed access to the views of the activity_myhospital layout: an AppToolBar, a
 * LoadingLayout and a StickyListHeadersListView inside a LinearLayout root. The inflate overloads
 * all end in DataBindingUtil.inflate or in bind. bind checks the root tag before the constructor
 * maps the views into final fields. The single dirty bit is set on construction and cleared when
 * bindings execute, with nothing else to bind.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

/**
 * Binding for activity_myhospital.
 */
public class ActivityMyhospitalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot: toolbar 1, loading layout 2, sticky list 3; a view id not in
        // this table gets no field.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.mStickyListHeadersListView, 3);
    }
    // views
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final se.emilsjolander.stickylistheaders.StickyListHeadersListView mStickyListHeadersListView;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolBar;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyhospitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 slots are the root at 0 and the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag only identifies the layout; once it is cleared, bind on this view
        // no longer passes.
        this.mboundView0.setTag(null);
        this.mStickyListHeadersListView = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[3];
        this.toolBar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones flag value is replaced here by 0x1, the only bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id, telling the caller this binding holds no such variable.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ids are handled, matching the 0 local field count passed to the super constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero under the lock, ending the pending state set by invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMyhospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyhospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, which also supplies the layout params; attachToRoot decides whether
        // the view is added.
        return DataBindingUtil.<ActivityMyhospitalBinding>inflate(inflater, R.layout.activity_myhospital, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyhospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyhospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_myhospital, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyhospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyhospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a view from any other layout, or one already bound, whose tag no longer
        // matches.
        if (!"layout/activity_myhospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyhospitalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
