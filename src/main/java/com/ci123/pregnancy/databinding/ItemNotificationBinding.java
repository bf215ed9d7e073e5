/*
 * Binds item_notification: a NotificationItem given to setNotificationItem, or to setVariable with
 * BR.notificationItem, is stored, flagged dirty, and on the next rebind pass handed with the time
 * TextView to BindingAdapters.isReadTitle. The content text view is located by id and exposed, but
 * nothing here writes to it. Two dirty bits drive the pass: 0x1 for a new item and 0x2 for a full
 * refresh, and executeBindings reacts to either. The bits are only read and written under the
 * object's lock.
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
 * Binding for item_notification: the time line marks unread notifications; the adapter sets the content text.
 */
public class ItemNotificationBinding extends ViewDataBinding {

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
        // content_txt has no binding tag, so it is found by id and put in slot 2; the tagged time
        // view takes slot 1 from its tag.
        sViewsWithIds.put(R.id.content_txt, 2);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView contentTxt;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtTime;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.NotificationItem mNotificationItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, time 1, content 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentTxt = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTime = (android.widget.TextView) bindings[1];
        // The time view's binding tag only existed to locate it; contentTxt is not cleared because
        // it was found by id.
        this.txtTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the full-refresh bit, which executeBindings tests through the same 0x3
     * mask as a new item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit is set, the all-ones start value included.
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
     * Only BR.notificationItem is accepted; any other id yields false, and a value of another type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ci123.pregnancy.BR.notificationItem == variableId) {
            setNotificationItem((com.ci123.recons.vo.remind.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so the pass that requestRebind schedules reads
     * the new value; notifyPropertyChanged tells any callback on this binding, which is itself
     * Observable.
     */
    public void setNotificationItem(@Nullable com.ci123.recons.vo.remind.NotificationItem NotificationItem) {
        this.mNotificationItem = NotificationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.notificationItem);
        super.requestRebind();
    }
    /**
     * Returns the last item set, possibly null.
     */
    @Nullable
    public com.ci123.recons.vo.remind.NotificationItem getNotificationItem() {
        return mNotificationItem;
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
        // Read once into a local so the whole pass uses one value.
        com.ci123.recons.vo.remind.NotificationItem notificationItem = mNotificationItem;

        // Example: after setNotificationItem the bits are 0x1 and 0x1 & 0x3 = 0x1, so the block
        // runs; after invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the adapter is not called, so txtTime keeps whatever an earlier
            // item put there.
            if (notificationItem != null) {
                // api target 1
                com.ci123.recons.binding.BindingAdapters.isReadTitle(this.txtTime, notificationItem);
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
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate, then the tag check in bind.
     */
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw a RuntimeException.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
