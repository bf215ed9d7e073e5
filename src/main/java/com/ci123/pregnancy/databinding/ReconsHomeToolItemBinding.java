/*
 * Binds one tool item layout to a CaringToolsBean.CaringToolsItem, keeping an icon view and a
 * badge view in step with the item's image and badgeImage strings. setData stores the item, marks
 * bit 0x1 dirty and requests a rebind. executeBindings later reads both strings and hands them to
 * BindingAdapters. The static inflate and bind methods create instances, and bind accepts only a
 * view tagged with this layout's tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.CaringToolsBean;

public class ReconsHomeToolItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only tool_text is found by id, at slot 3; slots 1 and 2
        // (toolImg, toolBadge) carry expressions and are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_text, 3);
    }

    @NonNull
    public final ImageView toolBadge;
    @NonNull
    public final ImageView toolImg;
    @NonNull
    public final TextView toolText;
    @NonNull
    private final ConstraintLayout boundRoot;
    /**
     * Bits per the mapping at the end: 0x1 data, 0x2 full invalidation. The value starts at -1
     * until the constructor's invalidateAll sets it to 0x2; it is accessed under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CaringToolsBean.CaringToolsItem mData;

    public ReconsHomeToolItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: root 0, toolImg 1, toolBadge 2, toolText 3. Only the first three have their
        // lookup tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.toolBadge = (ImageView) bindings[2];
        this.toolBadge.setTag(null);
        this.toolImg = (ImageView) bindings[1];
        this.toolImg.setTag(null);
        this.toolText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside the 0x3 mask in executeBindings, so a full pass redraws
            // both images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setData((CaringToolsBean.CaringToolsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then passes null for both image strings.
     */
    public void setData(@Nullable CaringToolsBean.CaringToolsItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CaringToolsBean.CaringToolsItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setData call made during the pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem data = mData;
        java.lang.String dataBadgeImage = null;

        // Mask 0x3 covers a data change and full invalidation. For example, setData gives 0x1, and
        // 0x1 & 0x3 = 0x1, so both strings are read and both adapters run.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.image
                    dataImage = data.image;
                    // read data.badgeImage
                    dataBadgeImage = data.badgeImage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.homeToolBadge(this.toolBadge, dataBadgeImage);
            BindingAdapters.glideUrl(this.toolImg, dataImage);
        }
    }

    @NonNull
    public static ReconsHomeToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsHomeToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsHomeToolItemBinding) DataBindingUtil.<ReconsHomeToolItemBinding>inflate(inflater, R.layout.recons_home_tool_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsHomeToolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsHomeToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_home_tool_item, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsHomeToolItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsHomeToolItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException before any slot is read.
        if (!"layout/recons_home_tool_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsHomeToolItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
