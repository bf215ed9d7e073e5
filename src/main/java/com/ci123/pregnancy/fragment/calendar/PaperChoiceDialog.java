/*
 * Dialog for choosing one of four radio options for a date, then saving or clearing that choice
 * through a PregnancyCalendarIntractor. ButterKnife binds the buttons, and they are collected into
 * an array whose order maps values 1 to 4 onto buttons. Checking one unchecks the rest by hand.
 * Confirm reads the value from the checked button's tag and sends a modify request, and cancel
 * sends a clear request when something is checked. A response whose code is "1" posts MODIFY_CAL
 * and REFRSH_RECORD on EventBus and shows a toast.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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

public class PaperChoiceDialog extends Dialog{
    @BindView(R.id.yangxing_shot) RadioButton yangxingShot;
    @BindView(R.id.qiangyang_shot) RadioButton qiangyangShot;
    @BindView(R.id.ruoyang_shot) RadioButton ruoyangShot;
    @BindView(R.id.yinxing_shot) RadioButton yinxingShot;

    /**
     * type and is_sign come from the caller and are sent as strings with each request. paper_value
     * starts as the stored choice and preselects a button in onCreate.
     */
    private int type = 0;
    private int paper_value = 0;

    private int is_sign;

    /**
     * Stays empty until onCreate fills it after binding. Index i holds the button for value i+1.
     */
    private RadioButton[] radios = new RadioButton[4];

    private DateTime dateTime;

    public PaperChoiceDialog(Context context, int themeResId, DateTime dateTime, int is_sign, int type, int paper_value) {
        super(context, themeResId);
        this.dateTime = dateTime;
        this.is_sign = is_sign;
        this.type = type;
        this.paper_value = paper_value;
    }

    @OnCheckedChanged({R.id.yangxing_shot, R.id.qiangyang_shot, R.id.ruoyang_shot, R.id.yinxing_shot}) @Optional
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Only a check event clears the others. The setChecked(false) calls re-enter here with
        // isChecked false and return at once, so there is no loop.
        if (isChecked){
            for (RadioButton radio : radios){
                if (radio.getId() != buttonView.getId()){
                    radio.setChecked(false);
                }
            }
        }
    }

    @OnClick(R.id.cancel)  @Optional
    public void clear(){
        // Created lazily and shared with confirm.
        if (pregnancyCalendarIntractor == null) {
            pregnancyCalendarIntractor = new PregnancyCalendarIntractorImpl();
        }

        // With nothing checked there is nothing to clear, so the dialog just closes without a
        // request.
        boolean hasRecord = false;

        for (RadioButton radio : radios){
            if (radio.isChecked()){
                hasRecord = true;
                break;
            }
        }

        if (!hasRecord) {
            dismiss();
        } else {
            pregnancyCalendarIntractor.clearRecord(dateTime.toString("yyyy-MM-dd"), type+"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                // Only code "1" counts as success. A missing code fails the
                                // comparison without throwing.
                                if ("1".equals(object.optString("code"))) {
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MODIFY_CAL));
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
                                    ToastHelper.showToast(CiApplication.getInstance(), R.string.clear_sucess);
                                    // Unchecking all four sends onCheckedChanged a false for each,
                                    // which does nothing.
                                    for (RadioButton radioButton : radios){
                                        radioButton.setChecked(false);
                                    }
                                }

                            } catch (JSONException e) {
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

            // dismiss runs right after subscribing, so the dialog closes before the response
            // arrives. The callbacks still run afterwards.
            dismiss();
        }


    }

    @OnClick(R.id.confirm) @Optional
    public void confirm(){
        // The first checked button wins, and its tag must be an integer string or parseInt throws.
        // If nothing is checked, paper_value keeps its constructor value.
        for (RadioButton radio : radios){
            if (radio.isChecked()){
                paper_value = Integer.parseInt(radio.getTag().toString());
                break;
            }
        }

        // A value of 0 or less means no choice. It shows a prompt toast and keeps the dialog open.
        if (paper_value > 0){
            if (pregnancyCalendarIntractor == null) {
                pregnancyCalendarIntractor = new PregnancyCalendarIntractorImpl();
            }
            pregnancyCalendarIntractor.modifyRecord(dateTime.toString("yyyy-MM-dd"), is_sign+"", type+"", "", "", paper_value+"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                if ("1".equals(object.optString("code"))) {
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MODIFY_CAL));
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
                                    ToastHelper.showToast(CiApplication.getInstance(), R.string.record_sucess);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            dismiss();
        } else {
            ToastHelper.showToast(getContext(), R.string.paper_toast);
        }

    }

    private PregnancyCalendarIntractor pregnancyCalendarIntractor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paper_choice);
        ButterKnife.bind(this);
        radios[0] = qiangyangShot;
        radios[1] = yangxingShot;
        radios[2] = ruoyangShot;
        radios[3] = yinxingShot;
        // Maps values 1 to 4 onto indexes 0 to 3, so paper_value 3 checks radios[2], ruoyangShot.
        // 0 or an out-of-range value leaves all four unchecked.
        if (paper_value > 0 && paper_value <= radios.length){
            radios[paper_value-1].setChecked(true);
        }
    }
}
