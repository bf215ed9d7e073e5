/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the forum: post detail and replies, new posts, same-age / same-city / top posts, circles, topics, forum users, expert posts, public-test reports, sharing.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.ci123.apistub.ApiState.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V1;

final class ApiRoutesForum {

    private final ApiRoutes api;

    /** Floor replies (楼中楼) per comment id, oldest first. */
    private final Map<String, List<JsonObject>> floors = new HashMap<>();
    /** "forumUserId|targetId" of each report. */
    private final Set<String> reports = new HashSet<>();
    /** Ids of posts deleted by their authors. */
    private final Set<String> deleted = new HashSet<>();
    /** "userId|type|id" of each share counted. */
    private final List<String> shares = new ArrayList<>();
    private boolean seeded;

    ApiRoutesForum(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // post detail and replies
        api.get(API, V1 + "bbs/post/{pid}", this::postDetail);
        api.get(API, V1 + "bbs/reply/add", this::comments);
        api.post(API, V1 + "bbs/post/reply/{id}", this::reply);
        api.post(API, V1 + "bbs/reply/del/{id}", this::deleteComment);
        api.post(API, V1 + "bbs/post/del/{id}", this::deletePost);
        api.post(API, V1 + "bbs/post/report/{id}", this::report);
        api.get(API, V1 + "bbs/reply/cyclereply/{id}", this::floorReplies);
        api.post(API, V1 + "bbs/reply/cyclereply/add", this::addFloorReply);
        // topics
        api.get(API, V1 + "bbs/topic", this::topics);
        api.get(API, V1 + "bbs/topic/{id}", this::topicDetail);
        // a forum user's profile, posts, replies and collections
        api.get(API, V1 + "bbs/user/info", this::userInfo);
        api.get(API, V1 + "bbs/user/post", r -> userPosts(r, false));
        api.get(API, V1 + "bbs/user/reply", r -> userPosts(r, true));
        api.get(API, V1 + "mark", this::collections);
        // a finished share is counted
        api.post(API, ApiRoutes.V2 + "share", this::shareDone);
    }

    // ------------------------------------------------------------------------------------------
    // who is calling and what is there

    /** The forum user of the call: the token's user, else the user whose forum (bbs) id is user_id. */
    private User forumCaller(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user != null) {
            return c.user;
        }
        return c.badToken ? null : api.state.userBy("bbsId", r.param("user_id"));
    }

    /** The forum id of a post's or reply's author: an app user's bbs id, else the id as written. */
    private String forumId(String userId) {
        User u = api.state.user(userId);
        return u != null && u.bbsId != null ? u.bbsId : userId;
    }

    private JsonObject findPost(String id) {
        if (id == null || deletedPost(id)) {
            return null;
        }
        for (JsonObject p : api.allPosts()) {
            if (id.equals(ApiJson.str(p, "id", ""))) {
                return p;
            }
        }
        return null;
    }

    private boolean deletedPost(String id) {
        synchronized (api.state) {
            return deleted.contains(id);
        }
    }

    /** The comments of a post, oldest first, the data file's first (once copied into the kept state). */
    private List<JsonObject> replies(String postId) {
        synchronized (api.state) {
            if (!seeded) {
                seeded = true;
                for (JsonObject c : api.content.list("forumReplies")) {
                    JsonObject o = ApiJson.copy(c);
                    o.addProperty("dated", ApiRoutes.epochSeconds(LocalDateTime.now().minusMinutes(ApiJson.num(c, "minutesAgo", 0))));
                    api.state.replies.computeIfAbsent(ApiJson.str(c, "postId", ""), k -> new ArrayList<>()).add(o);
                }
            }
            return new ArrayList<>(api.state.replies.getOrDefault(postId, new ArrayList<>()));
        }
    }

    private static ApiResponse done() {
        return ApiRoutes.ok(new JsonObject());
    }

    // ------------------------------------------------------------------------------------------
    // post detail

    ApiResponse postDetail(ApiRequest r) {
        JsonObject p = findPost(r.pathParams.get("pid"));
        if (p == null) {
            return ApiRoutes.fail(404, "帖子不存在或已删除");
        }
        User me = forumCaller(r);
        String id = ApiJson.str(p, "id", "");
        String author = forumId(ApiJson.str(p, "userId", ""));
        JsonArray blocks = new JsonArray();
        blocks.add(ApiJson.obj("type", 1, "content", ApiJson.str(p, "content", "")));
        for (com.google.gson.JsonElement e : ApiJson.array(p, "images")) {
            String pic = e.getAsString();
            blocks.add(ApiJson.obj("type", 2, "content", pic, "pic", pic, "big", pic, "img", pic, "spic", pic, "width", 0, "height", 0));
        }
        long dated = p.get("dated").getAsLong();
        boolean own = me != null && author.equals(me.bbsId);
        boolean marked = me != null && api.state.collected(me.id, id);
        JsonObject topic = ApiJson.obj("id", id, "title", ApiJson.str(p, "title", ""), "user_id", author,
                "avatar", ApiJson.str(p, "avatar", ""), "nickname", ApiJson.str(p, "nickname", ""),
                "dated", String.valueOf(dated), "showdated", ApiRoutes.showTime(dated), "gold_added", "0",
                "re_num", String.valueOf(ApiJson.num(p, "reNum", 0) + replies(id).size()),
                "age_str", ApiJson.str(p, "ageStr", ""), "view_date", ApiJson.str(p, "ageStr", ""), "is_identify", 0,
                "is_own", own ? "1" : "0", "is_recommend", ApiJson.bool(p, "recommend", false) ? 1 : 0,
                "pic", String.valueOf(ApiJson.array(p, "images").size()), "is_mark", marked ? "1" : "0",
                "post_type", String.valueOf(ApiJson.num(p, "type", 1)), "content", blocks,
                "isPlus", ApiJson.bool(p, "isPlus", false), "user_city", ApiJson.str(p, "city", ""));
        return ApiResponse.json(ApiJson.obj("status", "success", "topic", topic));
    }

    /** Comments of a post (id), 10 a page, oldest or (order=1) newest first, optionally only one user's. */
    ApiResponse comments(ApiRequest r) {
        String postId = r.param("id", "");
        if (findPost(postId) == null) {
            return ApiRoutes.fail(404, "帖子不存在或已删除");
        }
        List<JsonObject> all = replies(postId);
        for (int i = 0; i < all.size(); i++) {
            all.get(i).addProperty("floor", i + 1);
        }
        String only = r.param("only_uid", "");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject c : all) {
            if (only.isEmpty() || only.equals(forumId(ApiJson.str(c, "userId", "")))) {
                chosen.add(c);
            }
        }
        if (r.intParam("order", 0) == 1) {
            java.util.Collections.reverse(chosen);
        }
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(chosen.size(), (page - 1) * 10);
        JsonArray out = new JsonArray();
        for (JsonObject c : chosen.subList(from, Math.min(chosen.size(), from + 10))) {
            out.add(commentJson(c));
        }
        return ApiResponse.json(ApiJson.obj("newmesage", 0, "is_mark", 0, "replys", out));
    }

    private JsonObject commentJson(JsonObject c) {
        String id = ApiJson.str(c, "id", "");
        long dated = c.get("dated").getAsLong();
        List<JsonObject> chat;
        synchronized (api.state) {
            chat = new ArrayList<>(floors.getOrDefault(id, new ArrayList<>()));
        }
        JsonArray preview = new JsonArray();
        for (JsonObject f : chat.subList(0, Math.min(2, chat.size()))) {
            preview.add(ApiJson.copy(f));
        }
        return ApiJson.obj("id", id, "user_id", forumId(ApiJson.str(c, "userId", "")),
                "nickname", ApiJson.str(c, "nickname", ""), "avatar", ApiJson.str(c, "avatar", ""),
                "content", ApiJson.str(c, "content", ""), "dated", (int) dated, "pic", ApiJson.str(c, "pic", ""),
                "post_id", ApiJson.str(c, "postId", ""), "floor", ApiJson.num(c, "floor", 0),
                "step", String.valueOf(ApiJson.num(c, "floor", 0)), "show_date", ApiRoutes.showTime(dated),
                "view_date", ApiJson.str(c, "ageStr", ""), "age_str", ApiJson.str(c, "ageStr", ""),
                "city", ApiJson.str(c, "city", ""), "chat_num", chat.size(), "chat", preview, "isAd", false);
    }

    /** A reply to a post (multipart: content, user_id, image[] files). */
    ApiResponse reply(ApiRequest r) {
        User me = forumCaller(r);
        if (me == null) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "请先登录"));
        }
        String postId = r.pathParams.get("id");
        if (findPost(postId) == null) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "帖子不存在或已删除"));
        }
        String text = r.param("content", "").trim();
        int pictures = r.files.getOrDefault("image[]", new ArrayList<>()).size();
        if (text.isEmpty() && pictures == 0) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "回复内容不能为空"));
        }
        String id = api.state.nextId();
        // The image[] uploads are only counted and their bytes are never kept. The link built here
        // lies under the reserved .example domain, which resolves nowhere, so a reply's picture
        // never loads in the app.
        String pic = pictures == 0 ? "" : "https://static.pregapp.example/upload/reply/" + id + ".png";
        long now = ApiRoutes.epochSeconds(LocalDateTime.now());
        JsonObject c = ApiJson.obj("id", id, "postId", postId, "userId", me.id, "nickname", me.nickname,
                "avatar", me.avatar, "content", text, "pic", pic, "city", me.cityName, "dated", now);
        replies(postId);
        synchronized (api.state) {
            api.state.replies.computeIfAbsent(postId, k -> new ArrayList<>()).add(c);
        }
        JsonObject data = ApiJson.obj("id", ApiRoutes.parseInt(id), "post_id", ApiRoutes.parseInt(postId),
                "nickname", me.nickname, "user_id", me.bbsId, "avatar", me.avatar, "content", text, "pic", pic,
                "dated", now, "city", me.cityName, "show_date", ApiRoutes.showTime(now));
        return ApiResponse.json(ApiJson.obj("status", "success", "message", "ok", "reply_data", data));
    }

    /** Deletes one of the caller's own comments. */
    ApiResponse deleteComment(ApiRequest r) {
        User me = forumCaller(r);
        if (me == null) {
            return ApiRoutes.fail(401, "请先登录");
        }
        String id = r.param(":id", r.pathParams.get("id"));
        replies("");
        synchronized (api.state) {
            for (List<JsonObject> list : api.state.replies.values()) {
                for (JsonObject c : list) {
                    if (id.equals(ApiJson.str(c, "id", ""))) {
                        if (!me.bbsId.equals(forumId(ApiJson.str(c, "userId", "")))) {
                            return ApiRoutes.fail(403, "只能删除自己的回复");
                        }
                        list.remove(c);
                        floors.remove(id);
                        return done();
                    }
                }
            }
        }
        return ApiRoutes.fail(404, "回复不存在");
    }

    /** Deletes one of the caller's own posts. */
    ApiResponse deletePost(ApiRequest r) {
        User me = forumCaller(r);
        if (me == null) {
            return ApiRoutes.fail(401, "请先登录");
        }
        String id = r.param(":id", r.pathParams.get("id"));
        JsonObject p = findPost(id);
        if (p == null) {
            return ApiRoutes.fail(404, "帖子不存在或已删除");
        }
        if (!me.bbsId.equals(forumId(ApiJson.str(p, "userId", "")))) {
            return ApiRoutes.fail(403, "只能删除自己的帖子");
        }
        synchronized (api.state) {
            deleted.add(id);
            api.state.posts.removeIf(o -> id.equals(ApiJson.str(o, "id", "")));
        }
        return done();
    }

    /** Reports a post or a comment (once a user); user_id names the reported author, vote_user_id the reporter. */
    ApiResponse report(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        User me = c.user != null ? c.user : c.badToken ? null : api.state.userBy("bbsId", r.param("vote_user_id"));
        if (me == null) {
            return ApiRoutes.fail(401, "请先登录");
        }
        String id = r.pathParams.get("id");
        synchronized (api.state) {
            if (!reports.add(me.bbsId + "|" + id)) {
                return ApiRoutes.fail(409, "已经举报过了");
            }
        }
        return done();
    }

    // ------------------------------------------------------------------------------------------
    // floor replies (楼中楼) of one comment

    private JsonObject findComment(String id) {
        replies("");
        synchronized (api.state) {
            for (List<JsonObject> list : api.state.replies.values()) {
                for (JsonObject c : list) {
                    if (id.equals(ApiJson.str(c, "id", ""))) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** The comment (reply), its post, and its floor replies after the "dated" cursor (a time), 10 at a time. */
    ApiResponse floorReplies(ApiRequest r) {
        String id = r.pathParams.get("id");
        JsonObject c = findComment(id);
        if (c == null) {
            return ApiRoutes.fail(404, "回复不存在");
        }
        JsonObject p = findPost(ApiJson.str(c, "postId", ""));
        String after = r.param("dated", "");
        JsonArray data = new JsonArray();
        synchronized (api.state) {
            for (JsonObject f : floors.getOrDefault(id, new ArrayList<>())) {
                if (ApiJson.str(f, "dated", "").compareTo(after) > 0 && data.size() < 10) {
                    data.add(ApiJson.copy(f));
                }
            }
        }
        long dated = c.get("dated").getAsLong();
        JsonObject reply = ApiJson.obj("id", id, "user_id", forumId(ApiJson.str(c, "userId", "")),
                "nickname", ApiJson.str(c, "nickname", ""), "content", ApiJson.str(c, "content", ""),
                "avatar", ApiJson.str(c, "avatar", ""), "pic", ApiJson.str(c, "pic", ""), "dated", ApiRoutes.showTime(dated),
                "post_id", ApiJson.str(c, "postId", ""), "view_date", ApiJson.str(c, "ageStr", ""));
        JsonObject post = ApiJson.obj("id", ApiJson.str(c, "postId", ""), "title", p == null ? "" : ApiJson.str(p, "title", ""));
        return ApiResponse.json(ApiJson.obj("ret", "1", "post", post, "reply", reply, "data", data));
    }

    /** A floor reply (form: user_id, content, post_id, top_reply_id, to_reply_id, to_user_id). */
    ApiResponse addFloorReply(ApiRequest r) {
        User me = forumCaller(r);
        if (me == null) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "请先登录", "ret", 0));
        }
        String top = r.param("top_reply_id", "");
        JsonObject c = findComment(top);
        if (c == null) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "回复不存在", "ret", 0));
        }
        String text = r.param("content", "").trim();
        if (text.isEmpty()) {
            return ApiResponse.json(ApiJson.obj("status", "failed", "message", "回复内容不能为空", "ret", 0));
        }
        String toUser = r.param("to_user_id", "");
        String toNick = "";
        User to = api.state.userBy("bbsId", toUser);
        if (to != null) {
            toNick = to.nickname;
        } else if (toUser.equals(forumId(ApiJson.str(c, "userId", "")))) {
            toNick = ApiJson.str(c, "nickname", "");
        }
        JsonObject p = findPost(ApiJson.str(c, "postId", ""));
        JsonObject b = ApiJson.obj("id", api.state.nextId(), "content", text, "user_id", me.bbsId, "user_nick", me.nickname,
                "avatar", me.avatar, "to_user_id", toUser, "post_id", ApiJson.str(c, "postId", ""),
                "post_user_id", p == null ? "" : forumId(ApiJson.str(p, "userId", "")), "state", 0,
                "reply_id", top, "to_reply_id", r.param("to_reply_id", top), "top_reply_id", top,
                "top_user_id", forumId(ApiJson.str(c, "userId", "")), "to_user_nick", toNick,
                "dated", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        synchronized (api.state) {
            floors.computeIfAbsent(top, k -> new ArrayList<>()).add(b);
        }
        return ApiResponse.json(ApiJson.obj("status", "success", "message", "ok", "ret", 1, "data", ApiJson.copy(b)));
    }

    // ------------------------------------------------------------------------------------------
    // topics (专题): the hot ones head a group's first page, the list, one topic's posts

    /** The hot topics a group's first page shows above its posts (PIssue). */
    static JsonArray issues(ApiContent content) {
        JsonArray out = new JsonArray();
        for (JsonObject t : content.list("forumTopics")) {
            out.add(ApiJson.obj("id", ApiJson.str(t, "id", ""), "title", ApiJson.str(t, "title", ""),
                    "thumbnails", ApiJson.str(t, "img", ""), "img", ApiJson.str(t, "img", ""), "state", "1",
                    "description", ApiJson.str(t, "description", ""), "created", "", "sort", "0"));
        }
        return out;
    }

    private JsonObject topicBrief(JsonObject t) {
        return ApiJson.obj("id", ApiJson.str(t, "id", ""), "title", ApiJson.str(t, "title", ""),
                "img", ApiJson.str(t, "img", ""), "description", ApiJson.str(t, "description", ""),
                "total", ApiJson.array(t, "posts").size());
    }

    /** All topics, 10 a page (a bare array of TopicBriefEntity). */
    ApiResponse topics(ApiRequest r) {
        List<JsonObject> all = api.content.list("forumTopics");
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (JsonObject t : all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10))) {
            out.add(topicBrief(t));
        }
        return ApiResponse.json(out);
    }

    /** One topic: its brief, its experts and its posts of a type ("all", or "identify" for the recommended), 10 a page. */
    ApiResponse topicDetail(ApiRequest r) {
        JsonObject topic = null;
        for (JsonObject t : api.content.list("forumTopics")) {
            if (ApiJson.str(t, "id", "").equals(r.pathParams.get("id"))) {
                topic = t;
            }
        }
        if (topic == null) {
            return ApiRoutes.fail(404, "专题不存在");
        }
        String list = "identify".equals(r.param("type", "all")) ? "recommended" : "posts";
        List<JsonObject> posts = new ArrayList<>();
        for (com.google.gson.JsonElement id : ApiJson.array(topic, list)) {
            JsonObject p = findPost(id.getAsString());
            if (p != null) {
                posts.add(p);
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (JsonObject p : posts.subList(Math.min(posts.size(), (page - 1) * 10), Math.min(posts.size(), page * 10))) {
            out.add(postItem(p));
        }
        JsonArray star = new JsonArray();
        for (JsonObject e : ApiContent.objects(ApiJson.array(topic, "experts"))) {
            star.add(ApiJson.copy(e));
        }
        return ApiResponse.json(ApiJson.obj("topic", topicBrief(topic), "star", star, "posts", out));
    }

    /** A post as the post lists show it (PTopic). */
    private JsonObject postItem(JsonObject p) {
        long dated = p.get("dated").getAsLong();
        JsonArray images = ApiJson.array(p, "images");
        String id = ApiJson.str(p, "id", "");
        return ApiJson.obj("user_id", forumId(ApiJson.str(p, "userId", "")), "user_city", ApiJson.str(p, "city", ""),
                "avatar", ApiJson.str(p, "avatar", ""), "nickname", ApiJson.str(p, "nickname", ""),
                "age_str", ApiJson.str(p, "ageStr", ""), "view_date", ApiJson.str(p, "ageStr", ""),
                "pc", String.valueOf(ApiJson.num(p, "views", 0)),
                "re_num", String.valueOf(ApiJson.num(p, "reNum", 0) + replies(id).size()),
                "is_recommend", ApiJson.bool(p, "recommend", false) ? "1" : "0", "is_identify", "0", "id", id,
                "content", ApiJson.str(p, "content", ""), "title", ApiJson.str(p, "title", ""), "dated", (int) dated,
                "showdated", ApiRoutes.showTime(dated), "type", String.valueOf(ApiJson.num(p, "type", 1)),
                "images", images.deepCopy(), "pic", images.size(), "post_type", ApiJson.num(p, "type", 1), "url", "",
                "gold_added", 0, "isPlus", false, "listType", ApiJson.num(p, "type", 1), "is_own", "0");
    }

    // ------------------------------------------------------------------------------------------
    // a forum user's profile and lists

    /** A forum user's header: an app user by bbs id, else the author of the data file's posts. */
    ApiResponse userInfo(ApiRequest r) {
        String id = r.param("bbs_id", "");
        User u = api.state.userBy("bbsId", id);
        JsonObject info = null;
        if (u != null) {
            info = ApiJson.obj("avatar", u.avatar, "city", u.cityName, "nickname", u.nickname, "age_str", "");
        } else {
            for (JsonObject p : api.allPosts()) {
                if (id.equals(ApiJson.str(p, "userId", "")) && info == null) {
                    info = ApiJson.obj("avatar", ApiJson.str(p, "avatar", ""), "city", ApiJson.str(p, "city", ""),
                            "nickname", ApiJson.str(p, "nickname", ""), "age_str", ApiJson.str(p, "ageStr", ""));
                }
            }
        }
        if (info == null) {
            return ApiRoutes.fail(404, "用户不存在");
        }
        return ApiResponse.json(ApiJson.obj("status", "success", "data", ApiJson.obj("user_info", info)));
    }

    /** The posts a forum user wrote (or replied to), newest first, 10 before the "dated" cursor (a bare array). */
    ApiResponse userPosts(ApiRequest r, boolean replied) {
        String id = r.param("user_id", "");
        long before = r.has("dated") ? ApiRoutes.parseLong(r.param("dated")) : Long.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject p : api.allPosts()) {
            String postId = ApiJson.str(p, "id", "");
            boolean his = false;
            if (replied) {
                for (JsonObject c : replies(postId)) {
                    his |= id.equals(forumId(ApiJson.str(c, "userId", "")));
                }
            } else {
                his = id.equals(forumId(ApiJson.str(p, "userId", "")));
            }
            if (his && !deletedPost(postId) && p.get("dated").getAsLong() < before && out.size() < 10) {
                out.add(postItem(p));
            }
        }
        return ApiResponse.json(out);
    }

    /** The posts a user collected, 10 from the "start" offset; only the user herself sees them. */
    ApiResponse collections(ApiRequest r) {
        User me = forumCaller(r);
        if (me == null || !me.bbsId.equals(r.param("user_id", ""))) {
            return ApiResponse.json(ApiJson.obj("code", "0", "message", "请先登录"));
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : api.allPosts()) {
            boolean marked = api.state.collected(me.id, ApiJson.str(p, "id", ""));
            if (marked && !deletedPost(ApiJson.str(p, "id", ""))) {
                mine.add(postItem(p));
            }
        }
        int start = Math.max(0, r.intParam("start", 0));
        JsonArray out = new JsonArray();
        for (JsonObject p : mine.subList(Math.min(start, mine.size()), Math.min(start + 10, mine.size()))) {
            out.add(p);
        }
        return ApiResponse.json(ApiJson.obj("code", "1", "data", out));
    }

    // ------------------------------------------------------------------------------------------
    // shares

    /** Counts a share the app reports after the share SDK said it went out; no reward is given here. */
    ApiResponse shareDone(ApiRequest r) {
        ApiRoutes.Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        synchronized (api.state) {
            shares.add(c.user.id + "|" + r.param("type", "") + "|" + r.param("id", ""));
        }
        return ApiRoutes.ok(ApiJson.obj("isObtain", false, "diamond", 0, "reason", ""));
    }
}
