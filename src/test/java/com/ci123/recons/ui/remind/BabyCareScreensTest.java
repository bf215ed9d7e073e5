package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.pregnancy.activity.weight.view.BabyWeightTabView;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.GridView;
import com.ci123.recons.ui.HomeActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parenting home's baby card and milestone card open their screens, and what is entered reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class BabyCareScreensTest {

    /**
     * The application whose shadow records the activity starts that the tests check.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
        BabyCareRecordsTest.infantSignedIn();
        // as after the sign-in: her babies come from the server
        UserController.instance().syncBabyInfoList(null, false, false);
        // The home cards need a selected baby, so setUp waits until the synced list holds one.
        JobApp.await("the baby list", () -> !UserController.instance().getSelectedBabyInfoList().isEmpty());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void idle() {
        // Runs all main-looper work that is due, so a tap's effects are in place before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity home() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, RollbackUtil.getHomeIntent(app)).setup().get();
        // Each call removes one recorded start; the empty body drains them all, so the test's next
        // call sees only the screen its own tap opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the test's
        }
        return home;
    }

    /** Scrolls the lists of the screen a row at a time until a view showing the text is laid out; returns it. */
    public static View scrollTo(Activity activity, String text) {
        // The quoted text names the wait in its timeout message.
        scrollUntil(activity, "\"" + text + "\"", () -> JobApp.text(activity, text) != null);
        return JobApp.text(activity, text);
    }

    /** Scrolls the shown lists a row at a time, as a user does, until the condition holds. */
    public static void scrollUntil(Activity activity, String what, java.util.function.BooleanSupplier shown) {
        // A one-element array, since the lambda can't assign to a local; it holds the row that
        // every list is moved to on this poll.
        int[] row = {0};
        JobApp.await(what + " in a list", () -> {
            if (shown.getAsBoolean()) {
                return true;
            }
            boolean moved = false;
            // Every shown list that still has a row at that index is scrolled to it, one row per
            // poll, as a user's scrolling would bring rows in.
            for (RecyclerView list : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                if (list.getAdapter() != null && row[0] < list.getAdapter().getItemCount()) {
                    list.scrollToPosition(row[0]);
                    moved = true;
                }
            }
            // When no list has that row, the counter restarts: lists of 3 and 5 rows are moved to
            // rows 0 to 4, row 5 moves none, and the next poll starts from 0 again.
            row[0] = moved ? row[0] + 1 : 0;
            return false;
        });
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> out) {
        // Only shown lists are collected, and the walk goes on into their children, so a list
        // inside a list row is found too.
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the view or, if it takes no taps, the nearest parent that does. */
    private static void tap(View view) {
        // The climb stops at the first view with a click listener, e.g. a card around the tapped
        // text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private <T extends Activity> T next(Class<T> screen) {
        // Reads the application-level record, so starts made from any of the test's screens are
        // seen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue("nothing opened", started != null);
        // The started class must be the one expected before it is built with the same intent.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The baby card's height opens the height and weight form; an empty height is refused, then both are sent. */
    @Test
    public void babyHeightAndWeightFromHomeCard() {
        Activity home = home();
        // the card shows her last (or the standard) height; a tap on it records a new one
        scrollUntil(home, "the baby card", () -> home.findViewById(R.id.tv_baby_height) != null
                && home.findViewById(R.id.tv_baby_height).isShown());
        tap(home.findViewById(R.id.tv_baby_height));
        AddBabyDataActivity form = next(AddBabyDataActivity.class);

        ((EditText) form.findViewById(R.id.et_input_weight)).setText("7.8");
        form.findViewById(R.id.save_txt).performClick();
        assertEquals("请填写身高和体重", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_input_height)).setText("65.5");
        form.findViewById(R.id.save_txt).performClick();

        JobApp.await("the measurement on the server", () -> !api.state().recordsCopy("10002", "babyWeight").isEmpty());
        JsonObject r = api.state().recordsCopy("10002", "babyWeight").get(0);
        // Fields are compared as strings, exactly as typed.
        assertEquals("65.5", r.get("height").getAsString());
        assertEquals("7.8", r.get("weight").getAsString());
        assertEquals(DateTime.now().toString("yyyy-MM-dd"), r.get("record_date").getAsString());
    }

    /** The baby card's weight opens the growth table; once her records arrive the table is drawn from them. */
    @Test
    public void growthTableFromHomeCard() {
        Activity home = home();
        // 宝宝体重 is the weight label on the baby card.
        tap(scrollTo(home, "宝宝体重"));
        BabyHeightWeightRecordActivity table = next(BabyHeightWeightRecordActivity.class);
        BabyWeightTabView chart = table.findViewById(R.id.wt_weight_table);
        // Each poll runs the main looper so the delivered records reach the view; the table counts
        // as drawn once its private mBabyWeightDataSet is set.
        JobApp.await("the growth table filled", () -> {
            idle();
            return ReflectionHelpers.getField(chart, "mBabyWeightDataSet") != null;
        });
    }

    /** The milestone card of a 200-day-old baby opens the milestone; the day it was reached and a souvenir are sent, and the card shows them. */
    @Test
    public void milestoneReachedIsRecorded() {
        Activity home = home();
        tap(scrollTo(home, "第一次翻身"));
        MilestoneActivity milestone = next(MilestoneActivity.class);
        JobApp.awaitText(milestone, "记录新技能").performClick();
        idle();
        // The dialog is found by its tag in the milestone's fragment manager.
        DialogFragment dialog = (DialogFragment) milestone.getSupportFragmentManager().findFragmentByTag("GetNewSkillDialog");
        View sheet = dialog.getView();
        // The complete control stays disabled until a day is picked.
        assertFalse("saved without a day", sheet.findViewById(R.id.complete_txt).isEnabled());
        sheet.findViewById(R.id.date_rellyou).performClick();
        idle();
        // The picker is shown only after the tap's work runs, so its 确定 is awaited.
        JobApp.await("the day picker", () -> JobApp.text(sheet, "确定") != null);
        JobApp.text(sheet, "确定").performClick();
        idle();
        sheet.findViewById(R.id.complete_txt).performClick();
        JobApp.awaitText(milestone, "上传纪念照").performClick();

        AddMilestoneMien souvenir = next(AddMilestoneMien.class);
        souvenir.findViewById(R.id.txt_publish).performClick();
        // An empty souvenir is refused with a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) souvenir.findViewById(R.id.content_etxt)).setText("午睡醒来自己翻到了趴着");
        souvenir.findViewById(R.id.txt_publish).performClick();
        // The souvenir screen finishes once its send is done, which is what the wait looks for.
        JobApp.await("the souvenir sent", souvenir::isFinishing);

        // the card opens the milestone again (it takes one tap in 1.5 s, ViewClickHelper): reached, the souvenir's words under it
        View card = scrollTo(home, "第一次翻身");
        // The tap is repeated until a start is recorded; peeking leaves that start for next to
        // take.
        JobApp.await("the milestone opened again", () -> {
            tap(card);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        MilestoneActivity again = next(MilestoneActivity.class);
        JobApp.awaitText(again, "宝宝已掌握");
        scrollTo(again, "午睡醒来自己翻到了趴着");
        // Once the milestone is reached and has a souvenir, neither recording it nor uploading a
        // souvenir is offered again.
        assertTrue("souvenir not kept", JobApp.text(again, "上传纪念照") == null && JobApp.text(again, "记录新技能") == null);
    }

    /** The "more tools" link opens all tools, the baby's first, under their group's header; a tap on one sends its link. */
    @Test
    public void allToolsByGroupFromLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/more"));
        // The link is resolved through the package manager first, so the test covers the
        // manifest's routing of the ci123apps scheme as well as the screen.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(CaringToolsActivity.class.getName(), target.activityInfo.name);
        CaringToolsActivity tools = Robolectric.buildActivity(CaringToolsActivity.class, link).setup().get();
        View header = JobApp.awaitText(tools, "育儿工具");
        View cell = JobApp.awaitText(tools, "疫苗提醒");
        // Climbs from the text to the grid's direct child, the cell whose position the grid
        // reports.
        while (!(cell.getParent() instanceof GridView)) {
            cell = (View) cell.getParent();
        }
        int[] headerAt = new int[2];
        int[] cellAt = new int[2];
        header.getLocationInWindow(headerAt);
        cell.getLocationInWindow(cellAt);
        // The header's bottom must be at or above the cell's top: a 40 px header at y 100 passes
        // for a cell at y 140 or lower.
        assertTrue("the group's header lies over its tools", headerAt[1] + header.getHeight() <= cellAt[1]);
        GridView grid = (GridView) cell.getParent();
        // performItemClick goes through the grid's item click handling with the cell and its
        // adapter position; the id is given as 0.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("ci123apps://pregnancy/vaccine", sent.getDataString());
    }

    /** The parenting home's notice "more" opens the notices by tag; another tag shows its notices, a tap opens one. */
    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the loaded pictures take room above the rows
    public void babyNoticesByTag() {
        Activity home = home();
        scrollUntil(home, "the day notice", () -> home.findViewById(R.id.layout_dn_more) != null
                && home.findViewById(R.id.layout_dn_more).isShown());
        home.findViewById(R.id.layout_dn_more).performClick();
        Activity notices = next(BabyNoticesActivity.class);
        JobApp.awaitText(notices, "新生儿黄疸观察");
        android.support.design.widget.TabLayout tabs = notices.findViewById(R.id.tab_layout);
        // Every tab is compared by its text; contentEquals compares the String with the tab's
        // CharSequence whatever its type.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("喂养".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        tap(JobApp.awaitText(notices, "添加辅食的时机"));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://app.pregapp.example/notice/202", sent.getDataString());
    }
}
