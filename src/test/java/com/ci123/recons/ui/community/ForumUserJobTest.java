/*
 * Opens a forum user's page the way an avatar tap does, by building a User activity with a user_id
 * extra, and checks what the page loads from ApiStandIn. The second half reaches the signed-in
 * user's own page from a search result's avatar, so that path to the page is covered as well.
 */
package com.ci123.recons.ui.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.bbs.user.User;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.remind.BabyCareScreensTest;
import com.ci123.recons.ui.remind.DiscussionJobsTest;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.SearchJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A forum user's page, opened as a tap on an author's avatar opens it (search results, the expert
 * list and the page's own lists build this intent): her header and her posts; the own page, opened from her post in
 * the search results, adds 我的收藏.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumUserJobTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() {
        standIn = ApiStandIn.start();
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Builds the same intent an avatar tap builds and takes the activity through setup().
     */
    private static User open(String forumUserId) {
        Intent avatarTap = new Intent(RuntimeEnvironment.getApplication(), User.class);
        avatarTap.putExtra("user_id", forumUserId);
        return Robolectric.buildActivity(User.class, avatarTap).setup().get();
    }

    @Test
    public void authorsPageShowsHerHeaderAndPosts() {
        User page = open("10012");
        // awaitText polls until the name is shown; header lines such as 上海 load with it and are
        // checked directly.
        JobApp.awaitText(page, "小鹿");
        assertNotNull(JobApp.text(page, "上海"));
        assertNotNull(JobApp.text(page, "TA的帖子"));
        JobApp.awaitText(page, "晚上总是睡不好");
        // a post she neither wrote nor replied to is not on her page
        assertNull(JobApp.text(page, "辅食第一周记录"));

        // her own post found by the search: its avatar opens her own page, which lists it
        SearchActivity search = SearchJobsTest.openSearch();
        // The search for 湿巾 turns up her own post 湿巾很柔软.
        SearchJobsTest.search(search, "湿巾");
        View row = JobApp.awaitText(search, "湿巾很柔软");
        // Climbs to the direct child of the RecyclerView, the result's row, so the avatar is
        // looked up inside the right result.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_author_avatar).performClick();
        // Pops the User activity the avatar tap started and builds it.
        User own = DiscussionJobsTest.next(search, User.class);
        JobApp.awaitText(own, "小雨妈妈");
        // 我的收藏 appears only on the user's own page, which tells this page apart from another
        // user's.
        assertNotNull(JobApp.text(own, "我的收藏"));
        // The post is below the header, so the page is scrolled until it is shown.
        BabyCareScreensTest.scrollTo(own, "湿巾很柔软");
    }
}
