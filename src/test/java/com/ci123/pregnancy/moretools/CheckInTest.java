package com.ci123.pregnancy.moretools;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.checkin.CheckIn;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's check-in icon opens the sign page; after signing on two days, the home says so and the check-in
 * screen shows them in the month, the count, the prizes and the success dialog.
 */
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
        // the home header's check-in icon, not yet signed today, opens the sign page
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home adds its tabs once the baby list sync answers
        JobApp.await("the check-in icon", () -> home.findViewById(R.id.img_sign) != null && home.findViewById(R.id.img_sign).isShown());
        View icon = home.findViewById(R.id.img_sign);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the tap's
        }
        icon.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull("the check-in icon opened nothing", page);
        assertEquals(XWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.sample-host.example/sign", page.getStringExtra(XWebViewActivity.TAG_URL));

        // the sign page's sign request, on two days; a day still to come is refused
        String today = DateTime.now().toString("yyyy-MM-dd");
        String yesterday = DateTime.now().minusDays(1).toString("yyyy-MM-dd");
        assertTrue(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER, yesterday).blockingFirst().isSuccess());
        assertTrue(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER, today).blockingFirst().isSuccess());
        assertFalse(RetrofitFactory.requestServiceV2().postCheckIn(MoreTools.USER,
                DateTime.now().plusDays(1).toString("yyyy-MM-dd")).blockingFirst().isSuccess());
        // back on the home, the header says so
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        JobApp.awaitText(again, "已签到");
        assertFalse(again.findViewById(R.id.img_sign).isShown());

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

    /** With the server out of reach, the check-in screen stops loading and says the network failed. */
    @Test
    public void failedLoadStopsLoadingWithAMessage() {
        // the network is gone: the server's address refuses every call
        api.stop();
        System.setProperty(ApiStandIn.PROPERTY, api.baseUrl());
        CheckIn checkIn = Robolectric.buildActivity(CheckIn.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckIn.class)).setup().get();
        JobApp.await("the loading stopped", () -> !checkIn.findViewById(R.id.core_loading).isShown());
        assertEquals(checkIn.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }
}
