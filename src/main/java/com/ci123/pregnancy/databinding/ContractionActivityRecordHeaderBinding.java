/*
 * Binds one ContractionRecordItem to the contraction_activity_record_header layout, showing its
 * yyyyMMdd string in tvHeaderDate. setItem, or setVariable with id 42, stores the item, sets flag
 * 0 and schedules a rebind; invalidateAll sets flag 1 instead. executeBindings copies and clears
 * the flags under the lock. When either bit is set, it reads the current item and writes its date
 * text, so the view shows whichever item was set when the pass runs.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ContractionActivityRecordHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvHeaderDate;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.contraction.ContractionRecordItem mItem;

    public ContractionActivityRecordHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderDate = (android.widget.TextView) bindings[1];
        this.tvHeaderDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, so the next pass rewrites the date text even when no item has
                // been set.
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
        // 42 is the only id handled. Any other id leaves the binding unchanged and returns false.
        if (42 == variableId) {
            setItem((com.ci123.kotlin.vo.contraction.ContractionRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.contraction.ContractionRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding that variable 42
        // changed, before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.contraction.ContractionRecordItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemGetYyyyMMdd = null;
        // Reads mItem once into a local so that the null check and the getter see the same
        // reference.
        com.ci123.kotlin.vo.contraction.ContractionRecordItem item = mItem;

        // The mask 0x3 covers both flags. Example: after the constructor the flags are 0x2, and
        // 0x2 & 0x3 is 2, so the item is read; it is still null at that point, so the date text is
        // null. After setItem the flags are 0x1, giving 1, and the new date is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.yyyyMMdd
                    javaLangStringItemGetYyyyMMdd = item.getYyyyMMdd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no item is set, null is passed here, so the date text is cleared rather than
            // left from an earlier item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderDate, javaLangStringItemGetYyyyMMdd);
        }
    }

    @NonNull
    public static ContractionActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.contraction_activity_record_header, null, false), bindingComponent);
    }
    @NonNull
    public static ContractionActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContractionActivityRecordHeaderBinding>inflate(inflater, R.layout.contraction_activity_record_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContractionActivityRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with exactly this string. Any other tag, a null one included,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/contraction_activity_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContractionActivityRecordHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    // base fields
    private long mDirtyFlags = 0xffffffffffffffffL;
}
