/*
 * Gives typed access to the views of layout user_activity_status_select. The constructor maps
 * eight views by id, plus the root, into numbered slots once and keeps them as final fields. Every
 * static inflate and bind factory ends in that constructor, and the bind overloads first check
 * that the view really came from this layout. A dirty-flag field guarded by the object's lock
 * drives the rebind cycle, though each pass here only reads and clears the flag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class UserActivityStatusSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array that mapBindings returns; slot 0 belongs to
     * the root, so these slots run from 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Guideline guideHorizontal;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivBaby;
    @NonNull
    public final ImageView ivPreOfPregnancy;
    @NonNull
    public final ImageView ivPregnancy;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLoginRegister;
    @NonNull
    public final TextView tvStatusSelect;
    /**
     * Pending rebind bits, read and written under the lock on this outside the constructor; zero
     * means nothing is waiting.
     */
    private long mDirtyFlags;

    static {
        // Each slot must match the cast in the constructor: slot 8 is read as a TextView, so
        // pointing it at a different kind of view would throw ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_status_select, 2);
        sViewsWithIds.put(R.id.guide_horizontal, 3);
        sViewsWithIds.put(R.id.iv_pre_of_pregnancy, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.iv_pregnancy, 6);
        sViewsWithIds.put(R.id.iv_baby, 7);
        sViewsWithIds.put(R.id.tv_login_register, 8);
    }
    public UserActivityStatusSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 9 covers the root plus the highest slot, 8, and must grow with any new id
        // entry.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.guideHorizontal = (Guideline) bindings[3];
        this.guideline = (Guideline) bindings[5];
        this.ivBaby = (ImageView) bindings[7];
        this.ivPreOfPregnancy = (ImageView) bindings[4];
        this.ivPregnancy = (ImageView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, so that string no longer sits on the view.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvLoginRegister = (TextView) bindings[8];
        this.tvStatusSelect = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the -1 above with 1 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are ignored, and true is still returned.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives
        // meanwhile is kept for the next pass instead of lost; nothing is then applied to the
        // views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static UserActivityStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserActivityStatusSelectBinding) DataBindingUtil.<UserActivityStatusSelectBinding>inflate(inflater, R.layout.user_activity_status_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes the view through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.user_activity_status_select, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityStatusSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a view with no tag fails too, and the
        // message then shows null.
        if (!"layout/user_activity_status_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityStatusSelectBinding(bindingComponent, view);
    }
}
