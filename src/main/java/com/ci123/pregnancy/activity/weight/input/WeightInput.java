/*
 * Form for recording one pregnancy weight. onCreate picks the starting day and weight from the
 * intent extras or from fallbacks, shows them, and wires the ruler, the date row and the save
 * button. The fields date and weight hold the form's current state: the ruler callback updates
 * weight, and the date picker updates date. Save passes both to the presenter as text.
 */
package com.ci123.pregnancy.activity.weight.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.databinding.ActivityWeightRecordBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.datacenter.presenter.pregweight.IPregWeightInputContraction;
import com.ci123.recons.datacenter.presenter.pregweight.PregWeightInputPresenter;
import com.ci123.recons.util.ViewClickHelper;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Records a pregnancy weight: the day (today unless changed, never in the future) and the weight
 * picked on the ruler, saved through {@link PregWeightInputPresenter}. Opened empty from the weight
 * screen (prefilled with the last weight), or for one record with
 * {@link #startActivityForModify(Activity, String, String)}.
 */
public class WeightInput extends BaseActivity<ActivityWeightRecordBinding> implements IPregWeightInputContraction.IView {
    /**
     * Weight used only when EXTRA_WEIGHT is missing or unreadable.
     */
    public static final String EXTRA_RECENT_WEIGHT = "recent_weight";
    public static final String EXTRA_WEIGHT = "weight";
    public static final String EXTRA_DATE = "date";

    /**
     * The ruler's range in kg; a starting weight outside it is clamped by the ruler.
     */
    private static final float MIN_WEIGHT = 30f;
    private static final float MAX_WEIGHT = 150f;

    private IPregWeightInputContraction.IPresenter mPresenter;
    private TimePickerView mTimePickerView;
    private String date;
    private float weight;

    /**
     * Opens the form for an existing record: its weight (kg, as text) and its day (yyyy-MM-dd).
     */
    public static void startActivityForModify(Activity activity, String weight, String date) {
        Intent intent = new Intent(activity, WeightInput.class);
        intent.putExtra(EXTRA_WEIGHT, weight);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_weight_record;
    }

    /**
     * Nothing to load here; all setup is done in onCreate.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        setTitle(R.string.weight_record_title);
        mPresenter = new PregWeightInputPresenter(this);

        // A missing or empty date means today, in the same yyyy-MM-dd form the picker writes.
        date = getIntent().getStringExtra(EXTRA_DATE);
        if (TextUtils.isEmpty(date)) {
            date = DateTime.now().toString("yyyy-MM-dd");
        }
        // Starting weight, in order: the record being edited, then the recent weight extra, then
        // WeightUtils.getWeight(); parseWeight returns 0 for missing or bad text, so 0 moves on to
        // the next source.
        weight = parseWeight(getIntent().getStringExtra(EXTRA_WEIGHT));
        if (weight <= 0) {
            weight = parseWeight(getIntent().getStringExtra(EXTRA_RECENT_WEIGHT));
        }
        if (weight <= 0) {
            weight = WeightUtils.getWeight();
        }
        showDate();
        showWeight(weight);
        // The listener is set before initViewParam, so any change the ruler makes on setup reaches
        // weight. For example, a start of 20 kg is clamped to 30 and reported. A start of 60
        // differs from the ruler's default 50, so it is reported too.
        getDataBinding().decimalScaleRulerView.setValueChangeListener(this::showWeight);
        getDataBinding().decimalScaleRulerView.initViewParam(weight, MIN_WEIGHT, MAX_WEIGHT, 0.1f);

        ViewClickHelper.durationDefault(getDataBinding().datelayout, v -> showDatePicker());
        // String.valueOf gives the float's text; 55.2f is sent as "55.2".
        ViewClickHelper.durationDefault(getDataBinding().tvSave, v ->
                mPresenter.saveWeight(String.valueOf(weight), date));
    }

    /**
     * Drops a "kg" suffix and surrounding spaces, so "55.5kg " gives 55.5; empty or non-numeric
     * text gives 0.
     */
    private static float parseWeight(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Float.parseFloat(text.replace("kg", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showWeight(float value) {
        weight = value;
        getDataBinding().weight.setText(value + getString(R.string.weight_kg));
    }

    private void showDate() {
        // A full-width colon separates the label from the date.
        getDataBinding().date.setText(getString(R.string.weight_record_date) + "：" + date);
    }

    private void showDatePicker() {
        // The picker is built once and reused on later taps.
        if (mTimePickerView == null) {
            mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mTimePickerView.setCancelable(true);
            mTimePickerView.setTitle(getString(R.string.weight_record_date));
            // Only days from one year ago up to now can be picked.
            mTimePickerView.setDateRange(DateTime.now().minusYears(1).getMillis(), DateTime.now().getMillis());
            mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date selected) {
                    DateTime picked = new DateTime(selected.getTime());
                    // A weight can't be recorded for a day still to come.
                    if (picked.isAfterNow()) {
                        picked = DateTime.now();
                    }
                    date = picked.toString("yyyy-MM-dd");
                    showDate();
                }
            });
        }
        // Each time it opens, the picker starts at the currently chosen day.
        mTimePickerView.setTime(DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd")).toDate());
        mTimePickerView.show();
    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
