/*
 * Binds one course tag chip. setItem stores the tag item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings writes the item's name into tvType when either bit is set. A null item
 * sets the text to null, so a reused chip does not keep an earlier name. tvType is public, so
 * callers can reach the text view directly as well as through the item.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * One course tag chip; shows the tag name of the item (BR.item).
 */
public class KotlinViewControllerExpertCourseTypeSelectorItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvType;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.expert.CourseTagsItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinViewControllerExpertCourseTypeSelectorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots found by binding tags: the root at 0 and tvType at 1. No ID table exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        // Clears the lookup tag so the view's tag is free for other use.
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and passes the 0x3 check alongside the item bit.
                mDirtyFlags = 0x2L;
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
        // Any other id gives false. A value that is not a CourseTagsItem throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ci123.kotlin.vo.expert.CourseTagsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.expert.CourseTagsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh: 0x2 followed by setItem gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change before the view is rebound on the next pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.expert.CourseTagsItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItem during this pass
            // triggers another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the name is read from one item throughout this pass.
        com.ci123.kotlin.vo.expert.CourseTagsItem item = mItem;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass sets the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
            // A null name, from a null item or a nameless one, clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the list as parent with attachToRoot false keeps the chip's layout attributes
        // without attaching it.
        return DataBindingUtil.<KotlinViewControllerExpertCourseTypeSelectorItemBinding>inflate(inflater, R.layout.kotlin_view_controller_expert_course_type_selector_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_* attributes are ignored.
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_course_type_selector_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertCourseTypeSelectorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's with a RuntimeException.
        if (!"layout/kotlin_view_controller_expert_course_type_selector_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertCourseTypeSelectorItemBinding(bindingComponent, view);
    }
}
