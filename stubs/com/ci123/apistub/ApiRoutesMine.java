/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the mine tab: posts, collections, messages, settings, nickname, address, accounts, feedback, babies, log-in routes.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiRoutesMine {

    /** The message kinds of data-mine.json's "mineMessages" and the clear type of each tab. */
    private static final String[] KINDS = {"bbs", "like", "notify"};
    private static final int PAGE = 20;

    private final ApiRoutes api;
    /** Per user: the ids of the messages read (message/clear). */
    private final Map<String, Set<Integer>> readMessages = new HashMap<>();
    /** Per user: the ids of the collected posts, the latest last. */
    private final Map<String, List<String>> collections = new HashMap<>();
    /** Feedback kept by device: each {"id","content","time"}. */
    final List<JsonObject> feedback = new ArrayList<>();

    ApiRoutesMine(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        api.get(ApiRoutes.API, ApiRoutes.V2 + "message/bbs", r -> messages(r, "bbs"));
        api.get(ApiRoutes.API, ApiRoutes.V2 + "message/like", r -> messages(r, "like"));
        api.get(ApiRoutes.API, ApiRoutes.V2 + "message/notify", r -> messages(r, "notify"));
        api.get(ApiRoutes.API, ApiRoutes.V2 + "message/push", r -> messages(r, "push"));
        api.post(ApiRoutes.API, ApiRoutes.V2 + "message/clear", this::clearMessages);
        api.post(ApiRoutes.API, ApiRoutes.V3 + "user/info/{id}", this::updateUserInfo);
        api.post(ApiRoutes.API, ApiRoutes.V3 + "user/bind", this::bindAccount);
        api.post(ApiRoutes.SITE, "/feedback/feedback.php", this::postFeedback);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/profile/{id}", this::profile);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/bbs/post/{id}", this::userPosts);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/mark", this::collections);
        api.post(ApiRoutes.API, ApiRoutes.V1 + "bbs/post/favorite/{id}", this::collect);
    }

    private List<JsonObject> messagesOf(String userId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : api.content.list("mineMessages")) {
            if (userId.equals(ApiJson.str(m, "user", "")) && kind.equals(ApiJson.str(m, "kind", ""))) {
                out.add(m);
            }
        }
        return out;
    }

    private int unread(String userId, String kind) {
        int n = 0;
        Set<Integer> read = readMessages.getOrDefault(userId, new HashSet<>());
        for (JsonObject m : messagesOf(userId, kind)) {
            if (!read.contains(ApiJson.num(m, "msgId", 0))) {
                n++;
            }
        }
        return n;
    }

    /** A page of the caller's messages of one kind, with the unread counts of the three tabs. */
    ApiResponse messages(ApiRequest r, String kind) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> all = messagesOf(c.user.id, kind);
        List<JsonObject> items = new ArrayList<>();
        synchronized (api.state) {
            Set<Integer> read = readMessages.getOrDefault(c.user.id, new HashSet<>());
            for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
                JsonObject m = ApiJson.without(all.get(i), "user", "kind");
                m.addProperty("status", read.contains(ApiJson.num(m, "msgId", 0)) ? 1 : 0);
                items.add(m);
            }
        }
        if ("push".equals(kind)) {
            // pushes come grouped by day
            Map<String, List<JsonObject>> byDate = new java.util.LinkedHashMap<>();
            for (JsonObject m : items) {
                byDate.computeIfAbsent(ApiJson.str(m, "date", ""), d -> new ArrayList<>()).add(m);
            }
            List<JsonObject> sections = new ArrayList<>();
            byDate.forEach((d, list) -> sections.add(ApiJson.obj("date", d, "data", list)));
            items = sections;
        }
        JsonObject num;
        synchronized (api.state) {
            num = ApiJson.obj("bbsNum", unread(c.user.id, "bbs"), "likeNum", unread(c.user.id, "like"),
                    "notifyNum", unread(c.user.id, "notify"));
        }
        return ApiRoutes.ok(ApiJson.obj("hasMore", all.size() > page * PAGE, "num", num, "messages", items));
    }

    /** Marks one message (id) or every message of a tab (id -1) of the caller read; type 1 replies, 2 likes, 3 notices. */
    ApiResponse clearMessages(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        int type = r.intParam("type", 0);
        int id = r.intParam("id", 0);
        if (type < 1 || type > KINDS.length) {
            return ApiRoutes.fail(400, "未知的消息类型");
        }
        List<JsonObject> ofKind = messagesOf(c.user.id, KINDS[type - 1]);
        synchronized (api.state) {
            Set<Integer> read = readMessages.computeIfAbsent(c.user.id, u -> new HashSet<>());
            boolean found = id == -1;
            for (JsonObject m : ofKind) {
                int msgId = ApiJson.num(m, "msgId", 0);
                if (id == -1 || id == msgId) {
                    read.add(msgId);
                    found = true;
                }
            }
            if (!found) {
                return ApiRoutes.fail(404, "消息不存在");
            }
        }
        return ApiRoutes.ok(null);
    }

    /** S6: a new nickname (and city) of the caller; the answer is the user data, sealed as EncryptedBean. */
    ApiResponse updateUserInfo(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        if (!c.user.id.equals(r.pathParams.get("id"))) {
            return ApiRoutes.fail(403, "无权修改该用户");
        }
        String nickname = r.param("nickname", "").trim();
        if (r.has("nickname") && (nickname.isEmpty() || nickname.length() > 20)) {
            return ApiRoutes.fail(400, "昵称长度不正确");
        }
        synchronized (api.state) {
            if (!nickname.isEmpty()) {
                c.user.nickname = nickname;
            }
            if (!r.param("mycity", "").isEmpty()) {
                c.user.city = r.param("mycity");
            }
        }
        return api.encrypted(api.userData(c.user, null, false));
    }

    /** The forum's posts and the older posts of data-mine.json's "mineOwnPosts", each with its "dated". */
    List<JsonObject> posts() {
        List<JsonObject> out = api.allPosts();
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (JsonObject p : api.content.list("mineOwnPosts")) {
            JsonObject o = ApiJson.copy(p);
            o.addProperty("dated", ApiRoutes.epochSeconds(now.minusDays(ApiJson.num(p, "daysAgo", 0))));
            out.add(o);
        }
        return out;
    }

    /** A post of the forum content in the shape of MinePost. */
    static JsonObject minePost(JsonObject p, boolean collected) {
        long dated = p.get("dated").getAsLong();
        com.google.gson.JsonArray images = ApiJson.array(p, "images");
        return ApiJson.obj("id", ApiJson.str(p, "id", ""), "bId", 0, "type", String.valueOf(ApiJson.num(p, "type", 1)),
                "nickname", ApiJson.str(p, "nickname", ""), "title", ApiJson.str(p, "title", ""),
                "content", ApiJson.str(p, "content", ""), "pic", images.size(), "images", images.deepCopy(),
                "reNum", String.valueOf(ApiJson.num(p, "reNum", 0)), "avatar", ApiJson.str(p, "avatar", ""),
                "dated", (int) dated, "showdated", ApiRoutes.showTime(dated), "userId", ApiJson.str(p, "userId", ""),
                "viewDate", ApiJson.str(p, "ageStr", ""), "ageStr", ApiJson.str(p, "ageStr", ""), "collected", collected);
    }

    /** S2: a user's home page head: picture, name, stage, place, hospital and likes. */
    ApiResponse profile(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.badToken) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.User u = api.state.user(r.pathParams.get("id"));
        if (u == null || u.cancelled) {
            return ApiRoutes.fail(404, "用户不存在");
        }
        ApiState.Baby b = u.mainBaby();
        return ApiRoutes.ok(ApiJson.obj("avatar", u.avatar, "nickname", u.nickname,
                "hospitalId", ApiJson.str(u.hospital, "id", ""), "hospitalName", ApiJson.str(u.hospital, "name", ""),
                "cityName", u.cityName, "provinceName", ApiJson.str(u.hospital, "provinceName", ""), "poster", u.poster,
                "likeNum", String.valueOf(u.likeNum), "ageStr", b == null ? "" : ApiJson.str(api.babyJson(b), "viewDate", ""),
                "isPlus", u.plus));
    }

    /** S2: the posts a user wrote, newest first, before the "dated" cursor. */
    ApiResponse userPosts(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.badToken) {
            return ApiRoutes.needLogin(c);
        }
        String userId = r.pathParams.get("id");
        if (api.state.user(userId) == null) {
            return ApiRoutes.fail(404, "用户不存在");
        }
        String cursor = r.param("dated", "");
        // the first page comes with "0" (or none)
        long before = ApiRoutes.parseLong(cursor) > 0 ? ApiRoutes.parseLong(cursor) : Long.MAX_VALUE;
        int limit = Math.max(1, r.intParam("limit", PAGE));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : posts()) {
            if (userId.equals(ApiJson.str(p, "userId", "")) && p.get("dated").getAsLong() < before) {
                mine.add(p);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("dated").getAsLong(), a.get("dated").getAsLong()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : mine.subList(0, Math.min(limit, mine.size()))) {
            items.add(minePost(p, false));
        }
        return ApiRoutes.ok(ApiJson.obj("hasMore", mine.size() > limit, "items", items));
    }

    private List<String> collectionsOf(String userId) {
        return collections.computeIfAbsent(userId, u -> {
            List<String> seeded = new ArrayList<>();
            for (JsonObject m : api.content.list("mineCollections")) {
                if (u.equals(ApiJson.str(m, "user", ""))) {
                    seeded.add(ApiJson.str(m, "postId", ""));
                }
            }
            return seeded;
        });
    }

    /** S3: the posts the caller collected, the latest first, by page. */
    ApiResponse collections(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", PAGE));
        Map<String, JsonObject> posts = new HashMap<>();
        for (JsonObject p : posts()) {
            posts.put(ApiJson.str(p, "id", ""), p);
        }
        List<JsonObject> items = new ArrayList<>();
        int total;
        synchronized (api.state) {
            List<String> ids = collectionsOf(c.user.id);
            total = ids.size();
            for (int i = ids.size() - 1 - (page - 1) * limit; i >= 0 && i > ids.size() - 1 - page * limit; i--) {
                JsonObject p = posts.get(ids.get(i));
                if (p != null) {
                    items.add(minePost(p, true));
                }
            }
        }
        return ApiRoutes.ok(ApiJson.obj("hasMore", total > page * limit, "items", items));
    }

    /** S3: mark "0" collects the post for user_id, mark "1" takes it out of the collection. */
    ApiResponse collect(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String postId = r.pathParams.get("id");
        boolean known = false;
        for (JsonObject p : posts()) {
            known |= postId.equals(ApiJson.str(p, "id", ""));
        }
        if (!known) {
            return ApiRoutes.fail(404, "帖子不存在");
        }
        synchronized (api.state) {
            List<String> ids = collectionsOf(c.user.id);
            ids.remove(postId);
            if (!"1".equals(r.param("mark", "0"))) {
                ids.add(postId);
            }
        }
        return ApiRoutes.ok(null);
    }

    /** Settings → 账号与绑定: binds a phone (type 4, with its login code) or QQ (type 2) to the caller. */
    ApiResponse bindAccount(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        synchronized (api.state) {
            switch (r.intParam("type", -1)) {
                case 4: {
                    String phone = r.param("phone", "");
                    if (!phone.matches("1\\d{10}")) {
                        return ApiRoutes.fail(400, "请输入正确的手机号");
                    }
                    if (r.param("code", "").isEmpty() || !r.param("code").equals(api.state.phoneCodes.get(phone))) {
                        return ApiRoutes.fail(400, "验证码错误");
                    }
                    ApiState.User other = api.state.userByPhone(phone);
                    if (other != null && other != c.user) {
                        return ApiRoutes.fail(409, "该手机号已绑定其他账号");
                    }
                    api.state.phoneCodes.remove(phone);
                    c.user.phone = phone;
                    break;
                }
                case 2:
                    if (r.param("login_token", "").isEmpty()) {
                        return ApiRoutes.fail(400, "QQ授权失败");
                    }
                    c.user.qq = r.param("login_token");
                    break;
                case 3: // the WeChat code has to be exchanged with WeChat, which is not reachable here
                    return ApiRoutes.fail(503, "微信绑定暂不可用");
                default:
                    return ApiRoutes.fail(400, "不支持的绑定方式");
            }
        }
        return ApiRoutes.ok(ApiJson.obj("diamond", c.user.diamond, "phone", c.user.phone, "wechat", c.user.wechat,
                "qq", c.user.qq, "retImage", ""));
    }

    /** Settings → 意见反馈: keeps a feedback message of a device and answers its id. */
    ApiResponse postFeedback(ApiRequest r) {
        String content = r.param("content", "").trim();
        if (!r.has("udid") || content.isEmpty()) {
            return ApiResponse.json(400, ApiJson.fail(400, "反馈内容不能为空"));
        }
        String id;
        synchronized (api.state) {
            id = api.state.nextId();
            feedback.add(ApiJson.obj("id", id, "udid", r.param("udid"), "content", content,
                    "name", r.param("name", ""), "time", r.param("time", "")));
        }
        // the feedback service answers the bare id
        return ApiResponse.text(id);
    }
}
