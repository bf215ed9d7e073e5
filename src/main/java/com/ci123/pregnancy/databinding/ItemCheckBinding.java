/*
 * Shows one check item in the item_check layout: a date text and a status text, both filled from a
 * single CheckItem variable. setCheckItem, or setVariable with the checkItem id, stores the item,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then passes the item to
 * BindingAdapters.checkDate and checkStatus, which write the two views. Bit 0x2 is the full
 * refresh set by invalidateAll, and either bit triggers the same two adapter calls. mapBindings
 * places the two text views in slots 1 and 2 even though the id map is null.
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
 * Binding for item_check: one day of the check-in row, drawn from the bound CheckItem.
 */
public class ItemCheckBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtStatus;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.CheckItem mCheckItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, txtDate at 1 and txtStatus at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[1];
        // The tags on the bound text views are cleared as well, leaving each view's tag free once
        // mapping is done.
        this.txtDate.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[2];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the item bit 0x1; executeBindings
                // tests both with the mask 0x3.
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
        // Only the checkItem id is accepted. The cast passes null through but throws
        // ClassCastException for a value of another type.
        if (com.ci123.pregnancy.BR.checkItem == variableId) {
            setCheckItem((com.ci123.recons.vo.remind.CheckItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckItem(@Nullable com.ci123.recons.vo.remind.CheckItem CheckItem) {
        // The item is stored before the flag is set, so the pass that the flag triggers reads the
        // new item.
        this.mCheckItem = CheckItem;
        synchronized(this) {
            // OR keeps a pending refresh bit: flags of 0x2 become 0x3 rather than being replaced.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see that checkItem changed.
        notifyPropertyChanged(com.ci123.pregnancy.BR.checkItem);
        // Defers the adapter calls; the pass reads whichever item was set last.
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.CheckItem getCheckItem() {
        // Returns the item as stored, possibly null.
        return mCheckItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // CheckItem is not observed here, so changes inside the item reach the views only after
        // another setCheckItem or invalidateAll.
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
        // The item is read after the flags are cleared. An item set during the pass may therefore
        // be applied twice, but it is never skipped.
        com.ci123.recons.vo.remind.CheckItem checkItem = mCheckItem;

        // The mask 0x3 covers both bits. After setCheckItem alone the flags are 0x1, and 0x1 & 0x3
        // = 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way both adapters run,
        // with checkItem possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.ci123.recons.binding.BindingAdapters.checkDate(this.txtDate, checkItem);
            // Both views always update together, because one flag test covers them.
            com.ci123.recons.binding.BindingAdapters.checkStatus(this.txtStatus, checkItem);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_check under the optional parent, and the library constructs this class.
        // The first pass runs with checkItem null until a caller sets it.
        return DataBindingUtil.<ItemCheckBinding>inflate(inflater, R.layout.item_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path also goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_check, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout, and a mismatch throws with the tag that was found.
        if (!"layout/item_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): checkItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
