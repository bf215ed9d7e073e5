package com.ci123.recons.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.share.ShareFragment;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pb.mine.ui.ActivityApplicationUpdate;
import com.ci123.pb.mine.ui.PBActivityAddBaby;
import com.ci123.pb.mine.ui.PBActivityBabyManager;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.ChangeNickName;
import com.ci123.pregnancy.activity.DestinataireInfoActivity;
import com.ci123.pregnancy.activity.ProvinceCityActivity;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.bean.Message;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.tools.HospitalPickTest;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.PostDetailJobTest;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.BabyCareScreensTest;
import com.ci123.recons.ui.remind.DiscussionJobsTest;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.ci123.recons.ui.user.activity.BindPhoneActivity;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.PersonalInfoActivity;
import com.ci123.recons.ui.user.activity.SettingActivity;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's jobs, settings, feedback and the baby manager, each from the 我 tab of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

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

    /** The activity the screen started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MineHomeFragment mine(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineHomeFragment) {
                return (MineHomeFragment) f;
            }
        }
        return null;
    }

    static SettingActivity settings(HomeActivity home) {
        Toolbar bar = mine(home).getView().findViewById(R.id.bar_set);
        bar.getMenu().performIdentifierAction(R.id.action_set, 0);
        return next(home, SettingActivity.class);
    }

    /** Profile, counts and the server's custom rows of the pregnancy stage; 我的帖子 opens the user's posts. */
    @Test
    public void mineTabShowsProfileCountsAndCustomMenu() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        JobApp.awaitText(home, "小雨妈妈");
        JobApp.awaitText(home, "36");
        JobApp.awaitText(home, "我的订单");
        JobApp.awaitText(home, "孕期账本");
        assertNull("a baby-stage row", JobApp.text(home, "成长相册"));
    }

    /**
     * 我的帖子 lists the user's comments (no empty reply block), pictures, posts and replies on its tabs; a post opens
     * its page; the avatar opens her home page with them.
     */
    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the loaded pictures take room above the rows
    public void myPostsListTheUsersPosts() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_post).performClick();
        MinePostActivity posts = next(home, MinePostActivity.class);
        ((TabLayout) posts.findViewById(R.id.layout_tab)).getTabAt(2).select();
        JobApp.awaitText(posts, "第一次感觉到胎动");
        JobApp.awaitText(posts, "四维排畸要提前多久预约");
        DiscussionJobsTest.tapRow(posts, "第一次感觉到胎动");
        PostDetailActivity post = next(posts, PostDetailActivity.class);
        JobApp.await("the post's page", () -> PostDetailJobTest.shown(post.getWindow().getDecorView(), "像小鱼吐泡泡一样，太奇妙了。") != null);
        ((TabLayout) posts.findViewById(R.id.layout_tab)).getTabAt(0).select();
        JobApp.awaitText(posts, "每天一粒叶酸，坚持到孕三个月了");
        assertFalse("an empty reply block", ToolsSupport.containsText(posts.getWindow().getDecorView(), "null:"));
        ((TabLayout) posts.findViewById(R.id.layout_tab)).getTabAt(1).select();
        JobApp.awaitText(posts, "我吐了整整十周，晒一下我的止吐小零食");
        ((TabLayout) posts.findViewById(R.id.layout_tab)).getTabAt(3).select();
        JobApp.awaitText(posts, "睡前泡泡脚，垫个孕妇枕会好些");

        // the avatar opens the user's home page with the same posts
        mine(home).getView().findViewById(R.id.img_avatar).performClick();
        OtherHomeActivity page = next(home, OtherHomeActivity.class);
        JobApp.awaitText(page, "市妇幼保健院");
        JobApp.awaitText(page, "每天一粒叶酸，坚持到孕三个月了");
        ((TabLayout) page.findViewById(R.id.layout_tab)).getTabAt(2).select();
        JobApp.awaitText(page, "第一次感觉到胎动");
    }

    /**
     * 我的收藏与点赞 lists the liked comments and the collected post; its star takes it out of the collection kept on
     * the server, so the post's page offers to collect it again; collected there, 我的收藏 lists it again.
     */
    @Test
    public void collectionsListAndUncollectAPost() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_collect).performClick();
        MineExtraActivity extra = next(home, MineExtraActivity.class);
        JobApp.awaitText(extra, "孕吐到五个月才停，坚持住");
        assertFalse("an empty reply block", ToolsSupport.containsText(extra.getWindow().getDecorView(), "null:"));
        ((TabLayout) extra.findViewById(R.id.layout_tab)).getTabAt(1).select();
        JobApp.awaitText(extra, "晚上总是睡不好");
        extra.findViewById(R.id.img_collect).performClick();
        JobApp.await("the un-collect answer",
                () -> extra.getString(R.string.label_cancel_suc).equals(ShadowToast.getTextOfLatestToast()));

        DiscussionJobsTest.tapRow(extra, "晚上总是睡不好");
        PostDetailActivity post = next(extra, PostDetailActivity.class);
        JobApp.await("the post's page", () -> PostDetailJobTest.shown(post.getWindow().getDecorView(), "左侧卧还是腰疼，有什么好办法？") != null);
        assertTrue(shadowOf(post).clickMenuItem(R.id.post_menu_share));
        shadowOf(Looper.getMainLooper()).idle();
        PostDetailJobTest.tapRow(((ShareFragment) post.getSupportFragmentManager().findFragmentByTag("share")).getView(), "收藏");
        JobApp.await("the collect answer", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(home).clearNextStartedActivities();
        // the row lets a tap through once 1.5 s (of real time) have passed since the last one
        JobApp.await("我的收藏 again", () -> {
            mine(home).getView().findViewById(R.id.set_collect).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        MineExtraActivity again = next(home, MineExtraActivity.class);
        ((TabLayout) again.findViewById(R.id.layout_tab)).getTabAt(1).select();
        BabyCareScreensTest.scrollTo(again, "晚上总是睡不好"); // collected last, below rows that grow once their pictures load
    }

    /** With the server out of reach, 我的收藏 stops its spinner once its list could not be loaded. */
    @Test
    public void collectionsStopSpinningWhenTheServerIsOutOfReach() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_collect).performClick();
        MineExtraActivity extra = next(home, MineExtraActivity.class);
        JobApp.awaitText(extra, "孕吐到五个月才停，坚持住");
        // the network is gone: the server's address refuses every call
        standIn.stop();
        System.setProperty(ApiStandIn.PROPERTY, standIn.baseUrl());
        ((TabLayout) extra.findViewById(R.id.layout_tab)).getTabAt(1).select();
        SmartRefreshLayout refresh = null;
        for (Fragment f : extra.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineExtraOfCollectFragment) {
                refresh = f.getView().findViewById(R.id.layout_refresh);
            }
        }
        SmartRefreshLayout collections = refresh;
        assertTrue("no refresh started", collections.getState() != RefreshState.None);
        JobApp.await("the spinner stopped", () -> collections.getState() == RefreshState.None);
    }

    /** 获赞 opens the messages on the likes tab with the user's like and reply; pushes and notices on theirs. */
    @Test
    public void likesOpenMessagesWithTheUsersLikesAndReplies() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.layout_like).performClick();
        MessageActivity messages = next(home, MessageActivity.class);
        JobApp.awaitText(messages, "乐乐爸爸");
        JobApp.awaitText(messages, "我也是到四个月才好起来");
        ((TabLayout) messages.findViewById(R.id.tab_layout)).getTabAt(2).select();
        JobApp.awaitText(messages, "孕22周：宝宝开始有听觉了");
        ((TabLayout) messages.findViewById(R.id.tab_layout)).getTabAt(3).select();
        JobApp.awaitText(messages, "你的帖子《孕中期终于不吐了》被设为精华");
    }

    /** Settings show their rows; a local reminder switched off in 消息与提醒 stays off when the screen opens again. */
    @Test
    public void reminderSwitchIsStored() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        JobApp.awaitText(settings, "清除缓存");
        JobApp.awaitText(settings, "退出登录");
        settings.findViewById(R.id.set_push).performClick();
        PushSet push = next(settings, PushSet.class);
        CompoundButton diy = push.findViewById(R.id.diy_notify_sw);
        diy.setChecked(false);
        assertFalse(Utils.getSharedBoolean(push, "notify_diy", true));
        push.finish();
        PushSet again = Robolectric.buildActivity(PushSet.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.diy_notify_sw)).isChecked());
    }

    /**
     * Settings → 个人资料 → 昵称: an empty name is refused on the screen, a new one reaches the server; 所在地: the
     * city picked becomes hers on the server.
     */
    @Test
    public void nicknameReachesTheServer() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.set_personal).performClick();
        PersonalInfoActivity info = next(settings, PersonalInfoActivity.class);
        info.findViewById(R.id.set_nick).performClick();
        ChangeNickName change = next(info, ChangeNickName.class);
        EditText name = change.findViewById(R.id.nickname);
        name.setText("");
        change.findViewById(R.id.save).performClick();
        assertEquals(change.getString(R.string.ChangeNickName_1), ShadowToast.getTextOfLatestToast());
        name.setText("小雨");
        change.findViewById(R.id.save).performClick();
        JobApp.await("the new nickname on the server", () -> "小雨".equals(standIn.state().user("10001").nickname));

        info.findViewById(R.id.set_city).performClick();
        ProvinceCityActivity city = next(info, ProvinceCityActivity.class);
        ListView provinces = city.findViewById(R.id.list1);
        shadowOf(provinces).populateItems();
        HospitalPickTest.click(provinces, "江苏");
        ListView cities = city.findViewById(R.id.list2);
        shadowOf(cities).populateItems();
        HospitalPickTest.click(cities, "苏州");
        JobApp.await("the new city on the server", () -> "22".equals(standIn.state().user("10001").city));
    }

    /** Personal info → 收货地址: a missing contact name is refused on the screen (a full address stops at the user-data key). */
    @Test
    public void addressChecksTheContact() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.set_personal).performClick();
        PersonalInfoActivity info = next(settings, PersonalInfoActivity.class);
        info.findViewById(R.id.set_post).performClick();
        DestinataireInfoActivity address = next(info, DestinataireInfoActivity.class);
        ((EditText) address.findViewById(R.id.edt_phone)).setText("13800000001");
        address.findViewById(R.id.tv_save).performClick();
        assertEquals(address.getString(R.string.correctlinkman), ShadowToast.getTextOfLatestToast());
    }

    /** Feedback: 意见反馈 refuses an empty message; a written one reaches the feedback service and joins the talk. */
    @Test
    public void feedbackReachesTheServer() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_feed).performClick();
        FeedbackActivity feedback = next(home, FeedbackActivity.class);
        feedback.findViewById(R.id.txt_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("宝宝数量显示不对");
        feedback.findViewById(R.id.txt_send).performClick();
        JobApp.awaitText(feedback, "宝宝数量显示不对");
    }

    /** Feedback: a sent message is listed and kept once, also after the phone is turned on the screen. */
    @Test
    public void feedbackIsListedOnceAfterTurningThePhone() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<FeedbackActivity> screen =
                Robolectric.buildActivity(FeedbackActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ((EditText) screen.get().findViewById(R.id.edt_content)).setText("宝宝数量显示不对");
        screen.get().findViewById(R.id.txt_send).performClick();
        JobApp.await("the message sent", () -> kept(screen.get(), "宝宝数量显示不对") == 1);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, kept(screen.get(), "宝宝数量显示不对"));
    }

    /** How many of the feedback talk's kept messages say this. */
    private static long kept(Activity feedback, String text) {
        return Message.DeserializeMessage(feedback).stream().filter(m -> text.equals(m.getValue())).count();
    }

    /** Settings → 账号与绑定 → 手机号: a missing code is refused on the screen; with the server's code the number is bound. */
    @Test
    public void bindingAPhoneReachesTheServer() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.set_bind).performClick();
        BindAccountActivity accounts = next(settings, BindAccountActivity.class);
        JobApp.awaitText(accounts, "13800000001");
        accounts.findViewById(R.id.bind_phone).performClick();
        BindPhoneActivity bind = next(accounts, BindPhoneActivity.class);
        Toolbar bar = bind.findViewById(R.id.bar_bind_phone);
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13800000010");
        done(bar);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.btn_send_code).performClick();
        JobApp.await("a code for the number", () -> standIn.state().lastCode("13800000010") != null);
        ((EditText) bind.findViewById(R.id.edt_code)).setText(standIn.state().lastCode("13800000010"));
        done(bar);
        JobApp.await("the number bound on the server", () -> "13800000010".equals(standIn.state().user("10001").phone));
        JobApp.await("the screen closed", bind::isFinishing);
    }

    /** Taps the toolbar's 完成. */
    private static void done(Toolbar bar) {
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if ("完成".contentEquals(bar.getMenu().getItem(i).getTitle())) {
                bar.getMenu().performIdentifierAction(bar.getMenu().getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no 完成 in the toolbar");
    }

    /** Settings → 清除缓存: the app's cached files are deleted. */
    @Test
    public void clearingTheCacheDeletesCachedFiles() throws Exception {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        File cached = new File(settings.getCacheDir(), "picture.tmp");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.set_clear).performClick();
        JobApp.await("the cache emptied", () -> !cached.exists());
    }

    /**
     * Settings → 检查新版本: the server's latest version is this one, so the app says it is up to date; with an older
     * version installed, 版本更新 opens with the latest build and its change log.
     */
    @Test
    public void checkingForANewVersionSaysUpToDate() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.set_update).performClick();
        JobApp.await("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo installed = shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName());
        installed.versionName = "0.9";
        installed.versionCode = 0;
        settings.findViewById(R.id.set_update).performClick();
        JobApp.await("the update screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        ActivityApplicationUpdate update = next(settings, ActivityApplicationUpdate.class);
        JobApp.awaitText(update, "最新版本 1.0");
        JobApp.awaitText(update, "修复了一些问题");
    }

    /** Settings → 注销账号: confirmed, the server closes the account and the app signs out. */
    @Test
    public void closingTheAccountSignsOut() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.account_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobApp.await("the account closed", () -> standIn.state().user("10001").cancelled);
        JobApp.await("signed out", () -> !UserController.instance().isLogin());
        assertTrue(settings.isFinishing());
    }

    /** Settings → 退出登录: the app signs out and leaves the settings. */
    @Test
    public void signingOutLeavesTheUserSignedOut() {
        SettingActivity settings = settings(JobApp.homeTab(R.id.tab_mine));
        settings.findViewById(R.id.logout_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobApp.await("signed out", () -> !UserController.instance().isLogin());
        JobApp.await("the settings closed", settings::isFinishing);
    }

    /**
     * Baby manager: 宝宝数量 lists the user's baby from the server; 添加宝宝 offers the stages to add; 女宝宝 opens the form
     * with the girl chosen, and the baby named and born today is kept as a girl.
     */
    @Test
    public void babyManagerListsBabiesAndOffersToAddOne() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        shadowOf(home).clearNextStartedActivities();
        mine(home).getView().findViewById(R.id.set_status).performClick();
        PBActivityBabyManager manager = next(home, PBActivityBabyManager.class);
        android.view.ViewGroup rows = manager.findViewById(R.id.ll_container);
        JobApp.await("the baby row", () -> rows.getChildCount() == 1
                && ((android.widget.TextView) rows.getChildAt(0)).getText().toString().startsWith("豆豆"));
        manager.findViewById(R.id.tv_add_baby).performClick();
        PBActivityAddBaby add = next(manager, PBActivityAddBaby.class);
        JobApp.awaitText(add, "我怀孕了");
        add.findViewById(R.id.iv_girl).performClick();
        UserActivityStatusAddBaby form = next(add, UserActivityStatusAddBaby.class);
        assertTrue("the girl not chosen", form.findViewById(R.id.iv_girl_select).isSelected());
        ((EditText) form.findViewById(R.id.et_input_baby_name)).setText("朵朵");
        form.findViewById(R.id.tv_baby_birthday).performClick();
        JobApp.awaitText(form, "确定").performClick();
        form.findViewById(R.id.tv_complete).performClick();
        JobApp.await("the girl on the server", () -> standIn.state().user("10001").babies.stream()
                .anyMatch(b -> "朵朵".equals(b.name) && b.gender == 2));
    }

    /** An edit of a baby the server no longer has (deleted on another phone) is refused; the form hears it on the main thread. */
    @Test
    public void refusedBabyEditIsReportedOnTheMainThread() {
        PBBabyInfo baby = new PBBabyInfo();
        baby.id = "50009";
        baby.status = 2;
        baby.date = "2024-01-01";
        Thread[] heard = new Thread[1];
        UserController.instance().editBaby(baby, new BabyCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                heard[0] = Thread.currentThread();
            }
        }).observeForever(resource -> {
        });
        JobApp.await("the refusal", () -> heard[0] != null);
        assertEquals(Looper.getMainLooper().getThread(), heard[0]);
    }
}
