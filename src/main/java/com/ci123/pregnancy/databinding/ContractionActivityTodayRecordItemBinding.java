/*
 * Binds one contraction record row: the begin, insist and interval texts are copied from a
 * ContractionRecordItem into three TextViews, and a status label gets its text, visibility and
 * background from the item's interval number. setItem stores the item, sets bit 0x1 in mDirtyFlags
 * and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears those bits under the lock and pushes the values to the views. The static inflate and bind
 * methods build an instance only for a view carrying this layout's tag, and the constructor ends
 * with invalidateAll so the first pass fills every view.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.kotlin.vo.contraction.ContractionRecordItem;
import com.ci123.pregnancy.R;

public class ContractionActivityTodayRecordItemBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container is found by its id and placed in slot 5; slots 1 to 4 hold the bound
        // views, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusTxt;
    @NonNull
    public final FrameLayout llContainer;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvInsistTime;
    @NonNull
    public final TextView tvIntervalTime;
    // variables
    @Nullable
    private ContractionRecordItem mItem;
    /**
     * Bit set of pending work: 0x1 means the item changed and 0x2 means a full refresh. Starting
     * at -1 sets every bit, so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ContractionActivityTodayRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, slots 1 to 4 are the bound text views, and slot 5 is the
        // container found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContainer = (FrameLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTxt = (TextView) bindings[4];
        this.statusTxt.setTag(null);
        this.tvBeginTime = (TextView) bindings[1];
        this.tvBeginTime.setTag(null);
        this.tvInsistTime = (TextView) bindings[2];
        this.tvInsistTime.setTag(null);
        this.tvIntervalTime = (TextView) bindings[3];
        this.tvIntervalTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows the item's values, or the empty defaults
        // when no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the full-refresh
                // bit. Every update branch in executeBindings tests 0x3, so everything is still
                // redrawn.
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

    /**
     * Accepts only variable id 42 and casts the value to ContractionRecordItem, so a non-null
     * value of another type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (42 == variableId) {
                setItem((ContractionRecordItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then leaves the texts null and the interval number at 0,
     * which hides the status label.
     */
    public void setItem(@Nullable ContractionRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public ContractionRecordItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a set call that arrives during this
     * pass queues another rebind instead of being lost; the reads and view writes then run outside
     * the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractionRecordItem item = mItem;
        boolean itemIntervalTimeNumberEQUALS0 = false;
        int statusTxtVisibility = 0;
        java.lang.String itemBeginTime = null;
        java.lang.String itemIntervalTime = null;
        int itemIntervalTimeNumber = 0;
        int itemIntervalTimeNumberGT300Visibility = 0;
        java.lang.String itemInsistTime = null;
        java.lang.String strStatus = null;

        // Either bit 0x1 or bit 0x2 means the item must be reread. With a null item the getters
        // are skipped and the defaults of null texts and interval 0 are used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.beginTime
                    itemBeginTime = item.getBeginTime();
                    // read item.intervalTime
                    itemIntervalTime = item.getIntervalTime();
                    // read item.intervalTimeNumber
                    itemIntervalTimeNumber = item.getIntervalTimeNumber();
                    // read item.insistTime
                    itemInsistTime = item.getInsistTime();
                }

                // read item.intervalTimeNumber == 0
                itemIntervalTimeNumberEQUALS0 = (itemIntervalTimeNumber) == (0);
                // read item.intervalTimeNumber > 180
                boolean itemIntervalTimeNumberGT180 = (itemIntervalTimeNumber) > (180);
            // Local bit 0x4 records a nonzero interval and gates the greater-than-300 check below;
            // bit 0x8 marks the zero case, where that check is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIntervalTimeNumberEQUALS0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: an interval of 200 selects the first status string. An interval of 180 or
            // less, including exactly 180, selects the second.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIntervalTimeNumberGT180) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.intervalTimeNumber > 180 ? caution text : imminent text
                strStatus = ((itemIntervalTimeNumberGT180) ? ("\u6ce8\u610f") : ("\u4e34\u4ea7"));
        }
        // only evaluated when the interval is not 0
        if ((dirtyFlags & 0x4L) != 0) {
                // read item.intervalTimeNumber > 300
                boolean itemIntervalTimeNumberGT300 = (itemIntervalTimeNumber) > (300);
            if((dirtyFlags & 0x4L) != 0) {
                if(itemIntervalTimeNumberGT300) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.intervalTimeNumber > 300 ? View.GONE : View.VISIBLE
                itemIntervalTimeNumberGT300Visibility = ((itemIntervalTimeNumberGT300) ? (View.GONE) : (View.VISIBLE));
        }

        // The label is hidden when the interval is 0 or above 300. For example, 250 shows it and
        // 301 hides it, and a negative value also shows it, because only 0 and values above 300
        // hide it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.intervalTimeNumber == 0 ? View.GONE : item.intervalTimeNumber > 300 ? View.GONE : View.VISIBLE
                statusTxtVisibility = ((itemIntervalTimeNumberEQUALS0) ? (View.GONE) : (itemIntervalTimeNumberGT300Visibility));
        }

        // All six view updates share the 0x3 guard, so each pass sets the label's text, visibility
        // and background from the same interval number.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusTxt, strStatus);
            this.statusTxt.setVisibility(statusTxtVisibility);
            // Receives the raw interval number, which is 0 when the item is null.
            KotlinBindingAdapters.setContractionStatusBg(this.statusTxt, itemIntervalTimeNumber);
            TextViewBindingAdapter.setText(this.tvBeginTime, itemBeginTime);
            TextViewBindingAdapter.setText(this.tvInsistTime, itemInsistTime);
            TextViewBindingAdapter.setText(this.tvIntervalTime, itemIntervalTime);
        }
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ContractionActivityTodayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityTodayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContractionActivityTodayRecordItemBinding>inflate(inflater, R.layout.contraction_activity_today_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContractionActivityTodayRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityTodayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.contraction_activity_today_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static ContractionActivityTodayRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityTodayRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the tag it found when the view does not carry this
        // layout's tag, so a view from another layout never reaches the constructor's casts.
        if (!"layout/contraction_activity_today_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContractionActivityTodayRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.intervalTimeNumber == 0 ? View.GONE : item.intervalTimeNumber > 300 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.intervalTimeNumber == 0 ? View.GONE : item.intervalTimeNumber > 300 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
