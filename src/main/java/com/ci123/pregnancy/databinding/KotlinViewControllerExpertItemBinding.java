/*
 * Binds one tool item view, made of a root LinearLayout with two images and a text, filled from
 * the ToolsItem held in mItem. setItem, or setVariable with BR.item, stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the image, badge image and title and
 * hands them to BindingAdapters and TextViewBindingAdapter. invalidateAll sets bit 0x2, so the
 * constructor forces a first pass even before any item is set, and a null item passes null for all
 * three values.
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
 * One expert tool (BR.item): icon, badge and title.
 */
public class KotlinViewControllerExpertItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.expert.ToolsItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinViewControllerExpertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots: the root at 0 and the two images and the text at 1 to 3.
        // sViewsWithIds is null because no view here is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find each of these views is cleared once the view is
        // stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the 0x1 bit that setItem sets. The
                // 0x3 mask in executeBindings reacts to either one.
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
        // Only BR.item is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.ci123.kotlin.vo.expert.ToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.expert.ToolsItem Item) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads mItem after it has taken its snapshot of the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that item changed, and then a pass that runs
        // executeBindings is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.expert.ToolsItem getItem() {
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset together. A setItem that arrives during this
            // pass sets a fresh bit and brings another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.ci123.kotlin.vo.expert.ToolsItem item = mItem;

        // The first pass after construction has only 0x2 set, and 0x2 & 0x3 = 2, so it still
        // enters. A later setItem enters through 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImage = null;
            java.lang.String itemBadgeImage = null;
            java.lang.String itemTitle = null;
            // With a null item, all three locals stay null and the null values are still pushed to
            // the views below.
            if (item != null) {
                // read item.image, item.badgeImage, item.title
                itemImage = item.getImage();
                itemBadgeImage = item.getBadgeImage();
                itemTitle = item.getTitle();
            }
            // The icon url goes to mboundView1 through glideUrl, the badge url goes to mboundView2
            // through homeToolBadge, and the title goes to mboundView3.
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.mboundView1, itemImage);
            com.ci123.recons.binding.BindingAdapters.homeToolBadge(this.mboundView2, itemBadgeImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinViewControllerExpertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KotlinViewControllerExpertItemBinding>inflate(inflater, R.layout.kotlin_view_controller_expert_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag, including a view with a null tag,
        // makes bind throw instead of mapping the wrong views.
        if (!"layout/kotlin_view_controller_expert_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertItemBinding(bindingComponent, view);
    }
}
