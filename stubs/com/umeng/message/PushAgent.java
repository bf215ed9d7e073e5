// Stand-in for the Umeng push SDK (not served by any registry; no push service here): registration always fails, so
// there is no device token (registration id stays empty) and aliases cannot be bound.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {

    private static PushAgent sInstance;

    private final TagManager tagManager = new TagManager();
    private final String registrationId = "";
    private boolean pushCheck;
    private int notificationPlaySound;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) sInstance = new PushAgent();
        return sInstance;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) callback.onFailure("-1", "no push service available");
    }

    /** The device token; empty as long as no registration has succeeded. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void setNotificationPlaySound(int mode) {
        this.notificationPlaySound = mode;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (callBack != null) callBack.onMessage(false, "device not registered");
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
