/*
 * Opens the phone login screen, enters a number and taps send code. It then checks three effects
 * in order: the API server recorded a code for that number, the "code sent" toast appeared, and
 * the send button is counting down. Each test gets its own server from setup, stopped in teardown.
 */
package com.ci123.pregnancy.services;

import android.app.Activity;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.countdown.CountDownView;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.kotlin.ui.user.UserActivityPhoneLogin;
import com.ci123.pregnancy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertTrue;

/** Log in by phone code against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A valid phone number and "send code" make the server issue a login code for that number; the app says so and counts down. */
    @Test
    public void phoneLoginSendsCode() {
        Activity login = Robolectric.buildActivity(UserActivityPhoneLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000009");
        login.findViewById(R.id.tv_send_pass_code).performClick();
        // The request is asynchronous, so the server's last code for this number is polled until
        // it is non-null.
        assertTrue("no code issued", ToolsSupport.await(() -> api.state().lastCode("13800000009") != null));
        assertTrue("not told the code was sent",
                ToolsSupport.await(() -> login.getString(R.string.login_code_sent).equals(ShadowToast.getTextOfLatestToast())));
        // The send button is itself a CountDownView, so the same id is cast to check that its
        // countdown is running.
        assertTrue("the send button stopped counting", ((CountDownView) login.findViewById(R.id.tv_send_pass_code)).isCounting());
    }
}
