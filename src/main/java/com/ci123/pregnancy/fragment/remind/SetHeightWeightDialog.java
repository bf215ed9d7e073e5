/*
 * Dialog that asks for height, weight and an optional weight-gain goal, checks them, and saves
 * them both to shared preferences and through a weight data source. onCreate binds the views with
 * ButterKnife, loads the last saved values into the fields and raises the keyboard. The confirm
 * button, or confirm(), runs setData, while the cancel button puts the saved values back. setData
 * validates the input, writes the preferences and then sends the initial record on an IO thread.
 * On a successful reply, on the main thread, it posts a tab update event and dismisses the dialog.
 */
package com.ci123.pregnancy.fragment.remind;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.WeightMain;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.datacenter.data.ISynchronousPregWeightDataSource;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;
import com.ci123.recons.datacenter.data.source.SynchronousPregWeightDataSource;
import com.ci123.recons.util.ViewClickHelper;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

public class SetHeightWeightDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.height) EditText height;
    @BindView(R.id.weight) EditText weight;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm) TextView confirm;
    @BindView(R.id.et_goal_weight) EditText goalWeightIncrease;

    /**
     * Loaded from preferences only in onCreate; initEditText restores the fields from them, so a
     * reset goes back to what was saved when the dialog opened.
     */
    private String initWeight;
    private String initHeight;
    private String goalIncrease;
    private ISynchronousPregWeightDataSource mDataSource = new SynchronousPregWeightDataSource();
    /**
     * When type equals "restart", a successful save also starts the WeightMain activity.
     */
    private String type;
    private String day;

    public SetHeightWeightDialog(Context context, int themeResId, String day, String type) {
        super(context, themeResId);
        this.type = type;
        this.day = day;
    }

    private void reset() {
        initEditText();
    }

    @Override
    public void cancel(){
        dismiss();
    }

    /**
     * Saves from outside the dialog, exactly as the confirm button does.
     */
    public void confirm(){
        setData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // The cancel button only restores the saved values into the fields; the dialog stays
            // open.
            case R.id.cancel:
                reset();
                break;

            case R.id.confirm:
                setData();
                break;

            default:
                break;
        }
    }


    private void dealClickEvent() {
        // Both buttons send their clicks to onClick through ViewClickHelper.
        ViewClickHelper.durationDefault(cancel, this);
        ViewClickHelper.durationDefault(confirm, this);
    }

    /**
     * Stops at the first failure with a toast: empty weight or height, unparsable numbers, values
     * not above zero, weight outside 20–120, height outside 50–250 (clearing only the bad field).
     * For example, weight "52.46" and height "160" pass and give rw 52.5.
     */
    private void setData() {
        String w = weight.getText().toString().trim();
        String h = height.getText().toString().trim();
        String target = "";
        String goal = "";
        if (TextUtils.isEmpty(w) || TextUtils.isEmpty(h)) {
            Toast.makeText(getContext(), LaterUtils.getStringFromResource(R.string.weight_data_empty),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        float ww;
        float hh;
        float rw;
        try {
            ww = Float.parseFloat(w);
            hh = Float.parseFloat(h);
            // rw is the weight rounded half-up to one decimal, and it is what gets stored and
            // sent; the height is stored as typed.
            rw = new BigDecimal(ww).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            // 目标增重
            if (!TextUtils.isEmpty(goalWeightIncrease.getText().toString().trim())) {
                // A goal that fails to parse throws into the catch below, so it rejects the whole
                // entry even when weight and height are valid.
                float increase = Float.parseFloat(goalWeightIncrease.getText().toString().trim());
                // The goal is sent as an absolute target weight, the rounded increase plus
                // rounded weight, e.g. increase 10.0 and weight 52.5 give "62.5". The rounded
                // increase itself is stored, as the weight chart stores it.
                goal = String.valueOf(new BigDecimal(increase).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                target = String.valueOf(new BigDecimal(increase).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + rw);
            }

            if (ww <= 0 || hh <= 0) {
                Toast.makeText(getContext(), LaterUtils.getStringFromResource(R.string.weight_data_incorrect),
                        Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            if (ww < 20 || ww > 120) {
                Toast.makeText(getContext(),
                        LaterUtils.getStringFromResource(R.string.weight_weight_incorrect),
                        Toast.LENGTH_SHORT).show();
                weight.setText("");
                return;
            }
            if (hh < 50 || hh > 250) {
                Toast.makeText(getContext(),
                        LaterUtils.getStringFromResource(R.string.weight_height_incorrect),
                        Toast.LENGTH_SHORT).show();
                height.setText("");
                return;
            }
        } catch (Exception e) {
            // Reached when any of the three fields is not a number. The fields go back to the
            // values loaded in onCreate, or stay as typed when none were saved.
            Toast.makeText(getContext(), LaterUtils.getStringFromResource(R.string.weight_data_incorrect), Toast.LENGTH_SHORT).show();
            initEditText();
            return;
        }
        // Preferences are written before the remote save, so they hold the new values even if the
        // request fails; goal is an empty string when no goal was entered.
        SharedPreferenceHelper.putStringAsync("weight", "" + rw);
        SharedPreferenceHelper.putStringAsync("height", "" + h);
        SharedPreferenceHelper.putStringAsync("goal_increase_weight", goal);
        Utils.setSharedBoolean(CiApplication.getInstance(), "needinitwh", true);

        // The record is dated today as yyyy-MM-dd and carries the target weight, which is empty
        // without a goal. It is sent on the IO scheduler, and the reply is handled on the main
        // thread, where views can be touched and activities started.
        mDataSource.putPregWeightInitial(h, String.valueOf(rw), DateTime.now().toString("yyyy-MM-dd"), target).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<PregWeightResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(PregWeightResponse pregWeightResponse) {
                        // Only a successful response closes the dialog; a failed response or an
                        // error shows a toast and leaves the dialog open with the entered values.
                        if (pregWeightResponse.isSuccess()) {
                            if(!TextUtils.isEmpty(type) && type.equals("restart")){
                                Intent intent = new Intent(getContext(),WeightMain.class);
                                getContext().startActivity(intent);
                            }
                            ToastUtils.showShort(R.string.save_success);
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
                            dismiss();
                        } else {
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.save_failure);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initEditText(){
        // Height and weight are filled only when both were saved, so if either is missing both
        // fields stay as they are; without a saved goal the field shows a 10.0 hint rather than
        // text.
        if (!TextUtils.isEmpty(initWeight) && !TextUtils.isEmpty(initHeight)) {
            height.setText(initHeight);
            height.setSelection(height.length());
            // The stored weight has one decimal place and is shown with it, e.g. "52.5" shows as
            // 52.5.
            float w = Float.parseFloat(initWeight);
            weight.setText(""+w);
            weight.setSelection(weight.length());
        }
        if (!TextUtils.isEmpty(goalIncrease)) {
            goalWeightIncrease.setText(goalIncrease);
            goalWeightIncrease.setSelection(goalWeightIncrease.length());
        }else {
            goalWeightIncrease.setHint("10.0");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setheightweight);
        ButterKnife.bind(this);
        dealClickEvent();

        // Read after binding so that initEditText can write into the bound fields.
        initWeight = SharedPreferenceHelper.getString("weight");
        initHeight = SharedPreferenceHelper.getString("height");
        goalIncrease = SharedPreferenceHelper.getString("goal_increase_weight");
        initEditText();

        // Show the soft keyboard for the height field shortly after the dialog opens
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) height.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(height, 0);
            }
        }, 998);
    }

    @Override
    public void show() {
        // The width is set after super.show(), once the window exists: screen width minus 36dp,
        // e.g. a 1080px screen at density 3 gives 1080 − 108 = 972px.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36);
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }
}
