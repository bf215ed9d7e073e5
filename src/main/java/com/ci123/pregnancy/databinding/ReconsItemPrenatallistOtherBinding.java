/*
 * Binds one prenatal-list row to a PrenatalListEntity. It sets date, weekday, name and week texts,
 * a status image whose visibility depends on two booleans, and an arrow image whose drawable
 * depends on whether the entry is finished. The constructor maps the view tree and calls
 * invalidateAll, while setPrenatalListEntity marks bit 0x1 and asks for a rebind. executeBindings
 * then works on a snapshot of the dirty bits. Inside it, the isFinish branch sets extra local
 * bits, and bit 0x10 gates the reading of isExpired, so the nested visibility choice looks at
 * isExpired only when isFinish is false.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalListEntity;

public class ReconsItemPrenatallistOtherBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold the timeline view and dot image, which have ids but no binding
        // expression; slots 0 to 6 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline_view, 7);
        sViewsWithIds.put(R.id.dot_img, 8);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppImageView dotImg;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ci123.common.flashy.AppImageView statusImg;
    @NonNull
    private final com.ci123.common.flashy.AppTextView dateTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView weekdayTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView nameTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView weekTxt;
    @NonNull
    private final com.ci123.common.flashy.AppImageView arrowImg;
    @NonNull
    public final android.view.View timelineView;
    // variables
    @Nullable
    private PrenatalListEntity mPrenatalListEntity;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ReconsItemPrenatallistOtherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 9 slots, indices 0 through 8, covering both the tagged views and the id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dotImg = (com.ci123.common.flashy.AppImageView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImg = (com.ci123.common.flashy.AppImageView) bindings[1];
        this.statusImg.setTag(null);
        this.dateTxt = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.dateTxt.setTag(null);
        this.weekdayTxt = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.weekdayTxt.setTag(null);
        this.nameTxt = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.nameTxt.setTag(null);
        this.weekTxt = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.weekTxt.setTag(null);
        this.arrowImg = (com.ci123.common.flashy.AppImageView) bindings[6];
        this.arrowImg.setTag(null);
        this.timelineView = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and 0x1, set by setPrenatalListEntity, marks an
                // entity change; both pass the 0x3 test that gates every view update. The higher
                // bits 0x4 to 0x80 are set only on the local copy inside executeBindings.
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
        // Only id 67 is accepted; other ids return false, and a non-entity object passed for 67
        // fails the cast.
        if (67 == variableId) {
            setPrenatalListEntity((PrenatalListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrenatalListEntity(@Nullable PrenatalListEntity PrenatalListEntity) {
        this.mPrenatalListEntity = PrenatalListEntity;
        synchronized(this) {
            // Setting the same entity again still marks it dirty, so every call causes a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public PrenatalListEntity getPrenatalListEntity() {
        return mPrenatalListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing under the lock means updates arriving during
            // binding trigger a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean prenatalListEntityIsExpired = false;
        java.lang.String mPrenatalListEntityDate = null;
        boolean prenatalListEntityIsFinish = false;
        int prenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE = 0;
        com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalListEntity prenatalListEntity = mPrenatalListEntity;
        android.graphics.drawable.Drawable prenatalListEntityIsFinishIconPrenatallistFinishedIconPrenatallistArrow = null;
        int mPrenatalListEntityWeek = 0;
        java.lang.String mPrenatalListEntityWeekWeek = null;
        java.lang.String mPrenatalListEntityYyyyy = null;
        java.lang.String mPrenatalListEntityE = null;
        java.lang.String mPrenatalListEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity every text source stays null, week stays 0 and isFinish stays
            // false, which later selects the arrow drawable and hides the status image.
            if (prenatalListEntity != null) {
                // read prenatalListEntity.date
                mPrenatalListEntityDate = prenatalListEntity.date;
                // read prenatalListEntity.week
                mPrenatalListEntityWeek = prenatalListEntity.week;
                // read prenatalListEntity.YYYYMMDD
                mPrenatalListEntityYyyyy = prenatalListEntity.getYYYYMMDD();
                // read prenatalListEntity.name
                mPrenatalListEntityName = prenatalListEntity.name;
                // read prenatalListEntity.isFinish
                prenatalListEntityIsFinish = prenatalListEntity.isFinish;
            }
        if((dirtyFlags & 0x3L) != 0) {
            // Records which side of the isFinish choices applies, 0x20 and 0x80 for finished and
            // 0x10 and 0x40 otherwise; only 0x10 is tested later, to decide whether isExpired must
            // be read.
            if(prenatalListEntityIsFinish) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
            }
        }


            // read DateTime.parse(prenatalListEntity.date, DateTimeFormat.forPattern("yyyy-MM-dd"))
            org.joda.time.DateTime PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd = null;
            // Parsing runs only for a non-null date; Joda-Time rejects text not in yyyy-MM-dd form
            // with IllegalArgumentException, which leaves the parsed value null.
            if (mPrenatalListEntityDate != null) {
                try {
                    PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd = org.joda.time.DateTime.parse(mPrenatalListEntityDate, org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd"));
                } catch (IllegalArgumentException e) {
                    // A date that does not match the pattern leaves the weekday empty.
                }
            }

            // read @string/pregnancy_week(prenatalListEntity.week)
            mPrenatalListEntityWeekWeek = weekTxt.getResources().getString(R.string.pregnancy_week, mPrenatalListEntityWeek);

            // read prenatalListEntity.isFinish ? @drawable/icon_prenatallist_finished : @drawable/icon_prenatallist_arrow
            if (prenatalListEntityIsFinish) {
                // Both drawables are resolved from arrowImg's resources; finished entries get the
                // finished icon and all others, including a null entity, get the arrow. The week
                // text just above is formatted even for week 0.
                prenatalListEntityIsFinishIconPrenatallistFinishedIconPrenatallistArrow = getDrawableFromResource(arrowImg, R.drawable.icon_prenatallist_finished);
            }
            else {
                prenatalListEntityIsFinishIconPrenatallistFinishedIconPrenatallistArrow = getDrawableFromResource(arrowImg, R.drawable.icon_prenatallist_arrow);
            }


            // "E" gives the short day-of-week text in the default locale.
            if (PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd != null) {
                // read DateTime.parse(prenatalListEntity.date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("E")
                mPrenatalListEntityE = PrenatalListEntityDateTimePrenatalListEntityDateDateTimeFormatForPatternYyyyMMDd.toString("E");
            }
        }
        // Reached only when isFinish is false, because only that branch set 0x10; for a finished
        // entry isExpired is never read and stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            if (prenatalListEntity != null) {
                // read prenatalListEntity.isExpired
                prenatalListEntityIsExpired = prenatalListEntity.isExpired;
            }
        if((dirtyFlags & 0x10L) != 0) {
            if(prenatalListEntityIsExpired) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }

            // read prenatalListEntity.isExpired ? View.VISIBLE : View.GONE
            prenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE = ((prenatalListEntityIsExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Declared outside the block with 0, but the block below and the view update share the
        // same 0x3 test, so it is always computed before it is applied.
        int prenatalListEntityIsFinishViewGONEPrenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE = 0;

        // Finished means GONE; otherwise isExpired picks VISIBLE or GONE. For example, isFinish
        // false and isExpired true gives local bits 0x1, 0x10 and 0x40, isExpired is read as true,
        // and the status image becomes VISIBLE. With isFinish true the image is GONE whatever
        // isExpired holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read prenatalListEntity.isFinish ? View.GONE : prenatalListEntity.isExpired ? View.VISIBLE : View.GONE
                prenatalListEntityIsFinishViewGONEPrenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE = ((prenatalListEntityIsFinish) ? (android.view.View.GONE) : (prenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, all four texts and the arrow drawable are applied together, after every
            // value has been computed.
            this.statusImg.setVisibility(prenatalListEntityIsFinishViewGONEPrenatalListEntityIsExpiredViewVISIBLEPrenatalListEntityIsExpiredViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, mPrenatalListEntityYyyyy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekdayTxt, mPrenatalListEntityE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, mPrenatalListEntityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekTxt, mPrenatalListEntityWeekWeek);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImg, prenatalListEntityIsFinishIconPrenatallistFinishedIconPrenatallistArrow);
        }
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent and attachToRoot are passed through to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReconsItemPrenatallistOtherBinding>inflate(inflater, R.layout.recons_item_prenatallist_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not resolved, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.recons_item_prenatallist_other, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPrenatallistOtherBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from any other layout throws here.
        if (!"layout/recons_item_prenatallist_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPrenatallistOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): prenatalListEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): prenatalListEntity.isExpired ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): prenatalListEntity.isExpired ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): prenatalListEntity.isFinish ? View.GONE : prenatalListEntity.isExpired ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): prenatalListEntity.isFinish ? View.GONE : prenatalListEntity.isExpired ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): prenatalListEntity.isFinish ? @drawable/icon_prenatallist_finished : @drawable/icon_prenatallist_arrow == false
        flag 7 (0x80L): prenatalListEntity.isFinish ? @drawable/icon_prenatallist_finished : @drawable/icon_prenatallist_arrow == true
    flag mapping end*/
}
