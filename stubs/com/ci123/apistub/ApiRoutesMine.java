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
    /** The app-distribution service that 版本更新 asks for the latest build (RequestServiceOther.getApkInfo). */
    private static final String FIR = "api.fir.im";

    private final ApiRoutes api;
    /** Per user: the ids of the messages read (message/clear). */
    private final Map<String, Set<Integer>> readMessages = new HashMap<>();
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
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/comment", this::userComments);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/like", this::userLikes);
        api.get(ApiRoutes.API, ApiRoutes.V2 + "user/bbs/reply/{id}", this::userReplies);
        api.post(ApiRoutes.SITE, "/feedback/get_reply.php", this::feedbackReplies);
        api.get(FIR, "/apps/latest/{id}", this::latestBuild);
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

    /** A new nickname (and city) of the caller; the answer is the user data, sealed as EncryptedBean. */
    ApiResponse updateUserInfo(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        if (!c.user.id.equals(r.pathParams.get("id"))) {
            return ApiRoutes.fail(403, "无权修改该用户");
        }
        String nickname = r.param("nickname", "").trim();
        // 所在地 sends the city with an empty nickname
        if (r.has("nickname") && (nickname.isEmpty() && r.param("mycity", "").isEmpty() || nickname.length() > 20)) {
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

    /** A user's home page head: picture, name, stage, place, hospital and likes. */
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

    /** The posts a user wrote, newest first, before the "dated" cursor. */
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
        for (JsonObject p : api.allPosts()) {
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

    /** The posts the caller collected, the latest first, by page. */
    ApiResponse collections(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", PAGE));
        Map<String, JsonObject> posts = new HashMap<>();
        for (JsonObject p : api.allPosts()) {
            posts.put(ApiJson.str(p, "id", ""), p);
        }
        List<JsonObject> items = new ArrayList<>();
        int total;
        synchronized (api.state) {
            List<String> ids = api.state.collections(c.user.id);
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

    /** The collection list and the post page: mark "0" (not collected yet) collects the post for user_id, mark "1" takes it out of the collection. */
    ApiResponse collect(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String postId = r.pathParams.get("id");
        boolean known = false;
        for (JsonObject p : api.allPosts()) {
            known |= postId.equals(ApiJson.str(p, "id", ""));
        }
        if (!known) {
            return ApiRoutes.fail(404, "帖子不存在");
        }
        synchronized (api.state) {
            List<String> ids = api.state.collections(c.user.id);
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

    /** The seconds of an entry of data-mine.json dated "daysAgo" days back. */
    private static long daysAgo(JsonObject o) {
        return ApiRoutes.epochSeconds(java.time.LocalDateTime.now().minusDays(ApiJson.num(o, "daysAgo", 0)));
    }

    /** The comments a user wrote on notices, discussions and milestones (mode 1: those with pictures), by page. */
    ApiResponse userComments(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.badToken) {
            return ApiRoutes.needLogin(c);
        }
        ApiState.User u = api.state.user(r.param("user_id", ""));
        if (u == null || u.cancelled) {
            return ApiRoutes.fail(404, "用户不存在");
        }
        boolean pictures = r.intParam("mode", 0) == 1;
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", PAGE));
        ApiState.Baby b = u.mainBaby();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : api.content.list("mineComments")) {
            com.google.gson.JsonArray images = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement url : ApiJson.array(m, "images")) {
                images.add(ApiJson.obj("url", url.getAsString(), "width", 400, "height", 300, "aspect", 1.33f));
            }
            if (u.id.equals(ApiJson.str(m, "user", "")) && (!pictures || images.size() > 0)) {
                long dated = daysAgo(m);
                JsonObject o = ApiJson.without(m, "user", "images", "daysAgo");
                o.add("images", images);
                o.addProperty("userId", u.id);
                o.addProperty("nickname", u.nickname);
                o.addProperty("avatar", u.avatar);
                o.addProperty("isPlus", u.plus);
                o.addProperty("viewDate", b == null ? "" : ApiJson.str(api.babyJson(b), "viewDate", ""));
                o.addProperty("showtime", ApiRoutes.showTime(dated));
                o.addProperty("dated", dated);
                all.add(o);
            }
        }
        all.sort((x, y) -> Long.compare(y.get("dated").getAsLong(), x.get("dated").getAsLong()));
        List<JsonObject> items = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        return ApiRoutes.ok(ApiJson.obj("total", all.size(), "hasMore", all.size() > page * limit, "items", items));
    }

    /** What the caller liked: the notices liked through home/love (type 11) and data-mine.json's "mineLikes", by page. */
    ApiResponse userLikes(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        if (!c.user.id.equals(r.param("user_id", c.user.id))) {
            return ApiRoutes.fail(403, "无权查看");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : api.content.list("dailyNotices")) {
            String id = ApiJson.str(n, "id", "");
            if (api.state.liked(c.user.id, String.valueOf(ApiJson.num(n, "type", 1)), id)) {
                all.add(ApiJson.obj("type", 11, "id", id, "title", ApiJson.str(n, "title", ""),
                        "tagName", ApiJson.str(n, "tagName", ""), "commentNum", ApiJson.str(n, "commentNum", "0"),
                        "showtime", ApiJson.str(n, "commentNum", "0") + "条经验",
                        "likeNum", String.valueOf(ApiJson.num(n, "likeNum", 0) + api.state.extraLikes("1", id))));
            }
        }
        for (JsonObject m : api.content.list("mineLikes")) {
            if (c.user.id.equals(ApiJson.str(m, "user", ""))) {
                JsonObject o = ApiJson.without(m, "user", "daysAgo");
                if (m.has("daysAgo")) {
                    o.addProperty("showtime", ApiRoutes.showTime(daysAgo(m)));
                }
                all.add(o);
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> items = all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE));
        return ApiRoutes.ok(ApiJson.obj("hasMore", all.size() > page * PAGE, "items", items));
    }

    /** The posts a user replied to, one row per reply (its text and date), newest first, before the "dated" cursor. */
    ApiResponse userReplies(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.badToken) {
            return ApiRoutes.needLogin(c);
        }
        String userId = r.pathParams.get("id");
        if (api.state.user(userId) == null) {
            return ApiRoutes.fail(404, "用户不存在");
        }
        long before = ApiRoutes.parseLong(r.param("dated", "")) > 0 ? ApiRoutes.parseLong(r.param("dated", "")) : Long.MAX_VALUE;
        int limit = Math.max(1, r.intParam("limit", PAGE));
        // replies kept by the forum's reply endpoints, then those of data-mine.json
        List<JsonObject> replies = new ArrayList<>();
        synchronized (api.state) {
            for (List<JsonObject> list : api.state.replies.values()) {
                for (JsonObject x : list) {
                    if (userId.equals(ApiJson.str(x, "userId", "")) && x.has("dated")) {
                        replies.add(ApiJson.copy(x));
                    }
                }
            }
        }
        for (JsonObject m : api.content.list("mineReplies")) {
            if (userId.equals(ApiJson.str(m, "user", ""))) {
                JsonObject o = ApiJson.copy(m);
                o.addProperty("dated", daysAgo(m));
                replies.add(o);
            }
        }
        Map<String, JsonObject> posts = new HashMap<>();
        for (JsonObject p : api.allPosts()) {
            posts.put(ApiJson.str(p, "id", ""), p);
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject x : replies) {
            JsonObject p = posts.get(ApiJson.str(x, "postId", ""));
            long dated = x.get("dated").getAsLong();
            if (p != null && dated < before) {
                JsonObject o = minePost(p, false);
                o.addProperty("content", ApiJson.str(x, "content", ""));
                o.addProperty("dated", (int) dated);
                o.addProperty("showdated", ApiRoutes.showTime(dated));
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("dated").getAsLong(), a.get("dated").getAsLong()));
        return ApiRoutes.ok(ApiJson.obj("hasMore", mine.size() > limit, "items", mine.subList(0, Math.min(limit, mine.size()))));
    }

    /** Settings → 意见反馈: the service's answers to a device's feedback, asked by the id of one of its messages. */
    ApiResponse feedbackReplies(ApiRequest r) {
        String udid = r.param("udid", "");
        String id = r.param("id", "");
        String answer = ApiJson.str(api.content.root, "mineFeedbackReply", "");
        com.google.gson.JsonArray replies = new com.google.gson.JsonArray();
        boolean known = false;
        synchronized (api.state) {
            for (JsonObject f : feedback) {
                if (!udid.isEmpty() && udid.equals(ApiJson.str(f, "udid", ""))) {
                    known |= id.equals(ApiJson.str(f, "id", ""));
                    replies.add(ApiJson.obj("id", "r" + ApiJson.str(f, "id", ""),
                            "content", String.format(answer, ApiJson.str(f, "content", "")), "time", ApiJson.str(f, "time", "")));
                }
            }
        }
        if (!known) {
            return ApiResponse.json(404, ApiJson.fail(404, "反馈不存在"));
        }
        return ApiResponse.json(ApiJson.obj("replies", replies));
    }

    /**
     * Settings → 检查新版本 → 版本更新: the latest build the distribution service holds for the app (data.json's
     * app "latest"): its version code and name, change log, upload time, size and download link.
     */
    ApiResponse latestBuild(ApiRequest r) {
        // Any non-empty api_token is accepted here, and the app id in the path is never read.
        // fir.im, by contrast, checks the token and looks the app up by that id.
        if (r.param("api_token", "").isEmpty()) {
            return ApiResponse.json(401, ApiJson.fail(401, "缺少 api_token"));
        }
        JsonObject latest = ApiJson.object(api.content.section("app"), "latest");
        String url = ApiJson.str(latest, "url", "");
        return ApiResponse.json(ApiJson.obj("version", String.valueOf(ApiJson.num(latest, "versionCode", 0)),
                "versionShort", ApiJson.str(latest, "version", ""), "build", String.valueOf(ApiJson.num(latest, "versionCode", 0)),
                "changelog", ApiJson.str(latest, "desc", ""), "updated_at", daysAgo(latest),
                "installUrl", url, "direct_install_url", url, "update_url", url,
                "binary", ApiJson.obj("fsize", ApiJson.num(latest, "size", 0))));
    }
}
