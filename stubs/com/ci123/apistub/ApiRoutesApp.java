/*
 * Part of the API stand-in (see ApiStandIn): the app-wide endpoints: the diary, home pop-ups, widgets, the analytics SDK.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.ci123.apistub.ApiState.Baby;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiRoutesApp {

    /** The analytics SDK's host (com.ci123.cidata AppConfig). */
    static final String GATE = "analytics-gate.example";

    private final ApiRoutes api;
    /** The events the analytics SDK uploaded, by app key. */
    private final Map<String, List<JsonObject>> events = new LinkedHashMap<>();

    ApiRoutesApp(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // analytics SDK: bootstrap config, event filter, upload, and what was received
        api.get(GATE, "/api/app/config", this::analyticsConfig);
        api.get(GATE, "/api/event/events-list", this::eventFilter);
        api.post(GATE, "/api/event/upload", this::uploadEvents);
        api.get(GATE, "/api/event/received", this::receivedEvents);
    }

    // ------------------------------------------------------------------------------------------
    // the analytics SDK

    JsonObject analyticsApp(String key) {
        for (JsonObject app : api.content.list("analyticsApps")) {
            if (ApiJson.str(app, "key", "").equals(key)) {
                return app;
            }
        }
        return null;
    }

    /** Where an app key's events go; an unknown key gets no upload address. */
    ApiResponse analyticsConfig(ApiRequest r) {
        JsonObject app = analyticsApp(r.param("cidata_app_id", ""));
        if (app == null) {
            return ApiResponse.json(ApiJson.obj("ret", 0, "msg", "未知的应用"));
        }
        return ApiResponse.json(ApiJson.obj("ret", 1, "url", "https://" + GATE + "/api/event/upload",
                "active", ApiJson.bool(app, "active", true)));
    }

    /** The events the app key's owner does not want (list_type 0: a block list). */
    ApiResponse eventFilter(ApiRequest r) {
        JsonObject app = analyticsApp(r.param("app_id", ""));
        if (app == null) {
            return ApiResponse.json(ApiJson.obj("ret", 0, "msg", "未知的应用"));
        }
        return ApiResponse.json(ApiJson.obj("ret", 1, "list_type", 0, "list", ApiJson.array(app, "blocked").deepCopy()));
    }

    /** Keeps each uploaded event of a known app key that the key does not block. */
    ApiResponse uploadEvents(ApiRequest r) {
        JsonArray list;
        try {
            JsonElement body = JsonParser.parseString(r.body);
            list = body.getAsJsonObject().getAsJsonArray("events");
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null) {
            return ApiResponse.json(400, ApiJson.obj("ret", 0, "msg", "事件格式错误"));
        }
        int kept = 0;
        synchronized (api.state) {
            for (JsonElement e : list) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject event = e.getAsJsonObject();
                JsonObject app = analyticsApp(ApiJson.str(event, "app_id", ""));
                if (app == null || ApiJson.array(app, "blocked").contains(event.get("event_id"))) {
                    continue;
                }
                events.computeIfAbsent(ApiJson.str(event, "app_id", ""), k -> new ArrayList<>()).add(event.deepCopy());
                kept++;
            }
        }
        return ApiResponse.json(ApiJson.obj("ret", 1, "count", kept));
    }

    /** The kept events of an app key, optionally of one event id. */
    ApiResponse receivedEvents(ApiRequest r) {
        String key = r.param("app_id", "");
        if (analyticsApp(key) == null) {
            return ApiResponse.json(ApiJson.obj("ret", 0, "msg", "未知的应用"));
        }
        JsonArray out = new JsonArray();
        synchronized (api.state) {
            for (JsonObject e : events.getOrDefault(key, List.of())) {
                if (!r.has("event_id") || r.param("event_id").equals(ApiJson.str(e, "event_id", ""))) {
                    out.add(e.deepCopy());
                }
            }
        }
        return ApiResponse.json(ApiJson.obj("ret", 1, "events", out));
    }

    // ------------------------------------------------------------------------------------------
    // the pre-pregnancy and baby widgets (ApiRoutes.widgetInfo answers "preg")

    ApiResponse widget(ApiRequest r) {
        switch (r.param("type", "")) {
            case "prepare":
                return prepareWidget(r);
            case "baby":
                return babyWidget(r);
            default:
                return ApiRoutes.fail(404, "暂无该小部件的数据");
        }
    }

    /** The cycle of the home tab's pre-pregnancy head; without a cycle the "failure" the widget reads. */
    ApiResponse prepareWidget(ApiRequest r) {
        JsonObject home = JsonParser.parseString(new String(api.prepareHome(r).body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!ApiJson.SUCCESS.equals(ApiJson.str(home, "status", ""))) {
            return ApiResponse.json(ApiJson.obj("status", "failure", "message", ApiJson.str(home, "message", "")));
        }
        JsonObject head = home.getAsJsonObject("data").getAsJsonObject("head");
        int prob = ApiJson.num(head, "prob", 0);
        JsonObject desc = ApiJson.obj("date", LocalDate.now().format(ApiContent.DAY) + " " + ApiJson.str(head, "date", ""),
                "periodName", ApiJson.str(head, "conception", ""), "prob", prob + "%", "period", prob >= 10 ? 2 : 1,
                "desc", "距排卵日" + ApiJson.num(head, "ovu", 0) + "天",
                "sub", "距下次月经" + ApiJson.num(head, "next_menses", 0) + "天");
        return ApiRoutes.ok(ApiJson.obj("desc", desc));
    }

    /** The caller's born baby: age, size, next vaccine and today's records for the pie. */
    ApiResponse babyWidget(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        Baby baby = null;
        synchronized (api.state) {
            for (Baby b : c.user.babies) {
                if (b.status == 2 && (baby == null || b.id.equals(c.user.mainBabyId))) {
                    baby = b;
                }
            }
        }
        LocalDate birth = baby == null ? null : ApiRoutes.date(baby.date);
        if (birth == null) {
            return ApiRoutes.fail(400, "请先添加宝宝");
        }
        LocalDate today = LocalDate.now();
        int days = (int) ChronoUnit.DAYS.between(birth, today) + 1;
        JsonObject measured = api.latest(c.user.id, "babyWeight");
        String vaccineDate = "";
        String vaccineName = "";
        for (JsonObject v : api.content.list("vaccines")) {
            if (ApiJson.num(v, "ageDays", 0) >= days - 1) {
                vaccineDate = birth.plusDays(ApiJson.num(v, "ageDays", 0)).format(ApiContent.DAY);
                vaccineName = ApiJson.str(v, "point", "") + ApiJson.str(v, "dose", "");
                break;
            }
        }
        String age = ApiRoutes.babyAgeText(birth, today);
        return ApiRoutes.ok(ApiJson.obj("name", baby.name, "day", days, "viewDate", age, "viewDateS", age,
                "avatar", baby.avatar, "weight", measured == null ? baby.weight : ApiJson.str(measured, "weight", ""),
                "height", measured == null ? baby.height : ApiJson.str(measured, "height", ""),
                "vaccineDate", vaccineDate, "vaccineName", vaccineName,
                "summaryDate", today.format(ApiContent.DAY), "items", todaysRecords(c.user.id, today)));
    }

    /** The feeding, sleep and nappy records of the day, in the item shape of the feeding pie. */
    JsonArray todaysRecords(String userId, LocalDate day) {
        JsonArray items = new JsonArray();
        for (String kind : new String[]{"feeding", "sleep", "nappy"}) {
            for (JsonObject rec : api.state.recordsCopy(userId, kind)) {
                String start = ApiJson.str(rec, "sleep".equals(kind) ? "start" : "record_date", "");
                LocalDateTime at = ApiRoutes.dateTime(start);
                if (at == null || !at.toLocalDate().equals(day)) {
                    continue;
                }
                int left = ApiRoutes.parseInt(ApiJson.str(rec, "left", "0"));
                int right = ApiRoutes.parseInt(ApiJson.str(rec, "right", "0"));
                String tool = "feeding".equals(kind) && left + right == 0 ? "bottle" : kind;
                items.add(ApiJson.obj("id", ApiJson.num(rec, "id", 0), "toolType", tool,
                        "feedingType", ApiJson.str(rec, "type", ""), "left", left, "right", right,
                        "volume", ApiRoutes.parseInt(ApiJson.str(rec, "volume", "0")),
                        "pee", ApiRoutes.parseInt(ApiJson.str(rec, "pee", "0")),
                        "shit", ApiRoutes.parseInt(ApiJson.str(rec, "shit", "0")),
                        "shitType", ApiRoutes.parseInt(ApiJson.str(rec, "shit_type", "0")),
                        "start", at.format(ApiContent.TIME),
                        "end", "sleep".equals(kind) ? ApiJson.str(rec, "end", start) : at.format(ApiContent.TIME)));
            }
        }
        return items;
    }
}
