// Stand-in for the Umeng push SDK (not served by any registry; no push service here): a push message read from its JSON (the fields under "body", or the top level).
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String ticker;
    public String title;
    public String text;
    public String custom;

    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        ticker = body.optString("ticker");
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
    }
}
