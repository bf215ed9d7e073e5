package com.ci123.pb.babyremind.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PbForPregCalendarActivityBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.widget.calendar.CalendarViewPagerAdapter;
import com.ci123.recons.widget.calendar.PregCalendarUtils;

/**
 * Pregnancy calendar by month (opened from the pregnancy home header): one page per month of the
 * pregnancy, the current month first, with buttons for the previous/next month and for today.
 */
public class PregnancyCalendarActivity extends BaseActivity<PbForPregCalendarActivityBinding> implements View.OnClickListener {
    private int todayIndex;
    private int todayPage;

    @Override
    protected int layoutId() {
        return R.layout.pb_for_preg_calendar_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initData() {
        todayIndex = Math.max(1, PregCalendarUtils.getTodayIndex());
        todayPage = pageOf(todayIndex);
        PbForPregCalendarActivityBinding binding = getDataBinding();
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new CalendarViewPagerAdapter(getSupportFragmentManager(), todayIndex));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        binding.viewPager.setCurrentItem(todayPage);
        showMonth(todayPage);
        binding.ivBack.setOnClickListener(this);
        binding.pre.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.today.setOnClickListener(this);
        binding.analysis.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = getDataBinding().viewPager;
        if (v == getDataBinding().ivBack) {
            finish();
        } else if (v == getDataBinding().pre) {
            viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1));
        } else if (v == getDataBinding().next) {
            viewPager.setCurrentItem(Math.min(PregCalendarUtils.getViewPagerSize() - 1, viewPager.getCurrentItem() + 1));
        } else if (v == getDataBinding().today) {
            viewPager.setCurrentItem(todayPage);
        }
    }

    /** Shows "yyyy年MM月" of the page's month and whether the today button is useful. */
    private void showMonth(int page) {
        int[] first = PregCalendarUtils.getYear_Month_Day(1);
        int months = first[1] - 1 + page;
        int year = first[0] + months / 12;
        int month = months % 12 + 1;
        getDataBinding().dateTv.setText(String.format("%d年%02d月", year, month));
        getDataBinding().today.setVisibility(page == todayPage ? View.INVISIBLE : View.VISIBLE);
        getDataBinding().pre.setVisibility(page > 0 ? View.VISIBLE : View.INVISIBLE);
        getDataBinding().next.setVisibility(page < PregCalendarUtils.getViewPagerSize() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Pager page (month offset from the first pregnancy month) of a pregnancy day index. */
    private static int pageOf(int index) {
        int[] first = PregCalendarUtils.getYear_Month_Day(1);
        int[] current = PregCalendarUtils.getYear_Month_Day(index);
        return (current[0] - first[0]) * 12 + current[1] - first[1];
    }
}
