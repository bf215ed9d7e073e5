package com.ci123.pregnancy.appwide;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.services.JobUsers;
import com.ci123.pregnancy.view.DialogDayBusiness;
import com.ci123.pregnancy.view.DialogOfHome;
import com.ci123.pregnancy.view.UpDateDialog;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.ActivityGiftPackagePaySuccess;
import com.ci123.recons.widget.dialog.DialogGiftPackage;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two seconds after the home screen opens it shows at most one pop-up, in the order business ad, update, gift
 * package, each from the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Came in through the "spring-class" install link: its business ad pops up with its picture; a tap opens its page. */
    @Test
    public void businessAdOfTheInstallLinkOpensItsPage() {
        JobApp.signedIn();
        HashMap<String, String> link = new HashMap<>();
        link.put("pop", "spring-class");
        Cache.getInstance().put("installedParams", link); // as Splash's link listener keeps it
        Robolectric.buildActivity(HomeActivity.class).setup();

        DialogDayBusiness ad = shown(DialogDayBusiness.class);
        assertNotNull("the ad's picture", ((ImageView) ad.findViewById(R.id.iv_from_internet)).getDrawable());
        ad.findViewById(R.id.click).performClick();
        assertFalse(ad.isShowing());
        Intent page = started(XWebViewActivity.class);
        assertEquals("https://app.pregapp.example/event/1101", page.getStringExtra(XWebViewActivity.TAG_URL));
    }

    /** An older installed version (0.9, the server has 1.0) is offered the update with its picture; close dismisses it. */
    @Test
    public void olderVersionIsOfferedTheUpdate() {
        JobApp.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionName = "0.9";
        Robolectric.buildActivity(HomeActivity.class).setup();

        UpDateDialog update = shown(UpDateDialog.class);
        ImageView picture = update.findViewById(R.id.iv_from_internet);
        JobApp.await("the update picture", () -> picture.getDrawable() != null);
        update.findViewById(R.id.iv_close).performClick();
        assertFalse(update.isShowing());
    }

    /** The home pop-up's close mark closes it; a tap on its picture opens its page. */
    @Test
    public void homePopupClosesAndOpensItsPage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DialogOfHome popup = new DialogOfHome(screen);
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());

        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        popup.loadData("", "", "https://app.pregapp.example/event/1101", DialogOfHome.LOAD);
        popup.findViewById(R.id.click).performClick();
        assertFalse(popup.isShowing());
        assertEquals("https://app.pregapp.example/event/1101", started(XWebViewActivity.class).getStringExtra(XWebViewActivity.TAG_URL));
    }

    /**
     * Fifteen days before the due date (day 265) the gift package is offered; "buy" places the order, and as WeChat is
     * not installed the payment fails and the button can be tapped again; once paid, the paid screen shows the package.
     */
    @Test
    public void giftPackageNearTheDueDateIsOrderedButNotPaid() {
        JobUsers.pregnant(15);
        JobApp.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        JobApp.await("the gift package", () -> gift(home) != null && gift(home).getView() != null);
        DialogGiftPackage gift = gift(home);
        assertNotNull(JobApp.text(gift.getView(), "待产礼包"));
        TextView buy = JobApp.text(gift.getView(), "立即购买");
        buy.performClick();
        assertFalse(buy.isEnabled());
        String failed = home.getString(R.string.pay_failure);
        JobApp.await("the payment result", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(buy.isEnabled());

        // The test's own call reports the order paid, as the pay callback would: the paid screen shows the package.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.PAY_SUCCESS));
        Intent paid = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityGiftPackagePaySuccess.class.getName(), paid.getComponent().getClassName());
        ActivityGiftPackagePaySuccess screen = Robolectric.buildActivity(ActivityGiftPackagePaySuccess.class, paid).setup().get();
        assertNotNull(JobApp.text(screen.getWindow().getDecorView(), "临近分娩，准备好这些更安心"));
    }

    private static DialogGiftPackage gift(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogGiftPackage) {
                return (DialogGiftPackage) f;
            }
        }
        return null;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        JobApp.await(type.getSimpleName(), () -> find(type) != null);
        return find(type);
    }

    private static <T extends Dialog> T find(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    private static Intent started(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not opened");
    }
}
