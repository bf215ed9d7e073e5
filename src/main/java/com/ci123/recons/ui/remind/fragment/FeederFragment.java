/*
 * Records one feeding entry: breast or bottle type, an amount in ml picked from a wheel, and a
 * time picked from a date picker, then saves it through the presenter. The type and time live in
 * fields, but the amount lives only in the text of the ml view, which is parsed again with a regex
 * each time the entry is checked or built. Every choice calls checkStatus, which enables the save
 * button only when canSave finds all three parts. Saving passes createSaveEntity's result to the
 * presenter, and reset then clears the time, the amount text and the highlights. Pressing back
 * with a complete entry asks whether to save before the activity finishes.
 */
package com.ci123.recons.ui.remind.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.CustomMultiPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.RegexUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.databinding.FragmentFeederBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.presenter.sciencefeed.BabyFeedPutRecordPresenter;
import com.ci123.recons.datacenter.presenter.sciencefeed.IBabyFeedPutRecordContraction;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.FeederBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class FeederFragment extends BaseFragment implements View.OnClickListener, IBabyFeedPutRecordContraction.IView {

    private FragmentFeederBinding binding;

    /**
     * NONE means no type has been chosen yet. canSave refuses to save while it is NONE.
     */
    private Commons.FeederType feederType = Commons.FeederType.NONE;

    /**
     * Null until a time is picked, and set back to null by reset. canSave requires it to be set.
     */
    private DateTime dateChoose;

    /**
     * One adapter per picker column. The amount picker uses a single column, daysAdapter.
     */
    private List<WheelAdapter> wheelAdapters;
    private ArrayWheelAdapter daysAdapter;
    private IBabyFeedPutRecordContraction.IPresenter mIPresenter;
    /**
     * MIN is both the first wheel value and the step between values, so the wheel holds 5, 10, …
     * 300.
     */
    private final int MIN = 5;
    private final int MAX = 300;

    /**
     * Calls disableSave, which needs binding, so it runs from onActivityCreated after onCreateView
     * has inflated the layout.
     */
    @Override
    protected void initData() {
        disableSave();
        mIPresenter = new BabyFeedPutRecordPresenter(this);
        wheelAdapters = new ArrayList();
        ArrayList<String> days = new ArrayList();
        // Builds 60 entries: index i holds 5 + 5·i, so index 0 is 5 and index 59 is 300.
        for (int i = MIN; i <= MAX; i += 5) {
            days.add(String.valueOf(i));
        }
        daysAdapter = new ArrayWheelAdapter<String>(days);
        wheelAdapters.add(daysAdapter);
    }

    public static FeederFragment newInstance() {
        FeederFragment fragment = new FeederFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeder, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public boolean onBackPressedSupport() {
        return dealBack();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.breast_txt:
                feederType = Commons.FeederType.BREAST;
                binding.breastTxt.setSelected(true);
                binding.milkTxt.setSelected(false);
                checkStatus();
                break;

            case R.id.milk_txt:
                feederType = Commons.FeederType.MILK;
                binding.breastTxt.setSelected(false);
                binding.milkTxt.setSelected(true);
                checkStatus();
                break;

            case R.id.ml_rellyou:
                // The amount is read back from the displayed text, and the first match of the
                // pattern resource is taken as the current ml value.
                List<String> mlList = RegexUtils.getMatches(getString(R.string.raise_time_pattern), binding.recordMlTxt.getText().toString());
                // Worked example: if the text yields 120, the start index is (120 − 5) / 5 = 23,
                // and item 23 is 5 + 5·23 = 120.
                List<Integer> currents = new ArrayList<>();
                // Wheel index of the current amount; the wheel lists values in steps of 5 starting at 5
                if (mlList == null || mlList.isEmpty())
                    currents.add(0);
                else
                    currents.add((Integer.parseInt(mlList.get(0)) - MIN) / MIN);
                // currents holds one start index per wheel, in the same order as wheelAdapters.
                CustomMultiPickerView customMultiPickerView = new CustomMultiPickerView(getActivity(), wheelAdapters, currents);
                customMultiPickerView.setTitle(getString(R.string.select_milk_ml));
                customMultiPickerView.setOnItemSelectListener(new CustomMultiPickerView.OnItemSelectListener() {
                    @Override
                    public void onitemSelect(List<WheelView> wheelViews) {
                        // The chosen item is parsed and formatted into the ml text. That text is
                        // the only copy of the amount, and canSave and createSaveEntity parse it
                        // later.
                        binding.recordMlTxt.setText(String.format(getString(R.string.xx_ml), Integer.parseInt(daysAdapter.getItem(wheelViews.get(0).getCurrentItem()).toString())));
                        checkStatus();
                    }
                });
                customMultiPickerView.setCancelable(true);
                customMultiPickerView.show();
                break;
            case R.id.date_rellyou:
                TimePickerView pvTime = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
                // The selectable range runs from 700 days before now up to now, so a future time
                // cannot be picked.
                long startMilliseconds = DateTime.now().minusDays(700).getMillis();
                long endMilliseconds = DateTime.now().getMillis();
                pvTime.setDateRange(startMilliseconds, endMilliseconds);
                // Reopening the picker starts at the previously chosen time. Otherwise it starts
                // at the current moment.
                if (dateChoose != null)
                    pvTime.setTime(dateChoose.toDate());
                else
                    pvTime.setTime(DateTime.now().toDate());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        setRecordTime(new DateTime(date));
                        checkStatus();
                    }
                });
                pvTime.show();
                break;

            case R.id.save_txt:
                // canSave is checked again here rather than relying only on the button's enabled
                // state.
                if (canSave()) {
                    save(createSaveEntity());
                    reset();
                }
                break;
        }
    }

    /**
     * Call only after canSave returns true: it dereferences dateChoose and takes the first regex
     * match, and both must be present.
     */
    FeederBean createSaveEntity() {
        List<String> mlList = RegexUtils.getMatches(getString(R.string.raise_time_pattern), binding.recordMlTxt.getText().toString());
        FeederBean feederBean = new FeederBean();
        // The time is sent as text in SmallToolHandler.startEndTimeFormat, and the type is sent as
        // the enum's nativeInt.
        feederBean.createdTime = dateChoose.toString(SmallToolHandler.startEndTimeFormat);
        feederBean.feedingType = feederType.nativeInt;
        feederBean.ml = Integer.parseInt(mlList.get(0));
        return feederBean;
    }

    /**
     * Returns true to consume the back press while the dialog is shown, and false to let normal
     * back handling run when the entry is incomplete. The dialog cannot be cancelled, so one of
     * its two buttons must be chosen, and both finish the activity.
     */
    public boolean dealBack() {
        if (canSave()) {
            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否保存此次记录").setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    save(createSaveEntity());
                    reset();
                    dialog.dismiss();
                    getActivity().finish();
                }
            }).setCancelable(false).show();
            return true;
        }
        return false;
    }

    void init() {
        ViewClickHelper.duration(800, binding.dateRellyou, this);
        binding.breastTxt.setOnClickListener(this);
        ViewClickHelper.duration(800, binding.mlRellyou, this);
        binding.milkTxt.setOnClickListener(this);
        binding.saveTxt.setOnClickListener(this);
        // Posting the scroll defers it until after layout, so fullScroll(FOCUS_DOWN) acts on
        // measured content.
        binding.nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Labels the chosen time relative to today by comparing start-of-day values. If the picked day
     * plus one day equals today, it is yesterday. For example, 23:10 on the previous day shows the
     * yesterday format with 23:10, and older days show the full date and time.
     */
    void setRecordTime(DateTime dateTime) {
        dateChoose = dateTime;
        if (dateTime.withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.recordTimeTxt.setText(String.format(getString(R.string.raise_record_today_time_format), dateChoose.toString("HH:mm")));
        } else if (dateTime.withTimeAtStartOfDay().plusDays(1).equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.recordTimeTxt.setText(String.format(getString(R.string.raise_record_yesterday_time_format), dateChoose.toString("HH:mm")));
        } else {
            binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd HH:mm"));
        }
    }

    void checkStatus() {
        if (canSave()) {
            activeSave();
        } else {
            disableSave();
        }
    }

    /**
     * Requires all three parts: a picked time, a type other than NONE, and at least one pattern
     * match in the ml text.
     */
    boolean canSave() {
        if (dateChoose != null && feederType != Commons.FeederType.NONE) {
            List<String> mlList = RegexUtils.getMatches(getString(R.string.raise_time_pattern), binding.recordMlTxt.getText().toString());
            if (mlList != null && !mlList.isEmpty())
                return true;
        }
        return false;
    }

    void activeSave() {
        BindingAdapters.diyShape(binding.saveTxt, "#00000000,#65C4AA,20,0");
        binding.saveTxt.setEnabled(true);
    }

    void disableSave() {
        BindingAdapters.diyShape(binding.saveTxt, "#00000000,#CCCCCC,20,0");
        binding.saveTxt.setEnabled(false);
    }

    /**
     * Only the time string, the ml amount and the feeding type reach the presenter.
     */
    void save(FeederBean feederBean) {
        mIPresenter.saveBottleRecord(feederBean.createdTime, feederBean.ml, feederBean.feedingType);
    }

    void reset() {
        disableSave();
        dateChoose = null;
        binding.recordTimeTxt.setText(R.string.click_add);
        binding.recordMlTxt.setText(R.string.click_add);
        binding.breastTxt.setSelected(false);
        binding.milkTxt.setSelected(false);
        binding.recordMlTxt.setSelected(false);
    }

    /**
     * Implements the view contract's finish by closing the host activity. requireNonNull throws if
     * the fragment is no longer attached.
     */
    @Override
    public void finish() {
        Objects.requireNonNull(getActivity()).finish();
    }
}
