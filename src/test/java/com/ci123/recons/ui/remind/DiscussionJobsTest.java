package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M1 mama discussions from the home tab: the list, a discussion with its comments, a vote, a comment sent. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        JobApp.signedIn();
        // as the app's process does at its start: the lifecycle provider drives the app fragments' own lifecycles
        LaunchMain.startProviders();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The activity that the given one started, opened with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        JobApp.await("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the list row (a RecyclerView child) that shows the text. */
    public static void tapRow(Activity activity, String text) {
        View v = JobApp.awaitText(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Writes the words into the comment box and taps send. */
    public static void comment(Activity activity, String words) {
        EditText box = activity.findViewById(R.id.edt_comment_input);
        box.setText(words);
        activity.findViewById(R.id.txt_comment_send).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sends a comment and waits until the app says it was sent (it empties the box). */
    public static void send(Activity activity, String words) {
        comment(activity, words);
        EditText box = activity.findViewById(R.id.edt_comment_input);
        JobApp.await("the comment sent", () -> box.getText().length() == 0 || "评论失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list to its end and waits for the text. */
    public static void awaitInList(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        JobApp.await("\"" + text + "\" in the list", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return JobApp.text(list, text) != null;
        });
    }

    /** Scrolls the comment list to its head and waits for the text there. */
    public static void awaitHead(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        JobApp.await("\"" + text + "\" in the head", () -> {
            list.scrollToPosition(0);
            return JobApp.text(list, text) != null;
        });
    }

    public static void awaitComment(Activity activity, String text) {
        awaitInList(activity, R.id.rv_comment, text);
    }

    @Test
    public void m1DiscussionListDetailVoteAndComment() {
        HomeActivity home = JobApp.homeTab(R.id.tab_remind);
        JobApp.awaitText(home, "更多妈妈说").performClick();
        MmDiscussionActivity list = next(home, MmDiscussionActivity.class);
        tapRow(list, "你的孕吐持续了多久？");
        MmDiscussionDetailActivity detail = next(list, MmDiscussionDetailActivity.class);
        awaitComment(detail, "少食多餐会好一些");
        awaitHead(detail, "妈妈们的经验（2）");

        comment(detail, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(detail, "吐到五个月才好");
        awaitComment(detail, "吐到五个月才好");
        awaitHead(detail, "妈妈们的经验（3）");

        // the second tab's discussion has a vote: choose an answer and vote
        ((android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        tapRow(list, "顺产还是剖腹产？");
        MmDiscussionDetailActivity voting = next(list, MmDiscussionDetailActivity.class);
        JobApp.awaitText(voting, "剖腹产").performClick();
        JobApp.awaitText(voting, "投票").performClick();
        JobApp.awaitText(voting, "已投票");
        JobApp.awaitText(voting, "121票");
    }
}
