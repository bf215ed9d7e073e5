/*
 * Feeds the search screen's ViewPager. TYPES and TITLES are parallel arrays indexed by tab
 * position. getItem builds the result fragment that matches each position's type, and getType lets
 * the activity tag a request with the shown tab's type. The tab count is TYPES.length, so a new
 * tab needs an entry in both arrays at the same index, plus a case in getItem unless it should
 * show posts.
 */
package com.ci123.recons.ui.search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.ui.search.fragment.SearchCourseResultFragment;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.ci123.recons.vo.search.SearchMessager;

import javax.inject.Inject;

/**
 * The result tabs of the search screen, one result fragment per kind of content.
 */
public class AdapterOfSearchPager extends FragmentPagerAdapter {
    /**
     * Search type of each tab, in tab order.
     */
    public static final String[] TYPES = {SearchMessager.POST, SearchMessager.QUESTION, SearchMessager.COURSE,
            SearchMessager.ARTICLE, SearchMessager.PRODUCT, SearchMessager.DAILY_NOTICE};
    /**
     * Same order as TYPES, and at least as long, because getPageTitle indexes it with the same
     * positions.
     */
    private static final String[] TITLES = {"帖子", "问答", "课程", "知识", "食物", "每日提醒"};

    @Inject
    public AdapterOfSearchPager(SearchActivity activity) {
        // Uses the activity's support fragment manager. FragmentPagerAdapter reuses fragments it
        // already created there, so getItem runs only for positions that have none yet.
        super(activity.getSupportFragmentManager());
    }

    @Override
    public Fragment getItem(int position) {
        switch (TYPES[position]) {
            case SearchMessager.QUESTION:
                return SearchQuestionResultFragment.newInstance();
            case SearchMessager.COURSE:
                return SearchCourseResultFragment.newInstance();
            case SearchMessager.ARTICLE:
                return SearchArticleResultFragment.newInstance();
            case SearchMessager.PRODUCT:
                return SearchFoodResultFragment.newInstance();
            case SearchMessager.DAILY_NOTICE:
                return SearchDailyNoticeResultFragment.newInstance();
            case SearchMessager.POST:
            // Any unmatched type, and POST itself, falls back to the post results.
            default:
                return SearchPostResultFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public String getType(int position) {
        return TYPES[position];
    }
}
