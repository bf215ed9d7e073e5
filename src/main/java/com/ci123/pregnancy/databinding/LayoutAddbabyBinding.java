/*
 * Gives typed access to the views of a layout with a toolbar, a radio group with two buttons, a
 * text field, a row holding a birthday text view, and a completion text view. No data is bound to
 * any of them. Inflate or bind checks the root's tag, and the constructor resolves the eight views
 * by id into fixed slots through sViewsWithIds. The dirty-flag methods follow the ViewDataBinding
 * protocol, but a rebind pass only clears the flags.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class LayoutAddbabyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xAppToolBar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.boy, 3);
        sViewsWithIds.put(R.id.girl, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.baby_birthday_layout, 6);
        sViewsWithIds.put(R.id.birthday, 7);
        sViewsWithIds.put(R.id.complete, 8);
    }
    /**
     * All bits are set at creation; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout babyBirthdayLayout;
    @NonNull
    public final AppTextView birthday;
    @NonNull
    public final RadioButton boy;
    @NonNull
    public final AppTextView complete;
    @NonNull
    public final RadioButton girl;

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppToolBar xAppToolBar;

    public LayoutAddbabyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, which is one more than the largest index 8 in sViewsWithIds; the casts below
        // rely on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the root has its tag cleared, below.
        this.babyBirthdayLayout = (RelativeLayout) bindings[6];
        this.birthday = (AppTextView) bindings[7];
        this.boy = (RadioButton) bindings[3];
        this.complete = (AppTextView) bindings[8];
        this.girl = (RadioButton) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[5];
        this.radioGroup = (RadioGroup) bindings[2];
        this.xAppToolBar = (AppToolBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the single full-refresh bit.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can ever report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass: hasPendingBindings becomes false and no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutAddbabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddbabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutAddbabyBinding>inflate(inflater, com.ci123.pregnancy.R.layout.layout_addbaby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddbabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddbabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a hierarchy.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.layout_addbaby, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAddbabyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddbabyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag raises a RuntimeException
        // naming the tag it found.
        if (!"layout/layout_addbaby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddbabyBinding(bindingComponent, view);
    }
}
