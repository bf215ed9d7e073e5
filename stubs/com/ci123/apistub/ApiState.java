/*
 * Part of the API stand-in (see ApiStandIn): what the app has posted, kept in memory for as long as
 * the stand-in runs: users and their sessions (tokens), babies, check-ins, likes, tool records,
 * water, posts and replies, ad clicks, orders, finished tasks, device reports and login codes.
 * Users listed in the data file's "users" section (each with a token) exist from the start.
 */
package com.ci123.apistub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiState {

    public static final class User {
        public String id;
        public String bbsId;
        public String bbsQqId;
        public String iosId = "";
        public String nickname = "";
        public String avatar = "";
        public String name = "";
        public String phone = "0";
        public String wechat = "0";
        public String qq = "0";
        public String email = "";
        public String password = "";
        public String city = "";
        public String cityName = "";
        public String height;
        public String weight;
        public String poster = "";
        public boolean plus;
        public boolean admin;
        public boolean cancelled;
        public int diamond;
        public int likeNum;
        public int unread;
        public int lastLoginType = -1;
        public final List<Baby> babies = new ArrayList<>();
        /** The baby the user last added or edited: the one the app shows. */
        public String mainBabyId;
        public JsonObject address = new JsonObject();
        public JsonObject hospital = new JsonObject();

        public Baby mainBaby() {
            for (Baby b : babies) {
                if (b.id.equals(mainBabyId)) {
                    return b;
                }
            }
            return babies.isEmpty() ? null : babies.get(babies.size() - 1);
        }

        public Baby baby(String id) {
            for (Baby b : babies) {
                if (b.id.equals(id)) {
                    return b;
                }
            }
            return null;
        }
    }

    public static final class Baby {
        public String id;
        public String name = "";
        public String avatar = "";
        public int gender;
        /** Due date (status 1), birth date (2) or last menstruation (0), yyyy-MM-dd. */
        public String date = "";
        public int status = 1;
        public int menstrualCycle = 28;
        public int menstrualPhase = 5;
        public String weight = "";
        public String height = "";
        public int level;
    }

    public static final class Session {
        public final String token;
        /** Null for a device session (a token handed out before any login). */
        public final String userId;
        public final LocalDate expires;

        Session(String token, String userId, LocalDate expires) {
            this.token = token;
            this.userId = userId;
            this.expires = expires;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Device (mac) to the login type last used on it. */
    final Map<String, Integer> deviceLoginType = new HashMap<>();
    /** Device (mac) to the user who last logged in on it. */
    final Map<String, String> deviceUser = new HashMap<>();
    /** Phone to the last code sent to it. */
    final Map<String, String> phoneCodes = new HashMap<>();
    /** userId to the days the user signed in. */
    final Map<String, Set<String>> signDays = new HashMap<>();
    /** "userId|type|id" for each like. */
    final Set<String> likes = new HashSet<>();
    /** "type|id" to the count of likes on top of the content's own count. */
    final Map<String, Integer> likeCounts = new HashMap<>();
    /** userId to record kind ("feeding", "sleep", "nappy", "babyWeight", "pregWeight", "fetalMovement") to records. */
    final Map<String, Map<String, List<JsonObject>>> records = new HashMap<>();
    /** "userId|yyyy-MM-dd" to the drink slots marked done. */
    final Map<String, Set<Integer>> water = new HashMap<>();
    /** userId to the ids of the posts collected, the latest last (data-mine.json's "mineCollections" first). */
    final Map<String, List<String>> collections = new HashMap<>();
    /** Posts written through the app, newest last. */
    final List<JsonObject> posts = new ArrayList<>();
    /** Replies per post id. */
    final Map<String, List<JsonObject>> replies = new HashMap<>();
    final Map<String, Integer> adClicks = new HashMap<>();
    final Map<String, Integer> adViews = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, Set<Integer>> tasksDone = new HashMap<>();
    final List<JsonObject> deviceReports = new ArrayList<>();
    /** userId to the gift packages bought (paid orders only; nothing is ever paid here). */
    final Map<String, Set<String>> boughtPackages = new HashMap<>();

    private final AtomicInteger ids = new AtomicInteger(70000);
    private final SecureRandom random = new SecureRandom();

    ApiState(ApiContent content) {
        for (JsonObject u : content.list("users")) {
            User user = new User();
            user.id = ApiJson.str(u, "id", nextId());
            user.bbsId = ApiJson.str(u, "bbsId", "2" + user.id);
            user.bbsQqId = ApiJson.str(u, "bbsQqId", "3" + user.id);
            user.nickname = ApiJson.str(u, "nickname", "");
            user.avatar = ApiJson.str(u, "avatar", "");
            user.name = ApiJson.str(u, "name", "");
            user.phone = ApiJson.str(u, "phone", "0");
            user.wechat = ApiJson.str(u, "wechat", "0");
            user.qq = ApiJson.str(u, "qq", "0");
            user.email = ApiJson.str(u, "email", "");
            user.password = ApiJson.str(u, "password", "");
            user.city = ApiJson.str(u, "city", "");
            user.cityName = ApiJson.str(u, "cityName", "");
            user.height = ApiJson.str(u, "height", null);
            user.weight = ApiJson.str(u, "weight", null);
            user.poster = ApiJson.str(u, "poster", "");
            user.plus = ApiJson.bool(u, "isPlus", false);
            user.admin = ApiJson.bool(u, "admin", false);
            user.diamond = ApiJson.num(u, "diamond", 0);
            user.likeNum = ApiJson.num(u, "likeNum", 0);
            user.unread = ApiJson.num(u, "unread", 0);
            user.lastLoginType = ApiJson.num(u, "lastLoginType", -1);
            user.address = ApiJson.copy(ApiJson.object(u, "address"));
            user.hospital = ApiJson.copy(ApiJson.object(u, "hospital"));
            for (JsonObject b : ApiContent.objects(ApiJson.array(u, "babies"))) {
                Baby baby = new Baby();
                baby.id = ApiJson.str(b, "id", nextId());
                baby.name = ApiJson.str(b, "name", "");
                baby.avatar = ApiJson.str(b, "avatar", "");
                baby.gender = ApiJson.num(b, "gender", 0);
                baby.date = ApiJson.str(b, "date", "");
                baby.status = ApiJson.num(b, "status", 1);
                baby.menstrualCycle = ApiJson.num(b, "menstrualCycle", 28);
                baby.menstrualPhase = ApiJson.num(b, "menstrualPhase", 5);
                baby.weight = ApiJson.str(b, "weight", "");
                baby.height = ApiJson.str(b, "height", "");
                baby.level = user.babies.size();
                user.babies.add(baby);
                user.mainBabyId = baby.id;
            }
            users.put(user.id, user);
            String token = ApiJson.str(u, "token", "");
            if (!token.isEmpty()) {
                sessions.put(token, new Session(token, user.id, LocalDate.now().plusDays(30)));
            }
        }
        for (JsonObject m : content.list("mineCollections")) {
            collections.computeIfAbsent(ApiJson.str(m, "user", ""), k -> new ArrayList<>()).add(ApiJson.str(m, "postId", ""));
        }
    }

    synchronized List<String> collections(String userId) {
        return collections.computeIfAbsent(userId, u -> new ArrayList<>());
    }

    synchronized boolean collected(String userId, String postId) {
        return collections(userId).contains(postId);
    }

    synchronized String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized Session newSession(String userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        Session s = new Session(sb.toString(), userId, LocalDate.now().plusDays(30));
        sessions.put(s.token, s);
        return s;
    }

    synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        phoneCodes.put(phone, code);
        return code;
    }

    /** The last login code sent to the phone, as the text message would carry it. */
    public synchronized String lastCode(String phone) {
        return phoneCodes.get(phone);
    }

    public synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone) && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    synchronized User userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.cancelled) {
                continue;
            }
            String v = "wechat".equals(field) ? u.wechat : "qq".equals(field) ? u.qq
                    : "email".equals(field) ? u.email : "bbsId".equals(field) ? u.bbsId : null;
            if (value.equals(v)) {
                return u;
            }
        }
        return null;
    }

    synchronized User newUser() {
        User u = new User();
        u.id = nextId();
        u.bbsId = "2" + u.id;
        u.bbsQqId = "3" + u.id;
        u.nickname = "用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** The records of one kind of one user, newest last. */
    synchronized List<JsonObject> records(String userId, String kind) {
        return records.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> recordsCopy(String userId, String kind) {
        if (userId == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(records(userId, kind));
    }

    /** Toggles a like; true when the item is now liked. */
    synchronized boolean toggleLike(String userId, String type, String id) {
        String key = userId + "|" + type + "|" + id;
        String count = type + "|" + id;
        if (likes.remove(key)) {
            likeCounts.merge(count, -1, Integer::sum);
            return false;
        }
        likes.add(key);
        likeCounts.merge(count, 1, Integer::sum);
        return true;
    }

    synchronized boolean liked(String userId, String type, String id) {
        return userId != null && likes.contains(userId + "|" + type + "|" + id);
    }

    synchronized int extraLikes(String type, String id) {
        return likeCounts.getOrDefault(type + "|" + id, 0);
    }

    synchronized void sign(String userId, String day) {
        signDays.computeIfAbsent(userId, k -> new HashSet<>()).add(day);
    }

    synchronized boolean signed(String userId, String day) {
        Set<String> days = signDays.get(userId);
        return days != null && days.contains(day);
    }

    synchronized Set<Integer> water(String userId, String day) {
        return water.computeIfAbsent(userId + "|" + day, k -> new HashSet<>());
    }

    synchronized int click(Map<String, Integer> counter, String id) {
        return counter.merge(id, 1, Integer::sum);
    }

    synchronized boolean finishTask(String userId, int taskId) {
        return tasksDone.computeIfAbsent(userId, k -> new HashSet<>()).add(taskId);
    }

    synchronized boolean bought(String userId, String packageId) {
        Set<String> s = boughtPackages.get(userId);
        return s != null && s.contains(packageId);
    }

    // push switches

    /** userId to push type to the state the user set (1 on, 0 off); unset types keep data.json's state. */
    final Map<String, Map<Integer, Integer>> pushSwitches = new HashMap<>();

    /** The push switch state the user set for a type, or -1 when she never changed it. */
    public synchronized int pushSwitch(String userId, int type) {
        Map<Integer, Integer> m = pushSwitches.get(userId);
        return m == null || !m.containsKey(type) ? -1 : m.get(type);
    }
}
