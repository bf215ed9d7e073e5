// Stand-in for the Xiaomi push SDK (not served by any registry; no push service here): a received push message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;
    private int passThrough;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 1 for a pass-through message (handed to the app), 0 for a notification message. */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }
}
