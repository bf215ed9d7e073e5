// Stand-in for the Umeng push SDK (not served by any registry; no push service here): the alias callback.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
