/*
 * Lets the user confirm the date on which a baby reached a milestone. newInstance passes the icon,
 * a preset date, the completed-baby text and the baby id as arguments. onCreateView shows them and
 * takes the baby's reference date from the stored baby with that id, or from the user's baby date
 * if none matches. Picking a date updates the shown date and age text. Complete hands the chosen
 * date to the hosting MilestoneActivity. The save button stays disabled until a date exists.
 */
package com.ci123.recons.widget.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.DialogGetNewSkillBinding;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class GetNewSkillDialog extends DialogFragment implements View.OnClickListener {

    public static GetNewSkillDialog newInstance(String icon, String date, String completedBaby, String baby_id) {
        GetNewSkillDialog newSkillDialog = new GetNewSkillDialog();
        Bundle bundle = new Bundle();
        bundle.putString("icon", icon);
        bundle.putString("date", date);
        bundle.putString("completedBaby", completedBaby);
        bundle.putString("baby_id", baby_id);
        newSkillDialog.setArguments(bundle);
        return newSkillDialog;
    }

    private DialogGetNewSkillBinding binding;
    private DateTime dateChoose = null;
    private String babyDate, babyId;
    private TimePickerView pvTime;//选择日期弹窗

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_get_new_skill, container, false);
        binding.setIcon(getArguments().getString("icon"));
        binding.setCompletedBaby(getArguments().getString("completedBaby"));
        String date = getArguments().getString("date");
        babyId = getArguments().getString("baby_id");
        // If no stored baby matches the id, the user's general baby date is used instead.
        if (null != UserController.instance().getPBUserInterface().getBabyInfoById(NumberUtils.stringToNumber(babyId))) {
            babyDate = UserController.instance().getPBUserInterface().getBabyInfoById(NumberUtils.stringToNumber(babyId)).date;
        } else {
            babyDate = UserController.instance().getBabyDate().get();
        }
        // A preset date must be in yyyy-MM-dd form. An empty or null one leaves dateChoose null,
        // which keeps saving disabled through setBabyBirthTxt.
        if (!TextUtils.isEmpty(date)) {
            dateChoose = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
            binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd"));
        }
        setBabyBirthTxt();
        binding.closeImg.setOnClickListener(this);
        ViewClickHelper.durationDefault(binding.dateRellyou, this);
        binding.completeTxt.setOnClickListener(this);
        return binding.getRoot();
    }

    void activeSave() {
        // The save button's look and its enabled state change together, here and in disableSave.
        BindingAdapters.diyShape(binding.completeTxt,"#00000000,#65C4AA,20,0");
        binding.completeTxt.setEnabled(true);
    }

    void disableSave() {
        BindingAdapters.diyShape(binding.completeTxt,"#00000000,#CCCCCC,20,0");
        binding.completeTxt.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.complete_txt:
                // Completion works only when the host is a MilestoneActivity. Under any other
                // host, the tap does nothing and the dialog stays open.
                if (getContext() instanceof MilestoneActivity) {
                    ((MilestoneActivity) getContext()).completeMilestone(dateChoose);
                    dismiss();
                }
                break;
            case R.id.date_rellyou:
                pvTime = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime.setDecorView(binding.decorView);
                // The picker range runs from the start of the baby's reference date to the start
                // of today, so future dates cannot be picked. babyDate must be in yyyy-MM-dd form
                // or the parse throws.
                long startMilliSec = DateTime.parse(babyDate, DateTimeFormat.forPattern("yyyy-MM-dd")).withTimeAtStartOfDay().getMillis();
                long endMilliSec = DateTime.now().withTimeAtStartOfDay().getMillis();
                pvTime.setDateRange(startMilliSec, endMilliSec);
                // With no date yet, the picker opens on today. dateChoose is set at once, but the
                // button and age text refresh only when a date is selected.
                if (dateChoose == null) {
                    dateChoose = DateTime.now();
                }
                pvTime.setTime(dateChoose.toDate());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        dateChoose = new DateTime(date);
                        binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd"));
                        setBabyBirthTxt();
                    }
                });
                pvTime.show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Float_DialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Widens the dialog window to the full display width and centers it. This runs in
            // onStart because the window exists by then.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = dm.widthPixels;
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Keeps the save button and age text in step with dateChoose. A null date disables saving and
     * shows zero days. Otherwise TimeUtils formats the span from babyDate to the chosen date, with
     * a plus prefix and the given unit strings.
     */
    void setBabyBirthTxt() {
        if (null == dateChoose) {
            disableSave();
            binding.babyBirthTxt.setText("0天");
        } else {
            activeSave();
            binding.babyBirthTxt.setText(
                    TimeUtils.getFriendlyTimeSpanByNow(
                            DateTime.parse(babyDate, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy-MM-dd")
                            , dateChoose.toString("yyyy-MM-dd"), "+", "岁", "个月", "天"));
        }
    }
}
