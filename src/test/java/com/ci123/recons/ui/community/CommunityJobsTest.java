/*
 * Checks the home screen's community tab against the forum content that ApiStandIn serves, with a
 * user signed in before each test and the server stopped after it. Each test opens home on the 论坛
 * tab and finds CommunityHomeFragment among the fragment manager's fragments. It then polls until
 * the expected text is shown, taps, and reads the recorded intent from the home activity's shadow.
 */
package com.ci123.recons.ui.community;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.DiscussionJobsTest;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Community jobs, each through its own entry with the stand-in's forum content. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() {
        standIn = ApiStandIn.start();
        // Signed in before any screen is built, because the post button is tested for a signed-in
        // user.
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Home with the 论坛 tab tapped. */
    private HomeActivity communityTab() {
        return JobApp.homeTab(R.id.tab_community);
    }

    /**
     * Returns the first CommunityHomeFragment in the fragment manager, or null if the tab has not
     * added one.
     */
    private static CommunityHomeFragment community(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) {
                return (CommunityHomeFragment) f;
            }
        }
        return null;
    }

    /** The tab shows the stand-in's groups; the post button of a signed-in user opens the editor for the group. */
    @Test
    public void communityTabShowsGroupsAndPostButtonOpensEditor() {
        HomeActivity home = communityTab();
        CommunityHomeFragment tab = community(home);
        // The groups load from the server, so the test polls until 育儿心得 is shown before checking
        // for the second group.
        JobApp.await("group tabs", () -> JobApp.text(tab.getView(), "育儿心得") != null);
        assertNotNull(JobApp.text(tab.getView(), "孕期交流"));

        // Clears activities recorded earlier so that the next one popped is the one the button
        // started.
        shadowOf(home).clearNextStartedActivities();
        tab.getView().findViewById(R.id.fab_posts).performClick();
        // Lets the work the click posted run before the test reads what it started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertNotNull("the post button opened nothing", editor);
        assertEquals(ReconsAddPostActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the group id g1 in the qid extra.
        assertEquals("g1", editor.getStringExtra("qid"));
    }

    /** The first group's page lists that group's posts; a tap opens the post, with or without pictures. */
    @Test
    public void groupPageListsItsPostsAndOpensOne() {
        HomeActivity home = communityTab();
        CommunityHomeFragment tab = community(home);
        // Polls until a post of the first group is shown on the tab.
        JobApp.await("the group's posts", () -> JobApp.text(tab.getView(), "孕中期终于不吐了") != null);
        // a post of another group is not on this page
        assertEquals(null, JobApp.text(tab.getView(), "辅食第一周记录"));

        shadowOf(home).clearNextStartedActivities();
        android.view.View row = JobApp.text(tab.getView(), "孕中期终于不吐了");
        // Climbs from the title text to the view whose parent is the RecyclerView; that view is
        // the row and takes the tap.
        while (row.getParent() instanceof android.view.View && !(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertNotNull("tapping the post opened nothing", detail);
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());

        // a post without pictures opens the same way
        DiscussionJobsTest.tapRow(home, "晚上总是睡不好");
        // The post without pictures is opened through DiscussionJobsTest's helpers, and its detail
        // must show the post's full text.
        PostDetailActivity plain = DiscussionJobsTest.next(home, PostDetailActivity.class);
        JobApp.await("the post's text", () -> PostDetailJobTest.shown(plain.getWindow().getDecorView(), "左侧卧还是腰疼，有什么好办法？") != null);
    }
}
