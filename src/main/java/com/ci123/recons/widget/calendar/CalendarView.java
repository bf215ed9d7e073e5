/*
 * Compound view that shows one month of pregnancy calendar cells in a GridView, with previous and
 * next arrows and a year-month header. Month data comes from PregCalendarUtils as PregCalendarItem
 * arrays handed to GridViewAdapter; after each reload setShowDateText picks and highlights a cell
 * and reports through OnRefresh. Tapped cells whose isSafe flag is false are rejected, and an
 * arrow stops reacting to clicks when the first or last day of the shown month is such a cell. The
 * fields index, checkedPosition and currentItem hold the selection shared by the tap handler, the
 * reload methods and the highlight helper.
 */
package com.ci123.recons.widget.calendar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.widget.calendar.vo.ChecksItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 孕期日历
 */

public class CalendarView extends FrameLayout implements View.OnClickListener {

    /**
     * 用于读取当前显示月份的数组下标
     */
    private static final int TAG = 10;

    /**
     * 选择框位置
     */
    private int checkedPosition;

    private GridView gridView;

    private ImageView img_left;
    private ImageView img_right;
    private TextView txt_show_date;

    private GridViewAdapter gridViewAdapter;

    /**
     * 当前天对应的记录快照和孕周
     */
    private PregCalendarItem currentItem;

    /**
     * Selection key matched against PregCalendarItem.index among shown-month cells; starts at 1
     * and is changed by setData, refreshPosition and taps.
     */
    private int index = 1;

    private OnRefresh onRefresh;

    private OnCalendarItemClickListener onCalendarItemClickListener;

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener onCalendarItemClickListener) {
        this.onCalendarItemClickListener = onCalendarItemClickListener;
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.self_calendar_view, this);
        gridView = (GridView) findViewById(R.id.grid_view);
        img_left = (ImageView) findViewById(R.id.img_left);
        img_right = (ImageView) findViewById(R.id.img_right);
        txt_show_date = (TextView) findViewById(R.id.txt_show_date);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);
        gridViewAdapter = new GridViewAdapter(getContext());
        gridView.setAdapter(gridViewAdapter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PregCalendarItem item = gridViewAdapter.getData().get(position);
                // select restores the previous highlight and shows a toast for an unsafe cell, so
                // position and currentItem change only for safe cells.
                if (select(item)) {
                    checkedPosition = position;
                    currentItem = item;
                    // The tapped item's index is stored only when an OnRefresh listener is set,
                    // and only after onRefresh(true) has run.
                    if (onRefresh!=null){
                        onRefresh.onRefresh(true);
                        index = currentItem.index;
                    }
                }
            }
        });
    }

    /**
     * Loads synchronously from getCalendar(index); setShowDateText then highlights the cell whose
     * index matches.
     */
    public void setData(final int index) {
        this.index = index;
        gridViewAdapter.setData(Arrays.asList(PregCalendarUtils.getCalendar(index)));
        setShowDateText();
    }

    public void setData(final int index, int count) {
        setData(index, count, null);
    }

    public void setData(final int index, final int count, final HashMap<String, List<ChecksItem>> checks) {
        this.index = index;
        // Posted to the view's message queue, so the grid fills on a later main-thread pass while
        // index is stored at once.
        post(new Runnable() {
            @Override
            public void run() {
                int[] ymd = PregCalendarUtils.getYear_Month_Day(1);

                int year = ymd[0];
                int month = ymd[1];
                // count offsets the month from the one getYear_Month_Day(1) returns and is passed
                // unadjusted, so a sum past 12 goes as-is to getCalendarSafe.
                List<PregCalendarItem> pregItems = Arrays.asList(PregCalendarUtils.getCalendarSafe(year, month + count));

                if (checks != null) {
                    // The map key is the shown month's year-month text, read from the cell at TAG,
                    // so only that month's checks are applied.
                    String key = pregItems.get(TAG).calendarItem.getFormateDateYear_Month();
                    List<ChecksItem> checksItems = checks.get(key);
                    if (checksItems != null && checksItems.size() > 0) {
                        for (ChecksItem checksItem : checksItems) {
                            for (PregCalendarItem pregItem : pregItems) {
                                if (checksItem.date.equals(pregItem.calendarItem.getFormatDate())) {
                                    pregItem.isShowNotice = true;
                                    pregItem.checkId = checksItem.id;
                                    pregItem.checkInfo = checksItem.name;
                                    // Example: day -3 gives 3天前 and day 5 gives 5天后; zero takes
                                    // the second branch.
                                    if (checksItem.day < 0)
                                        pregItem.checkTime = String.format("%d天前", Math.abs(checksItem.day));
                                    else
                                        pregItem.checkTime = String.format("%d天后", checksItem.day);
                                    pregItem.checkNoticeTime = checksItem.noticeTimeStr;
                                }
                            }
                        }
                    }
                }
                gridViewAdapter.setData(pregItems);
                setShowDateText();
            }
        });
    }

    public void refreshPosition(int position){
        // Re-renders header and highlight only when the index actually changes.
        if (this.index!=position) {
            this.index = position;
            setShowDateText();
        }
    }

    public PregCalendarItem getCurrentItem() {
        return currentItem;
    }

    /**
     * 选择回调调用，所选日期不在孕期内时还原选择框
     *
     * @param item
     */
    private boolean select(PregCalendarItem item) {
        // checkedPosition still holds the last accepted cell, so checking it again undoes the
        // grid's own single-choice check of the tapped cell.
        if (!item.isSafe) {
            setCirclePosition(checkedPosition);
            ToastUtils.showShort("所选日期不在孕期内");
            return false;
        }
        return true;
    }

    /**
     * 选择动作判断
     *
     * @param currentItem
     */
    private boolean selectCurrentMonth(PregCalendarItem currentItem) {
        // A neighbouring-month cell with day below 15 reports left = true and any other reports
        // left = false, then the previous highlight is restored; with no listener it returns false
        // without restoring.
        if (!currentItem.calendarItem.isCurrentMonth) {
            if (onRefresh == null) return false;
            if (currentItem.calendarItem.day < 15) {
                onRefresh.onMove(true, currentItem);
            } else {
                onRefresh.onMove(false, currentItem);
            }
            setCirclePosition(checkedPosition);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The event is sent for every click, before the arrow is identified.
        UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Search,null);
        if (v.getId() == R.id.img_left) {
            // The cell at TAG is read as part of the shown month; month ± 1 is passed unadjusted,
            // so January gives 0 and December 13 to getCalendarSafe.
            int year = gridViewAdapter.getData().get(TAG).calendarItem.year;
            int month = gridViewAdapter.getData().get(TAG).calendarItem.month;
            gridViewAdapter.setData(Arrays.asList(PregCalendarUtils.getCalendarSafe(year, month - 1)));
            setShowDateText();
            // Arrow state is recomputed from the new month, so an arrow whose edge day is unsafe
            // stops reacting to clicks.
            checkLeftAndRightSlid();
        } else if (v.getId() == R.id.img_right) {
            int year = gridViewAdapter.getData().get(TAG).calendarItem.year;
            int month = gridViewAdapter.getData().get(TAG).calendarItem.month;
            gridViewAdapter.setData(Arrays.asList(PregCalendarUtils.getCalendarSafe(year, month + 1)));
            setShowDateText();
            checkLeftAndRightSlid();
        }
    }

    private void checkLeftAndRightSlid() {
        checkRightSlid();
        checkLeftSlid();
    }

    private void checkLeftSlid() {
        // Left paging depends on whether day 1 of the shown month is safe; the ash drawable marks
        // the disabled state.
        if (!canLeftSlip()) {
            img_left.setClickable(false);
            img_left.setImageResource(R.drawable.arrow_left_ash3x);
        } else {
            img_left.setClickable(true);
            img_left.setImageResource(R.drawable.arrow_left3x);
        }
    }

    private void checkRightSlid() {
        // Right paging depends on the safe state of the shown month's last day, found by
        // canRightSlip.
        if (!canRightSlip()) {
            img_right.setClickable(false);
            img_right.setImageResource(R.drawable.icon_prenataldetail_arrow);
        } else {
            img_right.setClickable(true);
            img_right.setImageResource(R.drawable.arrow_right3x);
        }

    }

    private void setShowDateText() {
        if (ListUtils.size(gridViewAdapter.getData()) > 0) {
            // Header text comes from the cell at TAG, taken as part of the shown month.
            txt_show_date.setText(gridViewAdapter.getData().get(TAG).calendarItem.getFormDateYearAndMonth());
            // Default highlight: day 1 of the shown month, moved forward to the first safe cell;
            // the walk stops at the last list position even if that cell is unsafe.
            int position = getPositionOfCurrentMonthDay(1);
            if (position!=-1) {
                currentItem = gridViewAdapter.getData().get(position);
                while (!currentItem.isSafe) {
                    position = position + 1;
                    currentItem = gridViewAdapter.getData().get(position);
                    if (position>=gridViewAdapter.getData().size()-1){
                        break;
                    }
                }
                setCirclePosition(position);
            }

            // A shown-month cell whose index equals the stored index overrides the default;
            // without one the default stays.
            position = getPositionOfIndex(index);
            if (position!=-1){
                currentItem = gridViewAdapter.getData().get(position);
                setCirclePosition(position);
            }
            if (onRefresh != null) {
                // false marks a reload, unlike the true sent after a tap.
                onRefresh.onRefresh(false);
            }
        }
    }

    /**
     * 获取当前月中某天在数组中的下标
     * @param day
     */
    private int getPositionOfCurrentMonthDay(int day) {
        // Returns the first isCurrentMonth cell with that day, or -1 when the month has no such
        // day, e.g. 31 in a 30-day month.
        List<PregCalendarItem> data = gridViewAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            PregCalendarItem item = data.get(i);
            if (item.calendarItem.isCurrentMonth
                    && item.calendarItem.day == day) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取当前index在数组中的下标
     * @param index
     */
    private int getPositionOfIndex(int index){
        List<PregCalendarItem> data = gridViewAdapter.getData();
        // Padding cells are skipped even when their index matches, so only the shown month can
        // supply the selection.
        for (int i = 0; i < data.size(); i++) {
            PregCalendarItem item = data.get(i);
            if (item.calendarItem.isCurrentMonth
                    && item.index == index) {
                return i;
            }
        }
        return -1;
    }

    private void setCirclePosition(int position) {
        // setSelection scrolls to the cell, setItemChecked draws the single-choice highlight, and
        // checkedPosition records it so select and selectCurrentMonth can restore it.
        gridView.setSelection(position);
        gridView.setItemChecked(position, true);
        checkedPosition = position;
    }

    public boolean canLeftSlip() {
        // The safe state of day 1 decides whether the previous month may be opened.
        int position = getPositionOfCurrentMonthDay(1);
        return gridViewAdapter.getData().get(position).isSafe;
    }

    public boolean canRightSlip() {
        // Tries 31 down to 28 to find the month's last day, since every month has at least 28.
        int position = getPositionOfCurrentMonthDay(31);
        if (position == -1) {
            position = getPositionOfCurrentMonthDay(30);
        }
        if (position == -1) {
            position = getPositionOfCurrentMonthDay(29);
        }
        if (position == -1) {
            position = getPositionOfCurrentMonthDay(28);
        }
        return gridViewAdapter.getData().get(position).isSafe;
    }

    /**
     * onMove asks the host to switch months after a neighbouring-month cell; onRefresh(true)
     * follows an accepted tap and onRefresh(false) a reload.
     */
    public interface OnRefresh {
        void onMove(boolean left, PregCalendarItem currentItem);

        void onRefresh(boolean refreshDate);
    }

    public interface OnCalendarItemClickListener {
        void onCalendarItemClickListener(PregCalendarItem item);
    }

}
