package com.ci123.recons.ui.search;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.DiscussionJobsTest;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home tab header, and the daily notice it finds with its comments. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        JobApp.signedIn();
        LaunchMain.startProviders();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    public static SearchActivity openSearch() {
        HomeActivity home = JobApp.homeTab(R.id.tab_remind);
        JobApp.await("the home header", () -> home.findViewById(R.id.iv_search) != null);
        home.findViewById(R.id.iv_search).performClick();
        return DiscussionJobsTest.next(home, SearchActivity.class);
    }

    public static void search(SearchActivity search, String words) {
        EditText box = search.findViewById(R.id.edt_search);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A tap on one of the post tab's hot words searches it and lists the posts that hold it; typed words are
     * kept in the history, shown again once the box is emptied, and a tap on them searches again.
     */
    @Test
    public void hotWordsAndHistorySearchPosts() {
        SearchActivity search = openSearch();
        JobApp.awaitText(search, "待产包").performClick();
        ShadowLooper.idleMainLooper();
        JobApp.awaitText(search, "待产包清单分享");
        assertEquals("待产包", ((EditText) search.findViewById(R.id.edt_search)).getText().toString());

        search(search, "不吐");
        JobApp.awaitText(search, "孕中期终于不吐了");
        ((EditText) search.findViewById(R.id.edt_search)).setText("");
        ShadowLooper.idleMainLooper();
        JobApp.awaitText(search, "不吐").performClick();
        ShadowLooper.idleMainLooper();
        JobApp.awaitText(search, "孕中期终于不吐了");
        assertEquals("不吐", ((EditText) search.findViewById(R.id.edt_search)).getText().toString());
    }

    /** Each tab offers its own hot words, and still does after the phone is turned (the screen made again). */
    @Test
    public void hotWordsKeepTheirTabWhenTheScreenTurns() {
        HomeActivity home = JobApp.homeTab(R.id.tab_remind);
        JobApp.await("the home header", () -> home.findViewById(R.id.iv_search) != null);
        home.findViewById(R.id.iv_search).performClick();
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ((ViewPager) screen.get().findViewById(R.id.page_content)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        JobApp.awaitText(screen.get(), "唐筛");

        screen.recreate();
        ShadowLooper.idleMainLooper();
        JobApp.awaitText(screen.get(), "唐筛");
    }

    /** Words searched in the 知识 tab show its results in place of the tab's hot words. */
    @Test
    public void knowledgeResultsTakeThePlaceOfTheHotWords() {
        SearchActivity search = openSearch();
        ((ViewPager) search.findViewById(R.id.page_content)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        search(search, "宝宝");
        View page = JobApp.awaitText(search, "宝宝夜醒频繁怎么办");
        while (page.findViewById(R.id.nested_scroll_view_footer) == null) {
            page = (View) page.getParent();
        }
        assertFalse("the hot words still lie over the results", page.findViewById(R.id.nested_scroll_view_footer).isShown());
    }

    /**
     * The words searched are looked up again in each tab turned to, and shown: questions, courses, knowledge and foods.
     * Daily notices: found by their title, a tap opens the notice; an empty comment is refused, a comment is listed.
     */
    @Test
    public void eachTabFindsItsKindAndANoticeOpensWithComments() {
        SearchActivity search = openSearch();
        ViewPager tabs = search.findViewById(R.id.page_content);
        search(search, "宝宝");
        JobApp.awaitText(search, "一岁宝宝夜醒");
        String[] found = {"宝宝6个月还不会翻身？", "宝宝睡整觉", "宝宝夜醒频繁怎么办", "蛋黄"};
        for (int tab = 1; tab <= 4; tab++) {
            tabs.setCurrentItem(tab);
            ShadowLooper.idleMainLooper();
            View row = JobApp.awaitText(search, found[tab - 1]);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue(found[tab - 1] + " is 0 px high", row.getHeight() > 0);
            for (View page = row; page != tabs; page = (View) page.getParent()) {
                if (page.getId() == R.id.layout_status) {
                    assertEquals(found[tab - 1] + "'s page is not as high as the pager", tabs.getHeight(), page.getHeight());
                }
            }
        }
        tabs.setCurrentItem(5);
        ShadowLooper.idleMainLooper();
        search(search, "胎动");
        DiscussionJobsTest.tapRow(search, "孕中期的胎动");
        NoticeDetailActivity notice = DiscussionJobsTest.next(search, NoticeDetailActivity.class);
        DiscussionJobsTest.awaitHead(notice, "孕期小助手");
        DiscussionJobsTest.awaitComment(notice, "今天第一次感觉到胎动");

        DiscussionJobsTest.comment(notice, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        DiscussionJobsTest.send(notice, "胎动像小鱼在游");
        DiscussionJobsTest.awaitComment(notice, "胎动像小鱼在游");
        DiscussionJobsTest.awaitHead(notice, "妈妈们的经验（2）");
    }
}
