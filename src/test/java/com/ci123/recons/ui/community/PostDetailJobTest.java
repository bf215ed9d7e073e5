package com.ci123.recons.ui.community;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.share.ShareFragment;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Post detail and replies: a tap on a post of a group opens it with its comments; a reply is sent, listed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailJobTest {

    private ApiStandIn standIn;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        standIn = ApiStandIn.start();
        JobApp.signedIn();
        freshLiveBus();
    }

    /**
     * The app-wide LiveBus is a process singleton; the screens of earlier tests (never stopped) would still
     * observe it and answer this test's taps, so each test starts with a new one, as a new process has.
     */
    static void freshLiveBus() {
        try {
            java.lang.reflect.Field f = com.ci123.recons.bus.LiveBus.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Stops the stand-in and starts one whose post 1001 has 10 more comments and topic 801 10 more posts (1001 again), 12 each: two pages. */
    static ApiStandIn longForum(ApiStandIn old, File dir) throws Exception {
        old.stop();
        for (File f : new File(ApiStandIn.DATA_FILE).getParentFile().listFiles((d, name) -> name.endsWith(".json"))) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        File forum = new File(dir, "data-forum.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(forum.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject c = data.getAsJsonArray("forumReplies").get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", "780" + i);
            c.addProperty("content", "第" + i + "条回复");
            data.getAsJsonArray("forumReplies").add(c);
            data.getAsJsonArray("forumTopics").get(0).getAsJsonObject().getAsJsonArray("posts").add("1001");
        }
        Files.write(forum.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return ApiStandIn.start(new File(dir, "data.json"));
    }

    /** Swipes the list to its end with the network down (the load-more fails), then swipes up and to the end again. */
    static void loadMoreFailsThenAgain(ApiStandIn standIn, SmartRefreshLayout refresh, RecyclerView list) {
        System.setProperty(ApiStandIn.PROPERTY, "http://127.0.0.1:1");
        try {
            list.scrollBy(0, 100000);
            assertEquals(RefreshState.LoadReleased, refresh.getState());
            JobApp.await("the failed load-more", () -> refresh.getState() == RefreshState.None);
        } finally {
            System.setProperty(ApiStandIn.PROPERTY, standIn.baseUrl());
        }
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
    }

    /** The shown TextView whose text, trimmed, is the given one (comment texts carry a trailing space). */
    public static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pictures shown in the post's body (its picture blocks); none while the post is still loading. */
    static int pictures(PostDetailActivity detail) {
        ViewGroup body = detail.findViewById(R.id.llayout_post_content);
        int n = 0;
        for (int i = 0; body != null && i < body.getChildCount(); i++) {
            n += body.getChildAt(i) instanceof ImageView ? 1 : 0;
        }
        return n;
    }

    /** The post the user taps in the first group of the 论坛 tab, opened as the tap asks. */
    static PostDetailActivity openPostFromGroup(String title) {
        HomeActivity home = JobApp.homeTab(R.id.tab_community);
        CommunityHomeFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) {
                tab = (CommunityHomeFragment) f;
            }
        }
        View page = tab.getView();
        JobApp.await("the group's posts", () -> JobApp.text(page, title) != null);
        View row = JobApp.text(page, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(home).clearNextStartedActivities();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tap = shadowOf(home).getNextStartedActivity();
        assertNotNull("tapping the post opened nothing", tap);
        return Robolectric.buildActivity(PostDetailActivity.class, tap).setup().get();
    }

    @Test
    public void postOpensWithCommentsAndAReplyIsSentListedAndDeleted() {
        PostDetailActivity detail = openPostFromGroup("孕中期终于不吐了");
        View screen = detail.getWindow().getDecorView();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        JobApp.await("the post's comments", () -> shown(screen, "我也是，最近爱吃水果") != null);
        assertNotNull(shown(screen, "这两周胃口好多了，大家都吃些什么？"));
        JobApp.await("the post's picture", () -> pictures(detail) == 1);
        JobApp.await("the last comment", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(screen, "多喝汤，少吃多餐") != null;
        });

        EditText input = detail.findViewById(R.id.et_message);
        View send = detail.findViewById(R.id.facelayout_sendreply);
        // the reply bar's emoji panel marks its page with a dot
        detail.findViewById(R.id.btn_face).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView dot = (ImageView) ((ViewGroup) detail.findViewById(R.id.iv_image)).getChildAt(0);
        assertTrue("the emoji panel's page dot is not shown", dot.isShown() && dot.getDrawable() != null);
        // an empty reply is refused before anything is sent
        input.setText("  ");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("谢谢大家，我试试少吃多餐");
        send.performClick();
        JobApp.await("the sent reply in the list", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(screen, "谢谢大家，我试试少吃多餐") != null;
        });
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());

        // the reply is the user's own: its delete link removes it on the server and from the list
        View row = shown(screen, "谢谢大家，我试试少吃多餐");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View delete = row.findViewById(R.id.txt_comment_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(0);
        JobApp.await("the reply gone", () -> shown(screen, "谢谢大家，我试试少吃多餐") == null);
        assertNull(shown(screen, "谢谢大家，我试试少吃多餐"));
        assertNotNull(shown(screen, "多喝汤，少吃多餐"));
    }

    /** A later page of comments that failed to load comes on the next load-more, not the page after it. */
    @Test
    public void failedCommentPageLoadsOnTheNextTry() throws Exception {
        standIn = longForum(standIn, tmp.getRoot());
        PostDetailActivity detail = openPostFromGroup("孕中期终于不吐了");
        View screen = detail.getWindow().getDecorView();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        JobApp.await("the first page", () -> shown(screen, "我也是，最近爱吃水果") != null);
        loadMoreFailsThenAgain(standIn, detail.findViewById(R.id.refreshLayout), list);
        JobApp.await("the second page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(screen, "第10条回复") != null;
        });
    }

    /** Taps the row (the RecyclerView child) that holds the shown text. */
    public static void tapRow(View screen, String text) {
        View row = shown(screen, text);
        assertNotNull("\"" + text + "\" is not shown", row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collect and report are the extra items of the post's share sheet (the toolbar's 分享). */
    @Test
    public void shareSheetOfAPostCollectsAndReportsIt() {
        PostDetailActivity detail = openPostFromGroup("孕中期终于不吐了");
        JobApp.await("the post", () -> shown(detail.getWindow().getDecorView(), "这两周胃口好多了，大家都吃些什么？") != null);

        assertTrue(shadowOf(detail).clickMenuItem(R.id.post_menu_share));
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment sheet = (ShareFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        assertNotNull(shown(sheet.getView(), "微信好友"));
        // neither WeChat (the served SDK finds no app) nor QQ (its stand-in) is on this device
        ShadowToast.reset();
        tapRow(sheet.getView(), "微信好友");
        JobApp.await("the WeChat answer", () -> "暂不支持该操作".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        tapRow(sheet.getView(), "QQ");
        assertEquals("暂不支持该操作", ShadowToast.getTextOfLatestToast());
        tapRow(sheet.getView(), "收藏");
        JobApp.await("the collect answer", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // the sheet opened again offers to undo it
        sheet.dismiss();
        shadowOf(detail).clickMenuItem(R.id.post_menu_share);
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment again = (ShareFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        assertNotNull(shown(again.getView(), "取消收藏"));
        tapRow(again.getView(), "举报");
        JobApp.await("the report answer", () -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        // a second report of the same post is refused by the server
        again.dismiss();
        shadowOf(detail).clickMenuItem(R.id.post_menu_share);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(((ShareFragment) detail.getSupportFragmentManager().findFragmentByTag("share")).getView(), "举报");
        JobApp.await("the refusal", () -> "已经举报过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A comment's 回复 opens its floor (CommentBuildingActivity), where a floor reply is sent and listed. */
    @Test
    public void replyToACommentIsListedOnItsFloor() {
        PostDetailActivity detail = openPostFromGroup("孕中期终于不吐了");
        View screen = detail.getWindow().getDecorView();
        JobApp.await("the post's comments", () -> shown(screen, "我也是，最近爱吃水果") != null);
        View row = shown(screen, "我也是，最近爱吃水果");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(detail).clearNextStartedActivities();
        row.findViewById(R.id.txt_comment_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent floorTap = shadowOf(detail).getNextStartedActivity();
        assertNotNull("回复 opened nothing", floorTap);
        CommentBuildingActivity floor = Robolectric.buildActivity(CommentBuildingActivity.class, floorTap).setup().get();
        View floorScreen = floor.getWindow().getDecorView();
        JobApp.await("the comment on its floor", () -> shown(floorScreen, "我也是，最近爱吃水果") != null);

        EditText input = floor.findViewById(R.id.et_message);
        View send = floor.findViewById(R.id.facelayout_sendreply);
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("水果吃多了要注意血糖哦");
        send.performClick();
        RecyclerView floors = floor.findViewById(R.id.recycler_view);
        JobApp.await("the floor reply listed", () -> {
            floors.scrollToPosition(floors.getAdapter().getItemCount() - 1);
            return shown(floorScreen, "水果吃多了要注意血糖哦") != null;
        });
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }
}
