// Stand-in for the JVerification one-tap login SDK (not served by any registry; no operator service here): the answer of loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String message, String operator);
}
