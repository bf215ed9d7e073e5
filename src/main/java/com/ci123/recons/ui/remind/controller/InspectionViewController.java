/*
 * Binds a single prenatal inspection reminder card. On binding it reschedules the alarm for a
 * future reminder time, wires the detail and report taps, and subscribes to user-controller
 * changes of hospital and inspection date. When either of those changes, the bound Inspection is
 * edited in place and the binding is invalidated so the layout redraws. This controller's
 * subscription is dropped when the card is rebound and when it is destroyed, so only its latest
 * binding receives updates.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindInspectionBinding;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.ui.user.interf.OnPropertyChangedCallback;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.vo.remind.Inspection;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.HospitalInfo;
import com.ci123.recons.vo.user.local.ObserveVehicle;
import com.ci123.recons.widget.XViewController;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class InspectionViewController extends XViewController<Inspection> {

    /**
     * The callback of the last binding made, taken off the user controller when a new binding
     * replaces it and when the owner is destroyed.
     */
    private OnPropertyChangedCallback userCallback;

    public InspectionViewController(Context context) {
        super(context);
    }

    @Override
    protected int dataId() {
        return 40;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {

        // The notice must be in yyyy-MM-dd HH:mm:ss form. A reminder time of now or later
        // reschedules the alarm keyed by the numeric id; past times and non-numeric ids are
        // skipped.
        DateTime dt = DateTime.parse(getData().notice, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        if (!dt.isBeforeNow()) {
            String id = getData().id;
            if (NumberUtils.isNumeric(id) && NumberUtils.isNumeric(getData().id)) {
                AlarmHelper.with(getContext()).modifyPrenatal(Integer.parseInt(getData().id), dt);
            }
        }

        ((VcRemindInspectionBinding) binding).contentImg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The detail screen receives the inspection id as a string extra, along with the
                // selected flag "1".
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_PregCheck_Detail,null);
                Intent intent = new Intent(v.getContext(), PrenatalDetail.class);
                intent.putExtra("check_id", getData().id);
                intent.putExtra("is_selected", "1");
                v.getContext().startActivity(intent);
            }
        });
        ((VcRemindInspectionBinding) binding).analysisTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The report screen gets the user's current pregnancy week, not a value from this
                // inspection.
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_PregCheck_BScan,null);
                Intent intent = new Intent(v.getContext(), PrenatalReport.class);
                intent.putExtra("week", UserController.instance().getPregWeek());
                v.getContext().startActivity(intent);
            }
        });
        // Removing the previous callback first makes a rebinding replace the listener rather than
        // add a second one. The new callback is stored in the same expression so that onDestroy
        // can remove it.
        UserController.instance().unMonitor(userCallback);
        UserController.instance().monitor(userCallback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(MonitorEnum ename, final ObservableField value) {
                if (ename == MonitorEnum.HOSPITAL && InspectionViewController.this != null && InspectionViewController.this.isActive()) {
                    // The hospital change is applied only when a hospital id is set. Its
                    // observable fields are copied into a new HospitalInfo, which replaces the
                    // bound inspection's hospital.
                    if (!TextUtils.isEmpty(UserController.instance().getHospitalId())) {
                        HospitalInfo info = new HospitalInfo();
                        info.name = UserController.instance().getHospital().name.get();
                        info.province = UserController.instance().getHospital().province.get();
                        info.city = UserController.instance().getHospital().city.get();
                        info.province_name = UserController.instance().getHospital().provinceName.get();
                        info.city_name = UserController.instance().getHospital().cityName.get();
                        info.id = UserController.instance().getHospital().id.get();
                        ((VcRemindInspectionBinding) binding).getInspection().hospital = info;
                        binding.invalidateAll();
                    }
                }else if(ename == MonitorEnum.INSPECTIONDATE  && UserController.instance().getInspectionVehicle().get() != null){
                    // A date change applies only when the changed inspection's id equals this
                    // card's id.
                    if(getData().id.equals(UserController.instance().getInspectionVehicle().get().getId())){
                        // showtime becomes the date plus the short weekday name. day is 1 plus the
                        // full days from now, so a date two full days ahead gives daysBetween 2
                        // and day 3.
                        DateTime nextDate = UserController.instance().getInspectionVehicle().get().getDateTime();
                        ((VcRemindInspectionBinding) binding).getInspection().showtime = nextDate.toString("yyyy-MM-dd E");
                        ((VcRemindInspectionBinding) binding).getInspection().day = 1+ Days.daysBetween(DateTime.now(),nextDate).getDays();
                        binding.invalidateAll();
                    }
                }
            }
        }, MonitorEnum.HOSPITAL, MonitorEnum.INSPECTIONDATE);

    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_inspection;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback registered by the latest binding, so the user controller stops
        // updating this destroyed card.
        UserController.instance().unMonitor(userCallback);
    }
}
