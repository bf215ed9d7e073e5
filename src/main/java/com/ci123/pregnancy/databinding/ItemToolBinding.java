/*
 * Connects item_tool to one CaringToolsItem. setData and invalidateAll mark a dirty bit and
 * request a rebind. executeBindings then sends the item's image URL to glideUrl for toolImg and
 * writes its title into toolText. actionImg is found only by id and this code never writes to it.
 * Bit 0x1 means a new item and 0x2 a full invalidation, both handled under the instance lock.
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
 * Binding for item_tool: a tool's icon and name; the adapter sets the add/delete action icon.
 */
public class ItemToolBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * actionImg is found by id into slot 3 and has no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_img, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView actionImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.common.flashy.AppImageView toolImg;
    @NonNull
    public final android.widget.TextView toolText;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem mData;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, toolImg 1, toolText 2 and actionImg 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionImg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolImg = (com.ci123.common.flashy.AppImageView) bindings[1];
        // Clears the binding tags only on the bound views. actionImg keeps its tag because it was
        // found by id.
        this.toolImg.setTag(null);
        this.toolText = (android.widget.TextView) bindings[2];
        this.toolText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Used by the constructor to turn the all-ones initial flags into a single 0x2, so
                // the first pass binds whatever mData holds at that time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending from setData or invalidateAll until executeBindings takes the bits.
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
        // Accepts only BR.data, cast to CaringToolsItem. Every other id returns false.
        if (com.ci123.pregnancy.BR.data == variableId) {
            setData((com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem Data) {
        // The field is set before the dirty bit and the rebind request. Null is allowed and leaves
        // toolText empty and glideUrl called with null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declares no observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so a setData call during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;

        // Both bits lead to the same full refresh. Example: flags 0x1 after setData gives 0x1 &
        // 0x3 = 1, which is non-zero, so image and title are reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.image;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.toolImg, dataImage);
            // The title is set on every pass that passes the mask test, even when it is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolText, dataTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_tool and attach it to root if requested.
        return DataBindingUtil.<ItemToolBinding>inflate(inflater, R.layout.item_tool, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_tool, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not item_tool's, throwing a RuntimeException.
        if (!"layout/item_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
