/*
 * Feeds a sticky-header list of fetal-movement sessions, grouped by their day string. Each row
 * reads one session's JSON data for its times, click counts and a time-of-day icon. Each day
 * header shows the date and a daily score from getAverageFetal. getHeaderId turns the day string
 * into a number, so rows of one day share a header, and getView compares it with the previous row
 * to show the spacer and tip only on a day's first row. The list is held by reference, so removing
 * from it and then calling notifyDataSetChanged updates the screen.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;

import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FetalMovementHistroyAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Backing list as given by the caller. Grouping compares each row with the one above, so rows
     * of the same day must sit next to each other.
     */
    private List<SmallToolEntity> smallToolEntities;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Daily score threshold: the header reads standard only above 24, so a score of exactly 24 is
     * abnormal. getFetalTip applies the same 24 as a literal.
     */
    private static final int STANDARD = 24;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public FetalMovementHistroyAdapter(List<SmallToolEntity> smallToolEntities) {
        this.smallToolEntities = smallToolEntities;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetalhistroy_head, null);
        }
        String date = getItem(position).getTimeDate();
        // Only an entry dated today, in the same yyyy-MM-dd form, gets the today label appended.
        if (DateTime.now().toString("yyyy-MM-dd").equals(date)) {
            ButterKnife.<TextView>findById(convertView, R.id.date).setText(date + "(" + convertView.getContext().getString(R.string.today) + ")");
        } else {
            ButterKnife.<TextView>findById(convertView, R.id.date).setText(date);
        }
        int fetal = getAverageFetal(position);
        ButterKnife.<TextView>findById(convertView, R.id.avagefetal).setText(String.valueOf(fetal));
        if (fetal > STANDARD) {
            ButterKnife.<TextView>findById(convertView, R.id.status).setText(R.string.standard);
        } else {
            ButterKnife.<TextView>findById(convertView, R.id.status).setText(R.string.abnormal);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        String date = getItem(position).getTimeDate();
        DateTime dateTime = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
        return Long.parseLong(dateTime.toString(DateTimeFormat.forPattern("yyyyMMdd")));
    }

    @Override
    public int getCount() {
        return smallToolEntities.size();
    }

    @Override
    public SmallToolEntity getItem(int position) {
        return smallToolEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetalhistroy, null);
        }
        // The first row always gets the spacer, and it gets the tip too when its day scores 24 or
        // lower.
        if (position == 0) {
            ButterKnife.findById(convertView, R.id.topspace).setVisibility(View.VISIBLE);
            String tip = getFetalTip(parent.getContext(), position);

            if (TextUtils.isEmpty(tip)) {
                ButterKnife.findById(convertView, R.id.tip).setVisibility(View.GONE);
            } else {
                ButterKnife.findById(convertView, R.id.tip).setVisibility(View.VISIBLE);
                ButterKnife.<TextView>findById(convertView, R.id.tip).setText(tip);
            }

        } else if (getHeaderId(position) == getHeaderId(position - 1)) {
            // Same day as the row above, so neither the spacer nor the tip is shown. Both are set
            // explicitly because a recycled view may have shown them before.
            ButterKnife.findById(convertView, R.id.topspace).setVisibility(View.GONE);
            ButterKnife.findById(convertView, R.id.tip).setVisibility(View.GONE);
        } else {
            ButterKnife.findById(convertView, R.id.topspace).setVisibility(View.VISIBLE);
            String tip = getFetalTip(parent.getContext(), position);

            if (TextUtils.isEmpty(tip)) {
                ButterKnife.findById(convertView, R.id.tip).setVisibility(View.GONE);
            } else {
                ButterKnife.findById(convertView, R.id.tip).setVisibility(View.VISIBLE);
                ButterKnife.<TextView>findById(convertView, R.id.tip).setText(tip);
            }
        }


        // The session data is a JSON string holding start_time and end_time as HH:mm:ss, plus the
        // click and useful_click counts.
        try {
            JSONObject Jo = new JSONObject(getItem(position).getData());
            DateTime st = DateTime.parse(Jo.optString("start_time"), DateTimeFormat.forPattern("HH:mm:ss"));
            DateTime et = DateTime.parse(Jo.optString("end_time"), DateTimeFormat.forPattern("HH:mm:ss"));
            // An end earlier than its start is read as crossing midnight: 23:50 to 00:20 becomes
            // 30 minutes once the end is moved a day ahead.
            if (et.isBefore(st)) et = et.plusHours(24);
            ButterKnife.<TextView>findById(convertView, R.id.time).setText(String.format(parent.getContext().getString(R.string.tmrminutes), Minutes.minutesBetween(st, et).getMinutes()));
            ButterKnife.<TextView>findById(convertView, R.id.sustain).setText(st.toString("HH:mm") + "-" + et.toString("HH:mm"));
            ButterKnife.<TextView>findById(convertView, R.id.clickcount).setText(Jo.optString("click"));
            ButterKnife.<TextView>findById(convertView, R.id.validfetal).setText(Jo.optString("useful_click"));
            // Icon by start hour: 11 to 17 gives noon, below 11 gives morning, and 18 or later
            // gives night.
            int hour = st.getHourOfDay();
            if (hour < 18 && hour >= 11) {
                ((ImageView) ButterKnife.findById(convertView, R.id.img)).setImageResource(R.drawable.icon_noon);
            } else if (hour < 18) {
                ((ImageView) ButterKnife.findById(convertView, R.id.img)).setImageResource(R.drawable.icon_morning);
            } else {
                ((ImageView) ButterKnife.findById(convertView, R.id.img)).setImageResource(R.drawable.icon_night);
            }
        } catch (JSONException e) {
            // On bad JSON only the spacer and tip have been updated; the time, count and icon
            // views keep whatever they held.
            e.printStackTrace();
        }
        // A new listener is set on every bind and captures this row's position, so the entity is
        // looked up only when the press happens.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClickListener(position, getItem(position));
                }
                return false;
            }
        });
        return convertView;
    }

    /**
     * Scores the day of the entity at position. Every session sharing its day string adds
     * useful_click * 60 / min(minutes, 60), worked out in int so the fraction drops. The sum times
     * 12 is then divided by the session count and rounded. Example: 30 minutes with 5 clicks gives
     * 10, and 90 minutes with 30 clicks gives 30; the total is 40, and 40 * 12 / 2 = 240. size is
     * at least 1 because the entity matches itself. A session whose JSON fails still counts in
     * size but adds nothing.
     */
    int getAverageFetal(int position) {
        float totalMovement = 0;
        int size = 0;
        Iterator<SmallToolEntity> iterator = smallToolEntities.iterator();
        while (iterator.hasNext()) {
            SmallToolEntity smallToolEntity = iterator.next();
            if (smallToolEntity.getTimeDate().equals(getItem(position).getTimeDate())) {
                size++;
                try {
                    JSONObject Jo = new JSONObject(smallToolEntity.getData());
                    DateTime st = DateTime.parse(Jo.optString("start_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                    DateTime et = DateTime.parse(Jo.optString("end_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                    // As in getView, a session whose end reads earlier than its start is taken to
                    // cross midnight.
                    if (et.isBefore(st)) et = et.plusHours(24);
                    int tmr = Minutes.minutesBetween(st, et).getMinutes();

                    // sessions shorter than a minute count as one minute
                    if (tmr <= 0) {
                        tmr = 1;
                    }
                    // Capping the divisor at 60 scores a long session as its clicks per hour.
                    // useful_click must hold an integer, because optString gives an empty string
                    // for a missing key.
                    float movement = Integer.parseInt(Jo.optString("useful_click")) * 60 / Math.min(tmr, 60);
                    totalMovement += movement;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Utils.Log("total=>" + totalMovement + ",size=>" + size);
        // The division is done in float before rounding: a total of 50 over 7 sessions gives 600 /
        // 7 ≈ 85.7, which rounds to 86.
        return Math.round(totalMovement * 12 / (float) size);
    }

    String getFetalTip(Context context, int position) {
        // A null return means no tip, which getView treats as empty and hides.
        if (getAverageFetal(position) <= 24) {
            return context.getString(R.string.fetallow);
        }
        return null;
    }

    /**
     * Receives the pressed row's position and entity; the presenter forwards both to the view's
     * showTipDialog.
     */
    public interface OnItemLongClickListener {
        void OnItemLongClickListener(int position, SmallToolEntity smallToolEntity);
    }

}
