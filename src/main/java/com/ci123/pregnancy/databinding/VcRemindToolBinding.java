/*
 * Binds the vc_remind_tool layout, a horizontal scroll view wrapping a LinearLayout exposed as
 * toolLayout. Every static inflate and bind factory ends in the constructor, which maps both
 * views, tags the root and marks the binding dirty. The tools list can be stored through
 * setVariable or setTools and read back. Dirty flags, guarded by the instance lock, report a
 * pending rebind until executeBindings clears them.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ci123.pregnancy.R;

import java.util.List;

public class VcRemindToolBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tool_layout to slot 1 of the array that mapBindings returns; slot 0 holds the root
     * scroll view.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout toolLayout;
    private long mDirtyFlags;
    @Nullable
    private List mTools;
    @NonNull
    private final HorizontalScrollView boundView;

    public VcRemindToolBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Walks the view tree into a two-slot array, filling index 1 through sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.boundView = (HorizontalScrollView)bindings[0];
        this.boundView.setTag((Object)null);
        this.toolLayout = (LinearLayout)bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's initial -1 with the single bit 2, so hasPendingBindings
            // returns true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted. Any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (80 == variableId) {
            this.setTools((List)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTools(@Nullable List Tools) {
        this.mTools = Tools;
    }

    @Nullable
    public List getTools() {
        return this.mTools;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Reads and clears the flags under the lock; nothing else happens here, so afterwards
            // hasPendingBindings returns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static VcRemindToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VcRemindToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout id, while the inflate overloads
        // without a root inflate plainly and go through bind.
        return (VcRemindToolBinding)DataBindingUtil.inflate(inflater, R.layout.vc_remind_tool, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VcRemindToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VcRemindToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_tool, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static VcRemindToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VcRemindToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, a null tag included, is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/vc_remind_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VcRemindToolBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_layout, 1);
    }
}
