package com.ci123.pb.babyremind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.ci123.pb.babyremind.HomeStage.openHome;
import static com.ci123.pb.babyremind.HomeStage.shows;
import static com.ci123.pb.babyremind.HomeStage.stage;
import static com.ci123.pregnancy.tools.ToolsSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B1–B6: the home tab (PBRemindFragment in HomeActivity) picks its pages from the stored stage, and each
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

    /** B1: pregnant, logged out: one 孕期 page, the day's notice picture, search opens, messages ask to log in. */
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
    }

    /** B2: due in 120 days = day 160: the day page counts down to the birth and shows that day's notice. */
    @Test
    public void pregnancyDayPage() throws Exception {
        stage(1, DateTime.now().plusDays(120));
        Activity home = openHome();
        assertTrue("no notice of day 160", await(() -> shows(home, "孕中期的胎动")));
        assertTrue(shows(home, "宝宝120天后出生"));
        assertTrue("day strip without today", shows(home, "今日"));
    }

    /** B3: due in 181 days = day 99: the calendar opened on that day lists the 唐氏筛查 of weeks 15–20 for today. */
    @Test
    public void pregnancyMonthCalendar() throws Exception {
        stage(1, DateTime.now().plusDays(181));
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CalendarActivity.class).putExtra("index", UserController.instance().getPregDay())).setup().get();
        assertTrue("no check of this month", await(() -> shows(calendar, "0天后")));
        assertTrue(shows(calendar, DateTime.now().toString("yyyy-MM-dd")));
    }

    /** B4: last period 10 days ago, 28-day cycle: next period in 18 days, tools and the prepare feed. */
    @Test
    public void prePregnancyHome() throws Exception {
        stage(0, DateTime.now().minusDays(10));
        Activity home = openHome();
        assertTrue(await(() -> shows(home, "备孕")));
        assertTrue("no cycle header", await(() -> shows(home, "下次月经期 18 天后")));
        assertTrue(shows(home, "排卵试纸"));
    }

    /** B5: baby born 100 days ago: her age, the notices of days 91–365 and the baby tools. */
    @Test
    @Config(qualifiers = "h800dp") // the pictures now load: the banner and icons take room above the notices
    public void parentingHome() throws Exception {
        stage(2, DateTime.now().minusDays(100));
        Activity home = openHome();
        assertTrue(await(() -> shows(home, "育儿")));
        assertTrue("no notice of day 100", await(() -> shows(home, "添加辅食的时机")));
        assertTrue(shows(home, "3个月10天"));
        assertTrue(shows(home, "喂养记录"));
    }

    /** B6: from week 36 a second 育儿 page: without a baby it offers adding one, above the parenting feed. */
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

    private static Intent next(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", started != null);
        return started;
    }
}
