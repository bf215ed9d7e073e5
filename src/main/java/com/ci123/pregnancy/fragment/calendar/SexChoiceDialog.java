/*
 * Dialog for recording two radio choices for one calendar day; it receives the date, is_sign, type
 * and the previous selections. onCreate() inflates the layout, binds the two RadioGroups and
 * checks the buttons whose tags match the stored values. Confirm sends the checked buttons' tags
 * to modifyRecord(), and cancel asks clearRecord() to remove the day's record. Both run the
 * request on an IO thread, handle the JSON reply on the main thread, and dismiss the dialog right
 * after subscribing without waiting for the reply. A reply whose code is "1" posts MODIFY_CAL and
 * REFRSH_RECORD events and shows a toast.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.LogUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class SexChoiceDialog extends Dialog {
    @BindView(R.id.sex_type)
    RadioGroup sexType;
    @BindView(R.id.sex_posture)
    RadioGroup sexPosture;

    /**
     * Day the record belongs to; it is sent as a year-month-day string.
     */
    private DateTime dateTime;
    private int type;
    private int is_sign;
    /**
     * Previous selections, matched against button tags in onCreate; confirm() overwrites them with
     * the tags chosen.
     */
    private int sex_posture;
    private int sex_type;
    /**
     * Created on the first click in clear() or confirm().
     */
    private PregnancyCalendarIntractor pregnancyCalendarIntractor;

    @OnClick(R.id.cancel)
    @Optional public void clear(){
        if (pregnancyCalendarIntractor == null){
            pregnancyCalendarIntractor = new PregnancyCalendarIntractorImpl();
        }
        // The clear request is sent only when both groups are checked; with either group empty the
        // dialog just closes.
        if (sexType.getCheckedRadioButtonId() != -1 && sexPosture.getCheckedRadioButtonId() != -1){
            // The returned Disposable is never kept, so dismissing below does not stop the
            // request, and onNext still runs afterwards.
            pregnancyCalendarIntractor.clearRecord(dateTime.toString("yyyy-MM-dd"),type+"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            try{
                                JSONObject object = new JSONObject(s);
                                // Any other code, or a reply without one, does nothing visible; a
                                // reply that is not JSON only prints a stack trace.
                                if ("1".equals(object.optString("code"))){
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MODIFY_CAL));
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
                                    ToastHelper.showToast(CiApplication.getInstance(), R.string.clear_sucess);
                                    // Unchecks both groups, so a later confirm() on this dialog
                                    // would show the selection toast.
                                    sexType.clearCheck();
                                    sexPosture.clearCheck();
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request errors are only logged; the user gets no message.
                            LogUtils.i(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            dismiss();

        }else {
            dismiss();
        }
    }

    @OnClick(R.id.confirm)
    @Optional public void confirm(){
        if (sexType.getCheckedRadioButtonId() != -1 && sexPosture.getCheckedRadioButtonId() != -1){
            // Each button's tag must be an integer string or parseInt throws; for example, a
            // checked button tagged "2" stores 2, which is sent as "2".
            sex_type = Integer.parseInt(findViewById(sexType.getCheckedRadioButtonId()).getTag().toString());
            sex_posture = Integer.parseInt(findViewById(sexPosture.getCheckedRadioButtonId()).getTag().toString());
            if (pregnancyCalendarIntractor == null){
                pregnancyCalendarIntractor = new PregnancyCalendarIntractorImpl();
            }
            // Arguments are passed in this order: date, is_sign, type, sex_type, sex_posture, and
            // an empty final value.
            pregnancyCalendarIntractor.modifyRecord(dateTime.toString("yyyy-MM-dd"),is_sign+"",type+"",sex_type+"",sex_posture+"","").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            try{
                                JSONObject object = new JSONObject(s);
                                if ("1".equals(object.optString("code"))){
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MODIFY_CAL));
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
                                    ToastHelper.showToast(CiApplication.getInstance(), R.string.record_sucess);
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            dismiss();
        }else {
            // With either group unchecked, the dialog stays open after the toast.
            ToastHelper.showToast(getContext(), R.string.sxe_toast);
        }
    }

    /**
     * Only stores the values; the views are bound in onCreate(), so clear() and confirm() depend
     * on it having run.
     */
    public SexChoiceDialog(Context context, int themeResId, DateTime dateTime,int is_sign,int type,int sex_type,int sex_posture) {
        super(context, themeResId);
        this.dateTime = dateTime;
        this.is_sign = is_sign;
        this.type = type;
        this.sex_type = sex_type;
        this.sex_posture = sex_posture;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sex_choice);
        // Binding must follow setContentView so the RadioGroups exist before they are searched
        // below.
        ButterKnife.bind(this);
        // findViewWithTag compares with equals, so tags must be set as strings; a value with no
        // matching button leaves the group unchecked.
        View v = sexType.findViewWithTag(String.valueOf(sex_type));
        if (v != null){
            ((RadioButton)v).setChecked(true);
        }
        View v1 = sexPosture.findViewWithTag(String.valueOf(sex_posture));
        if (v1 != null){
            ((RadioButton)v1).setChecked(true);
        }
    }
}
