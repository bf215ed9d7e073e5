package com.ci123.pregnancy.moretools;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The water reminder: from the home tab's water card, two cups are marked drunk and one taken back; the server counts them. */
@RunWith(RobolectricTestRunner.class)
public class WaterReminderTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void cupsAreMarkedDrunk() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MoreTools.tapRow(JobApp.awaitText(home, "喝水提醒"));
        WaterNoticeActivity water = MoreTools.next(home, WaterNoticeActivity.class);
        JobApp.awaitText(water, "第1杯 250ml");
        JobApp.awaitText(water, "今日建议饮水1800ml");

        cup(water, 0).performClick();
        JobApp.awaitText(water, "250ml");
        cup(water, 1).performClick();
        JobApp.awaitText(water, "450ml");
        // the first cup tapped again: not drunk after all
        cup(water, 0).performClick();
        JobApp.awaitText(water, "200ml");
    }

    /** The cup picture of the n-th row of the day's list. */
    private static View cup(WaterNoticeActivity water, int n) {
        View first = JobApp.text(water, "第1杯 250ml");
        ViewGroup list = (ViewGroup) rowOf(first).getParent();
        return list.getChildAt(n).findViewById(R.id.water_img);
    }

    private static View rowOf(View v) {
        View row = v;
        while (!(row.getParent() instanceof LinearLayout) || ((View) row.getParent()).getId() != R.id.detail_layout) {
            row = (View) row.getParent();
        }
        return row;
    }
}
