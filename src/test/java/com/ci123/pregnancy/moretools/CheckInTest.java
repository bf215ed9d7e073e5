package com.ci123.pregnancy.moretools;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.checkin.CheckIn;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B8: after signing on two days, the check-in screen shows them in the month, the count, the prizes and the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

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
    public void signedDaysAndPrizesAreShown() {
        // the home header's sign request, on two days; a day still to come is refused
        String today = DateTime.now().toString("yyyy-MM-dd");
        String yesterday = DateTime.now().minusDays(1).toString("yyyy-MM-dd");
        assertTrue(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER, yesterday).blockingFirst().isSuccess());
        assertTrue(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER, today).blockingFirst().isSuccess());
        assertFalse(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER,
                DateTime.now().plusDays(1).toString("yyyy-MM-dd")).blockingFirst().isSuccess());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckIn.class)
                .putExtra("isfirst", "1").putExtra("prize", "获得5颗钻石");
        CheckIn checkIn = Robolectric.buildActivity(CheckIn.class, intent).setup().get();
        JobApp.awaitText(checkIn, "已累计签到2天");
        JobApp.awaitText(checkIn, "婴儿湿巾一包");
        JobApp.awaitText(checkIn, "每天签到一次，可获得5颗钻石");
        ListView prizes = checkIn.findViewById(R.id.fixedListView);
        assertEquals(2, prizes.getAdapter().getCount());
        JobApp.await("the success dialog", () -> checkIn.getSupportFragmentManager().findFragmentByTag("CheckSuccessDialog") != null);
        DialogFragment dialog = (DialogFragment) checkIn.getSupportFragmentManager().findFragmentByTag("CheckSuccessDialog");
        JobApp.await("the prize in the dialog", () -> dialog.getView() != null && JobApp.text(dialog.getView(), "获得5颗钻石") != null);
    }
}
