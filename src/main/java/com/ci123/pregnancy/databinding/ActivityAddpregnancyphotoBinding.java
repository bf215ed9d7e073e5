/*
 * Holds typed references to the views of the activity_addpregnancyphoto layout and binds no data
 * to them. The constructor maps seven views from one walk of the tree into fields. Afterwards only
 * a single dirty bit changes: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without updating any view. The static inflate and bind methods are the way in, and
 * bind checks the root tag first.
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityAddpregnancyphotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 6 are assigned by view id from this table; slot 0 is left for the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.pregnancy_date, 3);
        sViewsWithIds.put(R.id.datePickLayout, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final AppTextView date;
    @NonNull
    public final RelativeLayout datePickLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final AppTextView pregnancyDate;
    @NonNull
    public final AppToolBar toolBar;
    private long mDirtyFlags = -1L;
    public ActivityAddpregnancyphotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, since no field here is observed.
        super(bindingComponent, root, 0);
 // Seven slots: the root plus the six views with ids.
 final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[6];
        this.date = (AppTextView) bindings[5];
        this.datePickLayout = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root alone was found by its binding tag, so it alone has the tag cleared.
        this.mboundView0.setTag(null);
        this.photo = (ImageView) bindings[2];
        this.pregnancyDate = (AppTextView) bindings[3];
        this.toolBar = (AppToolBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class and marks nothing but the constant pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, immediately after construction the flags hold 0x1 and this returns
            // true; after one pass they hold 0 and it returns false.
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
        // Flags are copied and cleared under the lock; the copy goes unused, so the pass changes
        // no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddpregnancyphotoBinding)DataBindingUtil.<ActivityAddpregnancyphotoBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_addpregnancyphoto, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates through bind.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_addpregnancyphoto, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpregnancyphotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null root tag ends in a RuntimeException before any field is assigned.
        if (!"layout/activity_addpregnancyphoto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddpregnancyphotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
