package com.ci123.pb.babyremind.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PbForPregCalendarActivityBinding;
import com.ci123.pregnancy.fragment.calendar.PregnancyCalendar;
import com.ci123.recons.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * Pre-pregnancy calendar by month (opened from the conception ring of the pre-pregnancy home header): one page per
 * month, each page the calendar fragment of that month (PregnancyCalendar, on today in this month, on the 1st in the
 * others), this month first, with buttons for the previous/next month and for this month.
 */
public class PregnancyCalendarActivity extends BaseActivity<PbForPregCalendarActivityBinding> implements View.OnClickListener {
    /** Months shown before and after this month. */
    private static final int MONTHS = 12;
    /**
     * Set once when the activity is created; every page month is counted from this first day of
     * the month, at midnight.
     */
    private final DateTime thisMonth = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay();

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
        PbForPregCalendarActivityBinding binding = getDataBinding();
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The middle page gets today's date so the calendar opens on today. The others get
                // the 1st of their month, e.g. page 11 is the 1st of last month.
                return PregnancyCalendar.newInstance((position == MONTHS ? DateTime.now() : month(position)).toString("yyyy-MM-dd"));
            }

            @Override
            public int getCount() {
                // 12 months before, this month, and 12 after: 25 pages, with this month at index
                // 12.
                return 2 * MONTHS + 1;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        // Opens on this month. showMonth is called directly so the header is right from the start.
        binding.viewPager.setCurrentItem(MONTHS);
        showMonth(MONTHS);
        binding.ivBack.setOnClickListener(this);
        binding.pre.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.today.setOnClickListener(this);
        // each month's page has its own link to the health analysis
        binding.analysis.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = getDataBinding().viewPager;
        if (v == getDataBinding().ivBack) {
            finish();
        } else if (v == getDataBinding().pre) {
            // Kept within pages 0 to 24, the first and last months.
            viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1));
        } else if (v == getDataBinding().next) {
            viewPager.setCurrentItem(Math.min(2 * MONTHS, viewPager.getCurrentItem() + 1));
        } else if (v == getDataBinding().today) {
            viewPager.setCurrentItem(MONTHS);
        }
    }

    /** Shows "yyyy年MM月" of the page's month and whether the buttons are useful. */
    private void showMonth(int page) {
        getDataBinding().dateTv.setText(month(page).toString("yyyy年MM月"));
        // "This month" is hidden on the middle page. Prev and next are hidden at the two ends,
        // where they could not move.
        getDataBinding().today.setVisibility(page == MONTHS ? View.INVISIBLE : View.VISIBLE);
        getDataBinding().pre.setVisibility(page > 0 ? View.VISIBLE : View.INVISIBLE);
        getDataBinding().next.setVisibility(page < 2 * MONTHS ? View.VISIBLE : View.INVISIBLE);
    }

    /** The first day of the page's month. */
    private DateTime month(int page) {
        // page 12 is thisMonth; page 0 is 12 months earlier, page 24 is 12 months later.
        return thisMonth.plusMonths(page - MONTHS);
    }
}
