/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the baby-care records: sleep, diaper, feeding details, baby height and weight history, fetal movement history, notices, caring tools, milestones, the birth checklist.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V2;

/**
 * Answers the baby-care record endpoints from shared content lists and per-user records, all held
 * in memory. Milestone completions and checklist ticks live only in this object's two maps, keyed
 * by user|baby|milestone and by user, and are read and changed under the api.state lock like the
 * records. The list endpoints page with page and limit clamped to at least 1, and hasMore says
 * whether items remain past the page.
 */
final class ApiRoutesRecords {

    private final ApiRoutes api;

    /** user|baby|milestone -> what the user recorded: finishDate, and the uploaded image (its words are a comment). */
    private final Map<String, JsonObject> milestones = new HashMap<>();
    /** user -> the checklist items (prepare ids) ticked. */
    private final Map<String, Set<String>> ticked = new HashMap<>();

    ApiRoutesRecords(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        api.get(API, V2 + "service/baby/milestone/{id}", this::milestoneBrief);
        api.post(API, V2 + "service/baby/milestone/{id}", this::completeMilestone);
        api.post(API, V2 + "service/baby/milestone/upload/{id}", this::uploadMilestoneMien);
        api.get(API, V2 + "prepare/list", this::inventory);
        api.post(API, V2 + "prepare/log/store", this::inventoryState);
        api.get(API, V2 + "daily/notice/baby/tab", this::babyNoticeTabs);
        api.get(API, V2 + "daily/notice/baby/list", this::babyNotices);
        api.get(API, V2 + "daily/notice/list", this::noticeWeek);
        api.get(API, V2 + "tool/more", this::allTools);
        api.get(API, ApiRoutes.V3 + "tool/babyWeight/list", this::babyWeights);
        api.post(API, ApiRoutes.V3 + "tool/{type}/delete/{id}", this::deleteSynced);
    }

    // ------------------------------------------------------------------------------------------
    // one kept (synced) baby record deleted by its server id; a fetal movement session by its id

    /** Sync types (ApiRoutes' "sync-TYPE") behind each delete kind (IDeleteCenter.DeleteType). */
    private static final Map<String, int[]> DELETE_KINDS = Map.of("feeding", new int[]{3, 4}, "sleep", new int[]{5}, "nappy", new int[]{6},
            "fetalMovement", new int[]{1});

    /**
     * A fetalMovement delete first matches the session's own id; any other kind, or a
     * fetalMovement id not found that way, is matched against serverId in each sync type of
     * DELETE_KINDS, and the first removal wins; an unknown kind or no match gives 404.
     */
    ApiResponse deleteSynced(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        int[] types = DELETE_KINDS.get(r.pathParams.get("type"));
        if (types != null) {
            synchronized (api.state) {
                if ("fetalMovement".equals(r.pathParams.get("type")) && api.state.records(c.user.id, "fetalMovement")
                        .removeIf(m -> ApiJson.str(m, "id", "").equals(r.pathParams.get("id")))) {
                    return ApiRoutes.ok(new JsonObject());
                }
                for (int type : types) {
                    if (api.state.records(c.user.id, "sync-" + type).removeIf(k -> ApiJson.str(k, "serverId", "").equals(r.pathParams.get("id")))) {
                        return ApiRoutes.ok(new JsonObject());
                    }
                }
            }
        }
        return ApiRoutes.fail(404, "记录不存在");
    }

    // ------------------------------------------------------------------------------------------
    // a milestone, the day the baby reached it, its photo and words

    private JsonObject milestone(String id) {
        for (JsonObject m : api.content.list("milestones")) {
            if (ApiJson.str(m, "id", "").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private String babyOf(ApiRequest r, Caller c) {
        String baby = r.param("baby_id", "");
        if (baby.isEmpty() && c.user.mainBaby() != null) {
            baby = c.user.mainBaby().id;
        }
        return baby;
    }

    private JsonObject brief(JsonObject m, JsonObject done) {
        String finish = done == null ? "" : ApiJson.str(done, "finishDate", "");
        String upload = done == null ? "" : ApiJson.str(done, "image", "");
        JsonObject note = new JsonObject();
        for (JsonObject n : api.content.list("milestoneNotes")) {
            if (ApiJson.str(n, "id", "").equals(ApiJson.str(m, "id", ""))) {
                note = n;
            }
        }
        JsonArray images = ApiJson.array(m, "images");
        return ApiJson.obj("id", ApiJson.str(m, "id", ""), "title", ApiJson.str(m, "title", ""),
                "desc", ApiJson.str(note, "desc", ""), "icon", images.size() > 0 ? images.get(0).getAsString() : "",
                "image", !upload.isEmpty() ? upload : images.size() > 0 ? images.get(0).getAsString() : "",
                "finishDate", finish, "ageStr", ApiJson.str(note, "age", ""), "percent", ApiJson.num(note, "percent", 0),
                "isGet", !finish.isEmpty(), "isUpload", !upload.isEmpty(), "shareLink", "", "popUpsDesc", "");
    }

    ApiResponse milestoneBrief(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        JsonObject m = milestone(r.pathParams.get("id"));
        if (m == null) {
            return ApiRoutes.fail(404, "里程碑不存在");
        }
        JsonObject done;
        synchronized (api.state) {
            done = milestones.get(c.user.id + "|" + babyOf(r, c) + "|" + r.pathParams.get("id"));
        }
        return ApiRoutes.ok(brief(m, done));
    }

    ApiResponse completeMilestone(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        JsonObject m = milestone(r.pathParams.get("id"));
        if (m == null) {
            return ApiRoutes.fail(404, "里程碑不存在");
        }
        LocalDate day = ApiRoutes.date(r.param("finish_date"));
        LocalDate birth = api.birthDate(r, c);
        if (day == null || day.isAfter(LocalDate.now()) || (birth != null && day.isBefore(birth))) {
            return ApiRoutes.fail(400, "日期不正确");
        }
        JsonObject done;
        synchronized (api.state) {
            done = milestones.computeIfAbsent(c.user.id + "|" + babyOf(r, c) + "|" + r.pathParams.get("id"), k -> new JsonObject());
            done.addProperty("finishDate", day.toString());
        }
        return ApiRoutes.ok(brief(m, done));
    }

    ApiResponse uploadMilestoneMien(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        JsonObject m = milestone(r.pathParams.get("id"));
        if (m == null) {
            return ApiRoutes.fail(404, "里程碑不存在");
        }
        if (r.param("content", "").trim().isEmpty()) {
            return ApiRoutes.fail(400, "缺少参数 content");
        }
        String image = "https://static.pregapp.example/upload/mien-" + api.state.nextId() + ".png";
        JsonObject comment;
        synchronized (api.state) {
            JsonObject done = milestones.computeIfAbsent(c.user.id + "|" + babyOf(r, c) + "|" + r.pathParams.get("id"), k -> new JsonObject());
            done.addProperty("image", image);
            done.addProperty("uploadDate", r.param("upload_date", ""));
            // the words and the photo are the milestone's comment, listed under it on its screen
            JsonArray images = new JsonArray();
            images.add(ApiJson.obj("url", image, "width", 0, "height", 0, "aspect", 0));
            comment = api.discuss.addComment(c, r.pathParams.get("id"), ApiRoutesDiscuss.MILESTONE, r.param("content"), null, images,
                    System.currentTimeMillis() / 1000);
        }
        return ApiRoutes.ok(ApiJson.obj("image", image, "commentId", ApiJson.str(comment, "id", "")));
    }

    // ------------------------------------------------------------------------------------------
    // the birth checklist by category, ticked per user

    ApiResponse inventory(ApiRequest r) {
        String category = r.param("category_id", "1");
        Set<String> mine;
        synchronized (api.state) {
            mine = new HashSet<>(ticked.getOrDefault(r.param("user_id", ""), new HashSet<>()));
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject i : api.content.list("checklist")) {
            if (category.equals(ApiJson.str(i, "category", ""))) {
                JsonObject o = ApiJson.without(i, "category");
                o.addProperty("isSelected", mine.contains(ApiJson.str(i, "id", "")));
                all.add(o);
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 15));
        // Example: page 3 with limit 15 over 20 items gives from 20 and to 20, an empty page with
        // hasMore false.
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return ApiRoutes.ok(ApiJson.obj("hasMore", to < all.size(), "items", all.subList(from, to)));
    }

    ApiResponse inventoryState(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.param("prepare_id", "");
        boolean known = false;
        for (JsonObject i : api.content.list("checklist")) {
            known |= ApiJson.str(i, "id", "").equals(id);
        }
        String state = r.param("state", "");
        if (!known || !("add".equals(state) || "del".equals(state))) {
            return ApiRoutes.fail(400, "参数错误");
        }
        synchronized (api.state) {
            Set<String> mine = ticked.computeIfAbsent(c.user.id, k -> new HashSet<>());
            if ("add".equals(state)) {
                mine.add(id);
            } else {
                mine.remove(id);
            }
        }
        return ApiRoutes.ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // the parenting notices by tag

    ApiResponse babyNoticeTabs(ApiRequest r) {
        List<JsonObject> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject n : ApiContent.forStage(api.content.list("dailyNotices"), "baby")) {
            String tag = ApiJson.str(n, "tagName", "");
            if (!tag.isEmpty() && seen.add(tag)) {
                items.add(ApiJson.obj("id", tag, "name", tag));
            }
        }
        return ApiRoutes.ok(ApiJson.obj("items", items));
    }

    ApiResponse babyNotices(ApiRequest r) {
        String tag = r.param("tab_id", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : ApiContent.forStage(api.content.list("dailyNotices"), "baby")) {
            if (tag.isEmpty() || tag.equals(ApiJson.str(n, "tagName", ""))) {
                all.add(ApiJson.without(n, "stage", "fromDay", "toDay"));
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * 10);
        int to = Math.min(all.size(), from + 10);
        return ApiRoutes.ok(ApiJson.obj("hasMore", to < all.size(), "items", all.subList(from, to)));
    }

    // ------------------------------------------------------------------------------------------
    // the pregnancy's daily notices of one week (NoticeListActivity): one notice a day

    ApiResponse noticeWeek(ApiRequest r) {
        int week = r.intParam("week", 0);
        if (week < 1 || week > 40) {
            return ApiRoutes.fail(400, "参数错误 week");
        }
        Caller c = api.caller(r);
        JsonArray items = new JsonArray();
        for (int day = (week - 1) * 7 + 1; day <= week * 7; day++) {
            List<JsonObject> today = api.notices("preg", day, c);
            if (!today.isEmpty()) {
                // Rotates through the day's notices: with 3 notices, day 8 takes index 7 % 3 = 1.
                items.add(today.get((day - 1) % today.size()));
            }
        }
        JsonArray weeks = new JsonArray();
        weeks.add(ApiJson.obj("title", "孕" + week + "周", "items", items));
        return ApiRoutes.ok(ApiJson.obj("hasPrev", week > 1, "hasMore", week < 40, "items", weeks));
    }

    // ------------------------------------------------------------------------------------------
    // all tools (CaringToolsActivity): the tools of each stage, the caller's stage ("current_status") first

    ApiResponse allTools(ApiRequest r) {
        String mine = ApiContent.stageOf(r.intParam("current_status", api.status(r, api.caller(r))));
        JsonArray groups = new JsonArray();
        for (String stage : new String[]{mine, "baby", "preg", "prepare"}) {
            boolean listed = false;
            for (int i = 0; i < groups.size(); i++) {
                listed |= groups.get(i).getAsJsonObject().get("stage").getAsString().equals(stage);
            }
            if (!listed) {
                String title = "baby".equals(stage) ? "育儿工具" : "preg".equals(stage) ? "孕期工具" : "备孕工具";
                groups.add(ApiJson.obj("stage", stage, "title", title, "items", api.tools(stage)));
            }
        }
        return ApiRoutes.ok(groups);
    }

    // ------------------------------------------------------------------------------------------
    // the baby's posted heights and weights by age: timespan 1 the first year (weeks), 2 later (months)

    ApiResponse babyWeights(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        LocalDate birth = api.birthDate(r, c);
        if (birth == null) {
            return ApiRoutes.fail(400, "没有宝宝的生日");
        }
        int span = r.intParam("timespan", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject w : api.state.recordsCopy(c.user.id, "babyWeight")) {
            LocalDate day = ApiRoutes.date(ApiJson.str(w, "record_date", ""));
            if (day == null || day.isBefore(birth)) {
                continue;
            }
            long days = java.time.temporal.ChronoUnit.DAYS.between(birth, day);
            int months = (int) java.time.temporal.ChronoUnit.MONTHS.between(birth, day);
            // Keeps records under 12 months old for timespan 1 and only the older ones for any
            // other timespan.
            if ((span == 1) != (months < 12)) {
                continue;
            }
            long nowDays = java.time.temporal.ChronoUnit.DAYS.between(birth, LocalDate.now());
            all.add(ApiJson.obj("id", w.get("id").getAsInt(), "week", (int) (days / 7), "month", months,
                    "weight", ApiJson.str(w, "weight", ""), "height", ApiJson.str(w, "height", ""),
                    "weightState", "", "heightState", "", "date", day.toString(),
                    "currentWeek", days / 7 == nowDays / 7, "currentMonth", months == (int) java.time.temporal.ChronoUnit.MONTHS.between(birth, LocalDate.now()),
                    "viewDate", months + "个月" + java.time.Period.between(birth.plusMonths(months), day).getDays() + "天"));
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return ApiRoutes.ok(ApiJson.obj("hasMore", to < all.size(), "items", all.subList(from, to)));
    }
}
