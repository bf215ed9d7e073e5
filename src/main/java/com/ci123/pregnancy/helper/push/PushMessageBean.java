package com.ci123.pregnancy.helper.push;

import android.content.Intent;

/**
 * A resolved push message: the Intent that opens its target (class name and extras under the
 * PushMessage keys).
 */
public class PushMessageBean {

    /**
     * The keys of a push payload and of the extras its Intent carries.
     */
    public enum PushMessage {
        TYPE("type"),
        SCHEME("scheme"),
        URL("url"),
        POSTID("post_id"),
        SELECTEDTAB("selected_tab"),
        CLASSNAME("class_name"),
        TITLE("title"),
        CONTENT("content"),
        PICURL("pic_url"),
        TARGETURL("target_url");

        public final String key;

        PushMessage(String key) {
            this.key = key;
        }
    }

    private Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "PushMessageBean{intent=" + (intent == null ? null : intent.toUri(0)) + "}";
    }
}
