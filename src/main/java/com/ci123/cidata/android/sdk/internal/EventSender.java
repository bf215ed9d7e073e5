/*
 * Buffers events in memory, persists the buffer to a string cache, and uploads it in batches to
 * the server named by RemoteConfigResolver. init restores cached events and starts two
 * self-rescheduling timers, one that tries a send and one that saves the buffer when it has
 * changed. A send copies up to 100 front events into mSendingEvents and posts them. On success or
 * on a network error those entries are removed and the buffer saved; on a soft failure they stay
 * for the next attempt. sendEvent, filterEvent, flushEvents and sendEvents lock on the EventSender
 * class object, and mIsSending keeps one batch in flight.
 */
package com.ci123.cidata.android.sdk.internal;

import android.os.Handler;
import android.text.TextUtils;

import com.ci123.cidata.android.sdk.internal.utils.CacheUtil;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.ci123.cidata.android.sdk.internal.utils.NetUtil;
import com.ci123.cidata.android.sdk.internal.utils.TimerUtil;
import com.ci123.cidata.android.sdk.service.CiDataService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 事件发送后，就立刻清理缓存
 * 存储的事件不会过多（MAX_BUFF_LENGTH），不会发生outofmemory
 */
public class EventSender {

    /*
    * 每10s向服务器发送一次事件，每次最多100条
    * 缓冲队列不超过1000条
    * 每50ms检查一次event列表，若变化则保存到缓存
    * */
    private final static int MIN_SEND_TIME = 10 * 1000;
    private final static int MAX_SEND_LENGTH = 100;
    private final static int MAX_BUFF_LENGTH = 1000;
    private final static int EVENTS_SAVE_TIME = 50;
    private static EventSender mInstance;
    /**
     * Oldest event at index 0, so overflow drops from the front and batches are taken from the
     * front.
     */
    private ArrayList<Event> mEvents = new ArrayList<>();
    /**
     * Dirty flag: false means the buffer changed since the last save, which the save timer checks.
     */
    private boolean mEventsSaved = true;
    /**
     * Set from remote config. While false, new events are ignored and any batch is dropped as if
     * sent.
     */
    private boolean mActive = true;
    /**
     * Guards against a second batch starting before the callbacks of the current one clear it.
     */
    private boolean mIsSending = false;
    private List<Event> mSendingEvents = new ArrayList<>();

    public static EventSender getInstance() {
        if (mInstance == null) {
            mInstance = new EventSender();
        }
        return mInstance;
    }

    public void init() {
        restoreEvents();
        setTimer_sendEvents();
        setTimer_saveEvents();
        RemoteConfigResolver.getInstance().setServerUpdateCallback(new RemoteConfigResolver.ConfigUpdatedCallback() {
            @Override
            public void onCallback(RemoteConfig config) {
                // A config update applies the active flag and tries a send at once instead of
                // waiting for the send timer.
                setActive(config.active);
                sendEvents();
            }
        });
    }

    //即使调用此方法，事件也不一定会立即发送到服务器，事件先进入缓冲队列，之后才会批量发送
    public void sendEvent(Event event) {
        synchronized (EventSender.class) {
            if (mActive) {
                // Example: with 1000 buffered, adding one first removes index 0, so the size stays
                // 1000.
                if (mEvents.size() >= MAX_BUFF_LENGTH) {
                    Event firstEvent = mEvents.remove(0);
                    LogUtil.w("event buffer is full(" + MAX_BUFF_LENGTH + "), drop event:" + firstEvent.toJson().toString());
                }
                mEvents.add(event);
                mEventsSaved = false;
            }
        }
    }

    /**
     * Example: list ["a"] and buffer a, b, a. With eventType true it becomes a, a; with false it
     * becomes b. The index advances only when an event is kept, because a remove shifts later
     * entries down.
     */
    public void filterEvent(boolean eventType, JSONArray eventList) {
        synchronized (EventSender.class) {
            inspectEvents();
            for (int i = 0; i < mEvents.size(); ) {
                boolean find = !eventType;
                for (int j = 0; j < eventList.length(); j++) {
                    String eventId = eventList.optString(j);
                    if (mEvents.get(i).eventId.equals(eventId)) {
                        find = eventType;
                        break;
                    }
                }
                if (!find)
                    mEvents.remove(i);
                else
                    i++;
            }
        }
    }

    public void onAppStart() {
        sendEvents();
    }

    public void onAppPause() {
        saveEvents();
    }

    public void dumpEvents() {
        LogUtil.i("dump events begin-----------------");
        for (Event event : mEvents) {
            LogUtil.i(event.toJson().toString());
        }
        LogUtil.i("dump events end-------------------");
    }

    /**
     * Replaces the cached copy under the key events with the whole buffer serialized by Gson;
     * restoreEvents reads the same key.
     */
    public void flushEvents() {
        synchronized (EventSender.class) {
            // 移除 null 对象
            inspectEvents();
            Gson gson = new Gson();
            String event_str = gson.toJson(mEvents);
            CacheUtil.setString(CiDataImp.getContext(), "events", event_str);
        }
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    private void saveEvents() {
        synchronized (EventSender.class) {
            if (!mEventsSaved) {
                // The write runs later on the main thread, where flushEvents takes the lock again.
                // The flag turns true only after that write.
                Handler mainThread = new Handler(CiDataService.getContext().getMainLooper());
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        flushEvents();
                        LogUtil.i("events saved, total:" + mEvents.size());
                        mEventsSaved = true;
                    }
                });
            }
        }
    }

    private void inspectEvents() {
        synchronized (EventSender.class) {
            // 移除 null 对象
            List<Event> nullList = new ArrayList<>();
            // removeAll with a one-null list strips every null entry in one pass, so later loops
            // read eventId without null checks.
            nullList.add(null);
            mEvents.removeAll(nullList);
        }
    }

    //检查 resume 事件的 activity_name，若与当前获取的名称不一致，则修改。
    private void checkActivityName(List<Event> array){
        for (int i=0;i<array.size();i++){
            Event event = array.get(i);
            // Only app resume events are checked; an empty name from the lookup leaves the stored
            // one as is.
            if (event.type.equals("app") && event.eventId.equals("resume")){
                String activityName = CiDataService.getActivityName(event.params.get("activity"));
                if (!TextUtils.isEmpty(activityName)){
                    if (!event.params.get("activity_name").equals(activityName)){
                        event.params.put("activity_name",activityName);
                    }
                }
            }
        }
    }

    private void restoreEvents() {
        synchronized (EventSender.class) {
            String event_string = CacheUtil.getString(CiDataImp.getContext(), "events");
            Gson gson = new Gson();
            Type type = new TypeToken<Collection<Event>>() {
            }.getType();
            // For a null or empty cache value Gson returns null and nothing is added. Restored
            // events are appended after any already buffered.
            Collection<Event> events = gson.fromJson(event_string, type);
            if (events != null) {
                mEvents.addAll(events);
            }
            LogUtil.i("events restored, total count:" + mEvents.size());
        }
    }

    private void sendEvents() {
        synchronized (EventSender.class) {
            String server = RemoteConfigResolver.getInstance().getPreferredServer();
            if (TextUtils.isEmpty(server)) {
                // With no server, an empty string is reported and nothing is sent this round.
                RemoteConfigResolver.getInstance().reportInvalidServer("");
                return;
            }
            if (mIsSending)
                return;

            // 移除 null 对象
            inspectEvents();

            int cnt = mEvents.size();
            if (cnt > 0) {
                mSendingEvents = new ArrayList<>();
                // Example: 250 buffered gives a batch of the first 100; after success 150 remain
                // for later ticks.
                mSendingEvents.addAll(mEvents.subList(0, Math.min(MAX_SEND_LENGTH, cnt)));
                mIsSending = true;
                // The list is a new copy, but it holds the same Event objects as mEvents, so name
                // changes also reach the buffer.
                checkActivityName(mSendingEvents);
                LogUtil.i("start send events count:" + mSendingEvents.size());
                doSendEvents(mSendingEvents, new SendCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i("events sent!");
                        mEvents.removeAll(mSendingEvents);
                        mEventsSaved = false;
                        mSendingEvents.clear();
                        // Saving after the removal keeps the cached copy from holding events
                        // already sent.
                        saveEvents();
                        mIsSending = false;
                    }

                    @Override
                    public void onFailed() {
                        // The batch stays in mEvents and is tried again on the next send.
                        LogUtil.w("send events failed, will retry latter");
                        mSendingEvents.clear();
                        mIsSending = false;
                    }

                    @Override
                    public void onError() {
                        // The batch is removed as on success; doSendEvents also reports the server
                        // as invalid.
                        LogUtil.w("send events getServer error, will drop events");
                        mEvents.removeAll(mSendingEvents);
                        mEventsSaved = false;
                        mSendingEvents.clear();
                        saveEvents();
                        mIsSending = false;
                    }
                });
            }
        }
    }

    private void doSendEvents(Collection<Event> events, final SendCallBack callback) {
        //不活跃，就断定为发送成功，将所有事件删掉。
        if (!mActive) {
            // Reporting success after 100 ms makes the caller remove the batch, so inactive
            // clients discard events.
            LogUtil.i("client not active, will drop events");
            TimerUtil.setTimeout(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            }, 100);
            return;
        }
        final String server = RemoteConfigResolver.getInstance().getPreferredServer();
        // The server is read again here; if it is empty now, onFailed keeps the batch.
        if (TextUtils.isEmpty(server)) {
            TimerUtil.setTimeout(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed();
                }
            }, 100);
            return;
        }

        Gson gson = new Gson();
        String events_string = gson.toJson(events);

        JSONObject jsonToSend = new JSONObject();
        try {
            // Gson output is parsed back into a JSONArray so it can sit beside the version. On a
            // JSON error the partly built object is still posted.
            JSONArray eventsJsonArray = new JSONArray(events_string);
            jsonToSend.put("version",AppConfig.getVersionName());
            jsonToSend.put("events", eventsJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtil.httpPostString(CiDataService.getContext(), server, jsonToSend.toString(), new NetUtil.HttpGetJsonCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Any response counts as success; its body is not checked.
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                callback.onError();
                RemoteConfigResolver.getInstance().reportInvalidServer(server);
                e.printStackTrace();
            }
        });
    }

    private void setTimer_sendEvents() {
        TimerUtil.setTimeout(new Runnable() {
            @Override
            public void run() {
                timerHandler_sendEvents();
            }
        }, MIN_SEND_TIME);
    }

    /**
     * Sends, then re-arms, so a send is tried about every 10 s.
     */
    private void timerHandler_sendEvents() {
        sendEvents();
        setTimer_sendEvents();
    }

    private void setTimer_saveEvents() {
        TimerUtil.setTimeout(new Runnable() {
            @Override
            public void run() {
                timerHandler_saveEvents();
            }
        }, EVENTS_SAVE_TIME);
    }

    /**
     * Runs every 50 ms, but saveEvents writes only when the buffer is marked dirty.
     */
    private void timerHandler_saveEvents() {
        saveEvents();
        setTimer_saveEvents();
    }

    private interface SendCallBack {
        void onSuccess();

        void onFailed();

        void onError();
    }
}
