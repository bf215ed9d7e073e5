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

/** K1: the diet tool's link opens the asked month: its advice and breakfast recipes; another set on request. */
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
        // the 孕期饮食 tool's link, with the month the tools grid adds
        DietAide diet = MoreTools.link("ci123apps://pregnancy/diet?month=6", DietAide.class);
        ViewPager pager = diet.findViewById(R.id.pager);
        JobApp.await("the ten months", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        assertEquals(5, pager.getCurrentItem());
        JobApp.await("the sixth month's page", () -> page(diet, 5) != null && page(diet, 5).getView() != null);
        Fragment june = page(diet, 5);
        JobApp.await("the month's advice", () -> ToolsSupport.containsText(june.getView(), "孕中期注意补钙补铁"));
        JobApp.await("the breakfast recipes", () -> JobApp.text(june.getView(), "小米南瓜粥") != null);

        MoreTools.tapRow(JobApp.text(june.getView(), "换一批"));
        JobApp.await("another set", () -> JobApp.text(june.getView(), "燕麦牛奶") != null);
    }

    private static Fragment page(DietAide diet, int position) {
        return diet.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
