// Stand-in for the JVerification one-tap login SDK (not served by any registry; no operator service here): events of the authorisation page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
