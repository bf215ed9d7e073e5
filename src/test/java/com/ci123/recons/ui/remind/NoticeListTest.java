/*
 * Checks the notice list from two starts. From the home's day notice, the week the home passes
 * along picks the list, and a tapped row opens its detail. From a direct intent for week 20, a
 * pull-down that fails must not stop the next pull-down from loading week 19.
 */
package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.ci123.recons.util.RollbackUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pregnancy day page's "more" notices open the notices of that week; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void weekOfNoticesFromDayPage() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, RollbackUtil.getHomeIntent(app)).setup().get();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains what
        // the home opened by itself.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the test's
        }
        JobApp.await("the day notice", () -> home.findViewById(R.id.layout_dn_more) != null
                && home.findViewById(R.id.layout_dn_more).isShown());
        home.findViewById(R.id.layout_dn_more).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
        // 0 is the default when the extra is missing, so the assert needs the home to have passed
        // a real week.
        int week = started.getIntExtra("week", 0);
        assertTrue("week " + week, week >= 1);

        Activity list = Robolectric.buildActivity(NoticeListActivity.class, started).setup().get();
        JobApp.awaitText(list, "孕" + week + "周");
        View row = JobApp.awaitText(list, "孕中期的胎动");
        // Climbs to the first ancestor with a click listener, as a user's tap on the text would
        // reach it.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Skips any other screens the tap started until it reaches the detail's intent.
        while (detail != null && !NoticeDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(app).getNextStartedActivity();
        }
        // The tapped notice reaches the detail as the id extra.
        assertEquals("n103", detail.getStringExtra("id"));
    }

    @Test
    public void pullDownAgainAfterFailedWeekShowsThatWeek() {
        Intent intent = new Intent(app, NoticeListActivity.class).putExtra("week", 20);
        Activity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        JobApp.awaitText(list, "孕20周");
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);

        // the network drops while she pulls down for week 19
        System.setProperty(ApiStandIn.PROPERTY, "http://127.0.0.1:1");
        // Port 1 on the loopback address is where the failing requests go. The finally block puts
        // the base URL back even if the wait times out.
        try {
            refresh.autoRefresh();
            // RefreshState.None marks the refresh as over, whether it failed or not.
            JobApp.await("the failed pull-down", () -> refresh.getState() == RefreshState.None);
        } finally {
            System.setProperty(ApiStandIn.PROPERTY, api.baseUrl());
        }
        // Pulling again must still ask for week 19, so the failed attempt must not have moved the
        // week on.
        refresh.autoRefresh();
        JobApp.awaitText(list, "孕19周");
    }
}
