/*
 * A picker dialog with hour and minute wheels, plus a date wheel when showDate is set. It edits
 * the text of a given TextView live and reports the final value to a ConfirmListener. The
 * constructor remembers the TextView's current text. onCreate sizes the wheels, and produceData
 * parses that text to fill the wheels and preselect the matching entries. Each wheel selection
 * rebuilds content and writes it into the TextView. Cancel restores the remembered text; confirm
 * passes content on, with the weekday dropped when the date wheel is shown.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.wheelview.TosAdapterView;
import com.ci123.common.wheelview.WheelView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.DateArrayAdapter;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateDialog extends Dialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {




    public interface ConfirmListener{
        void onConfirm(View v,String content);
    }

    /**
     * showText is both the source of the start value and the live output of the wheels.
     */
    private TextView cancle,confirm,showText;
    private final String FORMAT = "yyyy-MM-dd E";
    private WheelView dateWheelView, hourWheelView, minuteWheelView;
    private DecimalFormat ft;
    private DateArrayAdapter dateAdapter, hourAdapter, minuteAdapter;
    /**
     * Wheel indices that match the parsed start value; they stay 0 when no entry matches.
     */
    private int dateCurrent, hourCurrent, minuteCurrent;
    /**
     * Text of showText at construction, restored on cancel.
     */
    private String originalStr = "";
    /**
     * showDate chooses the text format, yyyy-MM-dd E HH:mm or HH:mm. isBaby chooses which date
     * range produceData builds.
     */
    private boolean showDate = true,isBaby = false;
    /**
     * Assigned only in onItemSelected, so it stays null until a wheel reports a selection.
     */
    private String content;// 确认的时间
    private ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public DateDialog(Context context, int themeResId,TextView showText,boolean showDate) {
        super(context,themeResId);
        this.originalStr = showText.getText().toString();
        this.showText = showText;
        this.showDate = showDate;
    }

    public DateDialog(Context context, int themeResId,TextView showText,boolean showDate,boolean isBaby) {
        super(context,themeResId);
        this.originalStr = showText.getText().toString();
        this.showText = showText;
        this.showDate = showDate;
        this.isBaby = isBaby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        ft = new DecimalFormat("00");
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dateWheelView = (WheelView) findViewById(R.id.dateWheelView);
        hourWheelView = (WheelView) findViewById(R.id.hourWheelView);
        minuteWheelView = (WheelView) findViewById(R.id.minuteWheelView);
        // The date wheel gets weight 3 against 1 each for hour and minute, so it takes three
        // fifths of the row. Without the date wheel, it is hidden and hour and minute split the
        // width evenly.
        if (showDate){
            dateWheelView.setOnItemSelectedListener(this);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dateWheelView.getLayoutParams();
            params.weight = 3;
            dateWheelView.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) hourWheelView.getLayoutParams();
            params1.weight = 1;
            hourWheelView.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) minuteWheelView.getLayoutParams();
            params2.weight = 1;
            minuteWheelView.setLayoutParams(params2);
        }else {
            dateWheelView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) hourWheelView.getLayoutParams();
            params1.weight = 1;
            hourWheelView.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) minuteWheelView.getLayoutParams();
            params2.weight = 1;
            minuteWheelView.setLayoutParams(params2);
        }
        hourWheelView.setOnItemSelectedListener(this);
        minuteWheelView.setOnItemSelectedListener(this);
        produceData();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancle:
                showText.setText(originalStr);
                dismiss();
                break;
            case R.id.confirm:
                if(confirmListener!=null){
                    // content holds "yyyy-MM-dd E HH:mm"; parsing and reformatting drops the
                    // weekday so the listener receives yyyy-MM-dd HH:mm. Both steps use the
                    // default locale, so the weekday text matches what the date wheel produced.
                    if (showDate){
                        confirmListener.onConfirm(v,DateTime.parse(content,DateTimeFormat.forPattern("yyyy-MM-dd E HH:mm")).toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")));
                    }else {
                        confirmListener.onConfirm(v,content);
                    }
                }
                dismiss();
                break;
        }
    }



    /**
     * The remembered text must match the format chosen by showDate, or DateTime.parse throws. A
     * single loop of 60 fills the minute strings and, for i below 24, the hour strings,
     * zero-padded by ft so that 7 becomes "07".
     */
    private void produceData(){
        int i = 0;
        DateTime currentDate ;
        if (showDate){
            currentDate = DateTime.parse(originalStr, DateTimeFormat.forPattern("yyyy-MM-dd E HH:mm"));
        }else {
            currentDate = DateTime.parse(originalStr, DateTimeFormat.forPattern("HH:mm"));
        }
        String[] dateArray = null;
        String[] hourOfDay = new String[24];
        String[] minuteOfHour = new String[60];
        for(i = 0; i < 60; i++) {
            if (i < 24){
                hourOfDay[i] = "" + ft.format(i);
                if (currentDate.getHourOfDay() == i)
                    hourCurrent = i;
            }
            minuteOfHour[i] = "" + ft.format(i);
            if (currentDate.getMinuteOfHour() == i)
                minuteCurrent = i;
        }
        if (showDate){
            // The user's baby date is the anchor for both date ranges.
            String childbirth = UserController.instance().getBabyDate().get();
            // Baby mode lists 2200 consecutive days starting with the anchor date itself at index
            // 0.
            if (isBaby){
                // 生成日期
                dateArray = new String[2200];
                DateTime d = DateTime.parse(childbirth,DateTimeFormat.forPattern("yyyy-MM-dd"));
                for(i = 0; i < 2200; i++) {
                    dateArray[i] = d.toString("yyyy-MM-dd E");
                    // The match compares date-with-weekday strings, so the time of day plays no
                    // part.
                    if (currentDate.toString("yyyy-MM-dd E").equals(dateArray[i])){
                        dateCurrent = i;
                    }
                    d = d.plusDays(1);
                }
            }else {
                // 生成日期
                dateArray = new String[Commons.StatusCycle.CYCLE_PREGNANT];
                // Starts CYCLE_PREGNANT days before the anchor and steps one day before each
                // entry. The list therefore runs from the next day up to and including the anchor;
                // with a cycle of N, index N-1 is the anchor date.
                DateTime d = DateTime.parse(childbirth,DateTimeFormat.forPattern("yyyy-MM-dd")).plusDays(-Commons.StatusCycle.CYCLE_PREGNANT);
                for(i = 0; i < Commons.StatusCycle.CYCLE_PREGNANT; i++) {
                    d = d.plusDays(1);
                    dateArray[i] = d.toString("yyyy-MM-dd E");
                    if (currentDate.toString("yyyy-MM-dd E").equals(dateArray[i])){
                        dateCurrent = i;
                    }
                }
            }
        }
        if (showDate){
            dateAdapter = new DateArrayAdapter(getContext(), dateArray, dateCurrent);
        }
        hourAdapter = new DateArrayAdapter(getContext(), hourOfDay, hourCurrent);
        minuteAdapter = new DateArrayAdapter(getContext(), minuteOfHour, minuteCurrent);

        if (showDate){
            dateWheelView.setAdapter(dateAdapter);
        }
        hourWheelView.setAdapter(hourAdapter);
        minuteWheelView.setAdapter(minuteAdapter);
        if (showDate){
            dateWheelView.setSelection(dateCurrent, true);
        }
        hourWheelView.setSelection(hourCurrent, true);
        minuteWheelView.setSelection(minuteCurrent, true);
    }


    /**
     * Refreshes the moved wheel's adapter, then rebuilds content from the current positions of all
     * shown wheels, not just the one that moved.
     */
    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        ((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
        if (showDate){
            // For example, a date entry, hour "08" and minute "05" give "<date entry> 08:05".
            content = dateAdapter.getItem(dateWheelView.getSelectedItemPosition()) + " " + hourAdapter.getItem(hourWheelView.getSelectedItemPosition()) + ":" + minuteAdapter.getItem(minuteWheelView.getSelectedItemPosition());
        }else {
            content = hourAdapter.getItem(hourWheelView.getSelectedItemPosition()) + ":" + minuteAdapter.getItem(minuteWheelView.getSelectedItemPosition());
        }
        showText.setText(content);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }
}
