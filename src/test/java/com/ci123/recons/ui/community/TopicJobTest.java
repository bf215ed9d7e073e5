/*
 * Follows the hot topics shown above a group's posts on the community tab into one topic's posts,
 * and follows the "more" link into the full topic list, all against ApiStandIn content. Every tap
 * goes through tap(). It clears recorded activities, clicks, runs pending main-thread work and
 * pops the one intent the click started.
 */
package com.ci123.recons.ui.community;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Topics: the hot topics over a group's posts open a topic's posts; "more" opens the topic list. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        LaunchMain.startProviders();
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Fails at once if the click started nothing, instead of returning null to the caller.
     */
    private static Intent tap(HomeActivity home, View view) {
        shadowOf(home).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the tap opened nothing", next);
        return next;
    }

    @Test
    public void hotTopicOfAGroupOpensItsPostsAndMoreOpensAllTopics() {
        HomeActivity home = JobApp.homeTab(R.id.tab_community);
        View tab = null;
        // Keeps the view of the last CommunityHomeFragment found; tab stays null if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) {
                tab = f.getView();
            }
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        View page = tab;
        JobApp.await("the group's hot topics", () -> JobApp.text(page, "孕期饮食") != null);
        View tile = JobApp.text(page, "孕期饮食");
        // Climbs from the topic's text to the tile that sits directly inside llayout_topic_images;
        // that tile is the view that takes the tap.
        while (!(tile.getParent() == page.findViewById(R.id.llayout_topic_images))) {
            tile = (View) tile.getParent();
        }
        Intent open = tap(home, tile);
        assertEquals(TopicDetailActivity.class.getName(), open.getComponent().getClassName());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        View screen = topic.getWindow().getDecorView();
        // 待产包清单分享 and 孕中期终于不吐了 belong to this topic, so both must be listed.
        JobApp.await("the topic's posts", () -> PostDetailJobTest.shown(screen, "待产包清单分享") != null);
        assertNotNull(PostDetailJobTest.shown(screen, "孕中期终于不吐了"));
        // a post of another topic is not among them
        assertNull(PostDetailJobTest.shown(screen, "晚上总是睡不好"));

        // The more link is tapped on the same home screen; building the topic screen above did not
        // replace home.
        Intent more = tap(home, page.findViewById(R.id.txt_topic_more));
        assertEquals(TopicListActivity.class.getName(), more.getComponent().getClassName());
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, more).setup().get();
        JobApp.awaitText(list, "好好睡觉");
        assertNotNull(JobApp.text(list, "孕期饮食"));
    }
}
