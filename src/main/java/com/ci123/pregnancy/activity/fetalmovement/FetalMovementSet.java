/*
 * Settings screen for fetal movement reminders, with a volume switch and three time switches
 * persisted as shared booleans, plus three reminder times edited in a draft. onCreate copies the
 * saved times string into the draft and displays it. Tapping modify enters edit mode, where each
 * time row opens an HH:mm picker that writes into the draft. Tapping modify again leaves edit mode
 * and, if the draft differs from the saved string, commits it and reschedules reminders through
 * AlarmHelper. Leaving the screen without that second tap leaves the draft uncommitted, and the
 * next onCreate overwrites it.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityFetalmovementsetBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FetalMovementSet extends BaseActivity<ActivityFetalmovementsetBinding> implements View.OnClickListener {

    @BindView(R.id.txt_modify)
    TextView txt_modify;
    @BindView(R.id.txt_first)
    TextView txt_first;
    @BindView(R.id.txt_second)
    TextView txt_second;
    @BindView(R.id.txt_third)
    TextView txt_third;

    @BindView(R.id.sb_volume)
    SwitchButton sbVolume;
    @BindView(R.id.sb_9)
    SwitchButton sb9;
    @BindView(R.id.sb_15)
    SwitchButton sb15;
    @BindView(R.id.sb_21)
    SwitchButton sb21;

    @BindView(R.id.img_first)
    ImageView img_first;
    @BindView(R.id.img_second)
    ImageView img_second;
    @BindView(R.id.img_third)
    ImageView img_third;

    @BindView(R.id.rl_first)
    RelativeLayout rl_first;
    @BindView(R.id.rl_second)
    RelativeLayout rl_second;
    @BindView(R.id.rl_third)
    RelativeLayout rl_third;


    /**
     * Each switch writes its state straight to its own preference key; these handlers are wired by
     * FetalMovementSet_ViewBinding.
     */
    @OnCheckedChanged(R.id.sb_volume)
    @Optional
    public void onVolumeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState("fetalalarm_volume", isChecked);
    }

    @OnCheckedChanged(R.id.sb_9)
    @Optional
    public void onNineCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState("fetalalarm_9", isChecked);
    }

    @OnCheckedChanged(R.id.sb_15)
    @Optional
    public void onFifteenCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState("fetalalarm_15", isChecked);
    }

    @OnCheckedChanged(R.id.sb_21)
    @Optional
    public void onTwentyoneCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState("fetalalarm_21", isChecked);
    }

    /**
     * True while not editing. It tells what the next tap on modify will do, so the first tap
     * enters edit mode.
     */
    private boolean showSwitchButton = true;
    @OnClick(R.id.txt_modify)
    @Optional
    public void onModify(){

        // Entering edit mode swaps each switch for its image and relabels the button as complete.
        // Leaving restores the switches and commits the draft times.
        if (showSwitchButton){
            img_first.setVisibility(View.VISIBLE);
            img_second.setVisibility(View.VISIBLE);
            img_third.setVisibility(View.VISIBLE);
            sb9.setVisibility(View.GONE);
            sb15.setVisibility(View.GONE);
            sb21.setVisibility(View.GONE);
            txt_modify.setText(getString(R.string.complete));
        } else {
            img_first.setVisibility(View.GONE);
            img_second.setVisibility(View.GONE);
            img_third.setVisibility(View.GONE);
            sb9.setVisibility(View.VISIBLE);
            sb15.setVisibility(View.VISIBLE);
            sb21.setVisibility(View.VISIBLE);
            txt_modify.setText(getString(R.string.notice_modify));
            complete();
        }
        // Uses the value before it flips: entering edit mode passes true so the rows accept
        // clicks, and leaving passes false.
        setItemClickable(showSwitchButton);
        showSwitchButton = !showSwitchButton;
    }

    private void complete(){
        // Compares the draft with the saved string, both falling back to the default times when
        // empty, so an unchanged draft neither writes nor reschedules.
        if (!FetalMovementSetUtils.getContent().equals(FetalMovementSetUtils.getContentSwap())){
            FetalMovementSetUtils.setContent(FetalMovementSetUtils.getContentSwap());
            // Rescheduling comes after the save, and getTime reads the saved key, not the draft.
            AlarmHelper.with(getBaseContext()).fetalMovementNotice();
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_fetalmovementset;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // Views are bound here, before any bound field below is touched.
        ButterKnife.bind(this);
        // Volume defaults to off and the three time switches default to on. Because setChecked
        // notifies the bound listeners when the state changes, loading can write the value it just
        // read back to the same key.
        switchState(sbVolume, "fetalalarm_volume", false);
        switchState(sb9, "fetalalarm_9");
        switchState(sb15, "fetalalarm_15");
        switchState(sb21, "fetalalarm_21");

        ViewClickHelper.durationDefault(rl_first, this);
        ViewClickHelper.durationDefault(rl_second, this);
        ViewClickHelper.durationDefault(rl_third, this);

        // Rows start unclickable, matching the non-editing initial value of showSwitchButton.
        setItemClickable(false);
        // Resets the draft to the saved times, discarding any edit left from an earlier visit.
        FetalMovementSetUtils.setContentSwap(FetalMovementSetUtils.getContent());
        refreshTimeText();



    }

    /**
     * Shows the draft, not the saved times. It reads three entries, which the default string and
     * replaceTimeSwap both provide.
     */
    private void refreshTimeText(){
        String[] strs = FetalMovementSetUtils.getFetalMovementNoticeSwap();
        txt_first.setText(strs[0]);
        txt_second.setText(strs[1]);
        txt_third.setText(strs[2]);
    }

    private void setItemClickable(boolean clickable){
        rl_first.setClickable(clickable);
        rl_second.setClickable(clickable);
        rl_third.setClickable(clickable);
    }

    void switchState(SwitchButton switchButton, String key) {
        switchState(switchButton, key, true);
    }

    /**
     * Reads the key with the given default and sets the switch to match.
     */
    void switchState(SwitchButton switchButton, String key, boolean def) {
        if (Utils.getSharedBoolean(this, key, def)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
    }

    void saveState(String key, boolean checked) {
        Utils.setSharedBoolean(this, key, checked);
    }


    @Override
    public void onClick(View v) {

        // Each row opens the picker with its label's current text and its index in the draft.
        switch (v.getId()){
            case R.id.rl_first:
                showTimePickerView(txt_first.getText().toString().trim(), 0);
                break;
            case R.id.rl_second:
                showTimePickerView(txt_second.getText().toString().trim(), 1);
                break;
            case R.id.rl_third:
                showTimePickerView(txt_third.getText().toString().trim(), 2);
                break;
            default:
                break;
        }

    }

    private TimePickerView timePickerView;
    private void showTimePickerView(String time,final int position){
        // The picker is built once and reused. Its listener is replaced on every call so the
        // captured position matches the row just tapped.
        if (null == timePickerView){
            timePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        }
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String time = dateFormat.format(date);

                // The time is written to the draft at this position, but the draft is then sorted,
                // so the time may appear in another row.
                FetalMovementSetUtils.replaceTimeSwap(time, position);
                refreshTimeText();
            }
        });
        // The label text seeds the picker. If it does not parse as HH:mm, the exception is only
        // printed and the picker is not shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date = dateFormat.parse(time);
            timePickerView.setTime(date);
            timePickerView.setCyclic(true);
            timePickerView.setCancelable(true);
            timePickerView.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
