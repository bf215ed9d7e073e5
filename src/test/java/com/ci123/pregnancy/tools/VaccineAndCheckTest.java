package com.ci123.pregnancy.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pb.vaccine.ui.ActivityVaccineSelfCost;
import com.ci123.pb.vaccine.ui.ActivityVaccineTable;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.HospitalList;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalList;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.controller.InspectionViewController;
import com.ci123.recons.vo.remind.Inspection;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.ObserveVehicle;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vaccine table and its self-paid vaccines, and a prenatal check marked done, the hospital set. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VaccineAndCheckTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The row of the list that shows the text. */
    private static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ToolsSupport.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + text);
    }

    /**
     * The table (declared, opened by its intent: its one caller, the health card of the older baby home, is in a
     * fragment nothing creates) of a baby 200 days old; 添加自费疫苗 lists the self-paid ones: 五联疫苗 (up to 180 days)
     * is refused, 流感疫苗 and 水痘疫苗 are added, 流感疫苗 taken back; back in the table 水痘疫苗 is listed by age.
     */
    @Test
    public void selfPaidVaccinesJoinTheTable() {
        String birth = DateTime.now().minusDays(200).toString("yyyy-MM-dd");
        ToolsSupport.store("10002", BabyInfoObserve.BabyStatus.INFANT.status, birth, birth);
        ActivityController<ActivityVaccineTable> tableScreen = Robolectric.buildActivity(ActivityVaccineTable.class).setup();
        ActivityVaccineTable table = tableScreen.get();
        assertTrue("no table", ToolsSupport.await(() -> ToolsSupport.containsText(table.getWindow().getDecorView(), "麻腮风疫苗")));
        assertFalse(ToolsSupport.containsText(table.getWindow().getDecorView(), "水痘疫苗"));

        table.findViewById(R.id.tv_add_self_cost).performClick();
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(ActivityVaccineSelfCost.class.getName(), next.getComponent().getClassName());
        Activity selfCost = Robolectric.buildActivity(ActivityVaccineSelfCost.class, next).setup().get();
        assertTrue("no self-paid list", ToolsSupport.await(() -> ToolsSupport.containsText(selfCost.getWindow().getDecorView(), "水痘疫苗")));

        row(selfCost, "五联疫苗").findViewById(R.id.tv_add).performClick();
        assertTrue("the late one was taken", ToolsSupport.await(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast())));
        for (String name : new String[]{"流感疫苗", "水痘疫苗"}) {
            row(selfCost, name).findViewById(R.id.tv_add).performClick();
            assertTrue(name + " not added", ToolsSupport.await(
                    () -> "已添加".contentEquals(((TextView) row(selfCost, name).findViewById(R.id.tv_add)).getText())));
        }
        row(selfCost, "流感疫苗").findViewById(R.id.tv_add).performClick();
        assertTrue("流感疫苗 not taken back", ToolsSupport.await(
                () -> "添加".contentEquals(((TextView) row(selfCost, "流感疫苗").findViewById(R.id.tv_add)).getText())));

        tableScreen.pause().resume();
        assertTrue("the chosen vaccine is not in the table", ToolsSupport.await(
                () -> ToolsSupport.containsText(table.getWindow().getDecorView(), "水痘疫苗")));
    }

    /** The row of the check in the list, scrolled up to as a user does (the list opens at the next check); null until shown. */
    private static View checkRow(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.scrollToPosition(0);
        View v = ToolsSupport.findText(rows, name);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The nearest view holding the text that takes taps. */
    private static View tappable(View root, String text) {
        View v = ToolsSupport.findText(root, text);
        assertNotNull("no \"" + text + "\" on the screen", v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * In the 产检表 (its link) of a mother due in 120 days, the past NT检查 and 唐氏筛查 rows open their detail, where
     * 完成 asks the day (the planned one kept) and marks the check done; back in the list neither shows as missed. A
     * second tap on a done check asks nothing. The detail's hospital row opens her hospital's page: 设为我的医院, then
     * 查看其他医院 lists the city's two, and 第一人民医院 is set as hers.
     */
    @Test
    public void prenatalChecksMarkedDoneFromTheirRows() {
        ToolsSupport.signedInPregnant(120);
        Activity list = Robolectric.buildActivity(PrenatalList.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/prenatallist"))).setup().get();
        assertTrue("no checks", ToolsSupport.await(() -> checkRow(list, "唐氏筛查") != null));
        PrenatalDetail detail = null;
        for (String name : new String[]{"NT检查", "唐氏筛查"}) {
            View row = checkRow(list, name);
            assertTrue(name + " is not shown as missed", row.findViewById(R.id.status_img).isShown());
            row.performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(PrenatalDetail.class.getName(), next.getComponent().getClassName());
            PrenatalDetail shown = Robolectric.buildActivity(PrenatalDetail.class, next).setup().get();
            assertTrue("no detail of " + name, ToolsSupport.await(() -> ToolsSupport.containsText(shown.getWindow().getDecorView(), name)));
            shown.findViewById(R.id.complete).performClick();
            tappable(shown.getWindow().getDecorView(), "确定").performClick();
            assertTrue(name + " not done", ToolsSupport.await(() -> shown.getString(R.string.havacompleted)
                    .contentEquals(((TextView) shown.findViewById(R.id.complete)).getText())));
            assertTrue(name + " still missed in the list", ToolsSupport.await(() -> {
                View done = checkRow(list, name);
                return done != null && !done.findViewById(R.id.status_img).isShown();
            }));
            detail = shown;
        }
        assertEquals(2, api.state().recordsCopy(ToolsSupport.USER, "prenatalCheck").size());

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.complete).performClick();
        assertTrue("a done check asked for its day again", ToolsSupport.findText(detail.getWindow().getDecorView(), "确定") == null);

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.hospitallayout).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyHospital.class.getName(), pick.getComponent().getClassName());
        assertEquals("501", pick.getStringExtra("hospital_id"));

        // her hospital's page: set as hers on this device too, then another of the city's hospitals is chosen
        MyHospital page = Robolectric.buildActivity(MyHospital.class, pick).setup().get();
        assertTrue("no hospital page", ToolsSupport.await(() -> ToolsSupport.containsText(page.getWindow().getDecorView(), "市妇幼保健院")));
        page.findViewById(R.id.follow).performClick();
        assertTrue("not set", ToolsSupport.await(() -> "501".equals(UserController.instance().getHospitalId())));
        assertTrue(ToolsSupport.await(() -> page.findViewById(R.id.checkOtherHospitals).isShown()));
        page.findViewById(R.id.checkOtherHospitals).performClick();
        Intent city = shadowOf(page).getNextStartedActivity();
        assertEquals(HospitalList.class.getName(), city.getComponent().getClassName());
        HospitalList hospitals = Robolectric.buildActivity(HospitalList.class, city).setup().get();
        ListView rows = hospitals.findViewById(R.id.hospitals);
        assertTrue("no hospitals of 南京", ToolsSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ToolsSupport.containsText(rows.getChildAt(i), "第一人民医院")) {
                rows.performItemClick(rows.getChildAt(i), i, rows.getItemIdAtPosition(i));
            }
        }
        Intent otherPage = shadowOf(hospitals).getNextStartedActivity();
        assertEquals("502", otherPage.getStringExtra("hospital_id"));
        MyHospital other = Robolectric.buildActivity(MyHospital.class, otherPage).setup().get();
        assertTrue("no page of 第一人民医院", ToolsSupport.await(() -> ToolsSupport.findText(other.getWindow().getDecorView(), "设为我的医院") != null));
        other.findViewById(R.id.follow).performClick();
        assertTrue("the new hospital is not hers", ToolsSupport.await(() -> "502".equals(UserController.instance().getHospitalId())));
    }

    /** A check opened while the network is down says it could not be loaded, and its B超 button then opens nothing (nor crashes). */
    @Test
    public void checkThatFailsToLoadSaysSo() {
        ToolsSupport.signedInPregnant(120);
        System.setProperty(ApiStandIn.PROPERTY, "http://127.0.0.1:1");
        PrenatalDetail detail;
        try {
            detail = Robolectric.buildActivity(PrenatalDetail.class, new Intent().putExtra("check_id", "3")).setup().get();
            assertTrue("no word of the failed load", ToolsSupport.await(() -> ToolsSupport.containsText(detail.getWindow().getDecorView(), "加载失败")));
        } finally {
            System.setProperty(ApiStandIn.PROPERTY, api.baseUrl());
        }
        detail.findViewById(R.id.alysisprenatalreport).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The next-check card of a home screen that is gone no longer follows a check moved to another day. */
    @Test
    public void checkCardOfAClosedHomeLetsGo() {
        ToolsSupport.signedInPregnant(120);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Inspection check = new Inspection();
        check.id = "3";
        check.notice = "2000-01-01 10:00:00";
        check.showtime = "2000-01-01";
        new InspectionViewController(home.get()).loadData(check).into(new FrameLayout(home.get()));
        home.pause().stop().destroy();

        ObserveVehicle moved = new ObserveVehicle();
        moved.setId("3");
        moved.setDateTime(DateTime.now().plusDays(3));
        UserController.instance().setInspectionVehicle(moved);
        assertEquals("2000-01-01", check.showtime);
    }

    /** Her hospital's page, opened from a check's detail: a tap on the page's head opens no share (and does not crash). */
    @Test
    public void hospitalHeadTapOpensNoShare() {
        ToolsSupport.signedInPregnant(120);
        Activity list = Robolectric.buildActivity(PrenatalList.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ci123apps://pregnancy/prenatallist"))).setup().get();
        assertTrue("no checks", ToolsSupport.await(() -> checkRow(list, "NT检查") != null));
        checkRow(list, "NT检查").performClick();
        PrenatalDetail detail = Robolectric.buildActivity(PrenatalDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue("no detail", ToolsSupport.await(() -> ToolsSupport.containsText(detail.getWindow().getDecorView(), "NT检查")));
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.hospitallayout).performClick();
        MyHospital page = Robolectric.buildActivity(MyHospital.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue("no hospital page", ToolsSupport.await(() -> ToolsSupport.containsText(page.getWindow().getDecorView(), "市妇幼保健院")));
        ListView rows = ((StickyListHeadersListView) page.findViewById(R.id.mStickyListHeadersListView)).getWrappedList();
        shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        assertNull("the head opened a share", shadowOf(page).getNextStartedActivity());
    }

    /** With the network down, 点击加载更多 on her hospital's page says so and can be tapped again; opening the page says it failed. */
    @Test
    public void hospitalPageThatFailsToLoadSaysSo() {
        ToolsSupport.signedInPregnant(120);
        Intent open = new Intent().putExtra("hospital_id", "501");
        MyHospital page = Robolectric.buildActivity(MyHospital.class, open).setup().get();
        assertTrue("no hospital page", ToolsSupport.await(() -> ToolsSupport.containsText(page.getWindow().getDecorView(), "市妇幼保健院")));
        shadowOf(((StickyListHeadersListView) page.findViewById(R.id.mStickyListHeadersListView)).getWrappedList()).populateItems();
        View more = tappable(page.getWindow().getDecorView(), "点击加载更多");
        System.setProperty(ApiStandIn.PROPERTY, "http://127.0.0.1:1");
        try {
            more.performClick();
            assertTrue("the footer stays off", ToolsSupport.await(() -> more.isEnabled()
                    && page.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
            MyHospital down = Robolectric.buildActivity(MyHospital.class, open).setup().get();
            assertTrue("no word of the failed load", ToolsSupport.await(() -> ToolsSupport.containsText(down.getWindow().getDecorView(), "加载失败")));
        } finally {
            System.setProperty(ApiStandIn.PROPERTY, api.baseUrl());
        }
    }
}
