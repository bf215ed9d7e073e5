/*
 * Screen for entering one height and weight record for the selected baby, as the view of
 * IBabyHeightWeightRecordContraction. initData creates a BabyWeightRecordPresenter, shows today as
 * the default day, and wires up a day picker and the save button. Saving passes both trimmed
 * inputs and the chosen day, as yyyy-MM-dd, to the presenter. The presenter can call showLastData
 * to put the previous values into the fields as hints.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAddBabydataBinding;
import com.ci123.recons.base.BaseActivityWithSelectBabyId;
import com.ci123.recons.datacenter.presenter.babyheightweight.BabyWeightRecordPresenter;
import com.ci123.recons.datacenter.presenter.babyheightweight.IBabyHeightWeightRecordContraction;
import com.ci123.recons.util.ViewClickHelper;

import org.joda.time.DateTime;


/**
 * Adding a height and weight record of the baby: the day, the height in cm and the weight in kg.
 */
public class AddBabyDataActivity extends BaseActivityWithSelectBabyId<ActivityAddBabydataBinding>
        implements IBabyHeightWeightRecordContraction.IView {

    private IBabyHeightWeightRecordContraction.IPresenter presenter;
    /**
     * The chosen day, defaulting to now; only its date part is sent.
     */
    private DateTime dateChoose = DateTime.now();

    @Override
    protected int layoutId() {
        return R.layout.activity_add_babydata;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        initData();
    }

    @Override
    protected void initData() {
        presenter = new BabyWeightRecordPresenter(this);
        final ActivityAddBabydataBinding binding = getDataBinding();
        binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd"));
        ViewClickHelper.duration(800, binding.dateRellyou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each open, so it always starts from the current
                // dateChoose.
                TimePickerView pvTime = new TimePickerView(AddBabyDataActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
                // Days from six years ago up to today can be picked; future days can't.
                pvTime.setDateRange(DateTime.now().minusYears(6).getMillis(), DateTime.now().getMillis());
                pvTime.setTime(dateChoose.toDate());
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(date -> {
                    dateChoose = new DateTime(date);
                    binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd"));
                });
                pvTime.show();
            }
        });
        binding.saveTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = binding.etInputHeight.getText().toString().trim();
                String weight = binding.etInputWeight.getText().toString().trim();
                // Both fields must be filled. Their values aren't parsed or range-checked here, so
                // e.g. "0" passes.
                if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
                    showToast(R.string.add_baby_data_need);
                    return;
                }
                // BabyWeightRecordPresenter takes height, weight, then the day.
                presenter.saveWeight(height, weight, dateChoose.toString("yyyy-MM-dd"), false);
            }
        });
    }

    @Override
    public void showLastData(String weight, String height) {
        getDataBinding().etInputWeight.setHint(weight);
        getDataBinding().etInputHeight.setHint(height);
    }
}
