/*
 * Binds the home_customize_movement layout. It wraps the view tree, exposes typed references to
 * its views and nests the binding of the included header_home_customize layout. Nothing is written
 * into views here; binding work only passes invalidation and rebinds on to the nested header. In
 * mDirtyFlags, bit 1 means the header reported a change and bit 2 means a full invalidation;
 * executeBindings clears both, then runs the header's bindings.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.view.rectangle.RectChart;

public class HomeCustomizeMovementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 2 to 5 of the mapped array, so those views are found by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final HeaderHomeCustomizeBinding layoutMovement;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RectChart rcMovement;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtHintContent;
    @NonNull
    public final TextView txtNoRecord;
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so right after this call the flags read exactly 2;
            // the header is invalidated next so it rebinds too.
            this.mDirtyFlags = 2L;
        }

        this.layoutMovement.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no dirty bits of its own, this binding may still have work pending in the nested
        // header.
        return this.layoutMovement.hasPendingBindings();
    }

    /**
     * Reports any variable id as handled and stores nothing; this class declares no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the included header, the one observable slot reserved by the
                // constructor's super call.
                return this.onChangeLayoutMovement((HeaderHomeCustomizeBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutMovement(HeaderHomeCustomizeBinding layoutMovement, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.layoutMovement);
    }

    @NonNull
    public static HomeCustomizeMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeCustomizeMovementBinding)DataBindingUtil.inflate(inflater, R.layout.home_customize_movement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCustomizeMovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_customize_movement, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeCustomizeMovementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCustomizeMovementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including an untagged view, throws instead of
        // being bound.
        if (!"layout/home_customize_movement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HomeCustomizeMovementBinding(bindingComponent, view);
        }
    }

    public HomeCustomizeMovementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are six slots: 0 is the root, 1 is the header binding, and 2 to 5 come from
        // sViewsWithIds. For example, R.id.rc_movement maps to 5, which becomes rcMovement.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutMovement = (HeaderHomeCustomizeBinding)bindings[1];
        this.setContainedBinding(this.layoutMovement);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rcMovement = (RectChart)bindings[5];
        this.txtCount = (TextView)bindings[3];
        this.txtHintContent = (TextView)bindings[2];
        this.txtNoRecord = (TextView)bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"header_home_customize"}, new int[]{1}, new int[]{R.layout.header_home_customize});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_hint_content, 2);
        sViewsWithIds.put(R.id.txt_count, 3);
        sViewsWithIds.put(R.id.txt_no_record, 4);
        sViewsWithIds.put(R.id.rc_movement, 5);
    }
}
