/*
 * Binds the head string of one CaringToolsItem into the single text view of item_tool_head.
 * setData or invalidateAll sets a dirty bit and requests a rebind, and executeBindings then reads
 * data.head and writes it to txtHead. This layout uses the same item type as ItemToolBinding but
 * reads only the head field.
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
 * Binding for item_tool_head: the group title above a run of tools.
 */
public class ItemToolHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings finds every slot by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtHead;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem mData;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemToolHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and txtHead at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHead = (android.widget.TextView) bindings[1];
        // Both tagged views lose their tags here, so getTag on them returns whatever callers set
        // later.
        this.txtHead.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2. The constructor calls this, so a header is bound once
                // even if setData is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still to come.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised. The cast throws if the object is not a CaringToolsItem, and
        // other ids return false.
        if (com.ci123.pregnancy.BR.data == variableId) {
            setData((com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem Data) {
        // A null item is allowed and clears the header text on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.data are notified before the rebind is scheduled.
        notifyPropertyChanged(com.ci123.pregnancy.BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declares no observable fields, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setData call during this
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem data = mData;
        java.lang.String dataHead = null;

        // 0x3 covers a new item and a full invalidation alike. Example: 0x2 & 0x3 = 2, so the
        // header is written on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.head
                    dataHead = data.head;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtHead, dataHead);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflate and returns this binding type for item_tool_head.
        return DataBindingUtil.<ItemToolHeadBinding>inflate(inflater, R.layout.item_tool_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_tool_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToolHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries item_tool_head's layout tag.
        if (!"layout/item_tool_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToolHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
