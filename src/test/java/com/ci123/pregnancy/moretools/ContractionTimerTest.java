/*
 * Pins Joda's clock with DateTimeUtils so that each tap of the contraction button is recorded at a
 * chosen moment, then checks today's list, the count, the interval, the tip and the history
 * screen. The clock runs from 10:00 today: the first contraction lasts from 0 to 40 s, the second
 * from 280 to 330 s. tearDown puts the system clock back so that nothing run afterwards sees a
 * frozen time.
 */
package com.ci123.pregnancy.moretools;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.kotlin.ui.record.ContractionActivityRecord;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The contraction timer: two contractions four minutes apart, today's summary and the history by day. */
@RunWith(RobolectricTestRunner.class)
public class ContractionTimerTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(10).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        // Without this, every later use of Joda time in the same run would keep reading the last
        // fixed instant.
        DateTimeUtils.setCurrentMillisSystem();
        api.stop();
    }

    @Test
    public void twoContractionsAreTimedAndListed() {
        // Ten in the morning keeps all four taps, the last one 330 s later, on the same day and
        // inside the same hour.
        long start = DateTime.now().withTimeAtStartOfDay().plusHours(10).getMillis();
        DateTimeUtils.setCurrentMillisFixed(start);
        ContractionActivityRecord timer = Robolectric.buildActivity(ContractionActivityRecord.class).setup().get();
        JobApp.awaitText(timer, "今天还没有记录");
        TextView button = JobApp.text(timer, "点击开始");
        RecyclerView today = timer.findViewById(R.id.recyclerView);

        // The first tap starts a contraction and the label turns to 点击结束; the second tap, 40 s
        // later, ends it and adds the row.
        timer.findViewById(R.id.contraction_button).performClick();
        assertEquals("点击结束", button.getText().toString());
        DateTimeUtils.setCurrentMillisFixed(start + 40_000);
        timer.findViewById(R.id.contraction_button).performClick();
        // The row is added after the stop is handled, so this polls instead of asserting at once.
        JobApp.await("the first contraction", () -> today.getAdapter().getItemCount() == 1);

        // The second contraction runs from 280 s to 330 s; the gap from the first's end at 40 s is
        // 280 - 40 = 240 s, shown as 04:00, and being under five minutes it brings up the hospital
        // tip.
        DateTimeUtils.setCurrentMillisFixed(start + 280_000);
        timer.findViewById(R.id.contraction_button).performClick();
        DateTimeUtils.setCurrentMillisFixed(start + 330_000);
        timer.findViewById(R.id.contraction_button).performClick();
        JobApp.await("the second contraction", () -> today.getAdapter().getItemCount() == 2);
        JobApp.await("the last hour's count", () -> "2".contentEquals(((TextView) timer.findViewById(R.id.tv_contraction_times)).getText()));
        // four minutes from the end of the first to the start of the second
        assertEquals("04:00", ((TextView) timer.findViewById(R.id.tv_contraction_interval)).getText().toString());
        assertEquals("两次宫缩间隔不足5分钟，请做好去医院的准备", ((TextView) timer.findViewById(R.id.tv_tip)).getText().toString());

        timer.findViewById(R.id.tv_history).performClick();
        ContractionActivityRecordAll all = MoreTools.next(timer, ContractionActivityRecordAll.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // the day's header and its two contractions
        JobApp.await("the history", () -> list.getAdapter().getItemCount() == 3);
        // The history groups rows under a header holding the day of start as yyyy-MM-dd, which
        // together with the two contractions makes the three items.
        JobApp.awaitText(all, new DateTime(start).toString("yyyy-MM-dd"));
    }
}
