/*
 * Keeps the event filter current and hands it to EventSender, which prunes its buffer with it. On
 * init the cached filter is reused if it is under five minutes old; otherwise it is fetched from
 * the server. After that first result a one-shot timer is armed for the rest of the freshness
 * window. Each firing fetches again and re-arms for a full window. All paths share the static
 * sEventFilter that init creates, so init must run before any update or getEventList call.
 */
package com.ci123.cidata.android.sdk.internal;

import com.ci123.cidata.android.sdk.internal.utils.CacheUtil;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.ci123.cidata.android.sdk.internal.utils.NetUtil;
import com.ci123.cidata.android.sdk.internal.utils.TimerUtil;
import com.ci123.cidata.android.sdk.service.CiDataService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventFilterResolver {

    private final static String GET_EVENT_LIST_URL = AppConfig.getBaseServer() + "/api/event/events-list";
    /**
     * Freshness window and refresh period in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private final static int EVENT_FILTER_UPDATE_TIME = 5 * 60 * 1000;

    private static EventFilter sEventFilter;
    private static EventFilterResolver sInstance;

    public static EventFilterResolver getInstance() {
        if (sInstance == null) {
            sInstance = new EventFilterResolver();
        }
        return sInstance;
    }

    public void init() {
        sEventFilter = new EventFilter();
        updateEventList(new GetEventListCallback() {
            @Override
            public void onCallback(boolean eventType, JSONArray eventList, long updateTime) {
                EventSender.getInstance().filterEvent(eventType, eventList);
                setTimer_updateEventFilter(updateTime);
            }
        });
    }

    private void updateEventList(GetEventListCallback callback) {
        String eventFilterStr = CacheUtil.getString(CiDataService.getContext(), "event_filter");
        sEventFilter.getFromStr(eventFilterStr);
        // A cache with no update time reads as 0, so its age spans the whole epoch and it is
        // refetched. Example: fetched at T and now T+120000 gives an age of 120000 < 300000, so
        // the cached list is used and the next refresh is due in 300000 - 120000 = 180000 ms.
        if (System.currentTimeMillis() - sEventFilter.getUpdateTime() < EVENT_FILTER_UPDATE_TIME) {
            if (callback != null) {
                callback.onCallback(
                        sEventFilter.getEventType(),
                        sEventFilter.getEventList(),
                        EVENT_FILTER_UPDATE_TIME - System.currentTimeMillis() + sEventFilter.getUpdateTime()
                );
            }
        } else {
            // The stale entry is dropped from the cache before fetching, so a failed request
            // leaves nothing outdated there for a later init.
            CacheUtil.clear(CiDataService.getContext(), "event_filter");
            requestUpdate(callback);
        }
    }

    private void requestUpdate(final GetEventListCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", AppConfig.appKey());
        NetUtil.httpGetJson(CiDataService.getContext(), params, GET_EVENT_LIST_URL, new NetUtil.HttpGetJsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int ret = response.optInt("ret");
                    // Only ret 1 updates and persists the filter; list_type 1 becomes a keep list
                    // and any other value a drop list. Otherwise the message is logged and the
                    // filter already held is still passed on below.
                    if (ret == 1) {
                        int type = response.optInt("list_type");
                        sEventFilter.setEventType((type == 1));
                        sEventFilter.setEventList(response.optJSONArray("list"));
                        sEventFilter.setUpdateTime(System.currentTimeMillis());
                        CacheUtil.setString(
                                CiDataService.getContext(),
                                "event_filter",
                                sEventFilter.toString()
                        );
                    } else {
                        LogUtil.e("EventFilter", "get event list failed:" + response.optString("msg"));
                    }
                    if (callback != null) {
                        // The data is fresh as of now, or the fetch failed, so the next refresh is
                        // a full window away.
                        callback.onCallback(
                                sEventFilter.getEventType(),
                                sEventFilter.getEventList(),
                                EVENT_FILTER_UPDATE_TIME
                        );
                    }
                } catch (Exception e) {
                    // If anything throws before the callback runs, the callback is not called for
                    // this response.
                    LogUtil.e("EventFilter", "parse remote data failed");
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtil.e("get event filter error");
                e.printStackTrace();
                // On a network error the in-memory filter, possibly older or just the defaults, is
                // still delivered so init's callback arms the refresh timer.
                if (callback != null) {
                    callback.onCallback(
                            sEventFilter.getEventType(),
                            sEventFilter.getEventList(),
                            EVENT_FILTER_UPDATE_TIME
                    );
                }
            }
        });
    }

    public EventFilter getEventList() {
        return sEventFilter;
    }

    private void setTimer_updateEventFilter(long time) {

        TimerUtil.setTimeout(new Runnable() {
            @Override
            public void run() {
                timerHandler_updateEventFilter();
            }
        }, time);
    }

    private void timerHandler_updateEventFilter() {
        requestUpdate(new GetEventListCallback() {
            @Override
            public void onCallback(boolean eventType, JSONArray eventList, long updateTime) {
                EventSender.getInstance().filterEvent(eventType, eventList);
            }
        });
        // The next refresh is scheduled without waiting for this request's response, keeping a
        // five minute rhythm.
        setTimer_updateEventFilter(EVENT_FILTER_UPDATE_TIME);
    }

    /**
     * Receives the keep-or-drop flag, the event ids, and the delay in milliseconds before the next
     * refresh.
     */
    public interface GetEventListCallback {
        void onCallback(boolean eventType, JSONArray eventList, long updateTime);
    }
}
