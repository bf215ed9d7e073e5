// Stand-in for the QQ open SDK (not served by any registry; no QQ client or service here): the callbacks of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
