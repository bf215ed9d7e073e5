/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the other tools: ovulation and intercourse records, health check-in, pre-pregnancy calendar and records, HCG, diet, baby food, music, belly photos, check-in, contractions, fetal weight, water, baby checkups.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiRoutesMoreTools {

    private final ApiRoutes api;

    /** Users whose belly photos (state records "bellyPhoto") were seeded from the data file's "bellyPhotos". */
    private final Set<String> photosSeeded = new HashSet<>();

    ApiRoutesMoreTools(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // belly photo movie and album
        api.get(ApiRoutes.API, ApiRoutes.V3 + "pregnant/photo/list", this::photoList);
        api.post(ApiRoutes.API, ApiRoutes.V3 + "pregnant/photo/delete", this::deletePhotos);
        // check-in calendar and prizes (the days signed through sign)
        api.get(ApiRoutes.API, ApiRoutes.V1 + "user/sign/log", this::checkInLog);
        // pregnancy diet by month
        api.get(ApiRoutes.API, ApiRoutes.V1 + "food", this::foods);
        // baby food by tag, a food's detail
        api.get(ApiRoutes.API, ApiRoutes.V3 + "baby/food/tag", this::babyFoodTag);
        api.get(ApiRoutes.API, ApiRoutes.V3 + "baby/food/detail", this::babyFoodDetail);
        // HCG / progesterone records, kept by check date
        api.get(ApiRoutes.API, ApiRoutes.V3 + "preg/early/check", this::hcgRecords);
        api.post(ApiRoutes.API, ApiRoutes.V3 + "preg/early/check", this::saveHcgRecord);
        api.post(ApiRoutes.API, ApiRoutes.V3 + "preg/early/check/delete", this::deleteHcgRecord);
        // a story / music album
        api.get(ApiRoutes.API, ApiRoutes.V3 + "story/detail", this::storyDetail);
        // the day's ovulation test or intercourse record (signed with key and time)
        api.post(ApiRoutes.API, ApiRoutes.V1 + "prepare/record", this::saveDayRecord);
        api.post(ApiRoutes.API, ApiRoutes.V1 + "prepare/record/clear", this::clearDayRecord);
        // the older music list: pregnancy music and baby stories, page by page (start is the page)
        api.get(ApiRoutes.API, ApiRoutes.V1 + "home/preg/music", r -> musicList(r, "pregMusic"));
        api.get(ApiRoutes.API, ApiRoutes.V1 + "baby/music", r -> musicList(r, "babyStories"));
        // health analysis, health goals, a goal's check-in month and signing today
        api.get(ApiRoutes.API, ApiRoutes.V1 + "prepare/health/analysis", r -> healthList(r, "analysis"));
        api.get(ApiRoutes.API, ApiRoutes.V1 + "prepare/health/goal", r -> healthList(r, "goals"));
        api.get(ApiRoutes.API, ApiRoutes.V1 + "prepare/health/record", this::healthRecord);
        api.post(ApiRoutes.API, ApiRoutes.V1 + "prepare/health/sign", this::healthSign);
        // baby checkups: the list, a check's detail, marking it done or moving it (type 2 of baby/health/deal)
        api.get(ApiRoutes.API, ApiRoutes.V2 + "service/baby/physical", this::physicalList);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "service/baby/physical/{id}", this::physicalDetail);
        api.post(ApiRoutes.API, ApiRoutes.V1 + "baby/health/deal", this::dealHealth);
    }

    // ------------------------------------------------------------------------------------------
    // belly photos

    private List<JsonObject> photos(String userId) {
        List<JsonObject> list = api.state.records(userId, "bellyPhoto");
        if (photosSeeded.add(userId)) {
            JsonObject seed = api.content.section("bellyPhotos");
            for (JsonObject p : ApiContent.objects(ApiJson.array(seed, userId))) {
                JsonObject photo = ApiJson.copy(p);
                photo.addProperty("id", Integer.parseInt(api.state.nextId()));
                list.add(photo);
            }
        }
        return list;
    }

    /** type 1: the photos grouped by pregnancy week; type 2: one list for the slide show. */
    ApiResponse photoList(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String type = r.param("type", "");
        if (!"1".equals(type) && !"2".equals(type)) {
            return ApiRoutes.fail(400, "type 错误");
        }
        LocalDate due = c.user.mainBaby() == null ? null : ApiRoutes.date(c.user.mainBaby().date);
        List<JsonObject> items = new ArrayList<>();
        synchronized (api.state) {
            for (JsonObject p : photos(c.user.id)) {
                LocalDate on = ApiRoutes.date(ApiJson.str(p, "date", ""));
                int day = due == null || on == null ? 0 : ApiRoutes.pregDay(due, on);
                items.add(ApiJson.obj("id", p.get("id").getAsInt(), "image", ApiJson.str(p, "image", ""), "currentDay", day));
            }
        }
        if ("2".equals(type)) {
            return ApiRoutes.ok(ApiJson.obj("items", items));
        }
        Map<Integer, List<JsonObject>> weeks = new LinkedHashMap<>();
        for (JsonObject item : items) {
            weeks.computeIfAbsent(item.get("currentDay").getAsInt() / 7, k -> new ArrayList<>()).add(item);
        }
        JsonArray out = new JsonArray();
        weeks.forEach((week, list) -> out.add(ApiJson.obj("week", week, "items", list)));
        return ApiRoutes.ok(ApiJson.obj("items", out));
    }

    /** ids as the app sends them: "[3, 7, 9]"; answers the ids removed; an unknown id is refused. */
    ApiResponse deletePhotos(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        List<Integer> ids = new ArrayList<>();
        for (String s : r.param("ids", "").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!s.isEmpty()) {
                if (!s.matches("\\d+")) {
                    return ApiRoutes.fail(400, "ids 格式错误");
                }
                ids.add(Integer.parseInt(s));
            }
        }
        if (ids.isEmpty()) {
            return ApiRoutes.fail(400, "请选择要删除的照片");
        }
        synchronized (api.state) {
            List<JsonObject> list = photos(c.user.id);
            for (int id : ids) {
                if (list.stream().noneMatch(p -> p.get("id").getAsInt() == id)) {
                    return ApiRoutes.fail(404, "照片不存在");
                }
            }
            list.removeIf(p -> ids.contains(p.get("id").getAsInt()));
        }
        return ApiRoutes.ok(ids);
    }

    // ------------------------------------------------------------------------------------------
    // baby checkups

    /** The user's baby checks: their day (birth + dayAfterBirth, or the day she moved it to) and whether done. */
    private List<JsonObject> physicalChecks(ApiRoutes.Caller c) {
        LocalDate birth = c.user.mainBaby() == null ? null : ApiRoutes.date(c.user.mainBaby().date);
        Map<String, JsonObject> deals = new HashMap<>();
        synchronized (api.state) {
            for (JsonObject o : api.state.records(c.user.id, "physical")) {
                deals.put(ApiJson.str(o, "health_id", ""), o);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject check : api.content.list("physicalChecks")) {
            JsonObject item = ApiJson.copy(check);
            String id = ApiJson.str(check, "id", "");
            JsonObject deal = deals.get(id);
            String time = birth == null ? "" : birth.plusDays(ApiJson.num(check, "dayAfterBirth", 0)).toString();
            if (deal != null && deal.has("date")) {
                time = ApiJson.str(deal, "date", time);
            }
            item.addProperty("time", time);
            item.addProperty("isFinish", deal != null && ApiJson.bool(deal, "finish", false));
            out.add(item);
        }
        return out;
    }

    ApiResponse physicalList(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        JsonArray items = new JsonArray();
        boolean selected = false;
        LocalDate today = LocalDate.now();
        for (JsonObject check : physicalChecks(c)) {
            LocalDate on = ApiRoutes.date(ApiJson.str(check, "time", ""));
            boolean finish = ApiJson.bool(check, "isFinish", false);
            boolean next = !selected && !finish && on != null && !on.isBefore(today);
            selected |= next;
            items.add(ApiJson.obj("id", Integer.parseInt(ApiJson.str(check, "id", "0")), "point", ApiJson.str(check, "point", ""),
                    "time", ApiJson.str(check, "time", ""), "day", on == null ? 0 : (int) java.time.temporal.ChronoUnit.DAYS.between(today, on),
                    "isFinish", finish, "isSelect", next));
        }
        return ApiRoutes.ok(items);
    }

    ApiResponse physicalDetail(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.pathParams.get("id");
        for (JsonObject check : physicalChecks(c)) {
            if (id.equals(ApiJson.str(check, "id", ""))) {
                return ApiRoutes.ok(ApiJson.obj("id", Integer.parseInt(id), "point", ApiJson.str(check, "point", ""),
                        "time", ApiJson.str(check, "time", ""), "dayStr", ApiJson.str(check, "dayStr", ""),
                        "noticeTime", "", "noticeTimeStr", "", "isFinish", ApiJson.bool(check, "isFinish", false),
                        "content", ApiJson.array(check, "content")));
            }
        }
        return ApiRoutes.fail(404, "体检不存在");
    }

    /** A baby checkup (type 2) marked done on a day (confirm), moved to a day (delay) or given a reminder (notice). */
    ApiResponse dealHealth(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.param("health_id", "");
        String action = r.param("action", "");
        String date = r.param("date", "");
        if (!"2".equals(r.param("type", ""))) {
            return ApiRoutes.fail(400, "type 错误");
        }
        if (api.content.list("physicalChecks").stream().noneMatch(o -> id.equals(ApiJson.str(o, "id", "")))) {
            return ApiRoutes.fail(404, "体检不存在");
        }
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || !("confirm".equals(action) || "delay".equals(action) || "notice".equals(action))) {
            return ApiRoutes.fail(400, "参数错误");
        }
        synchronized (api.state) {
            List<JsonObject> list = api.state.records(c.user.id, "physical");
            JsonObject deal = list.stream().filter(o -> id.equals(ApiJson.str(o, "health_id", ""))).findFirst().orElse(null);
            if (deal == null) {
                deal = ApiJson.obj("health_id", id);
                list.add(deal);
            }
            deal.addProperty("date", date);
            if ("confirm".equals(action)) {
                deal.addProperty("finish", true);
            } else if ("notice".equals(action)) {
                deal.addProperty("notice", r.param("notice", ""));
            }
        }
        return ApiRoutes.ok(ApiJson.obj("health_id", id));
    }

    // ------------------------------------------------------------------------------------------
    // check-in month

    /** The month of the asked date: its days with the signed ones, the counts, rules and prizes. */
    ApiResponse checkInLog(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        LocalDate on = ApiRoutes.date(r.param("date"));
        if (on == null) {
            return ApiRoutes.fail(400, "缺少参数 date");
        }
        LocalDate today = LocalDate.now();
        Set<String> signed;
        synchronized (api.state) {
            signed = new HashSet<>(api.state.signDays.getOrDefault(c.user.id, new HashSet<>()));
        }
        JsonArray log = new JsonArray();
        int monthDays = 0;
        for (LocalDate d = on.withDayOfMonth(1); d.getMonth() == on.getMonth(); d = d.plusDays(1)) {
            boolean sign = signed.contains(d.toString());
            monthDays += sign ? 1 : 0;
            log.add(ApiJson.obj("day", String.valueOf(d.getDayOfMonth()), "current", d.isAfter(today) ? "0" : "1",
                    "sign", sign ? "1" : "0", "today", d.equals(today) ? "1" : "0"));
        }
        int last = 0;
        for (LocalDate d = today; signed.contains(d.toString()); d = d.minusDays(1)) {
            last++;
        }
        boolean perfect = on.getMonth() == today.getMonth() && monthDays == today.getDayOfMonth();
        JsonObject content = api.content.section("checkIn");
        JsonArray rewards = new JsonArray();
        for (JsonObject p : ApiContent.objects(ApiJson.array(content, "rewards"))) {
            rewards.add(ApiJson.obj("id", ApiJson.str(p, "id", ""), "name", ApiJson.str(p, "name", ""),
                    "description", ApiJson.str(p, "description", ""), "img", ApiJson.str(p, "img", ""),
                    "total", ApiJson.str(p, "total", "0"), "remain", ApiJson.str(p, "remain", "0"),
                    "lottery_day", ApiJson.str(p, "lotteryDay", "1"), "month_day", String.valueOf(monthDays)));
        }
        return ApiRoutes.ok(ApiJson.obj("date", on.getYear() + "年" + on.getMonthValue() + "月",
                "month_day", String.valueOf(monthDays), "total_day", String.valueOf(signed.size()),
                "last_day", String.valueOf(last), "perfect", perfect ? "1" : "0",
                "rules", ApiJson.array(content, "rules"),
                "sign_range", on.withDayOfMonth(1) + " 至 " + on.withDayOfMonth(on.lengthOfMonth()),
                "customer", ApiJson.str(content, "customer", ""), "lottery_url", ApiJson.str(content, "lotteryUrl", ""),
                "log", log, "reward", rewards));
    }

    // ------------------------------------------------------------------------------------------
    // pregnancy diet

    /**
     * The ten month tabs (the caller's month selected; user_id is her forum id); with a month, that
     * month's advice, shortcuts and the four meals' recipes, the set picked by combine.
     */
    ApiResponse foods(ApiRequest r) {
        ApiState.User user = api.state.userBy("bbsId", r.param("user_id"));
        int current = 1;
        if (user != null && user.mainBaby() != null && user.mainBaby().status == 1 && ApiRoutes.date(user.mainBaby().date) != null) {
            current = Math.max(1, Math.min(10, (ApiRoutes.pregDay(ApiRoutes.date(user.mainBaby().date), LocalDate.now()) - 1) / 28 + 1));
        }
        JsonArray bars = new JsonArray();
        for (int m = 1; m <= 10; m++) {
            bars.add(ApiJson.obj("name", "孕" + m + "月", "month", String.valueOf(m), "is_select", m == current ? "1" : "0"));
        }
        JsonObject data = ApiJson.obj("bar", bars);
        String month = r.param("month", "");
        if (!month.isEmpty()) {
            int m = month.matches("\\d+") ? Integer.parseInt(month) : 0;
            if (m < 1 || m > 10) {
                return ApiRoutes.fail(404, "没有该月的食谱");
            }
            JsonObject diet = api.content.section("diet");
            for (JsonObject point : ApiContent.objects(ApiJson.array(diet, "points"))) {
                if (m >= ApiJson.num(point, "fromMonth", 0) && m <= ApiJson.num(point, "toMonth", -1)) {
                    data.add("point", ApiJson.obj("month", String.valueOf(m), "content", ApiJson.without(point, "fromMonth", "toMonth")));
                }
            }
            data.add("tool", ApiJson.array(diet, "tools"));
            int combine = Math.max(0, r.intParam("combine", 0));
            JsonArray food = new JsonArray();
            for (JsonElement meal : ApiJson.array(diet, "meals")) {
                JsonArray sets = meal.getAsJsonArray();
                food.add(ApiJson.obj("data", sets.get((combine + m) % sets.size())));
            }
            data.add("food", food);
        }
        return ApiRoutes.ok(data);
    }

    // ------------------------------------------------------------------------------------------
    // baby food

    /** The foods carrying the tag and the tag's sub-tags; an unknown tag is refused. */
    ApiResponse babyFoodTag(ApiRequest r) {
        int tagId = r.intParam("tag_id", 0);
        JsonObject food = api.content.section("babyFood");
        List<JsonObject> tags = ApiContent.objects(ApiJson.array(food, "tags"));
        if (tags.stream().noneMatch(t -> ApiJson.num(t, "id", -1) == tagId)) {
            return ApiRoutes.fail(404, "分类不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonObject f : ApiContent.objects(ApiJson.array(food, "foods"))) {
            for (JsonElement t : ApiJson.array(f, "tags")) {
                if (t.getAsInt() == tagId) {
                    items.add(ApiJson.obj("id", ApiJson.num(f, "id", 0), "name", ApiJson.str(f, "name", ""), "cover", ApiJson.str(f, "cover", "")));
                }
            }
        }
        JsonArray subTags = new JsonArray();
        for (JsonObject t : tags) {
            if (ApiJson.num(t, "parent", 0) == tagId) {
                subTags.add(ApiJson.obj("id", ApiJson.num(t, "id", 0), "name", ApiJson.str(t, "name", ""), "cover", ""));
            }
        }
        return ApiRoutes.ok(ApiJson.obj("items", items, "subTags", subTags));
    }

    ApiResponse babyFoodDetail(ApiRequest r) {
        int id = r.intParam("food_id", 0);
        for (JsonObject f : ApiContent.objects(ApiJson.array(api.content.section("babyFood"), "foods"))) {
            if (ApiJson.num(f, "id", -1) == id) {
                JsonObject out = ApiJson.without(f, "tags");
                out.addProperty("isLike", false);
                return ApiRoutes.ok(out);
            }
        }
        return ApiRoutes.fail(404, "辅食不存在");
    }

    // ------------------------------------------------------------------------------------------
    // HCG / progesterone

    /** The caller's records, newest check first, with the pregnancy day and the HCG growth since the record before. */
    ApiResponse hcgRecords(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        LocalDate due = c.user.mainBaby() == null ? null : ApiRoutes.date(c.user.mainBaby().date);
        List<JsonObject> list;
        synchronized (api.state) {
            list = new ArrayList<>(api.state.records(c.user.id, "hcg"));
        }
        list.sort(java.util.Comparator.comparing(o -> ApiJson.str(o, "date", "")));
        JsonArray out = new JsonArray();
        JsonObject before = null;
        for (JsonObject o : list) {
            JsonObject rec = ApiJson.copy(o);
            LocalDate on = ApiRoutes.date(ApiJson.str(o, "date", ""));
            int day = due == null || on == null ? 0 : ApiRoutes.pregDay(due, on);
            rec.addProperty("userId", Integer.parseInt(c.user.id));
            rec.addProperty("pregDay", day);
            rec.addProperty("viewDate", day % 7 == 0 ? "孕" + day / 7 + "周整" : "孕" + day / 7 + "周+" + day % 7 + "天");
            int hcg = ApiJson.num(o, "hcg", -1);
            // the growth is the percent the HCG rose since the record before (the app shows it with "%"); its state
            // 过低 (under 29), 正常 (under 66), 良好, or 0 (no growth shown) without a value before
            float growth = 0f;
            boolean grown = before != null && hcg > 0 && ApiJson.num(before, "hcg", -1) > 0;
            if (grown) {
                growth = Math.round((hcg - ApiJson.num(before, "hcg", 1)) * 100f / ApiJson.num(before, "hcg", 1));
            }
            rec.addProperty("hcgGrowth", growth);
            rec.addProperty("hcgState", !grown ? 0 : growth < 29 ? 1 : growth < 66 ? 2 : 3);
            rec.addProperty("hcgDesc", hcg < 0 ? "" : growth >= 66 ? "HCG翻倍良好" : "请结合医生意见判断");
            rec.addProperty("p4State", ApiJson.str(o, "p4", "-1").startsWith("-") ? 0 : 1);
            rec.addProperty("p4Desc", "孕酮数值仅供参考，以医生诊断为准");
            out.add(rec);
            before = o;
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newestFirst.add(out.get(i));
        }
        return ApiRoutes.ok(newestFirst);
    }

    /** A check of a past day with at least one value; a record of the same day, or the given id, is replaced. */
    ApiResponse saveHcgRecord(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        LocalDate on = ApiRoutes.date(r.param("date"));
        if (on == null || on.isAfter(LocalDate.now())) {
            return ApiRoutes.fail(400, "检测日期错误");
        }
        int hcg = r.intParam("hcg", -1);
        float p4;
        try {
            p4 = Float.parseFloat(r.param("p4", "-1"));
        } catch (NumberFormatException e) {
            return ApiRoutes.fail(400, "孕酮数值错误");
        }
        if (hcg < 0 && p4 < 0) {
            return ApiRoutes.fail(400, "请输入检测的数值");
        }
        int id = r.intParam("id", 0);
        synchronized (api.state) {
            List<JsonObject> list = api.state.records(c.user.id, "hcg");
            if (id != 0 && list.stream().noneMatch(o -> ApiJson.num(o, "id", -1) == id)) {
                return ApiRoutes.fail(404, "记录不存在");
            }
            list.removeIf(o -> ApiJson.num(o, "id", -1) == id || on.toString().equals(ApiJson.str(o, "date", "")));
            list.add(ApiJson.obj("id", id != 0 ? id : Integer.parseInt(api.state.nextId()), "date", on.toString(),
                    "hcg", hcg, "hcgUnit", r.intParam("hcgUnit", 1), "p4", p4, "p4Unit", r.intParam("p4Unit", 1),
                    "remark", r.param("remark", "")));
        }
        return ApiRoutes.ok(ApiJson.obj("date", on.toString()));
    }

    ApiResponse deleteHcgRecord(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String day = r.param("check_date", "");
        synchronized (api.state) {
            if (!api.state.records(c.user.id, "hcg").removeIf(o -> day.equals(ApiJson.str(o, "date", "")))) {
                return ApiRoutes.fail(404, "记录不存在");
            }
        }
        return ApiRoutes.ok(ApiJson.obj("date", day));
    }

    // ------------------------------------------------------------------------------------------
    // story / music album

    ApiResponse storyDetail(ApiRequest r) {
        int id = r.intParam("story_id", -1);
        for (JsonObject story : api.content.list("stories")) {
            if (ApiJson.num(story, "id", 0) == id) {
                JsonObject out = ApiJson.without(story, "id");
                out.addProperty("num", ApiJson.array(story, "items").size());
                return ApiRoutes.ok(out);
            }
        }
        return ApiRoutes.fail(404, "专辑不存在");
    }

    // ------------------------------------------------------------------------------------------
    // a day's ovulation test (ovu_state 1..4) or intercourse (measures, posture) record

    private static String signedDay(ApiRequest r) {
        if (!r.has("key") || !r.has("time")) {
            return null;
        }
        LocalDate day = ApiRoutes.date(r.param("date"));
        return day == null || day.isAfter(LocalDate.now()) ? null : day.toString();
    }

    ApiResponse saveDayRecord(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String day = signedDay(r);
        if (day == null) {
            return ApiRoutes.fail(400, "参数错误");
        }
        boolean paper = r.has("ovu_state");
        // a calendar switch (period start 1, end 2, folic acid 4) sends only its type and is_sign
        boolean mark = !paper && !r.has("measures") && !r.has("posture") && r.param("type", "0").matches("[124]");
        if (!mark && (paper ? !r.param("ovu_state").matches("[1-4]") : !(r.has("measures") && r.has("posture")))) {
            return ApiRoutes.fail(400, paper ? "试纸结果错误" : "请选择措施和体位");
        }
        String kind = paper ? "paper" : mark ? "mark" + r.param("type") : "sex";
        JsonObject record = ApiJson.obj("date", day, "kind", kind, "type", r.param("type", "0"),
                "is_sign", r.param("is_sign", "0"), "baby_id", r.param("baby_id", ""));
        if (paper) {
            record.addProperty("ovu_state", r.param("ovu_state"));
        } else if (!mark) {
            record.addProperty("measures", r.param("measures"));
            record.addProperty("posture", r.param("posture"));
        }
        synchronized (api.state) {
            List<JsonObject> list = api.state.records(c.user.id, "prepareRecord");
            list.removeIf(o -> day.equals(ApiJson.str(o, "date", "")) && kind.equals(ApiJson.str(o, "kind", "")));
            list.add(record);
        }
        return ApiRoutes.ok(ApiJson.copy(record));
    }

    /** Clears the day's records of the type the dialog holds (its "type" as sent with the record). */
    ApiResponse clearDayRecord(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String day = signedDay(r);
        if (day == null) {
            return ApiRoutes.fail(400, "参数错误");
        }
        String type = r.param("type", "0");
        synchronized (api.state) {
            if (!api.state.records(c.user.id, "prepareRecord").removeIf(o -> day.equals(ApiJson.str(o, "date", ""))
                    && type.equals(ApiJson.str(o, "type", "")))) {
                return ApiRoutes.fail(404, "当天没有记录");
            }
        }
        return ApiRoutes.ok(ApiJson.obj("date", day));
    }

    // ------------------------------------------------------------------------------------------
    // the older music list

    ApiResponse musicList(ApiRequest r, String which) {
        List<JsonObject> all = ApiContent.objects(ApiJson.array(api.content.section("musicLists"), which));
        return ApiRoutes.ok(ApiJson.obj("list", ApiContent.page(all, r.intParam("start", 1), r.intParam("limit", 20))));
    }

    // ------------------------------------------------------------------------------------------
    // health check-in (备孕)

    ApiResponse healthList(ApiRequest r, String which) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : ApiContent.objects(ApiJson.array(api.content.section("health"), which))) {
            JsonObject item = ApiJson.copy(o);
            if ("goals".equals(which)) {
                item.addProperty("state", healthSigned(c.user.id, ApiJson.str(o, "id", "")).contains(LocalDate.now().toString()) ? "1" : "0");
            }
            items.add(item);
        }
        return ApiRoutes.ok(items);
    }

    private JsonObject healthGoal(String type) {
        for (JsonObject o : ApiContent.objects(ApiJson.array(api.content.section("health"), "goals"))) {
            if (ApiJson.str(o, "id", "").equals(type)) {
                return o;
            }
        }
        return null;
    }

    /** The days the user signed the goal (state records "healthSign": type, date). */
    private Set<String> healthSigned(String userId, String type) {
        Set<String> days = new HashSet<>();
        synchronized (api.state) {
            for (JsonObject o : api.state.records(userId, "healthSign")) {
                if (type.equals(ApiJson.str(o, "type", ""))) {
                    days.add(ApiJson.str(o, "date", ""));
                }
            }
        }
        return days;
    }

    /** The goal's month: each day with its sign, today's state, and the counts. */
    ApiResponse healthRecord(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String type = r.param("type", "");
        JsonObject goal = healthGoal(type);
        if (goal == null) {
            return ApiRoutes.fail(404, "打卡项目不存在");
        }
        Set<String> signed = healthSigned(c.user.id, type);
        LocalDate today = LocalDate.now();
        JsonArray calendar = new JsonArray();
        int month = 0;
        for (LocalDate d = today.withDayOfMonth(1); d.getMonth() == today.getMonth(); d = d.plusDays(1)) {
            boolean sign = signed.contains(d.toString());
            month += sign ? 1 : 0;
            calendar.add(ApiJson.obj("day", String.valueOf(d.getDayOfMonth()), "is_sign", sign ? "1" : "0", "today", d.equals(today) ? "1" : "0"));
        }
        String first = signed.stream().sorted().findFirst().orElse("");
        JsonArray stat = new JsonArray();
        stat.add(ApiJson.obj("title", "累计打卡", "content", signed.size() + "天"));
        stat.add(ApiJson.obj("title", "本月打卡", "content", month + "天"));
        return ApiRoutes.ok(ApiJson.obj("info", ApiJson.obj("is_sign", signed.contains(today.toString()) ? "1" : "0",
                "first", first, "date", today.toString(), "title", ApiJson.str(goal, "title", "")),
                "calendar", calendar, "stat", stat));
    }

    /** Signs the goal for today (signed request); a second sign of the day is refused. */
    ApiResponse healthSign(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String type = r.param("type", "");
        if (!r.has("key") || !r.has("time") || healthGoal(type) == null) {
            return ApiRoutes.fail(400, "参数错误");
        }
        String today = LocalDate.now().toString();
        synchronized (api.state) {
            if (healthSigned(c.user.id, type).contains(today)) {
                return ApiRoutes.fail(409, "今天已经打过卡了");
            }
            api.state.records(c.user.id, "healthSign").add(ApiJson.obj("type", type, "date", today));
        }
        return ApiRoutes.ok(ApiJson.obj("date", today));
    }
}
