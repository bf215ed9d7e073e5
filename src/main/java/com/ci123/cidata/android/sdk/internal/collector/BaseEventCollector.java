/*
 * Every collector uses this shared path to build and dispatch an event. fireEvent checks the event
 * against the filter from EventFilterResolver, stamps it with the next id from a static counter
 * shared by all subclasses, persists that counter, then hands the event to EventSender.
 * restoreEventId loads the counter from the cache so numbering resumes from the stored value.
 */
package com.ci123.cidata.android.sdk.internal.collector;

import com.ci123.cidata.android.sdk.internal.AppConfig;
import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.ci123.cidata.android.sdk.internal.Event;
import com.ci123.cidata.android.sdk.internal.EventFilter;
import com.ci123.cidata.android.sdk.internal.EventFilterResolver;
import com.ci123.cidata.android.sdk.internal.EventSender;
import com.ci123.cidata.android.sdk.internal.utils.CacheUtil;

import java.util.Map;

public class BaseEventCollector {

    /**
     * Next event id to assign; it is read back as 0 when nothing has been cached.
     */
    private static long gEventId = 0;

    public static void restoreEventId() {
        gEventId = CacheUtil.getLong(CiDataImp.getContext(), "last_event_id");
    }

    public static void saveEventId() {
        CacheUtil.setLong(CiDataImp.getContext(), "last_event_id", gEventId);
    }


    /**
     * Returns true when the event may be sent. When no filter has been loaded (update time 0),
     * everything passes. For example, with type true and list ["a"], "a" gets true and "b" gets
     * false.
     */
    public boolean checkEventFilter(String eventId) {
        boolean eventType = true;
        EventFilter eventFilter = EventFilterResolver.getInstance().getEventList();
        if (eventFilter.getUpdateTime() != 0) {
            // listed events get the filter's type, all others the opposite
            eventType = !eventFilter.getEventType();
            for (int i = 0; i < eventFilter.getEventList().length(); i++) {
                if (eventId.equals(eventFilter.getEventList().optString(i))) {
                    return eventFilter.getEventType();
                }
            }
        }
        return eventType;
    }

    public void fireEvent(String type, String eventId, String deviceId, String userId, long time, Map<String, String> params) {
        // Locking on the class keeps id assignment and saving atomic across all collector
        // instances, so no two events share an id.
        synchronized (BaseEventCollector.class) {

            if (!checkEventFilter(eventId)) {
                return;
            }

            Event e = new Event();
            e.id = gEventId++;
            e.platform = "android";
            e.time = time;
            e.appId = AppConfig.appKey();
            e.deviceId = deviceId;
            e.userId = userId;
            e.eventId = eventId;
            e.type = type;
            e.params = params;

            saveEventId();

            EventSender.getInstance().sendEvent(e);
        }
    }
}
