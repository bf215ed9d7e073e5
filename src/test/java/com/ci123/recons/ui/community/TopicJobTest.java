package com.ci123.recons.ui.community;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Topics: the hot topics over a group's posts open a topic's posts; "more" opens the topic list. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    private ApiStandIn standIn;

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; only the second test uses
     * it, as the root passed to longForum.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Started first, before the providers and the signed-in user are set up.
        standIn = ApiStandIn.start();
        LaunchMain.startProviders();
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Clears any queued started activities first, so the intent returned comes from this click
     * alone. Idling the main looper runs the work the click posted, and the helper fails the test
     * if nothing was started.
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
        // If more than one CommunityHomeFragment is attached, the view of the last one in the list
        // is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) {
                tab = f.getView();
            }
        }
        // The lambdas below can capture only effectively final locals, and tab is reassigned in
        // the loop, so it is copied here.
        View page = tab;
        JobApp.await("the group's hot topics", () -> JobApp.text(page, "孕期饮食") != null);
        View tile = JobApp.text(page, "孕期饮食");
        // Climbs from the matched text view to the ancestor that is a direct child of the
        // topic-images container, so the whole tile is tapped rather than the text inside it; the
        // comparison is by reference.
        while (!(tile.getParent() == page.findViewById(R.id.llayout_topic_images))) {
            tile = (View) tile.getParent();
        }
        Intent open = tap(home, tile);
        assertEquals(TopicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives whatever extras the tile
        // put on it.
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        View screen = topic.getWindow().getDecorView();
        // Waits for one post of the topic, and then expects a second post of the same topic to be
        // shown as well.
        JobApp.await("the topic's posts", () -> PostDetailJobTest.shown(screen, "待产包清单分享") != null);
        assertNotNull(PostDetailJobTest.shown(screen, "孕中期终于不吐了"));
        // a post of another topic is not among them
        assertNull(PostDetailJobTest.shown(screen, "晚上总是睡不好"));

        // The home activity is still the one whose started activities are read, because the topic
        // screen was built separately and is not part of it.
        Intent more = tap(home, page.findViewById(R.id.txt_topic_more));
        assertEquals(TopicListActivity.class.getName(), more.getComponent().getClassName());
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, more).setup().get();
        JobApp.awaitText(list, "好好睡觉");
        assertNotNull(JobApp.text(list, "孕期饮食"));
    }

    /** A later page of a topic's posts that failed to load comes on the next load-more, not the page after it. */
    @Test
    public void failedPageOfATopicLoadsOnTheNextTry() throws Exception {
        standIn = PostDetailJobTest.longForum(standIn, tmp.getRoot());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("id", "801");
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        View latest = null;
        for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
            // Only the first TopicDetailFragment's view is kept, because latest changes only while
            // it is still null.
            latest = latest == null && f instanceof TopicDetailFragment ? f.getView() : latest;
        }
        RecyclerView list = latest.findViewById(R.id.rv_list);
        // A full first page holds 10 items; after the failed and retried load-more, 12 items means
        // the second page added 2.
        JobApp.await("the first page", () -> list.getAdapter().getItemCount() == 10);
        PostDetailJobTest.loadMoreFailsThenAgain(standIn, latest.findViewById(R.id.refresh_layout), list);
        JobApp.await("the second page", () -> list.getAdapter().getItemCount() == 12);
    }
}
