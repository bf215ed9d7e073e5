/*
 * Binds the fragment_reply layout: a refresh container at the root, a loading layout, a recycler
 * view, two text views and one Integer variable, count. setCount, or setVariable with id 22,
 * stores the value, sets dirty bit 1 and requests a rebind. executeBindings then unboxes the count
 * and passes it to BindingAdapters.unread for unreadTxt and BindingAdapters.readAll for
 * readAllTxt. Construction sets bit 2, so the first pass runs both adapters even if count was
 * never set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class FragmentReplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingLayout loadingLayout;
    /**
     * Private, so within this class it is written only through BindingAdapters.unread in
     * executeBindings.
     */
    @NonNull
    private final AppTextView unreadTxt;
    @NonNull
    public final AppTextView readAllTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * May be null; executeBindings then binds it as 0.
     */
    @Nullable
    private Integer mCount;
    /**
     * Bit 1 (value 1) means count changed; bit 2 (value 2) means a full rebind was requested.
     */
    private long mDirtyFlags;

    public FragmentReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingLayout = (LoadingLayout) (((LoadingLayout) bindings[3]));
        this.unreadTxt = (AppTextView) (((AppTextView) bindings[1]));
        // Each tag was needed only to locate its view during mapping, so it is cleared here, as
        // for the root below.
        this.unreadTxt.setTag((Object) null);
        this.readAllTxt = (AppTextView) (((AppTextView) bindings[2]));
        this.readAllTxt.setTag((Object) null);
        this.recyclerView = (RecyclerView) (((RecyclerView) bindings[4]));
        this.refreshLayout = (SmartRefreshLayout) (((SmartRefreshLayout) bindings[0]));
        this.refreshLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending count bit, but executeBindings tests both bits with mask 3, so
            // the adapters still run.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the only id this binding accepts; any other id returns false and stores nothing. A
        // non-Integer value passed with id 22 fails the cast with ClassCastException.
        if (22 == variableId) {
            this.setCount((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCount(@Nullable Integer Count) {
        // The field is written before the lock is taken; the OR keeps any pending invalidateAll
        // bit.
        this.mCount = Count;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells property observers that id 22 changed, then schedules executeBindings.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Integer getCount() {
        return this.mCount;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under one lock, so a change made after this point
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int countReadUnboxed = 0;
        Integer Count = this.mCount;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns null into 0; flags 2 (fresh binding) and 1 (after setCount) both
            // pass mask 3.
            countReadUnboxed = DynamicUtil.safeUnbox(Count);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Both adapters get the same count; when neither bit was set, no view is written.
            BindingAdapters.unread(this.unreadTxt, countReadUnboxed);
            BindingAdapters.readAll(this.readAllTxt, countReadUnboxed);
        }

    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding created for this layout, with layout params applied from root when
        // one is given.
        return (FragmentReplyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_reply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A child view, or a root from another layout, throws here with the tag that was found.
        if (!"layout/fragment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentReplyBinding(bindingComponent, view);
        }
    }

    static {
        // Entries exist only for the views that have no binding tag; count-driven views are found
        // by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
}
