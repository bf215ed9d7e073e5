/*
 * Opens a baby-food category list as the category entries do, checks its tabs and its foods from
 * the fake server, then opens one food's recipe detail and checks its ingredients and age.
 */
package com.ci123.pregnancy.moretools;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pb.babyfood.ui.ActivityBabyFoodDetail;
import com.ci123.pb.babyfood.ui.ActivityBabyFoodList;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A baby-food category shows its foods and its sub-categories' tabs; a food opens its recipe. */
@RunWith(RobolectricTestRunner.class)
public class BabyFoodTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.signedIn("10002", 2, DateTime.now().minusDays(200).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void categoryFoodsAndRecipe() {
        // as the baby-food home's category entries open it
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityBabyFoodList.startActivityWithTagId(app, 301, "米粉泥糊");
        ActivityBabyFoodList list = MoreTools.next(app, ActivityBabyFoodList.class);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Three tabs: the category itself at index 0 plus its two sub-categories, so tab 1 is the
        // first sub-category.
        JobApp.await("the category and its two sub-categories", () -> tabs.isShown() && tabs.getTabCount() == 3);
        assertEquals("蔬菜泥", tabs.getTabAt(1).getText().toString());
        JobApp.awaitText(list, "原味米粉");
        JobApp.awaitText(list, "南瓜米糊");

        ((android.view.View) JobApp.text(list, "南瓜米糊").getParent()).performClick();
        ActivityBabyFoodDetail detail = MoreTools.next(list, ActivityBabyFoodDetail.class);
        JobApp.awaitText(detail, "南瓜 30克，米粉 10克");
        JobApp.awaitText(detail, "6月龄以上");
    }
}
