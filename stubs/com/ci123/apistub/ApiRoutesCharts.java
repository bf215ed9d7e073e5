/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the baby-care statistics charts and the feeding timer.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V3;

final class ApiRoutesCharts {

    private final ApiRoutes api;

    ApiRoutesCharts(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        api.get(API, V3 + "tool/feeding/list", r -> dayList(r, "feeding"));
        api.get(API, V3 + "tool/nappy/list", r -> dayList(r, "nappy"));
        api.get(API, V3 + "tool/sleep/list", r -> dayList(r, "sleep"));
    }

    // ------------------------------------------------------------------------------------------
    // the records kept by ApiRoutes.addRecord (tool/feeding, tool/nappy, tool/sleep), summed by day,
    // newest day first, a page at a time

    ApiResponse dayList(ApiRequest r, String kind) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject rec : api.state.recordsCopy(c.user.id, kind)) {
            String start = ApiJson.str(rec, "sleep".equals(kind) ? "start" : "record_date", "");
            LocalDateTime at = ApiRoutes.dateTime(start);
            if (at == null) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(at.toLocalDate(), d -> emptyDay(kind, d));
            switch (kind) {
                case "feeding":
                    if ("1".equals(ApiJson.str(rec, "type", ""))) {
                        add(day, "breast", 1);
                        add(day, "left", ApiRoutes.parseInt(ApiJson.str(rec, "left", "0")));
                        add(day, "right", ApiRoutes.parseInt(ApiJson.str(rec, "right", "0")));
                    } else {
                        add(day, "volume", ApiRoutes.parseInt(ApiJson.str(rec, "volume", "0")));
                        add(day, "formula", "2".equals(ApiJson.str(rec, "feeding_type", "")) ? 1 : 0);
                    }
                    break;
                case "nappy":
                    add(day, "pee", ApiRoutes.parseInt(ApiJson.str(rec, "pee", "0")));
                    add(day, "shit", ApiRoutes.parseInt(ApiJson.str(rec, "shit", "0")));
                    add(day, "all", 1);
                    add(day, "num", 1);
                    break;
                default:
                    add(day, "length", (int) ApiRoutes.minutesBetween(start, ApiJson.str(rec, "end", start)));
                    break;
            }
        }
        List<JsonObject> all = new ArrayList<>(days.values());
        int limit = Math.max(1, r.intParam("limit", 30));
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        JsonArray items = new JsonArray();
        all.subList(from, Math.min(all.size(), from + limit)).forEach(items::add);
        return ApiRoutes.ok(ApiJson.obj("items", items));
    }

    private static JsonObject emptyDay(String kind, LocalDate d) {
        String date = d.format(ApiContent.DAY);
        switch (kind) {
            case "feeding": return ApiJson.obj("date", date, "breast", 0, "left", 0, "right", 0, "formula", 0, "volume", 0);
            case "nappy": return ApiJson.obj("date", date, "pee", 0, "shit", 0, "all", 0, "num", 0);
            default: return ApiJson.obj("date", date, "length", 0);
        }
    }

    private static void add(JsonObject day, String name, int n) {
        day.addProperty(name, ApiJson.num(day, name, 0) + n);
    }
}
