/*
 * Connects a personal-settings layout that has no variables and no observable fields. The
 * constructor maps five views: the toolbar, the privacy switch and the register-state text are
 * located only by id, and the unregister text carries one bound expression. invalidateAll sets bit
 * 0x1, so that executeBindings styles the unregister text through BindingAdapters.diyShape.
 * Nothing sets a dirty bit afterwards, so that styling runs again only when invalidateAll is
 * called.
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

@SuppressWarnings("unchecked")
public class ReconsActivityPersonalSetBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id only, with their slots in the bindings array: the toolbar in 2, the
     * privacy switch in 3 and the register-state text in 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_personal, 2);
        sViewsWithIds.put(R.id.personal_privacy, 3);
        sViewsWithIds.put(R.id.register_state, 4);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppToolBar barPersonal;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton personalPrivacy;
    @NonNull
    public final android.widget.TextView registerState;
    @NonNull
    public final android.widget.TextView unregisterTxt;

    /**
     * Starts as -1, meaning all dirty, until the constructor's invalidateAll sets it to the single
     * used bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityPersonalSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observables are tracked, while mapBindings still needs 5 slots: root, unregister
        // text and the three id-only views.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.barPersonal = (com.ci123.common.flashy.AppToolBar) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalPrivacy = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.registerState = (android.widget.TextView) bindings[4];
        this.unregisterTxt = (android.widget.TextView) bindings[1];
        // Only the root and the unregister text were tagged for lookup, so only their tags are
        // cleared.
        this.unregisterTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for "everything", as the flag mapping
                // shows.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no field changes to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, in the same way as other bindings, so
            // that a concurrent invalidateAll schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The argument is a constant string passed unchanged to diyShape, so it only needs
            // applying when the single invalidate bit is set.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.unregisterTxt, "#ffffff,#333333,30,0");
        }
    }

    @NonNull
    public static ReconsActivityPersonalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recons_activity_personal_set and builds this binding,
        // optionally attaching it to root.
        return DataBindingUtil.<ReconsActivityPersonalSetBinding>inflate(inflater, R.layout.recons_activity_personal_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.recons_activity_personal_set, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout by throwing a
        // RuntimeException, so that fields are never cast from the wrong view tree.
        if (!"layout/recons_activity_personal_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityPersonalSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
