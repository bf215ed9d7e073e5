package com.ci123.pregnancy.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.util.RollbackUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section 1: the tools of the home tab reach their screens through their ci123apps links. */
@RunWith(RobolectricTestRunner.class)
public class ToolLinksTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
        ToolsSupport.signedInPregnant(120);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A tap on 胎动计数 in the pregnancy home's tools sends its link; the manifest takes it to FetalMovement. */
    @Test
    public void toolTapOpensItsScreen() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                RollbackUtil.getHomeIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Drains the screens started during setup, so the intent read after the tap is the tap's
        // own.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened by itself
        }
        View screen = home.getWindow().getDecorView();
        assertTrue("no 胎动计数 tool", ToolsSupport.await(() -> ToolsSupport.findText(screen, "胎动计数") != null));
        // The tool takes the tap on its grid row, not on the label itself.
        tapRow(ToolsSupport.findText(screen, "胎动计数"));

        Intent sent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the tap sent nothing", sent);
        // The tap must send the tool's link rather than name a screen class. The manifest then
        // decides the screen.
        assertEquals("ci123apps://pregnancy/fetalmovement", sent.getDataString());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0);
        assertNotNull("no screen takes the link", target);
        assertEquals(FetalMovement.class.getName(), target.activityInfo.name);

        Activity tool = Robolectric.buildActivity(FetalMovement.class, sent).setup().get();
        View toolScreen = tool.getWindow().getDecorView();
        // 今天 appears only once the week strip is built for the stored due date.
        assertTrue("the week strip does not mark today", ToolsSupport.await(() -> ToolsSupport.findText(toolScreen, "今天") != null));
    }

    /** Taps the row of the grid that holds the view, as a finger on the tool does. */
    static void tapRow(View view) {
        // Climbs to the direct child of the RecyclerView, which is the row view that holds the
        // click listener.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        ToolsSupport.await(() -> true);
    }
}
