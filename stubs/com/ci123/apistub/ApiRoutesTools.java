/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the pregnancy tools: tool links, fetal movement, weight, baby growth, vaccines, prenatal checks and reports.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V1;
import static com.ci123.apistub.ApiRoutes.V2;
import static com.ci123.apistub.ApiRoutes.ok;
import static com.ci123.apistub.ApiRoutes.fail;

final class ApiRoutesTools {

    private final ApiRoutes api;

    ApiRoutesTools(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // the baby's size by week and the B-scan pictures by day (public content, no user needed)
        api.get(API, V1 + "home/preg/fruit", r -> ok(api.content.section("toolsGrowth").get("fruits").deepCopy()));
        api.get(API, V2 + "knowledge/b-scan/visual/introduction", r -> ok(bscanByDay()));
        // the counter's week strip with the days counted in a row, and the history of the sessions by day
        api.get(API, ApiRoutes.V3 + "tool/fetalMovement/home", this::fetalMovementWeek);
        api.get(API, ApiRoutes.V3 + "tool/fetalMovement/list", this::fetalMovementDays);
        // the ultrasound measures of one pregnancy week
        api.get(API, V1 + "preg/check/report", this::prenatalReport);
        // the baby's vaccine schedule, grouped by the day each group is due
        api.get(API, V2 + "service/baby/vaccine", this::vaccineSchedule);
        // the prenatal check schedule, a check marked done, all marks cleared
        api.get(API, V2 + "service/preg/check/list", this::prenatalChecks);
        api.post(API, V1 + "preg/check/confirm", this::confirmCheck);
        api.post(API, V2 + "service/preg/check/clear", this::clearChecks);
        // a check report photo, new or replacing one, and the fields the report lacked
        api.post("api.service.example", "/pregnotice/chanjian/upload.php", r -> report(r, false));
        api.post("api.service.example", "/pregnotice/chanjian/updateInfo.php", r -> report(r, true));
        api.post("api.service-host.example", "/pregnotice/chanjian/updateInfo.php", r -> report(r, true));
    }

    /** The caller's fetal movement sessions (tool/fetalMovement) by the day they started, the newest day and session first. */
    private TreeMap<LocalDate, List<JsonObject>> fetalMovementsByDay(String userId) {
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject m : api.state.recordsCopy(userId, "fetalMovement")) { // kept oldest first
            LocalDate day = ApiRoutes.date(ApiJson.str(m, "start_time", ""));
            if (day != null && ApiJson.str(m, "end_time", "").length() >= 19) {
                days.computeIfAbsent(day, d -> new ArrayList<>()).add(0, m);
            }
        }
        return days;
    }

    /** This week, Monday to Sunday, each day marked when it has a session; duration: the days with one in a row to today. */
    private ApiResponse fetalMovementWeek(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        Map<LocalDate, List<JsonObject>> days = fetalMovementsByDay(c.user.id);
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonArray items = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            items.add(ApiJson.obj("week", i + 1, "date", day.format(ApiContent.DAY), "isRecord", days.containsKey(day),
                    "isToday", day.equals(today)));
        }
        int duration = 0;
        while (days.containsKey(today.minusDays(duration))) {
            duration++;
        }
        return ok(ApiJson.obj("duration", duration, "items", items));
    }

    /** A page of days with sessions ("limit" days a page, from page 1), each day with its count and state and its sessions. */
    private ApiResponse fetalMovementDays(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        TreeMap<LocalDate, List<JsonObject>> days = fetalMovementsByDay(c.user.id);
        List<LocalDate> all = new ArrayList<>(days.keySet());
        int page = Math.max(1, r.intParam("page", 1)), limit = Math.max(1, r.intParam("limit", 10));
        JsonArray items = new JsonArray();
        for (LocalDate day : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))) {
            JsonArray sessions = new JsonArray();
            for (JsonObject m : days.get(day)) {
                LocalDateTime start = LocalDateTime.parse(ApiJson.str(m, "start_time", "").substring(0, 19).replace(' ', 'T'));
                LocalDateTime end = LocalDateTime.parse(ApiJson.str(m, "end_time", "").substring(0, 19).replace(' ', 'T'));
                long minutes = Math.min(60, ChronoUnit.MINUTES.between(start, end)); // an hour at most, as the counter runs
                sessions.add(ApiJson.obj("id", ApiJson.num(m, "id", 0), "date", day.format(ApiContent.DAY),
                        "startTime", start.format(CLOCK), "endTime", end.format(CLOCK), "interval", minutes,
                        "timeStr", start.format(HOUR_MINUTE) + "-" + start.plusMinutes(minutes).format(HOUR_MINUTE),
                        "click", ApiJson.num(m, "click", 0), "usefulClick", ApiJson.num(m, "useful_click", 0)));
            }
            int count = ApiRoutes.fetalCount(days.get(day), day);
            items.add(ApiJson.obj("date", day.format(ApiContent.DAY), "reckonCount", count, "status", ApiRoutes.fetalStatus(count),
                    "items", sessions));
        }
        return ok(ApiJson.obj("totalDays", all.size(), "hasMore", page * limit < all.size(), "items", items));
    }

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * One B-scan card a pregnancy day, day 1 first, as the pager indexes them (the page of day d is d - 1): each day
     * shows the latest picture of the data file taken by then, the days before the first one that first picture.
     */
    private JsonArray bscanByDay() {
        List<JsonObject> pictures = ApiContent.objects(ApiJson.array(api.content.section("toolsGrowth"), "bscan"));
        JsonArray cards = new JsonArray();
        for (int day = 1; day <= ApiRoutes.PREGNANCY_DAYS; day++) {
            JsonObject picture = pictures.get(0);
            for (JsonObject p : pictures) {
                picture = ApiJson.num(p, "day", 0) <= day ? p : picture;
            }
            JsonObject card = ApiJson.copy(picture);
            card.addProperty("day", day);
            cards.add(card);
        }
        return cards;
    }

    /**
     * Keeps a report of the forum user (user_id is the bbs id): a new one needs its image; an update names one of
     * the user's reports by id and may bring a new image, the hospital and the check date. The answer carries the
     * report and, as "status" and "message", success.
     */
    private ApiResponse report(ApiRequest r, boolean update) {
        ApiState.User u = api.state.userBy("bbsId", r.param("user_id", ""));
        if (u == null) {
            return ApiRoutes.needLogin(new ApiRoutes.Caller(null, false));
        }
        boolean image = !r.files.getOrDefault("image", new ArrayList<>()).isEmpty();
        JsonObject report;
        synchronized (api.state) {
            List<JsonObject> reports = api.state.records(u.id, "checkReport");
            if (update) {
                report = reports.stream().filter(o -> r.param("id", "").equals(ApiJson.str(o, "id", ""))).findFirst().orElse(null);
                if (report == null) {
                    return fail(404, "没有这份报告");
                }
            } else {
                if (!image) {
                    return fail(400, "请选择报告图片");
                }
                report = ApiJson.obj("id", api.state.nextId(), "hospital", "", "check_date", "");
                reports.add(report);
            }
            if (image) {
                report.addProperty("image", r.files.get("image").get(0));
            }
            for (String field : new String[]{"hospital", "check_date"}) {
                if (r.has(field)) {
                    report.addProperty(field, r.param(field));
                }
            }
            report = report.deepCopy();
        }
        JsonObject answer = ApiJson.ok(report);
        answer.addProperty("message", "success");
        return ApiResponse.json(answer);
    }

    /**
     * The checks of data.json by the due date: each dated on its first week, expired after its last; the first one
     * not done dated from today on is the selected one (the next check); done when the user marked it; with the
     * user's hospital.
     */
    private ApiResponse prenatalChecks(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        LocalDate due = api.dueDate(r, c);
        if (due == null) {
            return fail(400, "请先设置预产期");
        }
        List<String> done = new ArrayList<>();
        if (c.user != null) {
            api.state.recordsCopy(c.user.id, "prenatalCheck").forEach(o -> done.add(ApiJson.str(o, "check_id", "")));
        }
        LocalDate now = LocalDate.now();
        LocalDate start = due.minusDays(ApiRoutes.PREGNANCY_DAYS - 1);
        JsonArray checks = new JsonArray();
        boolean selected = false;
        for (JsonObject check : api.content.list("prenatalChecks")) {
            LocalDate on = start.plusDays((ApiJson.num(check, "fromWeek", 1) - 1) * 7L);
            LocalDate end = start.plusDays(ApiJson.num(check, "toWeek", 1) * 7L - 1);
            String id = ApiJson.str(check, "id", "0");
            // the next check: the first one not done whose day is today or later
            boolean select = !selected && !done.contains(id) && !on.isBefore(now);
            selected |= select;
            JsonObject hospital = c.user == null || !c.user.hospital.has("id") ? null : ApiJson.obj("id", ApiJson.str(c.user.hospital, "id", ""),
                    "name", ApiJson.str(c.user.hospital, "name", ""), "province_name", ApiJson.str(c.user.hospital, "provinceName", ""),
                    "city_name", ApiJson.str(c.user.hospital, "cityName", ""));
            checks.add(ApiJson.obj("id", Integer.parseInt(id), "day", (int) ChronoUnit.DAYS.between(now, on),
                    "week", ApiJson.num(check, "fromWeek", 1), "name", ApiJson.str(check, "name", ""), "point", ApiJson.str(check, "point", ""),
                    "isExpired", end.isBefore(now), "date", on.format(ApiContent.DAY), "isFinish", done.contains(id),
                    "isSelect", select, "hospital", hospital));
        }
        return ok(ApiJson.obj("check", checks));
    }

    /** Marks one known check done for the caller. */
    private ApiResponse confirmCheck(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.param("check_id", "");
        if (api.content.list("prenatalChecks").stream().noneMatch(o -> id.equals(ApiJson.str(o, "id", "")))) {
            return fail(404, "没有这项产检");
        }
        synchronized (api.state) {
            List<JsonObject> list = api.state.records(c.user.id, "prenatalCheck");
            list.removeIf(o -> id.equals(ApiJson.str(o, "check_id", "")));
            list.add(ApiJson.obj("check_id", id));
        }
        return ok(new JsonObject());
    }

    /** Takes back every check the caller marked done. */
    private ApiResponse clearChecks(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        synchronized (api.state) {
            api.state.records(c.user.id, "prenatalCheck").clear();
        }
        return ok(new JsonObject());
    }

    /** The vaccines of data.json and data-tools.json, the latter only the list knows of before. */
    List<JsonObject> vaccines() {
        List<JsonObject> all = new ArrayList<>(api.content.list("vaccines"));
        all.addAll(api.content.list("toolsVaccines"));
        return all;
    }

    /**
     * The main baby's vaccines in groups by age; each one dated from the birth (or due) date, or by the day it was
     * recorded done. The first group not yet due is the selected one.
     */
    private ApiResponse vaccineSchedule(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.Baby baby = c.user.mainBaby();
        if (baby == null || !baby.date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail(404, "请先添加宝宝");
        }
        Map<Integer, JsonArray> groups = new TreeMap<>();
        for (JsonObject v : vaccines()) {
            int age = ApiJson.num(v, "ageDays", 0);
            LocalDate on = LocalDate.parse(baby.date).plusDays(age);
            JsonObject done = api.vaccineRecord(c.user.id, ApiJson.str(v, "id", ""), baby.id);
            groups.computeIfAbsent(age, k -> new JsonArray()).add(ApiJson.obj("id", Integer.parseInt(ApiJson.str(v, "id", "0")),
                    "type", 1, "slot", age / 30, "unit", age < 30 ? "天" : "月", "point", ApiJson.str(v, "point", ""),
                    "dose", ApiJson.str(v, "dose", ""), "day", (int) ChronoUnit.DAYS.between(LocalDate.now(), on),
                    "dayStr", ApiJson.str(v, "dayStr", ""), "isPlan", ApiJson.bool(v, "isPlan", true),
                    "time", done == null ? on.format(ApiContent.DAY) : ApiJson.str(done, "record_date", ""),
                    "noticeTime", "", "selected", false, "isFinish", done != null, "ord", age, "noticeTimeStr", ""));
        }
        JsonArray out = new JsonArray();
        boolean chosen = false;
        for (Map.Entry<Integer, JsonArray> g : groups.entrySet()) {
            if (!chosen && !LocalDate.parse(baby.date).plusDays(g.getKey()).isBefore(LocalDate.now())) {
                chosen = true;
                g.getValue().forEach(e -> e.getAsJsonObject().addProperty("selected", true));
            }
            out.add(g.getValue());
        }
        return ok(out);
    }

    /** The standard measures ("report") and the further items ("more") of the week asked for; weeks run 1 to 40. */
    private ApiResponse prenatalReport(ApiRequest r) {
        int week = r.intParam("week", 0);
        if (week < 1 || week > 40) {
            return fail(400, "孕周不正确");
        }
        JsonArray report = new JsonArray();
        JsonArray more = new JsonArray();
        for (JsonObject item : api.content.list("toolsBReport")) {
            if (week >= ApiJson.num(item, "fromWeek", 1) && week <= ApiJson.num(item, "toWeek", 40)) {
                JsonObject out = ApiJson.without(item, "fromWeek", "toWeek", "extra");
                out.addProperty("week", String.valueOf(week));
                (ApiJson.bool(item, "extra", false) ? more : report).add(out);
            }
        }
        return ok(ApiJson.obj("report", report, "more", more));
    }
}
