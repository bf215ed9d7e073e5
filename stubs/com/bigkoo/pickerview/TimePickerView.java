// Stand-in for Android-PickerView 2.x as forked by the app (com.bigkoo.pickerview.TimePickerView): a date / time picker
// (wheels for year, month, day, hour, minute, as many as its Type uses) limited to an optional date range; confirm
// reports the chosen Date to OnTimeSelectListener. Only the members the app uses.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_WEEK
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /** Ids the wheels get when the app defines them (R.id.year, ...), so that its WheelTime subclass finds them. */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min"};

    private final WheelTime wheelTime;
    private final Calendar time = Calendar.getInstance();
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        LinearLayout timePicker = wheelsLayout;
        for (String name : WHEEL_IDS) {
            WheelView wheel = new WheelView(context);
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            wheel.setId(id != 0 ? id : View.generateViewId());
            addWheel(wheel);
        }
        wheelTime = new WheelTime(timePicker, type);
        applyTime();
    }

    /** Only dates from startMilliseconds to endMilliseconds can be picked. */
    public void setDateRange(long startMilliseconds, long endMilliseconds) {
        wheelTime.setStartMilliseconds(startMilliseconds);
        wheelTime.setEndMilliseconds(endMilliseconds);
        applyTime();
    }

    /** The time the wheels show; null = now. */
    public void setTime(Date date) {
        time.setTime(date == null ? new Date() : date);
        applyTime();
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    private void applyTime() {
        wheelTime.setPicker(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener == null) {
            return;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(wheelTime.getTime());
            long start = wheelTime.getStartMilliseconds();
            long end = wheelTime.getEndMilliseconds();
            if (start > 0 && date.getTime() < start) {
                date = new Date(start);
            } else if (end > 0 && end >= start && date.getTime() > end) {
                date = new Date(end);
            }
            time.setTime(date);
            timeSelectListener.onTimeSelect(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
