/*
 * Wraps the view tree of the new-or-edit diary layout in one object and binds no data to it. The
 * constructor maps the inflated tree into a 13-slot array and casts each slot into a public view
 * field. The static inflate and bind methods are the only ways to create an instance. No method
 * writes to a view, so executeBindings only clears mDirtyFlags, the one mutable state, which is
 * guarded by locking on the instance.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ReconsNewOrEditDiaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids take slots 1 to 12, and the constructor reads them back by the same index; for
     * example, R.id.et_content at slot 5 becomes etContent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.fl_et_container, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.iv_select_picture, 8);
        sViewsWithIds.put(R.id.iv_take_picture, 9);
        sViewsWithIds.put(R.id.iv_date, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.FrameLayout flEtContainer;
    @NonNull
    public final android.widget.ImageView ivDate;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivSelectPicture;
    @NonNull
    public final android.widget.ImageView ivTakePicture;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDivider;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReconsNewOrEditDiaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 covers the root plus the twelve ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[5];
        this.flEtContainer = (android.widget.FrameLayout) bindings[4];
        this.ivDate = (android.widget.ImageView) bindings[10];
        this.ivDelete = (android.widget.ImageView) bindings[11];
        this.ivSelectPicture = (android.widget.ImageView) bindings[8];
        this.ivTakePicture = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that bind() checks on the root; setRootTag below then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvDate = (android.widget.TextView) bindings[12];
        this.tvSubmit = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.viewDivider = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value with the single bit 0x1, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the next executeBindings, because that is the only method
     * that sets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and clears the flags under the lock so that hasPendingBindings turns false; there are
     * no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ReconsNewOrEditDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsNewOrEditDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ReconsNewOrEditDiaryBinding)android.databinding.DataBindingUtil.<ReconsNewOrEditDiaryBinding>inflate(inflater, R.layout.recons_new_or_edit_diary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsNewOrEditDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so the root's layout parameters from a
     * parent are not applied, then passes the new root through bind().
     */
    @NonNull
    public static ReconsNewOrEditDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_new_or_edit_diary, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsNewOrEditDiaryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, when the view is not the root of this
     * layout, for example a root inflated from another layout.
     */
    @NonNull
    public static ReconsNewOrEditDiaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recons_new_or_edit_diary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsNewOrEditDiaryBinding(bindingComponent, view);
    }
}
