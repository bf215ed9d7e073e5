/*
 * Binds item_push_section_head, a header row with a date text and an image. A PushItem given to
 * setPushItem, or to setVariable with BR.pushItem, is stored and flagged with bit 0x1, and
 * invalidateAll flags 0x2. On the rebind pass executeBindings hands the item and the date view to
 * BindingAdapters.pushSectionTitle. newImg is found by id and exposed, and nothing here sets it.
 * The variable has the same type and BR id as in item_push, so the same item can be bound to
 * either layout.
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
 * Binding for item_push_section_head: the date header of a day's pushed messages.
 */
public class ItemPushSectionHeadBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // new_img is untagged, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.new_img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView newImg;
    @NonNull
    public final android.widget.TextView txtDate;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.PushItem mPushItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPushSectionHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, date 1, new image 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // newImg keeps its tag because it was found by id, not through a binding tag.
        this.newImg = (android.widget.ImageView) bindings[2];
        this.txtDate = (android.widget.TextView) bindings[1];
        this.txtDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets just the full-refresh bit 0x2 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, the all-ones start value included, counts as pending.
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
     * Only BR.pushItem is accepted; any other id returns false, and a wrong type fails the cast.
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
     * The item is stored before bit 0x1 is set so the scheduled pass reads it; observers of this
     * binding are then notified.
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
        // Read once so the whole pass sees one item.
        com.ci123.recons.vo.remind.PushItem pushItem = mPushItem;

        // Either bit passes the 0x3 mask: 0x1 & 0x3 = 0x1 for a new item, 0x2 & 0x3 = 0x2 for a
        // full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item skips the adapter, so txtDate keeps the text an earlier item gave it.
            if (pushItem != null) {
                // api target 1
                com.ci123.recons.binding.BindingAdapters.pushSectionTitle(this.txtDate, pushItem);
            }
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
    public static ItemPushSectionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushSectionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPushSectionHeadBinding>inflate(inflater, R.layout.item_push_section_head, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate, then the tag check in bind.
     */
    @NonNull
    public static ItemPushSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushSectionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_push_section_head, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ItemPushSectionHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPushSectionHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw a RuntimeException.
        if (!"layout/item_push_section_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPushSectionHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pushItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
