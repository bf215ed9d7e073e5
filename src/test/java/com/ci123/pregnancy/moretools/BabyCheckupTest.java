package com.ci123.pregnancy.moretools;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalDetail;
import com.ci123.pregnancy.tools.ToolsSupport;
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
import static org.junit.Assert.assertTrue;

/** The baby checkup list: the next check is marked; its detail marks it done on its day and the list moves on. */
@RunWith(RobolectricTestRunner.class)
public class BabyCheckupTest {

    private static final String MOTHER = "10002";

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        // Stage 2 is the baby stage, so MoreTools.signedIn stores this date both as the user's
        // date and as the birth date the checks are counted from.
        MoreTools.signedIn(MOTHER, 2, DateTime.now().minusDays(200).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void nextCheckIsMarkedDone() {
        PhysicalList list = Robolectric.buildActivity(PhysicalList.class).setup().get();
        RecyclerView rows = recycler(MoreTools.screen(list));
        // The rows arrive from the server after setup returns, so this polls until the adapter
        // holds all five checks.
        JobApp.await("the five checks", () -> rows.getAdapter().getItemCount() == 5);
        // born 200 days ago: the 8-month check (day 240) is the next one
        assertTrue(selected(list, 3));

        // A view holder exists only once the RecyclerView has laid out that row; clicking before
        // then would dereference null.
        JobApp.await("the rows", () -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        PhysicalDetail detail = MoreTools.next(list, PhysicalDetail.class);
        JobApp.awaitText(detail, "8月龄体检");
        JobApp.awaitText(detail, "空腹前往，便于抽血");
        detail.findViewById(R.id.complete).performClick();

        // Marking done reaches the server asynchronously, so this polls the server's copy of the
        // records until one is there; assertTrue fails if the wait gives up.
        assertTrue("the check was not marked done on the server",
                ToolsSupport.await(() -> !api.state().recordsCopy(MOTHER, "physical").isEmpty()));
        List<JsonObject> done = api.state().recordsCopy(MOTHER, "physical");
        // Row 3 counts from 0, and its record carries health_id "4"; the date is the check's own
        // day: born 200 days ago, the day-240 check falls 240 - 200 = 40 days from now.
        assertEquals("4", done.get(0).get("health_id").getAsString());
        assertEquals(DateTime.now().plusDays(40).toString("yyyy-MM-dd"), done.get(0).get("date").getAsString());
        JobApp.awaitText(detail, "已完成");
        // the list heard of it and reloaded: the 1-year check is next now
        JobApp.await("the list moving on", () -> selected(list, 4));
    }

    /**
     * A marked row is told apart by an item view type different from row 0's, so this holds only
     * while row 0 is not the marked row.
     */
    private static boolean selected(PhysicalList list, int position) {
        RecyclerView rows = recycler(MoreTools.screen(list));
        return rows.getAdapter().getItemViewType(position) != rows.getAdapter().getItemViewType(0);
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView it meets, or null
     * when no branch holds one; a leaf that is not a ViewGroup ends its branch.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
