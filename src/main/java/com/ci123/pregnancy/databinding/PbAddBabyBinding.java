/*
 * Wraps the add-baby screen, a LinearLayout root with a toolbar, a prompt, image and text pairs
 * for boy, girl, pregnant and a for-pregnant option, and a login or register text view. Every
 * public view is a final field, set once in the constructor from the slot that the static table
 * gives its id. All inflate and bind overloads reach that constructor. bind first checks the
 * root's layout tag, then the constructor requests one rebind. That rebind only clears the dirty
 * flag, because nothing is bound to a variable.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class PbAddBabyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppToolBar barSet;
    @NonNull
    public final ImageView ivBoy;
    @NonNull
    public final ImageView ivForPregnant;
    @NonNull
    public final ImageView ivGirl;
    @NonNull
    public final ImageView ivPregnant;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvForPregnant;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvLoginRegister;
    @NonNull
    public final TextView tvOpenForPregnant;
    @NonNull
    public final TextView tvPleaseSelect;
    @NonNull
    public final TextView tvPregnant;
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor sets the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public PbAddBabyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots cover the root plus twelve ids. R.id.tv_login_register goes to slot 12, the
        // last one, and is cast back as bindings[12].
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.barSet = (AppToolBar) bindings[1];
        this.ivBoy = (ImageView) bindings[3];
        this.ivForPregnant = (ImageView) bindings[10];
        this.ivGirl = (ImageView) bindings[5];
        this.ivPregnant = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is dropped here after bind has verified it.
        this.rootLayout.setTag(null);
        this.tvBoy = (TextView) bindings[4];
        this.tvForPregnant = (TextView) bindings[11];
        this.tvGirl = (TextView) bindings[6];
        this.tvLoginRegister = (TextView) bindings[12];
        this.tvOpenForPregnant = (TextView) bindings[9];
        this.tvPleaseSelect = (TextView) bindings[2];
        this.tvPregnant = (TextView) bindings[8];
        // Links this binding to the root view so the binding can be found from the view, then
        // marks it dirty and schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variableId is reported as set, though there is no field to receive the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the same lock that invalidateAll uses. No view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PbAddBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbAddBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil. The optional root becomes the parent when
        // attachToRoot is true.
        return (PbAddBabyBinding)DataBindingUtil.<PbAddBabyBinding>inflate(inflater, R.layout.pb_add_baby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbAddBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the inflated root is never attached. It is checked in bind like
        // any other view.
        return bind(inflater.inflate(R.layout.pb_add_baby, null, false), bindingComponent);
    }
    @NonNull
    public static PbAddBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbAddBabyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or null tag on the view ends in a RuntimeException that includes that tag.
        if (!"layout/pb_add_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbAddBabyBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_set, 1);
        sViewsWithIds.put(R.id.tv_please_select, 2);
        sViewsWithIds.put(R.id.iv_boy, 3);
        sViewsWithIds.put(R.id.tv_boy, 4);
        sViewsWithIds.put(R.id.iv_girl, 5);
        sViewsWithIds.put(R.id.tv_girl, 6);
        sViewsWithIds.put(R.id.iv_pregnant, 7);
        sViewsWithIds.put(R.id.tv_pregnant, 8);
        sViewsWithIds.put(R.id.tv_open_for_pregnant, 9);
        sViewsWithIds.put(R.id.iv_for_pregnant, 10);
        sViewsWithIds.put(R.id.tv_for_pregnant, 11);
        sViewsWithIds.put(R.id.tv_login_register, 12);
    }

}
