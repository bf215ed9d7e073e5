/*
 * Full-screen dialog that shows a pregnancy calendar opened at a given pregnancy day index and
 * lets the user jump to the day they pick. newInstance stores the index in the arguments, and
 * onCreateView passes it to CalendarView and fills the labels from its current item. CalendarView
 * calls onRefresh as its current item changes, and the labels and go button follow that item.
 * Tapping go posts an EventDispatch on the default EventBus and closes the dialog, but only for a
 * day inside the pregnancy.
 */
package com.ci123.recons.widget.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;

import de.greenrobot.event.EventBus;

public class DialogPregCalendar extends DialogFragment implements CalendarView.OnRefresh, View.OnClickListener
{
    private TextView txt_day_of_week;
    private TextView txt_preg_date;
    private TextView txt_go;
    private CalendarView calendarView;
    private ImageView img_close;
    /**
     * Argument key for the starting day index. onCreateView and onRefresh both read it from
     * getArguments, so the fragment must be built through newInstance.
     */
    private static String INDEX = "index";

    public static DialogPregCalendar newInstance(int index) {
        DialogPregCalendar fragment = new DialogPregCalendar();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Commits with commitAllowingStateLoss so that showing the dialog after the host has saved its
     * state does not throw. The add may then be lost if that saved state is later restored.
     */
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Style_Full_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_preg_calendar, null);
        calendarView = (CalendarView) v.findViewById(R.id.calendar);
        txt_day_of_week = (TextView) v.findViewById(R.id.txt_day_of_week);
        txt_go = (TextView) v.findViewById(R.id.txt_go);
        txt_preg_date = (TextView) v.findViewById(R.id.txt_preg_date);
        img_close = (ImageView) v.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        calendarView.setOnRefresh(this);
        calendarView.setData(getArguments().getInt(INDEX));

        // Read after setData, so the labels show the item CalendarView chose for the passed index.
        final PregCalendarItem item = calendarView.getCurrentItem();
        txt_preg_date.setText(item.longDesc);
        txt_day_of_week.setText(item.calendarItem.getFormatDate() + " " + item.dayOfWeek);
        txt_go.setOnClickListener(this);

        setCancelable(true);
        return v;
    }

    @Override
    public void onRefresh(boolean isClick) {
        // Sets the long label first, then replaces it for days outside the pregnancy, whose
        // longDesc is never filled.
        PregCalendarItem item = calendarView.getCurrentItem();
        txt_preg_date.setText(item.longDesc);

        if (!item.isSafe){
            txt_preg_date.setText("备孕中");
        }

        // The go button is hidden while the shown day equals the index the dialog was opened with,
        // and is shown for any other day.
        if (item.index == getArguments().getInt(INDEX)) {
            txt_go.setVisibility(View.GONE);
        }else {
            txt_go.setVisibility(View.VISIBLE);
        }
        txt_day_of_week.setText(item.calendarItem.getFormatDate() + " " + item.dayOfWeek);
    }

    @Override
    public void onMove(boolean next, PregCalendarItem currentItem) {

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.txt_go) {
            // A day outside the pregnancy only shows a toast and keeps the dialog open.
            if (!calendarView.getCurrentItem().isSafe) {
                ToastUtils.showShort("所选日期不在孕期内");
            }else {
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Calendar_Go, null);
                EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.PREG_CALENDAR);
                // The posted index is one less than the item index, so a day with index 107 is
                // sent as 106.
                eventDispatch.setIndex(calendarView.getCurrentItem().index - 1);
                EventBus.getDefault().post(eventDispatch);
                dismiss();
            }
        } else if (i == R.id.img_close) {
            dismiss();
        }
    }
}
