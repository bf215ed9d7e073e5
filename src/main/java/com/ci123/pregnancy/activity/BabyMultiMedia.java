/*
 * Pages through baby photos and videos in a ViewPager of 280 pages, one MediaFragment per index.
 * The title shows the pregnancy week and day of the selected page. The start page comes from the
 * intent's "position" extra, and the change listener rebuilds the title on each selection.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.viewpagertransformer.ZoomOutPageTransformer;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.MediaFragment;

/**
 * 宝贝照片和视频
 */

public class BabyMultiMedia extends BaseActivity {
    /**
     * Returned by getCount, so valid page indexes run from 0 to 279.
     */
    private final int TOTALNUM = 280;

    private MediaPagerAdapter adapter;
    private int position;
    private String titlecontent;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_babymultimedia);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        Utils.wipeListViewHighlights(viewpager);
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        adapter = new MediaPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new MediaPageChangeListener());
        // The listener is set before this call, so jumping to a page other than the current one
        // also sets the title.
        viewpager.setCurrentItem(position, true);
    }

    class MediaPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pages are zero-based but TimeUtils is given a one-based value, so page 0 is passed
            // as 1.
            int week = TimeUtils.getWeek(position + 1);
            int day = TimeUtils.getDayInWeek(position + 1);

            // A day of 7 selects the week-only string; any other day selects the string with both
            // week and day.
            if (day == 7) {
                titlecontent = String.format(getString(R.string.pregnancy_week), week);
            } else {
                titlecontent = String.format(getString(R.string.pregnancy_week_day), week, day);
            }
            setActionTitle(titlecontent);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state, so
     * getItem builds a fresh fragment from the index when one is needed.
     */
    class MediaPagerAdapter extends FragmentStatePagerAdapter {

        public MediaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TOTALNUM;
        }

        @Override
        public Fragment getItem(int position) {
            return MediaFragment.newInstance(position);
        }
    }
}
