package com.ci123.pregnancy.fragment.find;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.kotlin.ui.common.PayQuestionVoiceFragment;
import com.ci123.kotlin.vo.RecommendedQuestionItem;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.activity.PreferredSearchActivity;
import com.ci123.pregnancy.fragment.find.activity.PublicTestActivity;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.PostDetailJobTest;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.DiscussionJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNull;

/** The search, the tests and the reports of the find (优选) tab, and the expert tab. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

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

    private static View findTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no find tab");
    }

    /** The search opens with the server's keyword and finds it; words typed (button or keyboard) find other products, nothing for a miss. */
    @Test
    public void preferredSearch() {
        HomeActivity home = JobApp.homeTab(R.id.tab_record);
        View tab = findTab(home);
        JobApp.await("the find header", () -> tab.findViewById(R.id.layout_search) != null);
        tab.findViewById(R.id.layout_search).performClick();
        PreferredSearchActivity search = DiscussionJobsTest.next(home, PreferredSearchActivity.class);
        JobApp.awaitText(search, "待产包清单分享");

        EditText keyword = search.findViewById(R.id.edt_keyword);
        keyword.setText("纱布");
        search.findViewById(R.id.txt_search).performClick();
        JobApp.awaitText(search, "新生儿纱布巾");
        assertNull(JobApp.text(search, "待产包清单分享"));

        // a word searched from the keyboard replaces the earlier results too
        keyword.setText("待产包");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobApp.awaitText(search, "待产包清单分享");
        assertNull(JobApp.text(search, "新生儿纱布巾"));
    }

    /** The tests, open for applying (倒计时), and the top reports; a report opens its post. */
    @Test
    public void publicTestsAndReports() {
        HomeActivity home = JobApp.homeTab(R.id.tab_record);
        View tab = findTab(home);
        JobApp.await("the find header", () -> tab.findViewById(R.id.layout_test) != null);
        tab.findViewById(R.id.layout_test).performClick();
        PublicTestActivity tests = DiscussionJobsTest.next(home, PublicTestActivity.class);
        JobApp.awaitText(tests, "防溢乳垫试用");
        JobApp.awaitText(tests, "倒计时");
        assertNull(JobApp.text(tests, "即将开始"));
        DiscussionJobsTest.awaitInList(tests, R.id.listview_test, "防溢乳垫用了一周");
        DiscussionJobsTest.tapRow(tests, "防溢乳垫用了一周");
        PostDetailActivity report = DiscussionJobsTest.next(tests, PostDetailActivity.class);
        JobApp.await("the report's post", () -> PostDetailJobTest.shown(report.getWindow().getDecorView(), "防溢乳垫用了一周") != null);
    }

    /** The expert tab shows the recommended paid question and the course tags from the server. */
    @Test
    public void expertTab() {
        HomeActivity home = JobApp.homeTab(R.id.tab_expert);
        JobApp.awaitText(home, "孕20周胎动少正常吗？");
        JobApp.awaitText(home, "热门课程");
        ShadowLooper.idleMainLooper();
    }

    /** A recommended question's page, rebuilt by the system (as after the process was killed), shows its question again. */
    @Test
    public void recommendedQuestionPageIsRebuilt() {
        RecommendedQuestionItem item = RecommendedQuestionItem.Companion.generateTestData();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PayQuestionVoiceFragment.Companion.create(item)).commitNow();
        screen.recreate();
        JobApp.awaitText(screen.get(), item.getExpertName());
    }
}
