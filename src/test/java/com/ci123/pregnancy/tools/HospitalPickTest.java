/*
 * Checks the hospital picker's province-then-city flow: after a province row is tapped, the city
 * list is filled, and a city row starts `HospitalList` with the chosen province and city as
 * extras. Both tests open the picker the same way, with a stored user and the `from` extra set to
 * hospital. Robolectric's `populateItems` lays out the list rows so that `click` can search them
 * by their shown text.
 */
package com.ci123.pregnancy.tools;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.HospitalList;
import com.ci123.pregnancy.activity.ProvinceCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the hospital's province and city from the district database opens that city's hospital list. */
@RunWith(RobolectricTestRunner.class)
public class HospitalPickTest {

    @Test
    public void provinceThenCityOpensTheCitysHospitals() throws Exception {
        ProvinceCityActivity activity = hospitalCityPicker();
        ListView provinces = activity.findViewById(R.id.list1);
        // Without `populateItems` the `ListView` has no child rows, and `click` and `containsText`
        // would find nothing.
        shadowOf(provinces).populateItems();
        assertTrue(ToolsSupport.containsText(provinces, "江苏"));

        click(provinces, "江苏");
        ListView cities = activity.findViewById(R.id.list2);
        // The city list is filled only after a province is picked, so it is laid out again here.
        shadowOf(cities).populateItems();
        assertTrue("cities of the province not listed", ToolsSupport.containsText(cities, "南京"));
        click(cities, "南京");

        // The picker itself starts the hospital list; the test reads the intent instead of
        // building that screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no hospital list opened", next);
        assertEquals(HospitalList.class.getName(), next.getComponent().getClassName());
        assertEquals("江苏", next.getStringExtra("province"));
        assertEquals("南京", next.getStringExtra("city"));
    }

    @Test
    public void cityWithoutDistrictsOpensItsHospitals() throws Exception {
        ProvinceCityActivity activity = hospitalCityPicker();
        ListView provinces = activity.findViewById(R.id.list1);
        shadowOf(provinces).populateItems();
        click(provinces, "江苏");
        ListView cities = activity.findViewById(R.id.list2);
        shadowOf(cities).populateItems();
        // A second city of the same province also leads straight to the hospital list.
        click(cities, "苏州");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no hospital list opened", next);
        assertEquals(HospitalList.class.getName(), next.getComponent().getClassName());
        assertEquals("苏州", next.getStringExtra("city"));
    }

    /** The province and city picker as the hospital pick opens it, for a pregnant user. */
    private static ProvinceCityActivity hospitalCityPicker() {
        // Stores a user whose third field is a date 100 days from today, which puts the picker in
        // the pregnant user's case.
        ToolsSupport.store("", 1, org.joda.time.DateTime.now().plusDays(100).toString("yyyy-MM-dd"), "");
        // `from` set to `hospital` selects the picker's hospital flow.
        Intent intent = new Intent().putExtra("from", "hospital").putExtra("title", "选择城市");
        return Robolectric.buildActivity(ProvinceCityActivity.class, intent).setup().get();
    }

    /**
     * Searches only the rows currently laid out as children. The child index is passed as the
     * adapter position, which matches while the list shows its first row at the top. Throws
     * `AssertionError` when no row holds the name.
     */
    public static void click(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (ToolsSupport.containsText(item, name)) {
                list.performItemClick(item, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no " + name + " in the list");
    }
}
