// Stand-in for the JVerification one-tap login SDK (not served by any registry; no operator service here): one-tap login is never available:
// preLogin and loginAuth answer with a failure code (never the success codes the callers look for),
// and checkVerifyEnable answers false. No user is ever signed in by it.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** Failure code for "one-tap login not available on this device". */
    private static final int CODE_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "one-tap login not available";

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    /** The authorisation page is never shown, so its look is not needed. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        if (listener != null) listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null);
    }

    /** There is never an authorisation page open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
