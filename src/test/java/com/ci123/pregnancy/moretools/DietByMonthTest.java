package com.ci123.pregnancy.moretools;

import com.ci123.pregnancy.tools.ToolsSupport;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.DietAide;
import com.ci123.recons.JobApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** The home's diet tool opens her month: its advice and breakfast recipes; another set on request. */
@RunWith(RobolectricTestRunner.class)
public class DietByMonthTest {

    private ApiStandIn api;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
        JobApp.await("the ten months", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        // Pager positions start at zero, so 4 is the fifth month; the existing comment gives the
        // due date 120 days ahead as day 160.
        assertEquals(4, pager.getCurrentItem());
        // The page fragment is created by the adapter only after the pager lays out, so both the
        // fragment and its view are polled until they exist.
        JobApp.await("the fifth month's page", () -> page(diet, 4) != null && page(diet, 4).getView() != null);
        Fragment fifth = page(diet, 4);
        JobApp.await("the month's advice", () -> ToolsSupport.containsText(fifth.getView(), "孕中期注意补钙补铁"));
        JobApp.await("the breakfast recipes", () -> JobApp.text(fifth.getView(), "燕麦牛奶") != null);

        MoreTools.tapRow(JobApp.text(fifth.getView(), "换一批"));
        JobApp.await("another set", () -> JobApp.text(fifth.getView(), "小米南瓜粥") != null);
    }

    /** A month whose lunch has no recipes: the page still opens, and each other meal keeps its own tab. */
    @Test
    public void mealWithoutRecipesKeepsTheTabsInPlace() throws Exception {
        File dir = tmp.newFolder("diet-data");
        for (File f : new File(ApiStandIn.DATA_FILE).getParentFile().listFiles((d, name) -> name.endsWith(".json"))) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        File moreTools = new File(dir, "data-moretools.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(moreTools.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The second meal entry (index 1) becomes a list holding one empty recipe list, which
        // gives that meal no recipes.
        data.getAsJsonObject("diet").getAsJsonArray("meals").set(1, JsonParser.parseString("[[]]"));
        Files.write(moreTools.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        api.stop();
        api = ApiStandIn.start(new File(dir, "data.json"));

        DietAide diet = MoreTools.homeTool("孕期饮食", DietAide.class);
        JobApp.await("the fifth month's page", () -> page(diet, 4) != null && page(diet, 4).getView() != null);
        Fragment fifth = page(diet, 4);
        JobApp.await("the breakfast recipes", () -> JobApp.text(fifth.getView(), "燕麦牛奶") != null);
        // A tab after the emptied meal still shows its own recipes, which shows the empty meal did
        // not shift the tabs.
        MoreTools.tapRow(JobApp.text(fifth.getView(), "晚餐"));
        JobApp.await("the dinner recipes", () -> JobApp.text(fifth.getView(), "冬瓜虾皮汤") != null);
    }

    private static Fragment page(DietAide diet, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // This lookup returns null until that page is created.
        return diet.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
