/*
 * Shows the baby health card with three sections, physical check, vaccine and height, each filled
 * from the bound Helper only when that part is non-null, plus a grid of the ConcernCase list given
 * to the constructor. Day counts are drawn as sized spans: 0 and 1 show the today and tomorrow
 * strings, and any other physical count shows the number at 24dp followed by a smaller suffix.
 * After each binding, one callback on UserController rewrites the physical day or the height in
 * both the bound data and the views when those values change elsewhere; only the latest callback
 * stays registered, and onDestroy removes it. Taps on a section open the login screen for a
 * logged-out user, or the matching screen when that section's data is present.
 */
package com.ci123.recons.ui.remind.controller.baby;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.ci123.pb.vaccine.ui.ActivityVaccineTable;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.babyheight.BabyHeight;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalDetail;
import com.ci123.pregnancy.databinding.VcRemindBabyHealthBinding;
import com.ci123.recons.ui.remind.adapter.BabyHealthAdapter;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.ui.user.interf.OnPropertyChangedCallback;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.ConcernCase;
import com.ci123.recons.vo.remind.baby.Helper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Description: 体检、接种、生长提醒
 */

public class BabyHealthViewController extends XViewController<Helper> implements View.OnClickListener {
    /**
     * The same context passed to super, kept here for resources and for starting activities.
     */
    private Context context;
    /**
     * Handed straight to the adapter, so notifyDataSetChanged on later bindings shows changes made
     * to this same list object.
     */
    private List<ConcernCase> cases;
    /**
     * Created on the first binding and reused afterwards, which keeps the grid from getting a new
     * adapter each time.
     */
    private BabyHealthAdapter adapter;
    /**
     * The callback of the last binding made, taken off the user controller when a new binding
     * replaces it and when the owner is destroyed.
     */
    private OnPropertyChangedCallback userCallback;

    public BabyHealthViewController(Context context,
                                    List<ConcernCase> cases) {
        super(context);
        this.context = context;
        this.cases = cases;

    }


    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_health;
    }

    @Override
    protected int dataId() {
        return 6;
    }

    /**
     * For other values the split assumes the daylater string is two characters long: day 5 with a
     * two-character suffix gives "5 XX" (length 4), with 10dp on indices 2..4 and 24dp on 0..1,
     * leaving the space unstyled. Negative days also fall into this branch.
     */
    SpannableString create22Text(Helper.Physical physical) {
        SpannableString spanStrings;

        if (physical.day == 0) {
            spanStrings = new SpannableString(context.getResources().getString(R.string.today));
            ParcelableSpan parcelableSpan2 = new AbsoluteSizeSpan(24, true);
            spanStrings.setSpan(parcelableSpan2, 0, spanStrings.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (physical.day == 1) {

            spanStrings = new SpannableString(context.getResources().getString(R.string.tomorrow));
            ParcelableSpan parcelableSpan2 = new AbsoluteSizeSpan(24, true);
            spanStrings.setSpan(parcelableSpan2, 0, spanStrings.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spanStrings = new SpannableString(physical.day + " " + context.getResources().getString(R.string.daylater));
            ParcelableSpan parcelableSpan = new AbsoluteSizeSpan(10, true);
            spanStrings.setSpan(parcelableSpan, spanStrings.length() - 2, spanStrings.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ParcelableSpan parcelableSpan2 = new AbsoluteSizeSpan(24, true);
            spanStrings.setSpan(parcelableSpan2, 0, spanStrings.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spanStrings;
    }

    /**
     * A null height shows "--". Otherwise it uses the same split as create22Text, assuming a
     * two-character unit: height 72 gives a length-5 text, with 24dp on 0..2 and 10dp on 3..5.
     */
    void set32Text(VcRemindBabyHealthBinding dataBinding, Helper.Height height) {
        if (height.height != null) {
            SpannableString ss2 = new SpannableString(height.height + " " + context.getResources().getString(R.string.cm));
            ParcelableSpan parcelableSpan = new AbsoluteSizeSpan(10, true);
            ss2.setSpan(parcelableSpan, ss2.length() - 2, ss2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ParcelableSpan parcelableSpan2 = new AbsoluteSizeSpan(24, true);
            ss2.setSpan(parcelableSpan2, 0, ss2.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            dataBinding.txt32.setText(ss2);
        } else {
            dataBinding.txt32.setText("--");
        }
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // Final because the monitor lambda below captures it and writes to its views after this
        // method returns.
        final VcRemindBabyHealthBinding dataBinding = (VcRemindBabyHealthBinding) binding;
        // physical, vaccine and height may be missing, so each section is bound only when present,
        // as onClick also checks them.
        Helper.Physical physical = getData().physical;
        Helper.Vaccine vaccine = getData().vaccine;
        Helper.Height height = getData().height;
        // Scratch span shared by the three vaccine branches.
        SpannableString ss = null;
        if (physical != null) {
            dataBinding.txt22.setText(create22Text(physical));
            dataBinding.txt23.setText(physical.point);
        }
        if (vaccine != null) {
            dataBinding.txtVaccine.setText(vaccine.title);
            // Unlike the physical section, counts other than 0 and 1 show the server text view_str
            // as it is, with the whole text at 24dp and no smaller suffix.
            if (vaccine.day == 0) {
                ss = new SpannableString(context.getResources().getString(R.string.today));
                ParcelableSpan parcelableSpan = new AbsoluteSizeSpan(24, true);
                ss.setSpan(parcelableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.txt12.setText(ss);
            } else if (vaccine.day == 1) {
                ss = new SpannableString(context.getResources().getString(R.string.tomorrow));
                ParcelableSpan parcelableSpan = new AbsoluteSizeSpan(24, true);
                ss.setSpan(parcelableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.txt12.setText(ss);
            } else {
                ss = new SpannableString(vaccine.view_str);
                ParcelableSpan parcelableSpan = new AbsoluteSizeSpan(24, true);
                ss.setSpan(parcelableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.txt12.setText(ss);
            }
            dataBinding.txt13.setText(vaccine.point);
        }
        if (height != null) {
            dataBinding.txtHeight.setText(height.title);
            set32Text(dataBinding, height);
            // updated_str is shown as received, with no date formatting here.
            dataBinding.txt33.setText(height.updated_str);
        }
        // On a rebinding the existing adapter only refreshes; it is not set on the grid again.
        if (adapter == null) {
            adapter = new BabyHealthAdapter(cases);
            dataBinding.viewGrid.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The three section layouts route to onClick, whose cases match these ids.
        ViewClickHelper.durationDefault(dataBinding.layoutOne, this);
        ViewClickHelper.durationDefault(dataBinding.layoutTwo, this);
        ViewClickHelper.durationDefault(dataBinding.layoutThree, this);
        // Keeps the card in sync when the physical date or height changes elsewhere. The physical
        // text updates only when the changed check has the same id as this card's check. The new
        // day count is computed in calendar days from today. The listener writes
        // into the bound data so that later rebuilds see the new values.
        UserController.instance().unMonitor(userCallback);
        // Assigning inside the call keeps this exact lambda in userCallback, so the next binding
        // and onDestroy remove the same instance. Only the PHYSICALDATE and HEIGHTDATE events are
        // delivered to it.
        UserController.instance().monitor(userCallback = (ename, value) -> {
            // All four conditions must hold; the card's physical.id must be non-null because
            // equals is called on it.
            if (ename == MonitorEnum.PHYSICALDATE && UserController.instance().getPhysicalVehicle().get() != null && getData().physical != null && getData().physical.id.equals(UserController.instance().getPhysicalVehicle().get().getId())) {
                // LocalDate drops the time of day, so today the 10th with a check on the 13th
                // gives 3, a check later today gives 0 and the today text, and a past date gives a
                // negative number shown through the daylater branch.
                getData().physical.day = Days.daysBetween(LocalDate.now(), new LocalDate(UserController.instance().getPhysicalVehicle().get().getDateTime())).getDays();
                dataBinding.txt22.setText(create22Text(getData().physical));
            } else if (ename == MonitorEnum.HEIGHTDATE && UserController.instance().getHeightVehicle().get() != null && getData().height != null) {
                // If the new height value is null, set32Text falls back to "--".
                getData().height.height = UserController.instance().getHeightVehicle().get().getHeight();
                set32Text(dataBinding, getData().height);
            }
        }, MonitorEnum.PHYSICALDATE, MonitorEnum.HEIGHTDATE);
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserController.instance().unMonitor(userCallback);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Login is checked first, so a logged-out user reaches the login screen even when
            // there is no vaccine data.
            case R.id.layout_one://疫苗
                if (!UserController.instance().isLogin()) {
                    context.startActivity(new Intent(context, UserActivityLogin.class));
                } else {
                    if (getData().vaccine != null) {
                        Intent intent1 = new Intent(context, ActivityVaccineTable.class);
                        context.startActivity(intent1);
                    }
                }
                break;
            // Here the data check comes first, so without physical data the tap does nothing, even
            // for a logged-out user.
            case R.id.layout_two://体检
                if (getData().physical != null) {
                    if (!UserController.instance().isLogin()) {
                        context.startActivity(new Intent(context, UserActivityLogin.class));
                    } else {
                        Intent intent = new Intent(context, PhysicalDetail.class);
                        // Passes the card's check id as "check_id" and a fixed is_selected of 1.
                        intent.putExtra("check_id", getData().physical.id);
                        intent.putExtra("is_selected", 1);
                        context.startActivity(intent);
                    }
                }
                break;
            // Same order as the vaccine section: login first, then open the height screen only
            // when height data exists.
            case R.id.layout_three://生长
                if (!UserController.instance().isLogin()) {
                    context.startActivity(new Intent(context, UserActivityLogin.class));
                } else {
                    if (getData().height != null) {
                        Intent intent2 = new Intent(context, BabyHeight.class);
                        context.startActivity(intent2);
                    }
                }
                break;
        }
    }
}
