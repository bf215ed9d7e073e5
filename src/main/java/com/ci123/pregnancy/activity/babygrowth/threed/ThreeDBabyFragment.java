/*
 * Shows a full-screen pager of media pages, one per day, under a toolbar whose title follows the
 * selected day. The fragment binds its views and reads a 1-based day from its arguments. It then
 * creates ThreeDBabyPresentImpl, which builds the pager adapter and hands it back through
 * setAdapter, and setAdapter jumps to the starting page. Each page change calls updateTitle, which
 * turns the 0-based page into a weeks-and-days label.
 */
package com.ci123.pregnancy.activity.babygrowth.threed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.common.viewpagertransformer.ZoomOutPageTransformer;
import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.recons.vo.user.UserController;

public class ThreeDBabyFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ThreeDBabyView{


    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private int todayPosition;
    private ThreeDBabyPresent mThreeDBabyPresent;
    private String titlecontent;

    /**
     * The position argument is a 1-based day number; init subtracts one to get the page index.
     */
    public static ThreeDBabyFragment newInstance(int position){
        ThreeDBabyFragment fragment = new ThreeDBabyFragment();
        Bundle b = new Bundle();
        b.putInt("position",position);
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_threedbaby,null);
        ButterKnife.bind(this,v);
        init();
        return v;
    }

    void init(){
        // Pushes the toolbar below the status bar by using the bar height as the top margin; the
        // cast assumes the toolbar's parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mtoolbar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        mtoolbar.setLayoutParams(params);
        // Example: position 50 gives page 49, and updateTitle adds the one back to show day 50.
        todayPosition = getArguments().getInt("position")-1;

        mtoolbar.setTitle(R.string.threed_baby);
        mtoolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        Utils.wipeListViewHighlights(mViewPager);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.addOnPageChangeListener(this);
        // The title is set before any adapter exists, so the toolbar shows the right day even
        // before the pager has pages.
        updateTitle(todayPosition);

        // The presenter calls back into setAdapter during onCreate, and setAdapter reads
        // todayPosition, so todayPosition must already be set here.
        mThreeDBabyPresent = new ThreeDBabyPresentImpl(this);
        mThreeDBabyPresent.onCreate();
        UserController.instance().postTaskId(ActivityCardType.TYPE_3_D);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void updateTitle(int position) {
        // A day that closes a week shows only the week count, days in the first week show only the
        // day count, and other days show completed weeks plus days. For example, if TimeUtils gave
        // week 3 and dayInWeek 2, the title would read the pregnancy prefix, 2, the week string,
        // "+2" and the day string.
        int day = position+1;
        int week = TimeUtils.getWeek(day);
        int dayInWeek = TimeUtils.getDayInWeek(day);
        if (dayInWeek == 7) {
            titlecontent = getString(R.string.pregnancy) + week + getString(R.string.week);
        } else if (week == 1){
            titlecontent = getString(R.string.pregnancy)+dayInWeek + getString(R.string.day);
        } else {
            titlecontent = getString(R.string.pregnancy) + (week -1) +getString(R.string.week) + "+" + dayInWeek +  getString(R.string.day);

        }
        mtoolbar.setTitle(titlecontent);
    }

    @Override
    public void setAdapter(PagerAdapter mAdapter) {
        mViewPager.setAdapter(mAdapter);
        // The starting day is selected only after the adapter is set, because before that the
        // pager has no pages to select.
        mViewPager.setCurrentItem(todayPosition);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
