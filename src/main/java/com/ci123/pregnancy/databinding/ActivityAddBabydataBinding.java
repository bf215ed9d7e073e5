/*
 * Binds the activity_add_babydata layout to typed view fields and gives three row containers a
 * shape background. The constructor maps the inflated tree into those fields and marks the binding
 * dirty. The next rebind runs executeBindings, which applies the shapes once and clears the flag.
 * There are no variables or observed fields, so later passes do work only after another
 * invalidateAll. The static inflate and bind methods are the entry points, and bind rejects any
 * view whose root tag does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityAddBabydataBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to the slot its view fills in the bindings array. Slots 0 to 3 are left
     * for the root and the three containers, which are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.record_time_txt, 5);
        sViewsWithIds.put(R.id.et_input_height, 6);
        sViewsWithIds.put(R.id.height_unit_txt, 7);
        sViewsWithIds.put(R.id.et_input_weight, 8);
        sViewsWithIds.put(R.id.weight_unit_txt, 9);
        sViewsWithIds.put(R.id.save_txt, 10);
    }
    @NonNull
    public final RelativeLayout dateRellyou;
    @NonNull
    public final EditText etInputHeight;
    @NonNull
    public final EditText etInputWeight;
    @NonNull
    public final RelativeLayout heightRellyou;
    @NonNull
    public final AppTextView heightUnitTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppTextView recordTimeTxt;
    @NonNull
    public final AppTextView saveTxt;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final RelativeLayout weightRellyou;
    @NonNull
    public final AppTextView weightUnitTxt;
    /**
     * Starts with every bit set, so the object reads as dirty until the constructor's
     * invalidateAll narrows the value to the one real bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddBabydataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
 // Walks the view tree once and fills 11 slots: 0 is the root LinearLayout, 1 to 3 are the tagged
 // containers, and 4 to 10 are the views with ids.
 final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dateRellyou = (RelativeLayout) bindings[1];
        // Views found through a binding tag have that tag reset to null after capture; views found
        // by id keep their tags.
        this.dateRellyou.setTag(null);
        this.etInputHeight = (EditText) bindings[6];
        this.etInputWeight = (EditText) bindings[8];
        this.heightRellyou = (RelativeLayout) bindings[2];
        this.heightRellyou.setTag(null);
        this.heightUnitTxt = (AppTextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordTimeTxt = (AppTextView) bindings[5];
        this.saveTxt = (AppTextView) bindings[10];
        this.toolBar = (AppToolBar) bindings[4];
        this.weightRellyou = (RelativeLayout) bindings[3];
        this.weightRellyou.setTag(null);
        this.weightUnitTxt = (AppTextView) bindings[9];
        // Links this binding to the root view. invalidateAll must follow, or the first rebind
        // would have no flag and would skip the shapes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class; no variable stands behind it, and it only
                // marks the constant bindings as due.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so an invalidateAll that arrives
            // during the pass sets a fresh bit for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }





        // True only after construction or invalidateAll; no other method sets flags, so all other
        // passes do nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ci123.recons.binding.BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.heightRellyou, "#00000000,#F8F8F8,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.weightRellyou, "#00000000,#F8F8F8,5,0");
        }
    }
    @NonNull
    public static ActivityAddBabydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBabydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding, honouring
        // attachToRoot.
        return (ActivityAddBabydataBinding)DataBindingUtil.<ActivityAddBabydataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_add_babydata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBabydataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBabydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_add_babydata, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBabydataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBabydataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with a null tag, is rejected with a RuntimeException
        // before construction.
        if (!"layout/activity_add_babydata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBabydataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
