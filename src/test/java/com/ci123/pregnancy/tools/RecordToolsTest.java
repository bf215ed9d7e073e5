package com.ci123.pregnancy.tools;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.activity.weight.history.WeightHistory;
import com.ci123.pregnancy.activity.weight.input.WeightInput;
import com.ci123.pregnancy.activity.weightrecord.rulesview.DecimalScaleRulerView;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A pregnancy weight entered on the record screen reaches the server and the history; a vaccine done / undone. */
@RunWith(RobolectricTestRunner.class)
public class RecordToolsTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        ToolsSupport.signedInPregnant(100);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Turn the ruler to 62.5 kg and save: the record is on the server, the screen closes, the history lists it. */
    @Test
    public void recordedWeightIsSavedAndListed() throws Exception {
        // Setting the ruler's value also updates the weight label, as the next assertion checks.
        WeightInput input = Robolectric.buildActivity(WeightInput.class).setup().get();
        ((DecimalScaleRulerView) input.findViewById(R.id.decimalScaleRulerView)).setValue(62.5f);
        // Spaces are removed so only the number and unit matter, whatever spacing the label uses.
        assertEquals("62.5kg", ((TextView) input.findViewById(R.id.weight)).getText().toString().replace(" ", ""));
        // Saving uploads the record and then closes the screen.
        input.findViewById(R.id.tv_save).performClick();

        assertTrue("no weight record on the server",
                ToolsSupport.await(() -> !api.state().recordsCopy(ToolsSupport.USER, "pregWeight").isEmpty()));
        List<JsonObject> records = api.state().recordsCopy(ToolsSupport.USER, "pregWeight");
        // Exactly one record: saving once must not send duplicates.
        assertEquals(1, records.size());
        assertEquals("62.5", records.get(0).get("weight").getAsString());
        String today = DateTime.now().toString("yyyy-MM-dd");
        // With no day picked, the record is dated today, formatted as yyyy-MM-dd.
        assertEquals(today, records.get(0).get("record_date").getAsString());
        // The screen finishes only after the save, so this is awaited as well.
        assertTrue("the record screen stayed open", ToolsSupport.await(input::isFinishing));

        // A new history screen, built after the save, loads the record on its own.
        WeightHistory history = Robolectric.buildActivity(WeightHistory.class).setup().get();
        ListView list = history.findViewById(R.id.lv_list);
        // Waits for the adapter to hold exactly the one record and for its weight to appear on
        // screen.
        assertTrue("the history does not list the record", ToolsSupport.await(
                () -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                        && ToolsSupport.containsText(history.getWindow().getDecorView(), "62.5kg")));
        assertTrue(ToolsSupport.containsText(history.getWindow().getDecorView(), today));
    }

    /** A vaccine not yet given is marked done on the picked day, then the mark is taken back; the server follows. */
    @Test
    public void vaccineIsMarkedDoneAndUndone() throws Exception {
        // Opens the detail for check id 3 of baby 50001 with `is_selected` set to 1; the server
        // record must carry both ids back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaccineDetail.class)
                .putExtra(VaccineDetail.CHECK_ID, "3").putExtra(VaccineDetail.BABY_ID, "50001").putExtra("is_selected", 1);
        VaccineDetail detail = Robolectric.buildActivity(VaccineDetail.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        TextView complete = detail.findViewById(R.id.complete);
        // Waits for the vaccine's name, because the detail loads asynchronously.
        assertTrue("the vaccine is not shown", ToolsSupport.await(() -> ToolsSupport.containsText(screen, "乙肝疫苗")));
        // Before the tap, the button shows the not-yet-given label.
        assertEquals("尚未接种", complete.getText().toString());

        // The first tap opens the date picker, and its confirm button marks the vaccine done.
        complete.performClick();
        ToolsSupport.clickText(screen, "确定");
        assertTrue("the vaccine was not marked done on the server",
                ToolsSupport.await(() -> !api.state().recordsCopy(ToolsSupport.USER, "vaccine").isEmpty()));
        JsonObject done = api.state().recordsCopy(ToolsSupport.USER, "vaccine").get(0);
        assertEquals("3", done.get("health_id").getAsString());
        assertEquals("50001", done.get("baby_id").getAsString());
        // the picker opens on the vaccine's day: 30 days after the data file's due date (today + 120)
        assertEquals(DateTime.now().plusDays(150).toString("yyyy-MM-dd"), done.get("record_date").getAsString());
        // The label switches to the given state only after the server call, so it is polled.
        assertTrue(ToolsSupport.await(() -> "已接种".contentEquals(complete.getText())));

        ToolsSupport.settle(1600); // the button takes one tap per 1.5 s
        // With the vaccine marked done, a tap takes the mark back without a picker, and the server
        // list empties.
        complete.performClick();
        assertTrue("the mark was not taken back on the server",
                ToolsSupport.await(() -> api.state().recordsCopy(ToolsSupport.USER, "vaccine").isEmpty()));
        assertTrue(ToolsSupport.await(() -> "尚未接种".contentEquals(complete.getText())));
    }
}
