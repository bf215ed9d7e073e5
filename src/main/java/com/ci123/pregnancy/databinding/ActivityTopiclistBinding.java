/*
 * Wraps the topic list screen and drives one value, a boolean refresh flag, into its
 * SwipeRefreshLayout through BindingAdapters.srRefresh. The loading layout, list, toolbar and
 * refresh layout are public fields for code to use directly. setRefresh sets bit 0x1 and
 * invalidateAll sets bit 0x2. Either bit makes the next executeBindings push the current flag, and
 * that pass clears both bits.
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

public class ActivityTopiclistBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srRefresh;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    // variables
    private boolean mRefresh;

    public ActivityTopiclistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root and the refresh layout (0 and 1) have their tags cleared, while slots
        // 2 to 4 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.srRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.srRefresh.setTag(null);
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable, and it still matches the 0x3 mask, so the first
                // pass pushes the default false into the refresh layout.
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
        if (71 == variableId) {
            // The value is cast to Boolean and then unboxed for setRefresh, so a null value throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            setRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefresh(boolean Refresh) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new value.
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public boolean getRefresh() {
        return mRefresh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock makes hasPendingBindings report false
            // once the pass has begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refresh = mRefresh;

        // Example: setRefresh(true) gives flags 0x1, and 0x1 & 0x3 is nonzero, so srRefresh gets
        // true. A later invalidateAll gives 0x2 and pushes whatever mRefresh then holds.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.srRefresh(this.srRefresh, refresh);
        }
    }

    @NonNull
    public static ActivityTopiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTopiclistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topiclist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTopiclistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then demands the layout tag.
        return bind(inflater.inflate(R.layout.activity_topiclist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopiclistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopiclistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker and puts the tag into the
        // exception message.
        if (!"layout/activity_topiclist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopiclistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
