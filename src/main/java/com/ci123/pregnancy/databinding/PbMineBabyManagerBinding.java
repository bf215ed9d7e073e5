/*
 * Wraps the pb_mine_baby_manager layout in typed fields for its toolbar, loading layout, container
 * and add-baby text view, and styles that text view once per invalidation. The bind and inflate
 * factories check the root's layout tag and then call the constructor. The constructor reads each
 * view from the array that mapBindings returns and calls invalidateAll. The dirty flag that
 * invalidateAll sets is consumed by executeBindings, which applies a fixed shape through
 * BindingAdapters. No variables or observables are bound, so nothing else triggers a rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.weavey.loading.lib.LoadingLayout;

public class PbMineBabyManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the mapBindings array. Slots 0 and 1 are not listed:
        // the root and tvAddBaby are found through their layout tags instead.
        sViewsWithIds.put(R.id.bar_set, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AppToolBar barSet;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final TextView tvAddBaby;

    public PbMineBabyManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 5 covers slots 0 to 4. Each index read below must match the slot given in the
        // static block, or the cast fails.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.barSet = (AppToolBar) bindings[2];
        this.llContainer = (LinearLayout) bindings[4];
        this.loading = (LoadingLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag used to locate this view is cleared once it has been found. setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        this.tvAddBaby = (TextView) bindings[1];
        this.tvAddBaby.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so the shape styling runs on the next scheduled pass or on
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because the field
            // starts at all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no cases, so any variable id is ignored and true is returned.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock that invalidateAll also takes. An
        // invalidation arriving during the pass therefore stays set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Applies a fixed style string to the add-baby view. After construction dirtyFlags
                // is 1, and 1 & 0x1 is nonzero, so this runs once for each invalidation.
                BindingAdapters.diyShape(this.tvAddBaby, "#65C4AA,#00000000,20,1");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static PbMineBabyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbMineBabyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding registered for it. The cast
        // relies on that layout being registered to this class.
        return (PbMineBabyManagerBinding)DataBindingUtil.<PbMineBabyManagerBinding>inflate(inflater, com.ci123.pregnancy.R.layout.pb_mine_baby_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbMineBabyManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbMineBabyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks the root's
        // tag.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.pb_mine_baby_manager, null, false), bindingComponent);
    }
    @NonNull
    public static PbMineBabyManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbMineBabyManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted. Any other view throws here
        // rather than being mis-cast into the fields.
        if (!"layout/pb_mine_baby_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbMineBabyManagerBinding(bindingComponent, view);
    }
}
