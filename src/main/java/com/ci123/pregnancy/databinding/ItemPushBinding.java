/*
 * Fills item_push's title and time text views from a PushItem's title and time fields.
 * setPushItem, or setVariable with BR.pushItem, stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings answers either bit by reading both fields
 * once and writing them with TextViewBindingAdapter.setText. Both children carry binding tags, so
 * no id table is needed.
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

import com.ci123.pregnancy.R;

/**
 * Binding for item_push: title and time of one pushed message.
 */
public class ItemPushBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.PushItem mPushItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, title 1, time 2; note that the assignments below take them in a
        // different order, time first.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTime = (android.widget.TextView) bindings[2];
        this.txtTime.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[1];
        // Binding tags are cleared once mapping no longer needs them.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets just the full-refresh bit 0x2; executeBindings treats it like a new item through the
     * 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit is set, including the all-ones start value.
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
     * Accepts only BR.pushItem; any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ci123.pregnancy.BR.pushItem == variableId) {
            setPushItem((com.ci123.recons.vo.remind.PushItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 so the scheduled pass reads it, then notifies
     * observers of this binding.
     */
    public void setPushItem(@Nullable com.ci123.recons.vo.remind.PushItem PushItem) {
        this.mPushItem = PushItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.pushItem);
        super.requestRebind();
    }
    /**
     * The last item set, possibly null.
     */
    @Nullable
    public com.ci123.recons.vo.remind.PushItem getPushItem() {
        return mPushItem;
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
            mDirtyFlags = 0;
        }
        // A single read of the field keeps title and time from the same item.
        com.ci123.recons.vo.remind.PushItem pushItem = mPushItem;
        java.lang.String pushItemTitle = null;
        java.lang.String pushItemTime = null;

        // Example: after setPushItem the bits are 0x1, and 0x1 & 0x3 = 0x1, so the fields are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and setText below still runs, so the
                // previous item's text does not remain.
                if (pushItem != null) {
                    // read pushItem.title
                    pushItemTitle = pushItem.title;
                    // read pushItem.time
                    pushItemTime = pushItem.time;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, pushItemTime);
            // The text is only replaced when it differs from what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, pushItemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default component.
     */
    @NonNull
    public static ItemPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPushBinding>inflate(inflater, R.layout.item_push, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate, then the tag check in bind.
     */
    @NonNull
    public static ItemPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_push, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ItemPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw a RuntimeException.
        if (!"layout/item_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPushBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pushItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
