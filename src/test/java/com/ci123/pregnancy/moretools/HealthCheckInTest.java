/*
 * Opens the health analysis and checks two tips, then opens a goal from the goals list and signs
 * it for today. The fake server must hold one healthSign record of type 1 dated today, and a
 * second tap must add none.
 */
package com.ci123.pregnancy.moretools;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.activity.health.healthrecord.HealthDetail;
import com.ci123.pregnancy.activity.health.moredetail.MoreDetails;
import com.ci123.recons.JobApp;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The health analysis, then a health goal signed for today; a second tap signs nothing more. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckInTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        String lastPeriod = DateTime.now().minusDays(12).toString("yyyy-MM-dd");
        // The server's main baby gets status 0 and the same last-period date that signedIn gives
        // the phone, so both agree.
        api.state().user(MoreTools.USER).mainBaby().status = 0;
        api.state().user(MoreTools.USER).mainBaby().date = lastPeriod;
        MoreTools.signedIn(MoreTools.USER, 0, lastPeriod);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void analysisAndGoalSigned() {
        // as the tip cards open it when the server gives them no page of their own
        HealthAnalysis analysis = Robolectric.buildActivity(HealthAnalysis.class).setup().get();
        JobApp.awaitText(analysis, "作息规律");
        JobApp.awaitText(analysis, "补充叶酸");

        MoreDetails goals = Robolectric.buildActivity(MoreDetails.class).setup().get();
        MoreTools.tapRow(JobApp.awaitText(goals, "每天运动30分钟"));
        HealthDetail detail = MoreTools.next(goals, HealthDetail.class);
        JobApp.awaitText(detail, "本月打卡");
        detail.findViewById(R.id.iv_status).performClick();
        // Tapping the status icon signs the goal for today on the server.
        JobApp.await("today's sign on the server", () -> records().size() == 1);
        assertEquals("1", records().get(0).get("type").getAsString());
        assertEquals(DateTime.now().toString("yyyy-MM-dd"), records().get(0).get("date").getAsString());

        // A second tap on the same day must leave the record count at one.
        detail.findViewById(R.id.iv_status).performClick();
        JobApp.awaitText(detail, "每天运动30分钟");
        assertEquals(1, records().size());
    }

    /**
     * A fresh copy of the server's healthSign records each call, so every wait sees current data.
     */
    private List<JsonObject> records() {
        return api.state().recordsCopy(MoreTools.USER, "healthSign");
    }
}
