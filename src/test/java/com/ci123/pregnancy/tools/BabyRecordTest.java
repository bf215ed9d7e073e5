/*
 * Signs in a mother, opens the feeding screen, switches to its second tab and records a bottle
 * feed of 120 for the current time. It then checks that the server holds exactly that one feeding
 * record. Each picker is opened by a click, set by turning its wheel and closed with the confirm
 * text, in the order type, amount, time. The save button is expected to be enabled only once all
 * three are set.
 */
package com.ci123.pregnancy.tools;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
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
import static org.junit.Assert.assertTrue;

/** A bottle feed recorded on the feeding screen reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class BabyRecordTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        ToolsSupport.signedInMother(60);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void bottleFeedIsSaved() throws Exception {
        RaiseActivity activity = Robolectric.buildActivity(RaiseActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The second tab is selected, and settle(100) lets the switch finish before the form's
        // views are clicked.
        tabs.getTabAt(1).select();
        ToolsSupport.settle(100);
        View screen = activity.getWindow().getDecorView();

        activity.findViewById(R.id.milk_txt).performClick();
        activity.findViewById(R.id.ml_rellyou).performClick();
        // Turns the amount picker's first wheel to 120, the volume expected on the server.
        ToolsSupport.turnWheel(screen, 0, 120);
        ToolsSupport.clickText(screen, "确定");
        // The time picker is confirmed without changes, so the record keeps today's date; the
        // check below compares only its prefix.
        activity.findViewById(R.id.date_rellyou).performClick();
        ToolsSupport.clickText(screen, "确定");
        View save = activity.findViewById(R.id.save_txt);
        assertTrue("save not enabled with type, amount and time", save.isEnabled());
        save.performClick();

        assertTrue("no feeding record on the server",
                ToolsSupport.await(() -> !api.state().recordsCopy(ToolsSupport.USER, "feeding").isEmpty()));
        List<JsonObject> records = api.state().recordsCopy(ToolsSupport.USER, "feeding");
        assertEquals(1, records.size());
        JsonObject r = records.get(0);
        assertEquals("120", r.get("volume").getAsString());
        // Only the date prefix is compared, because the stored time of day depends on when the
        // test runs; the failure message shows the actual value.
        assertTrue(r.get("record_date").getAsString(), r.get("record_date").getAsString().startsWith(DateTime.now().toString("yyyy-MM-dd")));
    }
}
