/*
 * Lets the user pick a reminder day, hour and minute on three wheels and writes the choice back
 * into a given TextView. The starting values come from the TextView's tag, a colon-separated
 * triple of day position, hour and minute. produceData parses the tag, builds the adapters and
 * moves each wheel to its value. Every selection change rebuilds a display string, shown live in
 * the TextView, and a colon-separated string for storage. Confirm passes the storage string to the
 * listener, while cancel puts the TextView's original text back.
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
import com.ci123.pregnancy.core.util.Utils;

import java.text.DecimalFormat;

public class VaccineRemindDateDialog extends Dialog  implements View.OnClickListener, TosAdapterView.OnItemSelectedListener{

    private WheelView dateWheelView,hourWheelView,minuteWheelView;
    private DateArrayAdapter dateAdapter,hourAdapter,minuteAdapter;
    private String originalStr = "";
    private String originalStrContent = "";
    private String content,sqlContent;
    private TextView showText;
    private int dateCurrent , hourCurrent,minuteCurrent;
    private TextView cancle,confirm;
    /**
     * Uses DateDialog's listener type; if none is set, confirm only closes the dialog.
     */
    private DateDialog.ConfirmListener confirmListener;

    public void setConfirmListener(DateDialog.ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public VaccineRemindDateDialog(Context context, int theme,TextView textView) {
        super(context, theme);
        // The tag must be non-null and in the form produceData parses, such as 2:08:30; the
        // current text is kept so cancel can restore it.
        this.originalStr = textView.getTag().toString();
        this.originalStrContent = textView.getText().toString();
        this.showText = textView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView)  findViewById(R.id.confirm);
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);

        dateWheelView = (WheelView) findViewById(R.id.dateWheelView);
        hourWheelView =  (WheelView) findViewById(R.id.hourWheelView);
        minuteWheelView =  (WheelView) findViewById(R.id.minuteWheelView);

        dateWheelView.setOnItemSelectedListener(this);

        // Weights 3:1:1 give the day wheel three fifths of the weighted space and the hour and
        // minute wheels one fifth each.
        LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) dateWheelView.getLayoutParams();
        params.weight = (float) 3.0;
        dateWheelView.setLayoutParams(params);

        LinearLayout.LayoutParams hourParam = (LinearLayout.LayoutParams) hourWheelView.getLayoutParams();
        hourParam.weight = (float) 1.0;
        hourWheelView.setLayoutParams(hourParam);

        LinearLayout.LayoutParams minuteParam = (LinearLayout.LayoutParams) minuteWheelView.getLayoutParams();
        minuteParam.weight = (float) 1.0;
        minuteWheelView.setLayoutParams(minuteParam);

        hourWheelView.setOnItemSelectedListener(this);
        minuteWheelView.setOnItemSelectedListener(this);

        produceData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                showText.setText(originalStrContent);
                dismiss();
            break;
            case R.id.confirm:
                if (confirmListener != null){
                    // sqlContent holds whatever onItemSelected last built, and is null if that has
                    // never run.
                    confirmListener.onConfirm(v,sqlContent);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        ((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
        // content puts the day wheel's label directly before the hour, then a colon and the
        // minute.
        content = dateAdapter.getItem(dateWheelView.getSelectedItemPosition()) +hourAdapter.getItem(hourWheelView.getSelectedItemPosition())
                +":"+minuteAdapter.getItem(minuteWheelView.getSelectedItemPosition()) ;

        // Uses the day position rather than its label, so day 2, hour 08 and minute 30 give
        // 2:08:30, the same shape produceData reads back.
        sqlContent = dateWheelView.getSelectedItemPosition() +":" +hourAdapter.getItem(hourWheelView.getSelectedItemPosition())
                +":"+minuteAdapter.getItem(minuteWheelView.getSelectedItemPosition()) ;

        showText.setText(content.toString());
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    private void produceData() {
        Utils.Log("originalStr is "+ originalStr);
        DecimalFormat ft= new DecimalFormat("00");
        // Fewer than three colon-separated parts throw ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException.
        String str[] = originalStr.split("[:]");
        dateCurrent = Integer.parseInt(str[0]);
        hourCurrent = Integer.parseInt(str[1]);
        minuteCurrent = Integer.parseInt(str[2]);
        String hour[] = new String[24];
        String min[] = new String[60];

        // One loop fills both arrays; the 00 format pads to two digits, so 5 becomes 05, and hours
        // stop at 23.
        for (int i = 0; i < 60 ; i ++){
            if (i<24)
                hour[i] = "" + ft.format(i);
            min[i] = "" + ft.format(i);
        }

        dateAdapter = new DateArrayAdapter(getContext(), Utils.VACCINE_REMIND_DAY, dateCurrent);
        hourAdapter = new DateArrayAdapter(getContext(), hour, hourCurrent);
        minuteAdapter = new DateArrayAdapter(getContext(), min, minuteCurrent);

        dateWheelView.setAdapter(dateAdapter);
        hourWheelView.setAdapter(hourAdapter);
        minuteWheelView.setAdapter(minuteAdapter);

        // The parsed values serve as positions, since the hour and minute arrays hold 00 upward at
        // matching indexes; dateCurrent is used as a position in Utils.VACCINE_REMIND_DAY.
        dateWheelView.setSelection(dateCurrent,true);
        hourWheelView.setSelection(hourCurrent,true);
        minuteWheelView.setSelection(minuteCurrent,true);

    }

}
