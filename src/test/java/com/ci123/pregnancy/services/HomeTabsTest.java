/*
 * Opens the home on a chosen bottom tab for a signed-in pregnant user and checks that given texts
 * appear among its visible views. shows walks the view tree depth first. tabShows repeats that
 * walk on the tab's decor view until it succeeds or the wait gives up.
 */
package com.ci123.pregnancy.services;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The 优选 tab: the tab picked in the home bottom bar shows content from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        JobUsers.pregnant(120);
        JobApp.signedIn();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns true when the view, or one of its descendants, is a visible TextView whose text
     * equals the given text exactly. A hidden view prunes its whole subtree, even if its children
     * are marked visible.
     */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters against the CharSequence, so styled text still matches
        // on its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean tabShows(int tabId, String text) {
        // the tab is tapped once the home has made its tabs' screens (after the baby list is synced)
        Activity home = JobApp.homeTab(tabId);
        View screen = home.getWindow().getDecorView();
        // The decor view is captured once, and each poll walks it again, so views added as content
        // loads are picked up.
        return ToolsSupport.await(() -> shows(screen, text));
    }

    /**
     * The find tab shows the try-out header from the server's preferred home (data.json "preferred"), and its first
     * product tab its products without a tap.
     */
    @Test
    public void findTabShowsPreferredHome() {
        assertTrue("preferred home not shown", tabShows(R.id.tab_record, "新品试用"));
        assertTrue("the first tab's products not shown", tabShows(R.id.tab_record, "孕妇护腰枕"));
    }
}
