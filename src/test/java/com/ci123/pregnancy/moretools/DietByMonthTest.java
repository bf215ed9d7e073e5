/*
 * Opens the diet tool from the home at day 160 and checks the pager lands on the fifth of ten
 * month pages, that the page shows the month's advice and a breakfast recipe, and that 换一批 swaps
 * in another recipe set.
 */
package com.ci123.pregnancy.moretools;

import com.ci123.pregnancy.tools.ToolsSupport;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.DietAide;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The home's diet tool opens her month: its advice and breakfast recipes; another set on request. */
@RunWith(RobolectricTestRunner.class)
public class DietByMonthTest {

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
    public void monthAdviceAndRecipesAreShown() {
        // the home's 孕期饮食 tool: its link, with the month the tools grid adds (day 160: five months since her last period)
        DietAide diet = MoreTools.homeTool("孕期饮食", DietAide.class);
        ViewPager pager = diet.findViewById(R.id.pager);
        // One page per month, ten in all.
        JobApp.await("the ten months", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        // Positions are zero-based, so the fifth month is index 4.
        assertEquals(4, pager.getCurrentItem());
        JobApp.await("the fifth month's page", () -> page(diet, 4) != null && page(diet, 4).getView() != null);
        Fragment fifth = page(diet, 4);
        JobApp.await("the month's advice", () -> ToolsSupport.containsText(fifth.getView(), "孕中期注意补钙补铁"));
        JobApp.await("the breakfast recipes", () -> JobApp.text(fifth.getView(), "燕麦牛奶") != null);

        // tapRow taps the row holding 换一批, which asks for another recipe set.
        MoreTools.tapRow(JobApp.text(fifth.getView(), "换一批"));
        JobApp.await("another set", () -> JobApp.text(fifth.getView(), "小米南瓜粥") != null);
    }

    private static Fragment page(DietAide diet, int position) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; the lookup
        // returns null until that page's fragment exists.
        return diet.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
