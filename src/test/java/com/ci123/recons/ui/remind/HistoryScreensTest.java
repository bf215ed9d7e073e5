package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.InventoryDetail;
import com.ci123.pregnancy.activity.babyheight.AllBabyHeight;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.service.FxService;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.ci123.recons.ui.remind.activity.HomeCustomizeActivity;
import com.ci123.recons.ui.remind.activity.InventoryActivity;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The birth checklist, the growth and fetal movement histories, and the home tab's cards, each from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the checklist's and the card chooser's rows sit below others
public class HistoryScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
    }

    @After
    public void tearDown() {
        DateTimeUtils.setCurrentMillisSystem();
        api.stop();
    }

    private Activity home() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, RollbackUtil.getHomeIntent(app)).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the test's
        }
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view or, if it takes no taps, the nearest parent that does. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Opens the screen the started intent names, or for a link the screen the manifest gives it to, as Android does. */
    private <T extends Activity> T next(Class<T> screen) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        String name = started.getComponent() != null ? started.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(started, 0).activityInfo.name;
        assertEquals(screen.getName(), name);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Turns the n-th shown picker wheel to the item showing the number, as a finished scroll does. */
    private static void turnWheel(View root, int n, int value) throws Exception {
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        WheelView wheel = wheels.get(n);
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            String item = String.valueOf(wheel.getAdapter().getItem(i)).trim();
            if (item.matches("\\d+") && Integer.parseInt(item) == value) {
                wheel.setCurrentItem(i);
                Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
                f.setAccessible(true);
                if (f.get(wheel) != null) {
                    ((OnItemSelectedListener) f.get(wheel)).onItemSelected(i);
                }
                return;
            }
        }
        throw new AssertionError("wheel " + n + " has no " + value);
    }

    private static void collect(View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView && view.isShown()) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static CheckBox tick(Activity screen, String item) {
        return ((View) JobApp.awaitText(screen, item).getParent()).findViewById(R.id.cb_select);
    }

    /** Taps the checkbox and waits until the change is answered (the progress dialog closes). */
    private static void toggle(CheckBox box) {
        box.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        JobApp.await("the change answered", () -> progress == null || !progress.isShowing());
    }

    /** The 待产包 tool of the pregnancy home opens the checklist; two ticks and one untick are kept by the server. */
    @Test
    public void birthChecklistFromHomeTool() {
        JobApp.signedIn();
        Activity home = home();
        BabyCareScreensTest.scrollUntil(home, "the 待产包 tool", () -> JobApp.text(home, "待产包") != null);
        tap(JobApp.text(home, "待产包"));
        InventoryActivity list = next(InventoryActivity.class);
        toggle(tick(list, "产妇卫生巾"));
        toggle(tick(list, "哺乳文胸"));
        toggle(tick(list, "产妇卫生巾"));

        InventoryActivity again = Robolectric.buildActivity(InventoryActivity.class,
                new Intent(app, InventoryActivity.class)).setup().get();
        JobApp.await("the kept ticks", () -> JobApp.text(again, "哺乳文胸") != null && tick(again, "哺乳文胸").isChecked());
        assertFalse(tick(again, "产妇卫生巾").isChecked());
        assertFalse(tick(again, "产褥垫").isChecked());
    }

    /** A tick whose change cannot reach the server (the network is gone) closes the progress and is taken back. */
    @Test
    public void birthChecklistTickNotSavedIsTakenBack() {
        JobApp.signedIn();
        Activity home = home();
        BabyCareScreensTest.scrollUntil(home, "the 待产包 tool", () -> JobApp.text(home, "待产包") != null);
        tap(JobApp.text(home, "待产包"));
        InventoryActivity list = next(InventoryActivity.class);
        CheckBox box = tick(list, "产妇卫生巾");
        api.stop();
        System.setProperty(ApiStandIn.PROPERTY, api.baseUrl()); // the same server, no longer answering
        toggle(box);
        JobApp.await("the tick taken back", () -> !tick(list, "产妇卫生巾").isChecked());
    }

    /** The older local checklist keeps a tick when its list is shown again (scrolled back or refreshed). */
    @Test
    public void localChecklistTickStaysOnRebind() {
        InventoryDetail screen = Robolectric.buildActivity(InventoryDetail.class,
                new Intent(app, InventoryDetail.class).putExtra("category", 3)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(root.getChildCount() - 1); // the list the screen adds to its layout
        idle();
        CheckBox box = list.getChildAt(0).findViewById(R.id.flagDot);
        boolean ticked = !box.isChecked();
        box.performClick();
        ((android.widget.BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        idle();
        assertEquals(ticked, ((CheckBox) list.getChildAt(0).findViewById(R.id.flagDot)).isChecked());
    }

    /** Two measurements from the baby card (one refused for an empty height) are listed by both growth histories. */
    @Test
    public void babyGrowthHistoryListsWhatWasRecorded() throws Exception {
        BabyCareRecordsTest.infantSignedIn();
        UserController.instance().syncBabyInfoList(null, false, false);
        JobApp.await("the baby list", () -> !UserController.instance().getSelectedBabyInfoList().isEmpty());
        Activity home = home();
        BabyCareScreensTest.scrollUntil(home, "the baby card", () -> home.findViewById(R.id.tv_baby_height) != null
                && home.findViewById(R.id.tv_baby_height).isShown());
        tap(home.findViewById(R.id.tv_baby_height));
        Intent form = shadowOf(app).peekNextStartedActivity();
        AddBabyDataActivity first = next(AddBabyDataActivity.class);
        ((EditText) first.findViewById(R.id.et_input_weight)).setText("7.8");
        first.findViewById(R.id.save_txt).performClick();
        assertEquals("请填写身高和体重", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_input_height)).setText("65.5");
        first.findViewById(R.id.date_rellyou).performClick(); // measured yesterday
        idle();
        org.joda.time.DateTime yesterday = org.joda.time.DateTime.now().minusDays(1);
        int[] ymd = {yesterday.getYear(), yesterday.getMonthOfYear(), yesterday.getDayOfMonth()};
        for (int i = 0; i < 3; i++) {
            turnWheel(first.getWindow().getDecorView(), i, ymd[i]);
        }
        JobApp.awaitText(first, "确定").performClick();
        idle();
        assertEquals(yesterday.toString("yyyy-MM-dd"), ((android.widget.TextView) first.findViewById(R.id.record_time_txt)).getText().toString());
        first.findViewById(R.id.save_txt).performClick();
        JobApp.await("the first measurement sent", first::isFinishing);

        AddBabyDataActivity second = Robolectric.buildActivity(AddBabyDataActivity.class, form).setup().get();
        ((EditText) second.findViewById(R.id.et_input_height)).setText("67");
        ((EditText) second.findViewById(R.id.et_input_weight)).setText("8.2");
        second.findViewById(R.id.save_txt).performClick();
        JobApp.await("the second measurement sent", second::isFinishing);

        AllBabyHeight history = Robolectric.buildActivity(AllBabyHeight.class, new Intent(app, AllBabyHeight.class)).setup().get();
        JobApp.awaitText(history, "65.5cm");
        JobApp.awaitText(history, "67cm");
        assertNotNull(JobApp.text(history, "8.2kg"));

        // the newer history reads the records kept on the device, which come down at her next start; nothing opens it
        download();
        BabyWeightHistoryActivity kept = Robolectric.buildActivity(BabyWeightHistoryActivity.class,
                new Intent(app, BabyWeightHistoryActivity.class)).setup().get();
        JobApp.awaitText(kept, "身高：65.5 cm");
        JobApp.awaitText(kept, "身高：67 cm");
    }

    /** Her next start downloads the account's records (CiApplication -> SmallToolsHelper -> UploadService -> DownloadService). */
    private void download() throws Exception {
        JobApp.nextStart();
        JobApp.await("the download", () -> !Utils.getSharedBoolean(app, "needdownload", true));
    }

    /** One counting session of the floating button: started at minute `from`, one movement, ended at minute `to`. */
    private static void countSession(int from, int to) throws Exception {
        DateTimeUtils.setCurrentMillisOffset(from * 60 * 1000L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FxService.class)
                .putExtra(FxService.MILLISINFUTURE, 60 * 60 * 1000L).putExtra(FxService.INTERVAL, 1000L);
        ServiceController<FxService> service = Robolectric.buildService(FxService.class, start).create().startCommand(0, 1);
        Field button = FxService.class.getDeclaredField("mFloatView");
        button.setAccessible(true);
        ((View) button.get(service.get())).performClick();
        DateTimeUtils.setCurrentMillisOffset(to * 60 * 1000L);
        service.withIntent(new Intent(start).putExtra(FxService.TYPE, FxService.CONFIRM_TERMINATE)).startCommand(0, 2);
        service.destroy();
    }

    /** The fetal movement counter that its link opens. */
    private FetalMovement fetalCounter() {
        FetalMovement fetal = Robolectric.buildActivity(FetalMovement.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("ci123apps://pregnancy/fetalmovement"))).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // nothing but the taps below is the test's
        }
        return fetal;
    }

    /** The history that the counter's 历史记录 opens, once it lists its rows; the shown session rows. */
    private List<View> fetalSessions(FetalMovementHistoryActivity history, int count) {
        List<View> sessions = new ArrayList<>();
        JobApp.await(count + " sessions listed", () -> {
            sessions.clear();
            RecyclerView rows = history.findViewById(R.id.recycler_view);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).findViewById(R.id.sustain) != null && rows.getChildAt(i).isShown()) {
                    sessions.add(rows.getChildAt(i));
                }
            }
            return sessions.size() == count;
        });
        return sessions;
    }

    /**
     * Fetal movement: before any count the counter shows 0 days in a row; after two sessions today it shows 1 with today
     * marked, and its 历史记录 lists both under today; one deleted there (long press, confirmed) is gone on reopening.
     */
    @Test
    public void fetalMovementHistoryListsTwoSessions() throws Exception {
        JobApp.signedIn();
        JobApp.awaitText(fetalCounter(), "已连续记录0天");
        int from = new DateTime().getMinuteOfDay() >= 200 ? -200 : 0; // both sessions today
        countSession(from, from + 40);
        // the count is done once its saving is answered on the screen (the counter resets then)
        JobApp.await("the first session saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        countSession(from + 100, from + 135);
        JobApp.await("both sessions on the server", () -> api.state().recordsCopy("10001", "fetalMovement").size() == 2);
        DateTimeUtils.setCurrentMillisSystem();

        FetalMovement fetal = fetalCounter();
        JobApp.awaitText(fetal, "已连续记录1天");
        ViewGroup strip = fetal.findViewById(R.id.indicatorcontainer);
        int marked = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            Drawable icon = ((ImageView) strip.getChildAt(i)).getDrawable();
            marked += icon.getConstantState() == fetal.getDrawable(R.drawable.icon_fetal_hasrecord).getConstantState() ? 1 : 0;
            assertTrue("today unmarked", icon.getConstantState() != fetal.getDrawable(R.drawable.icon_fetal_today).getConstantState());
        }
        assertEquals("days marked", 1, marked);

        fetal.findViewById(R.id.history).performClick();
        FetalMovementHistoryActivity history = next(FetalMovementHistoryActivity.class);
        JobApp.awaitText(history, LocalDate.now().toString());
        fetalSessions(history, 2).get(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        JobApp.await("the session deleted", () -> api.state().recordsCopy("10001", "fetalMovement").size() == 1);
        fetalSessions(history, 1);

        fetalCounter().findViewById(R.id.history).performClick();
        fetalSessions(next(FetalMovementHistoryActivity.class), 1);
    }

    /** The home tab's cards: from the card list's edit (back to the defaults first), 喝水提醒 is removed and 今日胎动 added; saved, the home shows the choice. */
    @Test
    public void homeCardsChosenAreShown() {
        JobApp.signedIn();
        Activity home = home();
        BabyCareScreensTest.scrollUntil(home, "the cards' edit", () -> home.findViewById(R.id.txt_edt) != null && home.findViewById(R.id.txt_edt).isShown());
        tap(home.findViewById(R.id.txt_edt));
        HomeCustomizeActivity choose = next(HomeCustomizeActivity.class);
        choose.findViewById(R.id.txt_recover).performClick(); // from the default cards, whatever was chosen before
        idle();
        tap(((View) JobApp.awaitText(choose, "喝水提醒").getParent()).findViewById(R.id.img_opt));
        tap(((View) JobApp.awaitText(choose, "今日胎动").getParent()).findViewById(R.id.img_opt));
        choose.findViewById(R.id.txt_save).performClick();
        assertTrue(choose.isFinishing());

        BabyCareScreensTest.scrollUntil(home, "the 今日胎动 card", () -> JobApp.text(home, "今日胎动") != null);
        assertNull(JobApp.text(home, "喝水提醒"));
    }

    /** 今日胎动 added to the cards before week 28 is shown once after week 28, when the app opens it for everyone. */
    @Test
    public void movementCardChosenEarlyShownOnceAfterWeek28() {
        JobApp.signedIn();
        Activity home = home();
        BabyCareScreensTest.scrollUntil(home, "the cards' edit", () -> home.findViewById(R.id.txt_edt) != null && home.findViewById(R.id.txt_edt).isShown());
        tap(home.findViewById(R.id.txt_edt));
        HomeCustomizeActivity choose = next(HomeCustomizeActivity.class);
        choose.findViewById(R.id.txt_recover).performClick();
        idle();
        tap(((View) JobApp.awaitText(choose, "今日胎动").getParent()).findViewById(R.id.img_opt));
        choose.findViewById(R.id.txt_save).performClick();

        DateTimeUtils.setCurrentMillisOffset(7 * 7 * 24 * 60 * 60 * 1000L); // seven weeks on: past week 28
        assertTrue(UserController.instance().getPregWeek() > 28);
        Activity later = home();
        BabyCareScreensTest.scrollUntil(later, "the 今日胎动 card", () -> JobApp.text(later, "今日胎动") != null);
        assertEquals(4, ((ViewGroup) later.findViewById(R.id.llayout_container)).getChildCount());
    }
}
