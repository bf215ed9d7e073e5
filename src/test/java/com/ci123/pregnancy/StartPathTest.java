package com.ci123.pregnancy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.ui.HomeActivity;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A new user's start (the path of LaunchMain): consent, status "pregnant", due date 120 days ahead — the home
 * screen then has its five tabs and the first tab shows the pregnancy week of that due date.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void newPregnantUserReachesHomeWithHerWeek() throws Exception {
        LaunchMain.startApiStandIn();
        Activity home = LaunchMain.startPath(false);
        assertNotNull("launcher not in the build", home);
        assertTrue(home instanceof HomeActivity);

        BottomBar bar = home.findViewById(R.id.bottom_bar);
        assertEquals(5, bar.getChildCount());
        assertNotNull(bar.getTabWithId(R.id.tab_remind));
        assertNotNull(bar.getTabWithId(R.id.tab_mine));

        // 280 days of pregnancy, the due date 120 days ahead: day 160, week 22
        TextView week = home.findViewById(R.id.tv_week);
        assertNotNull("the first tab shows no week", week);
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(String.valueOf((280 - LaunchMain.DUE_IN_DAYS) / 7), week.getText().toString());
    }

    /** The start keeps its settings encrypted: two settings that both hold true are not stored alike. */
    @Test
    public void settingsOfOneValueAreNotStoredAlike() throws Exception {
        LaunchMain.startApiStandIn();
        LaunchMain.startPath(false);
        assertTrue(Utils.isHasAgreePrivacy());
        Map<String, ?> stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferenceHelper.CI, Context.MODE_PRIVATE).getAll();
        assertNotEquals(stored.get(SharedPreferenceHelper.HAS_CLEARED), stored.get("has_agree_privacy"));
    }
}
