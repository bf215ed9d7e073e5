package com.ci123.recons.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.kotlin.ui.user.UserActivityEmailLogin;
import com.ci123.kotlin.ui.user.UserActivityLoginTypeSelect;
import com.ci123.kotlin.ui.user.UserActivityPhoneLogin;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.vo.user.UserController;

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
import static org.robolectric.Shadows.shadowOf;

/** The log-in routes of a signed-out user, from the 我 tab's log-in panel. */
@RunWith(RobolectricTestRunner.class)
public class LoginRoutesTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        LaunchMain.startProviders();
        ToolsSupport.freshController();
        // The user controller is reset here; the final isLogin check is made against this
        // signed-out state.
        UserController.instance().reset();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** The screen the app started last (from an activity or, for ActivityUtils, the application). */
    static Intent started(Activity from) {
        // Idling first lets clicks that post their start run before the queue of started
        // activities is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Starts made through the application context are recorded on the application's shadow,
        // not on the activity's, so that shadow is the fallback.
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = started(from);
        // This fails on a start of any other screen instead of building the wrong one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The routes of the log-in choice: e-mail refuses an empty address on the screen; phone gets a code from the
     * server for a right number (signing in with it stops at the user-data key, a placeholder in the first commit);
     * QQ's stand-in signs no one in.
     */
    @Test
    public void loginRoutesFromTheMineTab() {
        HomeActivity home = JobApp.homeTab(R.id.tab_mine);
        JobApp.awaitText(home, "点击登录 / 注册");
        // Starts recorded while the tab loaded are dropped, so open sees only the start caused by
        // the panel's click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.rlayout_offline).performClick();
        Activity login = open(home, UserActivityLogin.class);
        UserActivityLoginTypeSelect select = open(login, UserActivityLoginTypeSelect.class);
        JobApp.awaitText(select, "微信登录");

        select.findViewById(R.id.iv_user_login_mail).performClick();
        UserActivityEmailLogin mail = open(select, UserActivityEmailLogin.class);
        mail.findViewById(R.id.tv_login_immediately).performClick();
        assertEquals(mail.getString(R.string.login_email_empty), ShadowToast.getTextOfLatestToast());

        // The chooser is still alive after the mail screen opened, so its other buttons can be
        // tapped in turn.
        select.findViewById(R.id.iv_user_login_iphone).performClick();
        UserActivityPhoneLogin phone = open(select, UserActivityPhoneLogin.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000009");
        phone.findViewById(R.id.tv_send_pass_code).performClick();
        JobApp.await("a code for the number", () -> standIn.state().lastCode("13800000009") != null);

        select.findViewById(R.id.iv_user_login_qq).performClick();
        // The looper is idled so that anything the QQ tap posted has run before the sign-in state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserController.instance().isLogin());
    }
}
