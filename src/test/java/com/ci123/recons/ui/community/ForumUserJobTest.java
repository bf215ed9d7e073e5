package com.ci123.recons.ui.community;

import android.content.Intent;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.fragment.bbs.user.User;
import com.ci123.recons.JobApp;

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
 * L6 a forum user's page, opened as a tap on an author's avatar opens it (search results, the expert
 * list and the page's own lists build this intent): her header and her posts; the own page adds 我的收藏.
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

    private static User open(String forumUserId) {
        Intent avatarTap = new Intent(RuntimeEnvironment.getApplication(), User.class);
        avatarTap.putExtra("user_id", forumUserId);
        return Robolectric.buildActivity(User.class, avatarTap).setup().get();
    }

    @Test
    public void authorsPageShowsHerHeaderAndPosts() {
        User page = open("10012");
        JobApp.awaitText(page, "小鹿");
        assertNotNull(JobApp.text(page, "上海"));
        assertNotNull(JobApp.text(page, "TA的帖子"));
        JobApp.awaitText(page, "晚上总是睡不好");
        // a post she neither wrote nor replied to is not on her page
        assertNull(JobApp.text(page, "辅食第一周记录"));

        User own = open("20001");
        JobApp.awaitText(own, "小雨妈妈");
        assertNotNull(JobApp.text(own, "我的收藏"));
    }
}
