/*
 * Runs a month-paged pregnancy calendar. A view model loads per-month check lists, and the pager
 * is built only after that load succeeds or fails, so on success the checks map is filled before
 * any page reads it. Each page reports its selected item and day index back here, and they are
 * kept per pager position in two sparse arrays. Pages read those arrays when they initialise, and
 * the header reads them when a page is selected. Every close posts a visibility event and plays an
 * exit animation, and a confirmed selection also posts its day index on the event bus.
 */
package com.ci123.recons.widget.calendar;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityCalendarBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.widget.calendar.viewmodel.CalendarViewModel;
import com.ci123.recons.widget.calendar.vo.CalendarBean;
import com.ci123.recons.widget.calendar.vo.ChecksItem;
import com.ci123.recons.widget.calendar.vo.MonthsItem;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding> implements View.OnClickListener {

    private CalendarViewModel calendarViewModel;
    private FragmentStatePagerAdapter adapter;
    /**
     * Last selected calendar item reported by each page, keyed by pager position; refresh and
     * toCurrentPosition read it, and a position that never reported yields null.
     */
    private SparseArray<PregCalendarItem> sparseArray = new SparseArray<>();
    /**
     * Selected day index per pager position; toNextPage, toPreviousPage and toToday can fill it
     * before the target page initialises, so that page starts on the given day.
     */
    private SparseArray<Integer> indexArray = new SparseArray<>();
    /**
     * Check lists keyed by the month string from the response; filled only on success, so it stays
     * empty after an error.
     */
    HashMap<String, List<ChecksItem>> checksMap = new HashMap<>();
    /**
     * Field initialisers run in order, so todayIndex is already set when position is computed as
     * the page holding today.
     */
    final int todayIndex = PregCalendarUtils.getTodayIndex();
    final int position = calculateCurrentPosition(todayIndex);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is locked to portrait on every release except Android O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        initToolbar();
        ViewClickHelper.durationDefault(getDataBinding().txtToday, this);
        getDataBinding().imgClose.setOnClickListener(this);
        calendarViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CalendarViewModel.class);
        calendarViewModel.getCalendarBeanLiveData().observe(this, new Observer<Resource<CalendarBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CalendarBean> calendarBeanResource) {

                // Checks are stored before dealView so pages built there can read them; on error
                // the pager is still built, with an empty checks map.
                if (calendarBeanResource.status == Status.SUCCESS) {
                    storageCalendarBean(calendarBeanResource.data);
                    dealView();
                } else if (calendarBeanResource.status == Status.ERROR) {
                    dealView();
                }
            }
        });
        calendarViewModel.setInit("");
        getDataBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updates the header from the item that page last reported; a page that has not
                // reported yet leaves the header unchanged.
                refresh(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initToolbar() {
        setSupportActionBar(getDataBinding().tbToolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void dealView() {
        // Keeps two pages on each side of the current one alive.
        getDataBinding().viewpager.setOffscreenPageLimit(2);
        // The adapter receives the "index" extra with default 1, while the starting page below
        // comes from the same extra with default 80.
        adapter = new CalendarViewPagerAdapter(getSupportFragmentManager(), getIntent().getIntExtra("index", 1));
        getDataBinding().viewpager.setAdapter(adapter);
        getDataBinding().viewpager.setCurrentItem(calculateCurrentPosition(getIntent().getIntExtra("index", 80)));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initData() {

    }

    private void storageCalendarBean(CalendarBean calendarBean) {

        // A later month with the same key overwrites an earlier one.
        for (MonthsItem monthsItem : calendarBean.data.months) {

            checksMap.put(monthsItem.month, monthsItem.checks);
        }
    }

    /**
     * 计算出当前item 在第几页
     */
    private int calculateCurrentPosition(int index) {

        int[] first = PregCalendarUtils.getYear_Month_Day(1);
        int[] current = PregCalendarUtils.getYear_Month_Day(index);
        // Pages count months from the month of day index 1, adding 12 when the years differ, so
        // only one year boundary is covered; first month 11 and current month 2 of the next year
        // give 2 - 11 + 12 = 3.
        return current[0] == first[0] ? (current[1] - first[1]) : (current[1] - first[1]) + 12;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.txt_go:
                toCurrentPosition();
                break;
            case R.id.txt_today:
                toToday();
                break;
            default:
                break;
        }
    }

    /**
     * Pages call this through onRefresh; every page's item and index are stored, but the header
     * changes only for the page on screen; a click selection then closes at once.
     */
    public void updateCurrentItem(PregCalendarItem pregCalendarItem, int position, boolean isClick) {

        if (position != getDataBinding().viewpager.getCurrentItem()) {
            sparseArray.put(position, pregCalendarItem);
            indexArray.put(position, pregCalendarItem.index);
        } else {
            refresh(pregCalendarItem);
            sparseArray.put(position, pregCalendarItem);
            indexArray.put(position, pregCalendarItem.index);
        }
        if (isClick) {
            toCurrentPosition();
        }
    }

    /**
     * 刷新顶部布局
     */
    private void refresh(int position) {
        refresh(sparseArray.get(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refresh(PregCalendarItem pregCalendarItem) {
        if (pregCalendarItem != null) {
            getDataBinding().txtYearMonth.setText(pregCalendarItem.calendarItem.getFormDateYearAndMonth());
            getDataBinding().txtYearMonth.setVisibility(View.VISIBLE);
            // The today button is shown only when the selected day is not today.
            if (pregCalendarItem.calendarItem.isToday == false)
                getDataBinding().txtToday.setVisibility(View.VISIBLE);
            else
                getDataBinding().txtToday.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void toNextPage(PregCalendarItem pregCalendarItem) {
        // The index is stored for the next page before moving there without animation, so that
        // page opens on the given day.
        indexArray.put(getDataBinding().viewpager.getCurrentItem() + 1, pregCalendarItem.index);
        getDataBinding().viewpager.setCurrentItem(getDataBinding().viewpager.getCurrentItem() + 1, false);
    }

    public void toPreviousPage(PregCalendarItem pregCalendarItem) {
        indexArray.put(getDataBinding().viewpager.getCurrentItem() - 1, pregCalendarItem.index);
        getDataBinding().viewpager.setCurrentItem(getDataBinding().viewpager.getCurrentItem() - 1, false);

    }

    private void toCurrentPosition() {
        // If the page on screen never reported a selection, the activity closes without posting an
        // index.
        PregCalendarItem pregCalendarItem = sparseArray.get(getDataBinding().viewpager.getCurrentItem());
        if (pregCalendarItem == null) {
            finish();
        } else {
            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.PREG_CALENDAR);
            // The posted index is one less than the item's index.
            eventDispatch.setIndex(pregCalendarItem.index - 1);
            EventBus.getDefault().post(eventDispatch);
            finish();
        }
    }

    public void toToday() {
        // On today's page no page change happens, so the fragment from the adapter is told to
        // reselect today directly; otherwise the pager moves there and the stored index applies.
        indexArray.put(position, todayIndex);
        if (position == getDataBinding().viewpager.getCurrentItem()) {
            ((CalendarFragment) adapter.getItem(position)).refreshTodayItem(todayIndex);
        } else {
            getDataBinding().viewpager.setCurrentItem(position);
        }
    }

    public int getCurrentPageSelectIndex(int position) {
        // Returns -1 when no index is stored or the stored value is zero or below, so callers
        // treat both as unset.
        if (indexArray.get(position) == null) {
            return -1;
        } else {
            if (indexArray.get(position) <= 0) {
                return -1;
            } else {
                return indexArray.get(position);
            }
        }
    }

    public HashMap<String, List<ChecksItem>> getChecksMap() {
        return checksMap;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, including the close button and the no-selection path of
        // toCurrentPosition.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.CALENDAR_VISIBLE));
        overridePendingTransition(0, R.anim.activity_exit_from_bottom_to_top);
    }
}
