/*
 * Binds one popup list row to a PopupItemBean. The item's name goes to txtStatus, and its selected
 * flag decides whether imgStatus is shown. Setting the item or invalidating sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object lock, and writes to the views only when a relevant bit is set. Every inflate and bind
 * helper ends in the constructor, which requires the root view to carry this layout's tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.kotlin.widget.PopupItemBean;
import com.ci123.pregnancy.R;

public class PopupContentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imgStatus;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. The constructor's call to
     * invalidateAll replaces the -1 start value, so any nonzero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private PopupItemBean mItem;
    @NonNull
    public final TextView txtStatus;

    public PopupContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three views into an array: index 0 is the root, 1 the text and 2
        // the image, which matches the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgStatus = (ImageView) bindings[2];
        this.imgStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatus = (TextView) bindings[1];
        this.txtStatus.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it, then schedules the
        // first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 2 alone already falls inside mask 3 and
            // refreshes every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 42 is handled; any other id returns false so the caller knows this
        // binding has no such variable.
        if (42 != variableId) {
            return false;
        }
        setItem((PopupItemBean) variable);
        return true;
    }

    /**
     * A null item is allowed: executeBindings then treats it as unselected with no name, hiding
     * the image and clearing the text.
     */
    public void setItem(@Nullable PopupItemBean Item) {
        this.mItem = Item;
        // The bit is set under the same lock that executeBindings uses to read and reset
        // mDirtyFlags, so an update cannot be lost between that read and reset.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public PopupItemBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        // Snapshots and clears the pending bits in one locked step; a change arriving after this
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopupItemBean item = this.mItem;
        boolean isSelected = false;
        String name = null;
        // Mask 3 covers both the item bit and the invalidate bit, so either cause recomputes the
        // values. For example, after setItem alone the flags are 1, and 1 & 3 = 1 refreshes both
        // views.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                isSelected = item.isSelected();
                name = item.getName();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isSelected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: a selected item shows the status image,
            // while an unselected or null item removes it from the layout.
            if (isSelected) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            this.imgStatus.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.txtStatus, name);
        }
    }

    @NonNull
    public static PopupContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.popup_content_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the returned root is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.popup_content_item, null, false), bindingComponent);
    }

    @NonNull
    public static PopupContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException naming the tag
        // it carries.
        if ("layout/popup_content_item_0".equals(view.getTag())) {
            return new PopupContentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
