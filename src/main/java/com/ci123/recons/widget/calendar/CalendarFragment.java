/*
 * Shows one month page of the calendar, built from a day index and a pager position passed as
 * arguments. On lazy init it fills the calendar view from the host's stored index for this page,
 * or from the argument index when none is stored. It then lists that month's checks below the
 * calendar. Calendar view callbacks go back to the host: selection changes to updateCurrentItem,
 * and edge moves to toNextPage or toPreviousPage. Outside a CalendarActivity host it only sets the
 * calendar data.
 */
package com.ci123.recons.widget.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.databinding.FragmentCalendarBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.widget.calendar.vo.ChecksItem;

import java.util.HashMap;
import java.util.List;

public class CalendarFragment extends BaseFragment implements CalendarView.OnRefresh {
    private static final String INDEX = "index";
    /**
     * 第几页
     */
    private static final String POSITION = "position";
    /**
     * Set in both onAttach overloads so the host is known on older and newer platform releases.
     */
    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private FragmentCalendarBinding binding = null;
    /**
     * Arguments carry the initial day index and the page position, which also selects this page's
     * month.
     */
    public static CalendarFragment newInstance(int index, int position) {

        CalendarFragment calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        bundle.putInt(POSITION, position);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init dereferences binding, so it depends on this having run first; the loading view
        // stays up until init calls showSuccess.
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        injectLoadingLayout(binding.layoutLoading);
        showLoading();
        return binding.getRoot();
    }

    private void init() {
        binding.calendar.setOnRefresh(this);
        binding.calendar.setVisibility(View.VISIBLE);
        if (context instanceof CalendarActivity) {

            // The value named position is the stored day index for this page, or -1 when the host
            // has none.
            int position = ((CalendarActivity) context).getCurrentPageSelectIndex(getArguments().getInt(POSITION));
            HashMap<String, List<ChecksItem>> checkMap = ((CalendarActivity) context).getChecksMap();
            //表示没有设置小月的第几天
            if (position < 0) {

                binding.calendar.setData(getArguments().getInt(INDEX), getArguments().getInt(POSITION), checkMap);
            } else {
                binding.calendar.setData(position, getArguments().getInt(POSITION), checkMap);
            }
            int[] date = PregCalendarUtils.getYear_Month_Day(1);
            // The page's month is the month of day index 1 plus the page position, normalised to a
            // valid year and month.
            date = PregCalendarUtils.getCorrectMonthYear(date[0], (date[1] + getArguments().getInt(POSITION)));
            // Formats a four-digit year, a hyphen and a two-digit month, e.g. month 3 becomes
            // "03"; this must match the month keys stored by the host.
            String mapKey = String.format("%04d-%02d", date[0], date[1]);
            List<ChecksItem> checksItems = checkMap.get(mapKey);
            // A zero delay defers the list build until after the current message, once the
            // calendar data is set.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadBottom(checksItems);
                }
            }, 0);

        } else {

            binding.calendar.setData(getArguments().getInt(INDEX), getArguments().getInt(POSITION));
        }
        showSuccess();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     *
     * @param checksItems 刷新底部布局
     */
    private void loadBottom(List<ChecksItem> checksItems) {

         // A null or empty list hides the header and divider.
         if (!ListUtils.isEmpty(checksItems)) {

             binding.tvCurrentMonthCheck.setVisibility(View.VISIBLE);
             binding.divider.setVisibility(View.VISIBLE);
             // Clears earlier rows so a repeated load does not duplicate them.
             binding.llCheckContainer.removeAllViews();
             for (int i = 0; i < ListUtils.size(checksItems); i++) {
                 ChecksItem checksItem = checksItems.get(i);
                 View view = LayoutInflater.from(context).inflate(R.layout.activity_calendar_check_item, null, false);
                 TextView tvCheckDate = view.findViewById(R.id.tv_check_date);
                 TextView tvDay = view.findViewById(R.id.tv_day);
                 TextView tvWeek = view.findViewById(R.id.tv_week);
                 View vHint = view.findViewById(R.id.view_hint);
                 tvCheckDate.setText(checksItem.date);
                // A negative day count is a past check and shows its absolute value with the "ago"
                // suffix and grey styling; zero and above use the "later" suffix with the layout's
                // default colours.
                if (checksItem.day < 0) {

                    tvDay.setText(String.format("%d天前", Math.abs(checksItem.day)));
                    vHint.setBackgroundResource(R.drawable.gray_circle);
                    tvCheckDate.setTextColor(Color.parseColor("#999999"));
                    tvWeek.setTextColor(Color.parseColor("#333333"));
                 } else {
                    tvDay.setText(String.format("%d天后", checksItem.day));
                 }
                 // The week description comes from parsing the check's date string.
                 PregCalendarItem pregCalendarItem = PregCalendarUtils.getPregCalendarItem(CalendarItem.getInstance(checksItem.date));
                 tvWeek.setText(String.format("%s：%s", pregCalendarItem.longDesc, checksItem.point));
                 ViewClickHelper.durationDefault(view, v -> toCheckDetail(checksItem.id));
                 binding.llCheckContainer.addView(view);
             }
         } else {

             binding.tvCurrentMonthCheck.setVisibility(View.GONE);
             binding.divider.setVisibility(View.GONE);

         }

    }

    /**
     *
     * @param checkId 跳转到产检详情页面
     */
    private void toCheckDetail(int checkId) {

        Intent intent = new Intent(getContext(), PrenatalDetail.class);
        // Both extras are passed as strings.
        intent.putExtra("check_id", String.valueOf(checkId));
        intent.putExtra("hidemenu", "1");
        startActivity(intent);
    }


    @Override
    protected void initData() {

    }


    public PregCalendarItem getCurrentItem() {

        return  binding.calendar.getCurrentItem();
    }

    public void refreshTodayItem(int index) {

        // Skips the refresh when the view has not been created yet.
        if (binding != null && binding.calendar != null)
            binding.calendar.refreshPosition(index);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh(boolean isClick) {

        if (context instanceof CalendarActivity) {

            ((CalendarActivity) context).updateCurrentItem(binding.calendar.getCurrentItem(), getArguments().getInt(POSITION), isClick);
        }
    }

    @Override
    public void onMove(boolean next, PregCalendarItem pregCalendarItem) {

        if (context instanceof CalendarActivity) {

            // next is false for a move to the previous page and true for the next page.
            if (next == false) {
                ((CalendarActivity) context).toPreviousPage(pregCalendarItem);
            } else
                ((CalendarActivity) context).toNextPage(pregCalendarItem);
        }
    }

}
