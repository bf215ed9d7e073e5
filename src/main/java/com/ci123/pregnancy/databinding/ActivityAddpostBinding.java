/*
 * Gives typed access to the views of the activity_addpost layout without binding any values to
 * them. The constructor collects nine views into fields, and after that the binding only manages a
 * single dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Instances are created through the static inflate or bind
 * methods, which check the root tag before construction.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ci123.common.face.FaceRelativeLayout;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityAddpostBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every view except the root is found by id, so slots 1 to 8 come from this table and slot 0
     * is the root CoordinatorLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.edt_content, 4);
        sViewsWithIds.put(R.id.pics_llayout, 5);
        sViewsWithIds.put(R.id.pics_grid, 6);
        sViewsWithIds.put(R.id.topic_llayout, 7);
        sViewsWithIds.put(R.id.faceRelativeLayout, 8);
    }
    @NonNull
    public final View divider;
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final EditText edtTitle;
    @NonNull
    public final FaceRelativeLayout faceRelativeLayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final GridView picsGrid;
    @NonNull
    public final LinearLayout picsLlayout;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final LinearLayout topicLlayout;
    private long mDirtyFlags = -1L;
    public ActivityAddpostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no field of this binding is observed.
        super(bindingComponent, root, 0);
 // Fills 9 slots in one walk of the tree, matching the nine view fields.
 final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[3];
        this.edtContent = (EditText) bindings[4];
        this.edtTitle = (EditText) bindings[2];
        this.faceRelativeLayout = (FaceRelativeLayout) bindings[8];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root is located by a binding tag, so it is the only view whose tag is reset.
        this.mboundView0.setTag(null);
        this.picsGrid = (GridView) bindings[6];
        this.picsLlayout = (LinearLayout) bindings[5];
        this.toolbar = (AppToolBar) bindings[1];
        this.topicLlayout = (LinearLayout) bindings[7];
        setRootTag(root);
        // Sets bit 0x1, so the binding reports pending work until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // The flags are copied and zeroed under the lock, but the copy is never read, so the only
        // effect of the pass is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }
    @NonNull
    public static ActivityAddpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding, honouring
        // attachToRoot.
        return (ActivityAddpostBinding)DataBindingUtil.<ActivityAddpostBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_addpost, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddpostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and routed through bind, so the tag
        // check still runs.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_addpost, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddpostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddpostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view throws a RuntimeException and
        // no binding is built.
        if (!"layout/activity_addpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddpostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
