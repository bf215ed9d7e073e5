/*
 * Holds the event filter: whether its list keeps or drops events, when it was last fetched, and
 * the event ids. It round-trips through a JSON string so the resolver can persist it, and toString
 * and getFromStr use the same three keys.
 */
package com.ci123.cidata.android.sdk.internal;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventFilter {
    private long mUpdateTime;
    private JSONArray mEventList;
    /**
     * True means only listed events are kept. False, the default, means listed events are removed,
     * as EventSender.filterEvent reads it.
     */
    private boolean mEventType;

    public EventFilter() {
        mEventList = new JSONArray();
        mEventType = false;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(long mUpdateTime) {
        this.mUpdateTime = mUpdateTime;
    }

    public JSONArray getEventList() {
        return mEventList;
    }

    public void setEventList(JSONArray mEventList) {
        this.mEventList = mEventList;
    }

    public boolean getEventType() {
        return mEventType;
    }

    public void setEventType(boolean mEventType) {
        this.mEventType = mEventType;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("EventType", mEventType);
            obj.put("UpdateTime", mUpdateTime);
            obj.put("EventList", mEventList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * A null or empty string leaves every field unchanged. Malformed JSON is only printed and also
     * changes nothing.
     */
    public void getFromStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject obj = new JSONObject(str);
                mEventType = obj.optBoolean("EventType", false);
                mUpdateTime = obj.optLong("UpdateTime", 0);
                mEventList = obj.optJSONArray("EventList");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
