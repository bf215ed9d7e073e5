// Stand-in for the JVerification one-tap login SDK (not served by any registry; no operator service here): the answer of preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
