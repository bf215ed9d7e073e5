/*
 * Binds one PhysicalListItem to a row showing a month-day date, a year, a weekday, a day-count
 * label and a point text. inflate or bind captures the views, then setPhysicalListItem or
 * setVariable stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings swaps out
 * the dirty word under the lock. On bit 0x1, or the 0x2 bit that invalidateAll sets, it reads the
 * item, parses its time text with the Joda-Time pattern yyyy-MM-dd, and writes all five texts
 * together. The pin and under views are captured for callers and are never written here.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListItem;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ReconsItemPhysicallistNextBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pin and under have no bound expression; mapping their ids to slots 6 and 7 lets the
        // constructor expose them, while slots 1 to 5 are the text views.
        sViewsWithIds.put(R.id.pin, 6);
        sViewsWithIds.put(R.id.under, 7);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView dateTxt;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ci123.common.flashy.AppTextView yearTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView weekTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView dayAfterTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView pointTxt;
    @NonNull
    public final android.view.View pin;
    @NonNull
    public final android.view.View under;
    // variables
    @Nullable
    private PhysicalListItem mPhysicalListItem;

    public ReconsItemPhysicallistNextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0, the five texts at 1 to 5, pin at 6 and under at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dateTxt = (com.ci123.common.flashy.AppTextView) bindings[1];
        this.dateTxt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearTxt = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.yearTxt.setTag(null);
        this.weekTxt = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.weekTxt.setTag(null);
        this.dayAfterTxt = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.dayAfterTxt.setTag(null);
        this.pointTxt = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.pointTxt.setTag(null);
        this.pin = (android.view.View) bindings[6];
        this.under = (android.view.View) bindings[7];
        setRootTag(root);
        // Schedules the first full pass, so the texts are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself passes the 0x3 check in executeBindings, so the next pass rewrites
                // all five texts.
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
        // Only variable id 60 is accepted; any other id returns false and changes nothing.
        if (60 == variableId) {
            setPhysicalListItem((PhysicalListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhysicalListItem(@Nullable PhysicalListItem PhysicalListItem) {
        // Null is accepted: the next pass clears the date and point texts, and the day label is
        // formatted with 0.
        this.mPhysicalListItem = PhysicalListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public PhysicalListItem getPhysicalListItem() {
        return mPhysicalListItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields changed inside an item that is already set are not observed; call
        // setPhysicalListItem again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setter call made during this
            // pass queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String physicalListItemTime = null;
        java.lang.String timeToStringMMDd = null;
        int physicalListItemDay = 0;
        org.joda.time.DateTime time = null;
        java.lang.String dayAfterTxtResourcesGetStringStringValue = null;
        java.lang.String physicalListItemPoint = null;
        java.lang.String timeToStringYyyy = null;
        com.ci123.pregnancy.activity.physical.physicallist.PhysicalListItem physicalListItem = mPhysicalListItem;
        java.lang.String timeToStringEE = null;

        // The day label is always formatted. For example, day 12 passes Integer 12 to
        // prenataldetail_day_after, and a null item passes 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, day stays 0 and time stays null, so no date is parsed.
                if (physicalListItem != null) {
                    // read physicalListItem.point
                    physicalListItemPoint = physicalListItem.point;
                    // read physicalListItem.day
                    physicalListItemDay = physicalListItem.day;
                    // read physicalListItem.time
                    physicalListItemTime = physicalListItem.time;
                }

                // read @string/prenataldetail_day_after(physicalListItem.day)
                dayAfterTxtResourcesGetStringStringValue = this.dayAfterTxt.getResources().getString(R.string.prenataldetail_day_after, Integer.valueOf(physicalListItemDay));
                // read DateTime.parse(physicalListItem.time,DateTimeFormat.forPattern("yyyy-MM-dd"))
                if (physicalListItemTime != null) {
                    // Only IllegalArgumentException is caught. Joda-Time throws it when the text
                    // does not match yyyy-MM-dd, so a bad time does not stop the rest of the row
                    // from binding.
                    try {
                        time = DateTime.parse(physicalListItemTime,DateTimeFormat.forPattern("yyyy-MM-dd"));
                    } catch (IllegalArgumentException e) {
                        // Resetting time to null leaves the date, year and weekday texts null for
                        // this pass.
                        time = null;
                    }
                }

                // A missing or malformed time leaves time null and the three fields empty; they are
                // filled together.
                if(time != null) {
                    // read DateTime.parse(physicalListItem.time,DateTimeFormat.forPattern("yyyy-MM-dd")).toString("MM\u6708dd\u65e5")
                    timeToStringMMDd = time.toString("MM月dd日");
                    // read DateTime.parse(physicalListItem.time,DateTimeFormat.forPattern("yyyy-MM-dd")).toString("E")
                    timeToStringEE = time.toString("E");
                    // read DateTime.parse(physicalListItem.time,DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy")
                    timeToStringYyyy = time.toString("yyyy");
                }
        }
        // Null values, such as the three date parts after a failed parse, are passed straight to
        // setText along with the others.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, timeToStringMMDd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearTxt, timeToStringYyyy);
            // The weekday comes from the "E" pattern, which Joda-Time renders as a short day name
            // in the default locale.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekTxt, timeToStringEE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayAfterTxt, dayAfterTxtResourcesGetStringStringValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointTxt, physicalListItemPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @NonNull
    public static ReconsItemPhysicallistNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPhysicallistNextBinding) DataBindingUtil.inflate(inflater,
                R.layout.recons_item_physicallist_next, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemPhysicallistNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.recons_item_physicallist_next, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemPhysicallistNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistNextBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, quoting the tag found, when the root was not inflated from this
        // layout.
        if (!"layout/recons_item_physicallist_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPhysicallistNextBinding(bindingComponent, view);
    }
}
