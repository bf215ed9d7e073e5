package com.ci123.pb.babyremind;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.ui.expert.adapter.ExpertCourseTypeSelectorAdapter;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.BabyCareScreensTest;
import com.ci123.recons.ui.remind.fragment.PayQuestionVoiceFragment;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarActivity;

import com.roughike.bottombar.BadgeContainer;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.ci123.pb.babyremind.HomeStage.openHome;
import static com.ci123.pb.babyremind.HomeStage.shows;
import static com.ci123.pb.babyremind.HomeStage.stage;
import static com.ci123.pregnancy.tools.ToolsSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (PBRemindFragment in HomeActivity) picks its pages from the stored stage, and each
 * page (and the month calendar the pregnancy page opens) shows what the API stand-in serves for that day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabByStageTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Pregnant, logged out: one 孕期 page, the day's notice picture, search opens, messages and the check-in
     * ask to log in; with nothing playing there is no music bar.
     */
    @Test
    public void headerOfPregnantUser() throws Exception {
        stage(1, DateTime.now().plusDays(120));
        Activity home = openHome();
        assertTrue(await(() -> shows(home, "孕期")));
        View notice = home.findViewById(R.id.img_mm);
        assertTrue("no notice picture for day 160", await(() -> notice.getVisibility() == View.VISIBLE));

        home.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.iv_message).performClick();
        assertEquals(UserActivityLogin.class.getName(), next(home).getComponent().getClassName());
        assertFalse("a music bar with nothing playing", home.findViewById(R.id.iv_music_playing).isShown());
        assertTrue(home.findViewById(R.id.img_sign).isShown());
        home.findViewById(R.id.img_sign).performClick();
        assertEquals(UserActivityLogin.class.getName(), next(home).getComponent().getClassName());
    }

    /**
     * Due in 120 days = day 160: the day page counts down to the birth and shows that day's notice. Then the
     * strip's day before is picked, 回今天 goes back, and the day before is picked again.
     */
    @Test
    public void pregnancyDayPage() throws Exception {
        stage(1, DateTime.now().plusDays(120));
        Activity home = openHome();
        assertTrue("no notice of day 160", await(() -> shows(home, "孕中期的胎动")));
        assertTrue(shows(home, "宝宝120天后出生"));
        assertTrue("day strip without today", shows(home, "今日"));

        View days = pregnancyPage(home);
        RecyclerView strip = days.findViewById(R.id.recycler);
        View toToday = days.findViewById(R.id.tv_to_today);
        int dayBefore = UserController.instance().getToday() - 1;
        assertTrue(await(() -> strip.findViewHolderForAdapterPosition(dayBefore) != null));
        strip.findViewHolderForAdapterPosition(dayBefore).itemView.performClick();
        assertTrue("the day before is not shown", await(toToday::isShown));
        toToday.performClick();
        assertTrue("回今天 did not go back", await(() -> !toToday.isShown()));
        assertTrue(await(() -> strip.findViewHolderForAdapterPosition(dayBefore) != null));
        strip.findViewHolderForAdapterPosition(dayBefore).itemView.performClick();
        assertTrue("the day before can't be picked again", await(toToday::isShown));
    }

    /** Due in 181 days = day 99: the calendar opened on that day lists the 唐氏筛查 of weeks 15–20 for today. */
    @Test
    public void pregnancyMonthCalendar() throws Exception {
        stage(1, DateTime.now().plusDays(181));
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CalendarActivity.class).putExtra("index", UserController.instance().getPregDay())).setup().get();
        assertTrue("no check of this month", await(() -> shows(calendar, "0天后")));
        assertTrue(shows(calendar, DateTime.now().toString("yyyy-MM-dd")));
    }

    /** Last period 10 days ago, 28-day cycle: next period in 18 days, tools and the prepare feed. */
    @Test
    public void prePregnancyHome() throws Exception {
        stage(0, DateTime.now().minusDays(10));
        Activity home = openHome();
        assertTrue(await(() -> shows(home, "备孕")));
        assertTrue("no cycle header", await(() -> shows(home, "下次月经期 18 天后")));
        assertTrue(shows(home, "排卵试纸"));
    }

    /** The pre-pregnancy home is closed and opened again: a tag picked on the new one leaves the closed one's tags alone. */
    @Test
    public void closedPrePregnancyHomeLetsGoOfItsTags() throws Exception {
        stage(0, DateTime.now().minusDays(10));
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class,
                RollbackUtil.getHomeIntent(RuntimeEnvironment.getApplication())).setup();
        BabyCareScreensTest.scrollUntil(closed.get(), "the tags", () -> tags(closed.get().getWindow().getDecorView()) != null);
        RecyclerView closedTags = tags(closed.get().getWindow().getDecorView());
        closed.pause().stop().destroy();
        Activity home = openHome();
        BabyCareScreensTest.scrollUntil(home, "the tags", () -> tags(home.getWindow().getDecorView()) != null);
        RecyclerView tags = tags(home.getWindow().getDecorView());
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, ((ExpertCourseTypeSelectorAdapter) tags.getAdapter()).getSelectedPosition());
        assertEquals(0, ((ExpertCourseTypeSelectorAdapter) closedTags.getAdapter()).getSelectedPosition());
    }

    /** The shown tag row of the pre-pregnancy feed, or null. */
    private static RecyclerView tags(View view) {
        if (view.getId() == R.id.recyclerView && view.isShown()
                && ((RecyclerView) view).getAdapter() instanceof ExpertCourseTypeSelectorAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = tags(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Baby born 100 days ago: her age, the notices of days 91–365 and the baby tools. */
    @Test
    @Config(qualifiers = "h800dp") // the pictures now load: the banner and icons take room above the notices
    public void parentingHome() throws Exception {
        stage(2, DateTime.now().minusDays(100));
        Activity home = openHome();
        assertTrue(await(() -> shows(home, "育儿")));
        assertTrue(await(() -> shows(home, "3个月10天")));
        assertTrue(shows(home, "喂养记录"));
        BabyCareScreensTest.scrollUntil(home, "the notice of day 100", () -> shows(home, "添加辅食的时机"));
    }

    /** From week 36 a second 育儿 page: without a baby it offers adding one, above the parenting feed. */
    @Test
    public void noBabyPageFromWeek36() throws Exception {
        stage(1, DateTime.now().plusDays(20));
        Activity home = openHome();
        assertTrue("no 育儿 tab", await(() -> home.findViewById(R.id.tv_un_select_baby) != null
                && home.findViewById(R.id.tv_un_select_baby).isShown()));
        home.findViewById(R.id.tv_un_select_baby).performClick();
        assertTrue("no parenting feed", await(() -> shows(home, "新手爸妈入门：第一个月")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_add_baby).getVisibility());
    }

    /** Signed in with unread messages: the home tab carries the message dot and keeps its share of the bottom bar. */
    @Test
    public void messageDotOnTheHomeTab() throws Exception {
        JobApp.signedIn();
        Activity home = openHome();
        BottomBarTab tab = ((BottomBar) home.findViewById(R.id.bottom_bar)).getTabAtPosition(0);
        assertTrue("no message dot", await(() -> tab.getParent() instanceof BadgeContainer));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(home.findViewById(R.id.bottom_bar).getWidth() / 5, tab.getWidth());
    }

    /** A paid question's page, rebuilt by the system (as after turning the phone), opens the question when tapped. */
    @Test
    public void payQuestionPageIsRebuilt() throws Exception {
        stage(1, DateTime.now().plusDays(120));
        PayQuestionItem item = PayQuestionItem.generateTestData();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PayQuestionVoiceFragment.newInstance(item)).commitNow();
        screen.recreate();
        screen.get().getSupportFragmentManager().getFragments().get(0).getView().performClick();
        assertEquals(XWebViewActivity.class.getName(), next(screen.get()).getComponent().getClassName());
    }

    /** The view of the pregnancy page (day strip and day pager) inside the home tab. */
    private static View pregnancyPage(Activity home) {
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) home).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof PBPregRemindFragment) {
                return fragments.get(i).getView();
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no pregnancy page");
    }

    private static Intent next(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", started != null);
        return started;
    }
}
