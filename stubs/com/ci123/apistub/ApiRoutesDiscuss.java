/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of mama discussions and their comments, notice comments, maternity supplies, search, preferred products and tests, the expert tab.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 *
 * Comments (GET/POST comment, comment/report, comment/delete) serve every comment type by its
 * bind id: 3 daily notices (data.json "dailyNotices"), 4 discussions and 2 the picture comments of
 * image discussions ("mamaTopics"; pictures posted as "images" parts), other types
 * any non-empty bind id. Seed comments and votes are in data-discuss.json; what is posted is kept
 * in the fields below.
 * The day notices "dn<day>" of the app's daynotice.db take comments as daily notices do (notice).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiRoutesDiscuss {

    static final int NOTICE = 3;
    static final int DISCUSSION = 4;
    /** Picture comments of an image discussion (MmDiscussionImagesDetailActivity). */
    static final int DISCUSSION_IMAGE = 2;
    /** A milestone's comments: its souvenirs (ApiRoutesRecords) among them. */
    static final int MILESTONE = 6;

    private final ApiRoutes api;

    /** Comments posted, oldest first, all types; seeded from data-discuss.json "comments". */
    private final List<JsonObject> comments = new ArrayList<>();
    /** "bindId/voteId" to user id to the weight the user chose. */
    private final Map<String, Map<String, Integer>> votes = new HashMap<>();
    /** Comment ids reported, with the reporter: "commentId/userId". */
    private final Set<String> reports = new HashSet<>();
    private int nextComment = 1;

    ApiRoutesDiscuss(ApiRoutes api) {
        this.api = api;
        for (JsonObject c : api.content.list("comments")) {
            comments.add(c.deepCopy());
        }
    }

    void register() {
        // discussion detail and votes
        api.get(ApiRoutes.API, ApiRoutes.V2 + "mama/topic/{id}", this::discussionDetail);
        api.post(ApiRoutes.API, ApiRoutes.V2 + "service/vote", this::vote);
        // the daily notice detail
        api.get(ApiRoutes.API, ApiRoutes.V2 + "daily/notice/{id}", this::noticeDetail);
        // comments of notices, discussions and the other comment types
        api.get(ApiRoutes.API, ApiRoutes.V2 + "comment", this::commentList);
        api.post(ApiRoutes.API, ApiRoutes.V2 + "comment", this::sendComment);
        api.post(ApiRoutes.API, ApiRoutes.V2 + "comment/report", this::reportComment);
        api.post(ApiRoutes.API, ApiRoutes.V2 + "comment/delete", this::deleteComment);
        // search results of daily notices, foods and articles; posts go on to ApiRoutes.search (ahead of it in the table)
        api.routes.add(0, new ApiRoutes.Route(ApiRoutes.API, "GET", ApiRoutes.V2 + "search", this::search));
        // question and course results, from the expert tab's questions and courses
        api.get(ApiRoutes.SITE, "/service/momdoctors/v1/question/search", r -> found(r,
                ApiContent.objects(ApiJson.array(api.content.section("expert"), "recommendedQuestion")), new String[]{"content"}, "periods"));
        api.get(ApiRoutes.SITE, "/service/momdoctors/v1/course/search", r -> found(r,
                api.content.list("courses"), new String[]{"title"}, "periods", "tagIds"));
        // preferred search, public tests and their reports
        api.get(ApiRoutes.ADSITE, "/ios/api/zc/search_list.php", this::preferredSearch);
        api.get(ApiRoutes.ADSITE, "/ios/api/city_act_list_v3.php", this::publicTests);
        api.get(ApiRoutes.ADSITE, "/ios/api/zc/report_list.php", this::testReports);
    }

    // ------------------------------------------------------------------------------------------
    // discussion detail and votes

    JsonObject discussion(String id) {
        return ApiContent.byId(api.content.list("mamaTopics"), id);
    }

    /** A vote of a discussion as the user sees it: counts with the votes cast, her choice marked. */
    JsonObject voteView(String bindId, JsonObject vote, String userId) {
        JsonObject v = ApiJson.copy(vote);
        Map<String, Integer> cast;
        synchronized (api.state) {
            cast = new HashMap<>(votes.getOrDefault(bindId + "/" + ApiJson.num(vote, "id", 0), new HashMap<>()));
        }
        Integer mine = userId == null ? null : cast.get(userId);
        int total = 0;
        for (JsonObject item : ApiContent.objects(ApiJson.array(v, "items"))) {
            int weight = ApiJson.num(item, "weight", 0);
            int num = ApiJson.num(item, "num", 0);
            for (int w : cast.values()) {
                num += w == weight ? 1 : 0;
            }
            item.addProperty("num", num);
            item.addProperty("isChosen", mine != null && mine == weight);
            total += num;
        }
        v.addProperty("total", total);
        v.addProperty("hasVoted", mine != null);
        return v;
    }

    ApiResponse discussionDetail(ApiRequest r) {
        String id = r.pathParams.get("id");
        JsonObject d = discussion(id);
        if (d == null) {
            return ApiRoutes.fail(404, "话题不存在");
        }
        Caller c = api.caller(r);
        JsonObject data = ApiJson.without(d, "stage");
        JsonArray list = new JsonArray();
        for (JsonObject vote : ApiContent.objects(ApiJson.array(api.content.section("discussionVotes"), id))) {
            list.add(voteView(id, vote, c.user == null ? null : c.user.id));
        }
        data.add("votes", list);
        data.add("ads", new JsonArray());
        return ApiRoutes.ok(data);
    }

    /** One vote of the caller on a vote of a discussion (type 4): the weight of the item chosen. */
    ApiResponse vote(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String bindId = r.param("bind_id", "");
        int voteId = r.intParam("vote_id", -1);
        int weight = r.intParam("weight", -1);
        JsonObject vote = null;
        for (JsonObject v : ApiContent.objects(ApiJson.array(api.content.section("discussionVotes"), bindId))) {
            if (ApiJson.num(v, "id", -2) == voteId) {
                vote = v;
            }
        }
        if (r.intParam("type", -1) != DISCUSSION || vote == null) {
            return ApiRoutes.fail(404, "投票不存在");
        }
        boolean known = false;
        for (JsonObject item : ApiContent.objects(ApiJson.array(vote, "items"))) {
            known |= ApiJson.num(item, "weight", -2) == weight;
        }
        if (!known) {
            return ApiRoutes.fail(400, "选项不存在");
        }
        synchronized (api.state) {
            Map<String, Integer> cast = votes.computeIfAbsent(bindId + "/" + voteId, k -> new HashMap<>());
            if (cast.containsKey(c.user.id)) {
                return ApiRoutes.fail(400, "已经投过票了");
            }
            cast.put(c.user.id, weight);
        }
        return ApiRoutes.ok(voteView(bindId, vote, c.user.id));
    }

    // ------------------------------------------------------------------------------------------
    // the daily notice detail

    /**
     * A daily notice of data.json by id, or the notice "dn<day>" (four digits) of a pregnancy day, as the app's
     * daynotice.db names it: data-discuss.json's "dayNotices" entry of that day.
     */
    JsonObject notice(String id) {
        JsonObject n = ApiContent.byId(api.content.list("dailyNotices"), id);
        if (n == null && id != null && id.matches("dn\\d{4}")) {
            List<JsonObject> day = ApiContent.forDay(api.content.list("dayNotices"), Integer.parseInt(id.substring(2)));
            n = day.isEmpty() ? null : day.get(0);
        }
        return n;
    }

    ApiResponse noticeDetail(ApiRequest r) {
        String id = r.pathParams.get("id");
        JsonObject n = notice(id);
        if (n == null) {
            // another area's daily/notice/<word> route registered after this one
            for (ApiRoutes.Route route : api.routes) {
                if (!route.segments[route.segments.length - 1].startsWith("{") && route.matches(r)) {
                    return route.handler.apply(r);
                }
            }
            return ApiRoutes.fail(404, "提醒不存在");
        }
        JsonObject more = api.content.section("noticeDetails").has(id) ? ApiJson.object(api.content.section("noticeDetails"), id) : n;
        JsonObject data = ApiJson.obj("title", ApiJson.str(n, "title", ""), "image", ApiJson.str(n, "image", ""),
                "voice", ApiJson.str(n, "voice", ""), "video", ApiJson.str(n, "video", ""),
                "author", ApiJson.str(more, "author", ""), "content", ApiJson.str(more, "content", ""),
                "contentUrl", ApiJson.str(n, "url", ""), "summary", ApiJson.str(more, "summary", ""),
                "voiceLength", 0, "isLike", false, "tagId", ApiJson.num(more, "tagId", 0),
                "tagName", ApiJson.str(n, "tagName", ""), "shareLink", ApiJson.str(n, "url", ""), "shareNum", 0,
                "likeNum", String.valueOf(ApiJson.num(n, "likeNum", 0)), "article", new JsonArray(), "ads", new JsonArray());
        return ApiRoutes.ok(data);
    }

    // ------------------------------------------------------------------------------------------
    // search

    /**
     * Daily notices (type daily_notice) whose title holds the words q, without their picture (the result row shows the
     * title, tag and counts); foods (product) and articles (article) of data-discuss.json whose title or description
     * holds them; other types as ApiRoutes.search.
     */
    ApiResponse search(ApiRequest r) {
        switch (r.param("type", "")) {
            case "daily_notice":
                return found(r, api.content.list("dailyNotices"), new String[]{"title"}, "stage", "fromDay", "toDay", "image");
            case "product":
                return found(r, api.content.list("searchFoods"), new String[]{"title", "description"});
            case "article":
                return found(r, api.content.list("searchArticles"), new String[]{"title", "description"});
            default:
                return api.search(r);
        }
    }

    /** One page (page, limit) of the items whose fields hold the words q, without the names left out. */
    private static ApiResponse found(ApiRequest r, List<JsonObject> items, String[] fields, String... leftOut) {
        String q = r.param("q", "").trim();
        if (q.isEmpty()) {
            return ApiRoutes.fail(400, "请输入搜索内容");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) {
            boolean hit = false;
            for (String field : fields) {
                hit |= ApiJson.str(o, field, "").contains(q);
            }
            if (hit) {
                found.add(ApiJson.without(o, leftOut));
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 10));
        return ApiRoutes.ok(ApiJson.obj("hasMore", page * limit < found.size(), "items", ApiContent.page(found, page, limit)));
    }

    // ------------------------------------------------------------------------------------------
    // comments of every type

    /** Whether comments of the type may be bound to the id: notices and discussions must exist. */
    boolean knownBind(int type, String bindId) {
        if (bindId.isEmpty()) {
            return false;
        }
        if (type == NOTICE) {
            return notice(bindId) != null;
        }
        if (type == DISCUSSION || type == DISCUSSION_IMAGE) {
            return discussion(bindId) != null;
        }
        return type > 0;
    }

    /** The comments of one item, newest first (order 2) or oldest first; comment_id first of all. */
    ApiResponse commentList(ApiRequest r) {
        String bindId = r.param("bind_id", "");
        int type = r.intParam("type", -1);
        if (!knownBind(type, bindId)) {
            return ApiRoutes.fail(404, "内容不存在");
        }
        String first = r.param("comment_id", "");
        List<JsonObject> found = new ArrayList<>();
        synchronized (api.state) {
            for (JsonObject c : comments) {
                if (bindId.equals(ApiJson.str(c, "bindId", "")) && ApiJson.num(c, "type", 0) == type) {
                    found.add(ApiJson.without(c, "bindId", "type"));
                }
            }
        }
        if (r.intParam("order", 2) == 2) {
            java.util.Collections.reverse(found);
        }
        for (int i = 0; i < found.size(); i++) {
            if (!first.isEmpty() && first.equals(ApiJson.str(found.get(i), "id", ""))) {
                found.add(0, found.remove(i));
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<JsonObject> items = ApiContent.page(found, page, limit);
        return ApiRoutes.ok(ApiJson.obj("items", items, "total", found.size(), "hasMore", page * limit < found.size()));
    }

    ApiResponse sendComment(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String bindId = r.param("bind_id", "");
        int type = r.intParam("type", -1);
        String content = r.param("content", "").trim();
        if (!knownBind(type, bindId)) {
            return ApiRoutes.fail(404, "内容不存在");
        }
        if (content.isEmpty()) {
            return ApiRoutes.fail(400, "请输入评论内容");
        }
        JsonObject comment;
        synchronized (api.state) {
            String replyTo = r.param("to_reply_id", "");
            JsonObject reply = null;
            for (JsonObject o : comments) {
                if (!replyTo.isEmpty() && replyTo.equals(ApiJson.str(o, "id", ""))) {
                    reply = o;
                }
            }
            long now = System.currentTimeMillis() / 1000;
            JsonArray images = new JsonArray();
            for (String name : r.files.getOrDefault("images", new ArrayList<>())) {
                images.add(ApiJson.obj("url", "https://static.pregapp.example/upload/" + name, "width", 0, "height", 0, "aspect", 0));
            }
            comment = addComment(c, bindId, type, content, reply, images, now);
        }
        return ApiRoutes.ok(ApiJson.without(comment, "bindId", "type"));
    }

    /** Keeps a comment of the caller on the item (reply: the comment it answers, or null); the caller holds api.state. */
    JsonObject addComment(Caller c, String bindId, int type, String content, JsonObject reply, JsonArray images, long now) {
        JsonObject comment = ApiJson.obj("id", "uc" + nextComment++, "bindId", bindId, "type", type, "userId", c.user.id,
                "avatar", c.user.avatar, "nickname", c.user.nickname, "viewDate", ApiRoutes.showTime(now),
                "showtime", ApiRoutes.showTime(now), "content", content,
                "toReplyId", reply == null ? 0 : parse(ApiJson.str(reply, "id", "0")),
                "toReplyUserNickname", reply == null ? "" : ApiJson.str(reply, "nickname", ""),
                "toReplyContent", reply == null ? "" : ApiJson.str(reply, "content", ""),
                "likeNum", "0", "isLike", false, "isTop", false, "userGroup", 0, "images", images,
                "isPlus", c.user.plus, "isAd", false);
        comments.add(comment);
        return comment;
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject comment(String id) {
        for (JsonObject o : comments) {
            if (id.equals(ApiJson.str(o, "id", ""))) {
                return o;
            }
        }
        return null;
    }

    ApiResponse reportComment(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        String id = r.param("comment_id", "");
        synchronized (api.state) {
            if (comment(id) == null) {
                return ApiRoutes.fail(404, "评论不存在");
            }
            if (!reports.add(id + "/" + c.user.id)) {
                return ApiRoutes.fail(400, "已经举报过了");
            }
        }
        return ApiRoutes.ok(new JsonObject());
    }

    /** Deletes one of the caller's own comments. */
    ApiResponse deleteComment(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        synchronized (api.state) {
            JsonObject o = comment(r.param("comment_id", ""));
            if (o == null) {
                return ApiRoutes.fail(404, "评论不存在");
            }
            if (!c.user.id.equals(ApiJson.str(o, "userId", ""))) {
                return ApiRoutes.fail(403, "只能删除自己的评论");
            }
            comments.remove(o);
        }
        return ApiRoutes.ok(new JsonObject());
    }

    // ------------------------------------------------------------------------------------------
    // preferred search, public tests and their reports (www.adsite.example answers ret 1 / 0)

    static ApiResponse ret(Object data) {
        return ApiResponse.json(ApiJson.obj("ret", 1, "msg", "ok", "data", data));
    }

    /** Ten preferred items a page whose title holds key_word. */
    ApiResponse preferredSearch(ApiRequest r) {
        String key = r.param("key_word", "").trim();
        if (key.isEmpty()) {
            return ApiResponse.json(ApiJson.obj("ret", 0, "msg", "请输入关键词"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : ApiContent.objects(ApiJson.array(api.content.section("preferred"), "items"))) {
            if (ApiJson.str(item, "title", "").contains(key)) {
                found.add(ApiJson.without(item, "tagIds"));
            }
        }
        List<JsonObject> page = ApiContent.page(found, Math.max(1, r.intParam("page", 1)), 10);
        return ret(ApiJson.obj("tag", new JsonArray(), "list", page));
    }

    /** The product tests (data-discuss.json "publicTests"), five a page; source 1 is the header's first page. */
    ApiResponse publicTests(ApiRequest r) {
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> tests = api.content.list("publicTests");
        String uuid = r.param("user_id", "");
        JsonObject out = ApiJson.obj("ret", 1, "url", "https://app.pregapp.example/try",
                "my_zc_url", uuid.isEmpty() ? "" : "https://app.pregapp.example/try/my?uuid=" + uuid,
                "data", ApiContent.page(tests, page, 5));
        return ApiResponse.json(out);
    }

    /** The top test reports ("publicTestReports"), six a page; past the last page the list is left out. */
    ApiResponse testReports(ApiRequest r) {
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> items = ApiContent.page(api.content.list("publicTestReports"), page, 6);
        JsonObject data = new JsonObject();
        if (!items.isEmpty()) {
            data.add("list", ApiJson.arr(items));
        }
        return ApiResponse.json(ApiJson.obj("ret", 1, "data", data));
    }
}
