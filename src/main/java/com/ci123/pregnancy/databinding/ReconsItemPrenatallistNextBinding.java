/*
 * Binds one prenatal-list row layout to a PrenatalListEntity and turns its fields into the texts
 * of seven AppTextViews. The constructor maps the inflated view tree into fields and calls
 * invalidateAll, which schedules a first run of executeBindings. setPrenatalListEntity later sets
 * a dirty bit and schedules another run. executeBindings takes a snapshot of mDirtyFlags under the
 * lock, reads the entity, parses its date with Joda-Time for the year and weekday, formats week
 * and day through string resources, and pushes the results to the views. The static inflate and
 * bind methods create an instance from the layout or from an already inflated view.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalListEntity;
import com.ci123.recons.binding.BindingAdapters;

public class ReconsItemPrenatallistNextBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed to their slot in the
        // bindings array; slots 8 to 11 follow the eight tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin, 8);
        sViewsWithIds.put(R.id.hospitallayout, 9);
        sViewsWithIds.put(R.id.prenatallayout, 10);
        sViewsWithIds.put(R.id.under, 11);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppTextView dateTxt;
    @NonNull
    public final android.widget.LinearLayout hospitallayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ci123.common.flashy.AppTextView yearTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView weekdayTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView dayAfterTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView weekTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView pointTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView hospitalTxt;
    @NonNull
    public final android.view.View pin;
    @NonNull
    public final android.widget.LinearLayout prenatallayout;
    @NonNull
    public final android.view.View under;
    // variables
    @Nullable
    private PrenatalListEntity mPrenatalListEntity;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ReconsItemPrenatallistNextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 12 slots, filling tagged views by their tag index
        // and id views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dateTxt = (com.ci123.common.flashy.AppTextView) bindings[1];
        // Clears the layout tag that was used to locate this view while mapping.
        this.dateTxt.setTag(null);
        this.hospitallayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearTxt = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.yearTxt.setTag(null);
        this.weekdayTxt = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.weekdayTxt.setTag(null);
        this.dayAfterTxt = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.dayAfterTxt.setTag(null);
        this.weekTxt = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.weekTxt.setTag(null);
        this.pointTxt = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.pointTxt.setTag(null);
        this.hospitalTxt = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.hospitalTxt.setTag(null);
        this.pin = (android.view.View) bindings[8];
        this.prenatallayout = (android.widget.LinearLayout) bindings[10];
        this.under = (android.view.View) bindings[11];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits, including the starting -1 from the field, with exactly 0x2,
        // the full-rebind bit; 0x1 marks an entity change. Since 0x2 & 0x3 is nonzero, the next
        // pass rebinds the entity texts and also reapplies the hospital text.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is recognised; any other id returns false so the caller knows the
        // value was not taken, and a non-entity object passed for 67 fails the cast.
        if (67 == variableId) {
            setPrenatalListEntity((PrenatalListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null entity is allowed. executeBindings then clears the texts.
     */
    public void setPrenatalListEntity(@Nullable PrenatalListEntity PrenatalListEntity) {
        this.mPrenatalListEntity = PrenatalListEntity;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds the entity texts but leaves the
            // hospital text alone, because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 67; the views change later, in executeBindings, not here.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public PrenatalListEntity getPrenatalListEntity() {
        return mPrenatalListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPrenatalListEntityDate = null;
        int mPrenatalListEntityWeek = 0;
        java.lang.String mPrenatalListEntityYyyy = null;
        com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalListEntity prenatalListEntity = mPrenatalListEntity;
        java.lang.String mPrenatalListEntityE = null;
        java.lang.String mPrenatalListEntityDayAfter = null;
        java.lang.String mPrenatalListEntityWeekWeek = null;
        java.lang.String mPrenatalListEntityMMDD = null;
        int mPrenatalListEntityDay = 0;
        java.lang.String mPrenatalListEntityPoint = null;

        // Either bit leads here, so after setPrenatalListEntity or invalidateAll the entity is
        // read again. A null entity leaves date, MMDD and point null and week and day at 0, and
        // the week and day-after resource strings below are still formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (prenatalListEntity != null) {
                // read prenatalListEntity.date
                mPrenatalListEntityDate = prenatalListEntity.date;
                // read prenatalListEntity.week
                mPrenatalListEntityWeek = prenatalListEntity.week;
                // read prenatalListEntity.MMDD
                mPrenatalListEntityMMDD = prenatalListEntity.getMMDD();
                // read prenatalListEntity.day
                mPrenatalListEntityDay = prenatalListEntity.day;
                // read prenatalListEntity.point
                mPrenatalListEntityPoint = prenatalListEntity.point;
            }


            // read DateTime.parse(prenatalListEntity.date, DateTimeFormat.forPattern("yyyy-MM-dd"))
            org.joda.time.DateTime PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd = null;
            // Joda-Time throws IllegalArgumentException when the text does not match the pattern,
            // so the parsed value stays null.
            try {
                if (mPrenatalListEntityDate != null) {
                    PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd = org.joda.time.DateTime.parse(mPrenatalListEntityDate, org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd"));
                }
            } catch (IllegalArgumentException e) {
                // A date not in yyyy-MM-dd form leaves the year and weekday texts empty.
            }

            // "yyyy" gives a four-digit year and "E" gives short day-of-week text in the default
            // locale.
            if (PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd != null) {
                // read DateTime.parse(prenatalListEntity.date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy")
                mPrenatalListEntityYyyy = PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd.toString("yyyy");
                // read DateTime.parse(prenatalListEntity.date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("E")
                mPrenatalListEntityE = PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd.toString("E");
            }


            // read @string/pregnancy_week(prenatalListEntity.week)
            mPrenatalListEntityWeekWeek = weekTxt.getResources().getString(R.string.pregnancy_week, mPrenatalListEntityWeek);

            // read @string/prenataldetail_day_after(prenatalListEntity.day)
            mPrenatalListEntityDayAfter = dayAfterTxt.getResources().getString(R.string.prenataldetail_day_after, mPrenatalListEntityDay);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six texts are set together, so any value left null above shows as empty text on
            // its view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, mPrenatalListEntityMMDD);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearTxt, mPrenatalListEntityYyyy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekdayTxt, mPrenatalListEntityE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayAfterTxt, mPrenatalListEntityDayAfter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekTxt, mPrenatalListEntityWeekWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointTxt, mPrenatalListEntityPoint);
        }
        // Only a full invalidation reaches this call; replacing the entity alone never reapplies
        // the hospital adapter.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.hospital(this.hospitalTxt, "xx");
        }
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the parent and attachToRoot decide whether the
        // inflated view is added.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReconsItemPrenatallistNextBinding>inflate(inflater, R.layout.recons_item_prenatallist_next, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.recons_item_prenatallist_next, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistNextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from another layout throws before any
        // binding is built.
        if (!"layout/recons_item_prenatallist_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPrenatallistNextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): prenatalListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
