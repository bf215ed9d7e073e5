package com.ci123.pregnancy.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BabyGrowth;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.pregnancy.service.FxService;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalList;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
import com.ci123.pregnancy.view.ShowReportImageDialog;
import com.ci123.recons.JobApp;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.pregnancy.activity.weight.WeightMain;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.util.RollbackUtil;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tools, each from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
        ToolsSupport.signedInPregnant(120);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static Activity home() {
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                RollbackUtil.getHomeIntent(RuntimeEnvironment.getApplication())).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened by itself
        }
        return home;
    }

    /**
     * The home header's baby size opens baby growth on the size card of week 23; the 3D tab shows day 160's title
     * and the week's picture; B超解读 opens on day 160's card.
     */
    @Test
    public void babyGrowthFromTheHomeHeader() throws Exception {
        Activity home = home();
        assertTrue("no baby size in the header", ToolsSupport.await(() -> home.findViewById(R.id.txt_similar) != null
                && home.findViewById(R.id.txt_similar).isShown()));
        home.findViewById(R.id.txt_similar).performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(BabyGrowth.class.getName(), sent.getComponent().getClassName());

        Activity growth = Robolectric.buildActivity(BabyGrowth.class, sent).setup().get();
        View screen = growth.getWindow().getDecorView();
        assertTrue("no size card", ToolsSupport.await(() -> ToolsSupport.containsText(screen, "孕23周，宝宝大约像一个")));
        tap(screen, "3D宝宝");
        assertTrue("the 3D pager is not titled by the day", ToolsSupport.await(() -> ToolsSupport.containsText(screen, "孕22周+")));
        assertTrue("no 3D picture of the week", ToolsSupport.await(() -> shownPicture(screen, R.id.image)));
        assertTrue("no thumbnail of the week's point", ToolsSupport.await(() -> shownPicture(screen, R.id.thumb)));
        assertTrue(!ToolsSupport.containsText(screen, "加载失败"));
        tap(screen, "B超解读");
        assertTrue("the B-scan cards are not on the day", ToolsSupport.await(() -> ToolsSupport.containsText(screen, "孕22周+6天")));
    }

    /** A B超解读 reply that is not a success says the network failed, instead of leaving the tab without cards or word. */
    @Test
    public void bScanReplyThatIsNotASuccessSaysSo() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("{\"status\":\"failed\"}".getBytes());
            x.close();
        });
        failing.start();
        System.setProperty(ApiStandIn.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            Activity growth = Robolectric.buildActivity(BabyGrowth.class, new Intent(RuntimeEnvironment.getApplication(),
                    BabyGrowth.class).putExtra("tab", "1")).setup().get();
            assertTrue("no word of the failed load", ToolsSupport.await(
                    () -> growth.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            System.setProperty(ApiStandIn.PROPERTY, api.baseUrl());
            failing.stop(0);
        }
    }

    /** Whether a shown image view of the id has its picture. */
    private static boolean shownPicture(View view, int id) {
        if (view.getId() == id && view.isShown() && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shownPicture(((ViewGroup) view).getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }

    /** The weight tool asks first for height and weight; an empty weight is refused, 160 cm / 52.46 kg is saved and WeightMain opens. */
    @Test
    public void weightToolAsksForHeightAndWeightThenOpensWeightMain() throws Exception {
        Activity home = home();
        View screen = home.getWindow().getDecorView();
        assertTrue("no 体重管理 tool", ToolsSupport.await(() -> ToolsSupport.findText(screen, "体重管理") != null));
        ToolLinksTest.tapRow(ToolsSupport.findText(screen, "体重管理"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no height and weight dialog", dialog);

        ((EditText) dialog.findViewById(R.id.height)).setText("160");
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请填写身高和体重", ShadowToast.getTextOfLatestToast());
        assertTrue(api.state().recordsCopy(ToolsSupport.USER, "pregWeight").isEmpty());

        ((EditText) dialog.findViewById(R.id.weight)).setText("52.46");
        ToolsSupport.settle(1600); // the button takes one tap in 1.5 s (ViewClickHelper): the user's pause to type
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue("no weight on the server", ToolsSupport.await(() -> !api.state().recordsCopy(ToolsSupport.USER, "pregWeight").isEmpty()));
        List<JsonObject> records = api.state().recordsCopy(ToolsSupport.USER, "pregWeight");
        assertEquals("52.5", records.get(0).get("weight").getAsString());
        assertTrue("WeightMain did not open", ToolsSupport.await(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && WeightMain.class.getName().equals(next.getComponent().getClassName());
        }));
        Activity weight = Robolectric.buildActivity(WeightMain.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue("WeightMain does not show the weight", ToolsSupport.await(
                () -> ToolsSupport.containsText(weight.getWindow().getDecorView(), "52.5")));
    }

    /** A bscananalysis link for week 20 opens the report: BPD among the measures, 羊水指数 among the extras; week 8 has the sac only. */
    @Test
    public void ultrasoundReportByWeekFromItsLink() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/bscananalysis?week=20"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(PrenatalReport.class.getName(), target.activityInfo.name);
        Activity report = Robolectric.buildActivity(PrenatalReport.class, link).setup().get();
        View screen = report.getWindow().getDecorView();
        assertTrue("no measures of week 20", ToolsSupport.await(() -> ToolsSupport.containsText(screen, "双顶径(BPD)")));
        assertTrue(ToolsSupport.await(() -> ToolsSupport.containsText(screen, "羊水指数")));

        Activity early = Robolectric.buildActivity(PrenatalReport.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/bscananalysis?week=8"))).setup().get();
        View earlyScreen = early.getWindow().getDecorView();
        assertTrue("no measures of week 8", ToolsSupport.await(() -> ToolsSupport.containsText(earlyScreen, "胎囊(GS)")));
        assertTrue(!ToolsSupport.containsText(earlyScreen, "双顶径"));
    }

    /** On the screen the 胎动计数 link opens, a tap on the count circle starts the count in the floating-button service. */
    @Test
    public void fetalCountStartsFromItsScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity screen = Robolectric.buildActivity(FetalMovement.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/fetalmovement"))).setup().get();
        screen.findViewById(R.id.fetalCount).performClick();
        Intent count = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.hasExtra(FxService.MILLISINFUTURE)) {
                count = i;
            }
        }
        assertNotNull("the count did not start", count);
        assertEquals(FxService.class.getName(), count.getComponent().getClassName());
        assertTrue(count.getLongExtra(FxService.MILLISINFUTURE, 0) > 0);
    }

    /** Opens the screen that the manifest gives the link to, as Android does. */
    private static Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen takes " + link, target);
        try {
            return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the nearest view holding the text that takes taps. */
    private static void tap(View root, String text) {
        View v = ToolsSupport.findText(root, text);
        assertNotNull("no \"" + text + "\" on the screen", v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The 疫苗提醒 link of a mother (baby 200 days old) lists the vaccines by age from the next due one (麻腮风疫苗 in 40 days); a tap opens its detail. */
    @Test
    public void vaccineScheduleFromItsLink() throws Exception {
        String birth = DateTime.now().minusDays(200).toString("yyyy-MM-dd");
        ToolsSupport.store("10002", BabyInfoObserve.BabyStatus.INFANT.status, birth, birth);
        Activity list = open("ci123apps://pregnancy/vaccine");
        assertEquals(ReconsVaccineListActivity.class, list.getClass());
        View screen = list.getWindow().getDecorView();
        assertTrue("no schedule", ToolsSupport.await(() -> ToolsSupport.findText(screen, "麻腮风疫苗") != null));
        assertTrue(ToolsSupport.containsText(screen, "百白破疫苗"));
        assertTrue(ToolsSupport.containsText(screen, DateTime.now().plusDays(40).toString("yyyy-MM-dd")));
        tap(screen, "麻腮风疫苗");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VaccineDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("check_id"));
        assertEquals(1, detail.getIntExtra("is_selected", 0));
    }

    /**
     * The 产检表 link lists the checks by the due date (day 160), the next one from today on top: 糖耐量检查 in 2 days,
     * not the 大排畸 begun before. Its row opens its detail, where it is marked done: the next is then 第6次产检. 重置 has
     * the server clear the marks, and the list, reloaded, shows 糖耐量检查 next again.
     */
    @Test
    public void prenatalScheduleFromItsLinkAndReset() throws Exception {
        Activity list = open("ci123apps://pregnancy/prenatallist");
        assertEquals(PrenatalList.class, list.getClass());
        View screen = list.getWindow().getDecorView();
        assertTrue("no next check from today", ToolsSupport.await(() -> nextCheck(list, "筛查妊娠糖尿病", "2天后")));
        assertTrue(ToolsSupport.containsText(screen, "第6次产检"));

        View next = list.findViewById(R.id.day_after_txt);
        while (!next.hasOnClickListeners()) {
            next = (View) next.getParent();
        }
        next.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PrenatalDetail.class.getName(), detail.getComponent().getClassName());
        PrenatalDetail check = Robolectric.buildActivity(PrenatalDetail.class, detail).setup().get();
        assertTrue("no detail", ToolsSupport.await(() -> ToolsSupport.containsText(check.getWindow().getDecorView(), "糖耐量检查")));
        check.findViewById(R.id.complete).performClick();
        tap(check.getWindow().getDecorView(), "确定");
        assertTrue("a done check is still the next", ToolsSupport.await(() -> nextCheck(list, "水肿、血压、胎位", "44天后")));

        list.findViewById(R.id.txt_reset).performClick();
        assertTrue("no reset", ToolsSupport.await(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the list is not shown again after the reset", ToolsSupport.await(() -> !ToolsSupport.containsText(screen, "加载中")
                && nextCheck(list, "筛查妊娠糖尿病", "2天后")));
    }

    /** Whether the list's next-check row shows the check's point and the days until it. */
    private static boolean nextCheck(Activity list, String point, String days) {
        TextView day = list.findViewById(R.id.day_after_txt);
        return day != null && day.isShown() && days.contentEquals(day.getText())
                && point.contentEquals(((TextView) ((View) day.getParent()).findViewById(R.id.point_txt)).getText());
    }


    /**
     * The older report screens, which no screen of the code shows: a report photo confirmed on its preview is
     * uploaded as the forum user's new report; a second one is kept beside it.
     */
    @Test
    public void reportPhotoIsUploaded() throws Exception {
        JobApp.signedIn();
        Activity host = open("ci123apps://pregnancy/prenatallist");
        for (String name : new String[]{"report-1.png", "report-2.png"}) {
            java.io.File photo = new java.io.File(host.getCacheDir(), name);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            ShowReportImageDialog preview = new ShowReportImageDialog(host, R.style.Style_Center_Dialog, photo.getPath(), null);
            preview.show();
            preview.findViewById(R.id.confirm).performClick();
            assertTrue("the preview stayed open", !preview.isShowing());
            ToolsSupport.freshController(); // the closed preview's debouncer never re-enables clicks here
        }
        assertTrue("no reports on the server", ToolsSupport.await(() -> api.state().recordsCopy(ToolsSupport.USER, "checkReport").size() == 2));
        List<JsonObject> reports = api.state().recordsCopy(ToolsSupport.USER, "checkReport");
        assertEquals("", reports.get(0).get("hospital").getAsString());
        assertTrue(reports.get(0).get("image").getAsString().endsWith(".png"));
    }
}
