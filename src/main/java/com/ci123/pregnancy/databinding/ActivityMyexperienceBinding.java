/*
 * Gives typed access to the views of the activity_myexperience layout without binding any data to
 * them. The constructor maps the view tree into a 13-slot array and casts each slot to its field.
 * Slot 0 is the root, and slots 1–12 are the id-carrying views listed in sViewsWithIds. There are
 * no variables: setVariable stores nothing, and executeBindings only clears the dirty flag, so a
 * rebind never writes to a view.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ActivityMyexperienceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other bound layout.
        sIncludes = null;
        // Each id is given the slot the constructor later reads. Adding a view means adding its id
        // here, reading its slot in the constructor and raising the array size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolBar, 1);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.topic, 2);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.dividertwo, 3);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.warn1, 4);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.cat, 5);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.dividerthd, 6);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.optionalLayout, 7);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.warn2, 8);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.coastLayout, 9);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.warn3, 10);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.contentView, 11);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.desc, 12);
    }

    // views
    @NonNull
    public final com.ci123.pregnancy.view.FixedGridView cat;
    @NonNull
    public final LinearLayout coastLayout;
    @NonNull
    public final android.widget.EditText contentView;
    @NonNull
    public final com.ci123.common.flashy.AppTextView desc;
    @NonNull
    public final View dividerthd;
    @NonNull
    public final View dividertwo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final LinearLayout optionalLayout;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolBar;
    @NonNull
    public final com.ci123.pregnancy.view.FixedGridView topic;
    @NonNull
    public final LinearLayout warn1;
    @NonNull
    public final LinearLayout warn2;
    @NonNull
    public final LinearLayout warn3;
    // holder for dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyexperienceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root slot plus the twelve ids above. Each cast below must match the widget
        // type the layout declares for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cat = (com.ci123.pregnancy.view.FixedGridView) bindings[5];
        this.coastLayout = (LinearLayout) bindings[9];
        this.contentView = (android.widget.EditText) bindings[11];
        this.desc = (com.ci123.common.flashy.AppTextView) bindings[12];
        this.dividerthd = (View) bindings[6];
        this.dividertwo = (View) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the tags of the id-only views are left as the
        // layout set them.
        this.mboundView0.setTag(null);
        this.optionalLayout = (LinearLayout) bindings[7];
        this.toolBar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.topic = (com.ci123.pregnancy.view.FixedGridView) bindings[2];
        this.warn1 = (LinearLayout) bindings[4];
        this.warn2 = (LinearLayout) bindings[8];
        this.warn3 = (LinearLayout) bindings[10];
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings pass resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll call and the pass that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, and the value is discarded, yet true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the whole pass, since no view depends on any bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyexperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyexperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching to root, and returns the binding
        // for this layout.
        return android.databinding.DataBindingUtil.<ActivityMyexperienceBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_myexperience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyexperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyexperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the root through bind.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_myexperience, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyexperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyexperienceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, throwing a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_myexperience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyexperienceBinding(bindingComponent, view);
    }
}
