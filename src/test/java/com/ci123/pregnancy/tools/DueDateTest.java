/*
 * Drives the due-date calculator screen through its date and cycle wheels, then checks that the
 * confirmed due date is stored in the user database and that the screen hands over to
 * HomeActivity. It also checks UserController's pregnancy day, week and age text against due dates
 * set relative to now, and it checks the constellation lookup. Each case first sets the stored
 * user state through ToolsSupport: the first test does this before it builds the activity, and the
 * second does it before each read of the controller.
 */
package com.ci123.pregnancy.tools;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ci123.kotlin.util.ConstellationUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.CountPregActivity;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The due date from the last period and the cycle, and the pregnancy day / week derived from a due date. */
@RunWith(RobolectricTestRunner.class)
public class DueDateTest {

    /** A first-time user enters her last period (60 days ago) and a 30-day cycle: due = period + 279 + 2. */
    @Test
    public void calculatedDueDateIsSavedAndOpensHome() throws Exception {
        // Resets the user controller before the activity is built, so the screen starts with no
        // saved baby.
        ToolsSupport.freshController();
        // Starts the screen with both extras set to "1"; started this way, confirming leads on to
        // HomeActivity, as asserted at the end.
        Intent intent = new Intent().putExtra("first_use", "1").putExtra("type", "1");
        CountPregActivity activity = Robolectric.buildActivity(CountPregActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        DateTime period = DateTime.now().minusDays(60);

        activity.findViewById(R.id.txt_menses_start).performClick();
        // Wheels 0, 1 and 2 are year, month and day; Joda's month is 1-based, and the wheel takes
        // it that way.
        ToolsSupport.turnWheel(screen, 0, period.getYear());
        ToolsSupport.turnWheel(screen, 1, period.getMonthOfYear());
        ToolsSupport.turnWheel(screen, 2, period.getDayOfMonth());
        ToolsSupport.clickText(screen, "确定");
        assertEquals(period.toString("yyyy-MM-dd"), ((TextView) activity.findViewById(R.id.txt_menses_start)).getText().toString());

        activity.findViewById(R.id.txt_menses_cycle).performClick();
        ToolsSupport.turnWheel(screen, 0, 30);
        ToolsSupport.clickText(screen, "确定");
        assertEquals("30", ((TextView) activity.findViewById(R.id.txt_menses_cycle)).getText().toString());

        activity.findViewById(R.id.txt_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation of the due date", dialog);
        // The cycle adds cycle minus 28 days to period + 279: a cycle of 30 gives 281 here, and a
        // cycle of 33 gives 279 + 5 in the next test. The time of day is dropped because the
        // screen works in whole days.
        DateTime due = period.withTimeAtStartOfDay().plusDays(281);
        TextView shown = dialog.findViewById(R.id.date);
        assertEquals(due.toString(activity.getString(R.string.date_prenatal_detail)), shown.getText().toString());

        dialog.findViewById(R.id.confirm).performClick();
        // Saving is asynchronous, so this polls until a user row exists before it reads the baby.
        assertTrue(ToolsSupport.await(() -> CiApplication.getInstance().pregnancyDb.userDao().findUser() != null));
        BabyInfo baby = CiApplication.getInstance().pregnancyDb.userDao().findUser().baby;
        assertEquals(due.toString("yyyy-MM-dd"), baby.date);
        assertEquals("30", baby.cycle);
        assertEquals(BabyInfoObserve.BabyStatus.FETUS.status, baby.status);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("home not opened", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Day 1 is 279 days before the due date, day 280 the due date; weeks count from 1; the age text of the home. */
    @Test
    public void pregnancyDayWeekAndAgeFollowTheDueDate() {
        // Each row is {days until due, day, week}, consistent with day = 280 − days and week =
        // (day − 1) / 7 + 1. For example, due in 120 gives day 160 and week 159 / 7 + 1 = 23,
        // while due in 0 gives day 280 and week 40.
        int[][] cases = {{279, 1, 1}, {272, 8, 2}, {120, 160, 23}, {0, 280, 40}};
        for (int[] c : cases) {
            // Each pass overwrites the stored baby with a fetus due that many days from now.
            ToolsSupport.store("", BabyInfoObserve.BabyStatus.FETUS.status, DateTime.now().plusDays(c[0]).toString("yyyy-MM-dd"), "");
            UserController uc = UserController.instance();
            assertEquals("day, due in " + c[0], c[1], uc.getPregDay());
            assertEquals("week, due in " + c[0], c[2], uc.getPregWeek());
        }
        UserController uc = UserController.instance();
        String lmp = DateTime.now().minusDays(100).toString("yyyy-MM-dd");
        // With a 33-day cycle, the due date is 100 days ago + 284; reverseMenstruation must return
        // the same period date.
        assertEquals(DateTime.now().minusDays(100).plusDays(279 + 5).toString("yyyy-MM-dd"), uc.calculatePregDate(lmp, 33));
        assertEquals(lmp, uc.reverseMenstruation(uc.calculatePregDate(lmp, 33), 33));
        // Each row is {days until due, age text}. Due in 120 is day 160 = 22 × 7 + 6; due in 266
        // is day 14, exactly 2 weeks; due in 275 is day 5, with no whole week, so only days show.
        String[][] ages = {{"120", "孕22周6天"}, {"266", "孕2周整"}, {"275", "孕5天"}};
        for (String[] a : ages) {
            assertEquals(a[1], uc.generatePregDateStr(DateTime.now().plusDays(Integer.parseInt(a[0])).toString("yyyy-MM-dd")));
        }
    }

    /** A birthday on a sign's first day, 21 March, is of that sign. */
    @Test
    public void constellationStartsOnItsFirstDay() {
        // 21 March is the boundary day, so this catches an off-by-one at a sign's start.
        assertEquals("白羊座", ConstellationUtils.INSTANCE.getConstellation("2020-03-21", "yyyy-MM-dd"));
    }

    /** 25 January is of 水瓶座, 1 October of 天秤座. */
    @Test
    public void constellationNames() {
        assertEquals("水瓶座", ConstellationUtils.INSTANCE.getConstellation("2020-01-25", "yyyy-MM-dd"));
        assertEquals("天秤座", ConstellationUtils.INSTANCE.getConstellation("2020-10-01", "yyyy-MM-dd"));
    }
}
