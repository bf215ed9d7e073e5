/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the self-paid vaccine table, prenatal check completion and the hospital, the report dialogs.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V1;
import static com.ci123.apistub.ApiRoutes.V2;
import static com.ci123.apistub.ApiRoutes.V3;
import static com.ci123.apistub.ApiRoutes.fail;
import static com.ci123.apistub.ApiRoutes.ok;

final class ApiRoutesVaccine {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final ApiRoutes api;
    /** User id and baby id to the self-paid vaccines (ids of "vaccineSelfPaid") put in that baby's table. */
    private final Map<String, Set<String>> plans = new HashMap<>();
    /** User id and check id to the day the user moved that prenatal check to. */
    private final Map<String, String> checkDays = new HashMap<>();

    ApiRoutesVaccine(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // the baby's vaccine table (free ones and the chosen self-paid ones), the self-paid list, choose / take back
        api.get(API, V3 + "tool/vaccine/list", this::table);
        api.get(API, V3 + "tool/vaccine/charge/list", this::chargeList);
        api.post(API, V3 + "tool/vaccine/plan/add", r -> plan(r, true));
        api.post(API, V3 + "tool/vaccine/plan/remove", r -> plan(r, false));
        // one prenatal check (its day, moved or planned; done; the user's hospital), the check moved to a day
        api.get(API, V2 + "service/preg/check/{id}", this::check);
        api.post(API, V1 + "preg/check/delay", this::moveCheck);
        // the hospitals of a city, one hospital's page, the user's hospital set
        api.get("api.service-host.example", "/pregnotice/hospital/gethospitals.php", this::hospitals);
        api.get(API, V1 + "hospital/{id}", this::hospital);
        api.post(API, V1 + "hospital/user", this::setHospital);
    }

    private JsonObject hospitalById(String id) {
        return ApiContent.byId(api.content.list("hospitals"), id);
    }

    /** The hospitals of the province and city named (by name), as a bare array. */
    private ApiResponse hospitals(ApiRequest r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : api.content.list("hospitals")) {
            if (ApiJson.str(h, "provinceName", "").equals(r.param("province", "")) && ApiJson.str(h, "cityName", "").equals(r.param("city", ""))) {
                out.add(ApiJson.obj("id", ApiJson.str(h, "id", ""), "title", ApiJson.str(h, "name", ""), "desc", ApiJson.str(h, "description", ""),
                        "province", ApiJson.str(h, "provinceName", ""), "city", ApiJson.str(h, "cityName", ""), "created", ""));
            }
        }
        return ApiResponse.json(out);
    }

    /** One hospital's page: its ratings and table ("detail"), a page of its comments (start, limit) and the review tags. */
    private ApiResponse hospital(ApiRequest r) {
        JsonObject h = hospitalById(r.pathParams.get("id"));
        if (h == null) {
            return fail(404, "没有这家医院");
        }
        JsonArray comments = ApiJson.array(h, "comment");
        JsonArray page = new JsonArray();
        int start = Math.max(0, r.intParam("start", 0));
        for (int i = start; i < Math.min(comments.size(), start + Math.max(1, r.intParam("limit", 10))); i++) {
            page.add(comments.get(i).deepCopy());
        }
        return ok(ApiJson.obj("hospital", ApiJson.obj("id", ApiJson.str(h, "id", ""), "name", ApiJson.str(h, "name", ""),
                "description", ApiJson.str(h, "description", ""), "detail", ApiJson.object(h, "detail").deepCopy(), "comment", page,
                "tags", api.content.section("hospitalTags").deepCopy())));
    }

    /** Makes a known hospital the caller's. */
    private ApiResponse setHospital(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        JsonObject h = hospitalById(r.param("hospital_id", ""));
        if (h == null) {
            return fail(404, "没有这家医院");
        }
        JsonObject mine = ApiJson.obj("id", ApiJson.str(h, "id", ""), "name", ApiJson.str(h, "name", ""), "province", ApiJson.str(h, "province", ""),
                "city", ApiJson.str(h, "city", ""), "provinceName", ApiJson.str(h, "provinceName", ""), "cityName", ApiJson.str(h, "cityName", ""));
        synchronized (api.state) {
            c.user.hospital = mine;
        }
        return ok(ApiJson.obj("hospital_id", ApiJson.str(h, "id", ""), "hospital", ApiJson.obj("id", ApiJson.str(h, "id", ""),
                "name", ApiJson.str(h, "name", ""), "description", ApiJson.str(h, "description", ""), "province", ApiJson.str(h, "province", ""),
                "province_name", ApiJson.str(h, "provinceName", ""), "city", ApiJson.str(h, "city", ""), "city_name", ApiJson.str(h, "cityName", ""))));
    }

    private JsonObject prenatalCheck(String id) {
        return ApiContent.byId(api.content.list("prenatalChecks"), id);
    }

    /** The day of a check: the one the user moved it to, else the first day of its first week by the due date. */
    private String checkDay(ApiRoutes.Caller c, LocalDate due, JsonObject check) {
        synchronized (api.state) {
            String moved = c.user == null ? null : checkDays.get(c.user.id + "/" + ApiJson.str(check, "id", ""));
            if (moved != null) {
                return moved;
            }
        }
        return due.minusDays(ApiRoutes.PREGNANCY_DAYS - 1).plusDays((ApiJson.num(check, "fromWeek", 1) - 1) * 7L).format(ApiContent.DAY);
    }

    /** One check of data.json by the due date, with the days of the checks before and after it. */
    private ApiResponse check(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        LocalDate due = api.dueDate(r, c);
        if (due == null) {
            return fail(400, "请先设置预产期");
        }
        String id = r.pathParams.get("id");
        JsonObject check = prenatalCheck(id);
        if (check == null) {
            return fail(404, "没有这项产检");
        }
        List<JsonObject> all = api.content.list("prenatalChecks");
        int at = all.indexOf(check);
        boolean done = c.user != null && api.state.recordsCopy(c.user.id, "prenatalCheck").stream()
                .anyMatch(o -> id.equals(ApiJson.str(o, "check_id", "")));
        JsonObject hospital = c.user == null || !c.user.hospital.has("id") ? new JsonObject() : ApiJson.obj("id", ApiJson.str(c.user.hospital, "id", ""),
                "name", ApiJson.str(c.user.hospital, "name", ""), "province_name", ApiJson.str(c.user.hospital, "provinceName", ""),
                "city_name", ApiJson.str(c.user.hospital, "cityName", ""));
        JsonArray content = new JsonArray();
        content.add(ApiJson.obj("title", "检查要点", "is_sub", "0", "content", singleton(ApiJson.str(check, "point", ""))));
        return ok(ApiJson.obj("check", ApiJson.obj("id", Integer.parseInt(id), "week", ApiJson.num(check, "fromWeek", 1),
                "name", ApiJson.str(check, "name", ""), "date", checkDay(c, due, check), "isFinish", done,
                "prevTime", at > 0 ? checkDay(c, due, all.get(at - 1)) : "", "nextTime", at + 1 < all.size() ? checkDay(c, due, all.get(at + 1)) : "",
                "noticeTimeStr", "", "hospital", hospital, "content", content)));
    }

    private static JsonArray singleton(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    /** Moves one known check of the caller to a day. */
    private ApiResponse moveCheck(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.param("check_id", "");
        String day = r.param("date", "");
        if (prenatalCheck(id) == null) {
            return fail(404, "没有这项产检");
        }
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail(400, "日期不正确");
        }
        synchronized (api.state) {
            checkDays.put(c.user.id + "/" + id, day);
        }
        return ok(new JsonObject());
    }

    /** The caller's baby named by baby_id, else the main one; null without a dated baby. */
    private ApiState.Baby baby(ApiState.User user, ApiRequest r) {
        ApiState.Baby baby = user.baby(r.param("baby_id", ""));
        if (baby == null) {
            baby = user.mainBaby();
        }
        return baby == null || !baby.date.matches("\\d{4}-\\d{2}-\\d{2}") ? null : baby;
    }

    private Set<String> plan(String userId, String babyId) {
        return plans.computeIfAbsent(userId + "/" + babyId, k -> new LinkedHashSet<>());
    }

    private JsonObject selfPaid(String id) {
        return ApiContent.byId(api.content.list("vaccineSelfPaid"), id);
    }

    /**
     * The baby's table in groups by age ("dayStr"): the free vaccines of the schedule and the self-paid ones the
     * user chose for the baby; each dated from the birth date, done (state 2, with its day) when recorded done. The
     * first group not yet past is the selected one.
     */
    private ApiResponse table(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.Baby baby = baby(c.user, r);
        if (baby == null) {
            return fail(404, "请先添加宝宝");
        }
        List<JsonObject> all = new ArrayList<>(api.content.list("vaccines"));
        all.addAll(api.content.list("toolsVaccines"));
        synchronized (api.state) {
            for (String id : plan(c.user.id, baby.id)) {
                all.add(selfPaid(id));
            }
        }
        LocalDate birth = LocalDate.parse(baby.date);
        Map<Integer, JsonObject> groups = new TreeMap<>();
        for (JsonObject v : all) {
            int age = ApiJson.num(v, "ageDays", 0);
            LocalDate on = birth.plusDays(age);
            JsonObject done = api.vaccineRecord(c.user.id, ApiJson.str(v, "id", ""), baby.id);
            String time = done == null ? on.format(ApiContent.DAY) : ApiJson.str(done, "record_date", "");
            JsonObject group = groups.computeIfAbsent(age, k -> ApiJson.obj("title", ApiJson.str(v, "dayStr", ""),
                    "isSelected", false, "items", new JsonArray()));
            group.getAsJsonArray("items").add(ApiJson.obj("id", Integer.parseInt(ApiJson.str(v, "id", "0")),
                    "point", ApiJson.str(v, "point", ""), "currentDose", ApiJson.str(v, "dose", ""), "dose", ApiJson.str(v, "dose", ""),
                    "dayStr", ApiJson.str(v, "dayStr", ""), "day", (int) ChronoUnit.DAYS.between(LocalDate.now(), on),
                    "time", time, "weekStr", WEEK[LocalDate.parse(time).getDayOfWeek().getValue() - 1],
                    "state", done == null ? 1 : 2, "isNoticed", done != null, "isPlan", ApiJson.bool(v, "isPlan", true),
                    "ord", age, "slot", age / 30, "unit", age < 30 ? "天" : "月", "noticeTime", "", "noticeTimeStr", ""));
        }
        JsonArray out = new JsonArray();
        boolean chosen = false;
        for (Map.Entry<Integer, JsonObject> g : groups.entrySet()) {
            if (!chosen && !birth.plusDays(g.getKey()).isBefore(LocalDate.now())) {
                chosen = true;
                g.getValue().addProperty("isSelected", true);
            }
            out.add(g.getValue());
        }
        return ok(out);
    }

    /**
     * The self-paid vaccines in groups by age: 1 when chosen for the baby, 0 when it can still be chosen, -1 when the
     * baby is past the vaccine's last age ("lastDays").
     */
    private ApiResponse chargeList(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.Baby baby = baby(c.user, r);
        if (baby == null) {
            return fail(404, "请先添加宝宝");
        }
        long ageDays = ChronoUnit.DAYS.between(LocalDate.parse(baby.date), LocalDate.now());
        Set<String> chosen;
        synchronized (api.state) {
            chosen = new LinkedHashSet<>(plan(c.user.id, baby.id));
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject v : api.content.list("vaccineSelfPaid")) {
            String id = ApiJson.str(v, "id", "0");
            int state = chosen.contains(id) ? 1 : ageDays > ApiJson.num(v, "lastDays", Integer.MAX_VALUE) ? -1 : 0;
            groups.computeIfAbsent(ApiJson.str(v, "dayStr", ""), k -> ApiJson.obj("title", k, "items", new JsonArray()))
                    .getAsJsonArray("items").add(ApiJson.obj("id", Integer.parseInt(id), "point", ApiJson.str(v, "point", ""),
                    "does", ApiJson.str(v, "dose", ""), "currentDoes", ApiJson.str(v, "dose", ""), "dayStr", ApiJson.str(v, "dayStr", ""),
                    "day", ApiJson.num(v, "ageDays", 0), "ord", ApiJson.num(v, "ageDays", 0), "state", state, "isPlan", false,
                    "slot", ApiJson.num(v, "ageDays", 0) / 30, "unit", "月"));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return ok(out);
    }

    /** Puts a self-paid vaccine in the baby's table or takes it out; refuses an unknown one and one the baby is too old for. */
    private ApiResponse plan(ApiRequest r, boolean add) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.Baby baby = baby(c.user, r);
        String id = r.param("health_id", "");
        JsonObject v = selfPaid(id);
        if (baby == null || v == null) {
            return fail(404, "没有这个疫苗");
        }
        if (add && ChronoUnit.DAYS.between(LocalDate.parse(baby.date), LocalDate.now()) > ApiJson.num(v, "lastDays", Integer.MAX_VALUE)) {
            return fail(400, "宝宝已过接种月龄");
        }
        synchronized (api.state) {
            Set<String> plan = plan(c.user.id, baby.id);
            if (add ? !plan.add(id) : !plan.remove(id)) {
                return fail(400, add ? "已添加" : "未添加");
            }
        }
        return ok(new JsonObject());
    }
}
