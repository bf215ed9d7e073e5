/*
 * Signs in a user in the preparing stage whose last period was twelve days ago, opens the home,
 * and saves two records through dialogs: an ovulation paper result and an intercourse record. The
 * server-side baby gets the same status and date as the local sign-in, so the home and the server
 * agree. Each save is checked through records(), which reads the server's prepareRecord list. That
 * list grows by one per saved dialog, so the paper result is expected at index 0 and the
 * intercourse entry at index 1.
 */
package com.ci123.pregnancy.moretools;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** From the pre-pregnancy home's tools, today's ovulation test result and intercourse record are saved. */
@RunWith(RobolectricTestRunner.class)
public class OvulationRecordTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        // One date string serves both the server's baby and the local sign-in, so the two cannot
        // drift apart.
        String lastPeriod = DateTime.now().minusDays(12).toString("yyyy-MM-dd");
        // her account is in the preparing stage, on the server as on the phone
        api.state().user(MoreTools.USER).mainBaby().status = 0;
        api.state().user(MoreTools.USER).mainBaby().date = lastPeriod;
        MoreTools.signedIn(MoreTools.USER, 0, lastPeriod);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void testResultAndIntercourseAreRecorded() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MoreTools.tapRow(JobApp.awaitText(home, "排卵试纸"));
        Dialog paper = ShadowDialog.getLatestDialog();
        View form = paper.getWindow().getDecorView();
        // 确定 without a result: she is asked for one
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请选择试纸结果", ShadowToast.getTextOfLatestToast());
        MoreTools.idle();
        ((RadioButton) form.findViewById(R.id.qiangyang_shot)).setChecked(true);
        form.findViewById(R.id.confirm).performClick();
        // The save is asynchronous, so the server list is polled until exactly one record exists
        // before its fields are read.
        JobApp.await("the test result on the server", () -> records().size() == 1);
        // With qiangyang_shot checked, the record is expected to carry ovu_state 1 and today's
        // date.
        assertEquals("1", records().get(0).get("ovu_state").getAsString());
        assertEquals(DateTime.now().toString("yyyy-MM-dd"), records().get(0).get("date").getAsString());

        MoreTools.idle();
        MoreTools.tapRow(JobApp.awaitText(home, "同房记录"));
        View sex = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RadioButton) JobApp.text(sex, "避孕套")).setChecked(true);
        ((RadioButton) JobApp.text(sex, "传统")).setChecked(true);
        sex.findViewById(R.id.confirm).performClick();
        // Waiting for a count of two shows that the intercourse save appended to the same list
        // instead of replacing the paper result.
        JobApp.await("the intercourse record on the server", () -> records().size() == 2);
        JsonObject intercourse = records().get(1);
        // The two radio buttons checked above are expected to arrive as measures 2 and posture 1.
        assertEquals("2", intercourse.get("measures").getAsString());
        assertEquals("1", intercourse.get("posture").getAsString());
        JobApp.await("the saved toast", () -> "记录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns a fresh copy of the list on each call, so every poll sees the server's current
     * state.
     */
    private List<JsonObject> records() {
        return api.state().recordsCopy(MoreTools.USER, "prepareRecord");
    }
}
