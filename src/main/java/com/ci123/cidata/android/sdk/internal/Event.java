/*
 * An analytics event record that can cross process boundaries as a Parcelable and be turned into a
 * JSON object with Gson. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor. The @SerializedName
 * annotations give the JSON keys, and params keeps its field name as its key.
 */
package com.ci123.cidata.android.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class Event implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parcelable types must expose this static CREATOR so that a Parcel can rebuild Event
     * instances and Event arrays.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Event createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 41,
                    new Class[]{Parcel.class}, Event.class);
            if (result.isSupported) {
                return (Event) result.result;
            }
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new Event[size];
        }
    };
    @SerializedName("app_id")
    public String appId;
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("id")
    public long id;
    public Map<String, String> params;
    @SerializedName("platform")
    public String platform;
    @SerializedName("time")
    public long time;
    @SerializedName("type")
    public String type;
    @SerializedName("user_id")
    public String userId;

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public Event() {
    }

    /**
     * The read order must mirror writeToParcel: appId, platform, id, time, deviceId, userId,
     * eventId, type, params. Any new field has to go at the same position in both, or every later
     * field is read as the wrong value.
     */
    public Event(Parcel in) {
        this.appId = in.readString();
        this.platform = in.readString();
        this.id = in.readLong();
        this.time = in.readLong();
        this.deviceId = in.readString();
        this.userId = in.readString();
        this.eventId = in.readString();
        this.type = in.readString();
        // readHashMap returns a raw HashMap, so the assignment to Map<String, String> is
        // unchecked, and the entries are whatever writeMap stored.
        this.params = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 38,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        dest.writeString(this.appId);
        dest.writeString(this.platform);
        dest.writeLong(this.id);
        dest.writeLong(this.time);
        dest.writeString(this.deviceId);
        dest.writeString(this.userId);
        dest.writeString(this.eventId);
        dest.writeString(this.type);
        dest.writeMap(this.params);
    }

    public JsonObject toJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39, new Class[0],
                JsonObject.class);
        if (result.isSupported) {
            return (JsonObject) result.result;
        }
        // Gson takes only instance fields, so the static changeQuickRedirect and CREATOR are left
        // out. By default it also omits fields whose value is null, so an unset userId produces no
        // user_id key.
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public String dumpToShortString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: id 42 and eventId "page_view" give "42 page_view"; a null eventId gives "42
        // null".
        return this.id + " " + this.eventId;
    }
}
