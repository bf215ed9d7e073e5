/*
 * Part of the API stand-in (see ApiStandIn): the content it serves, read from its data file
 * (stubs/com/ci123/apistub/data.json), and the selection helpers the handlers use (by stage, by day
 * or week range, by id, by page). Date strings in the file may be written relative to the day the
 * stand-in starts: "{today+120}" becomes a yyyy-MM-dd date, "{now-3h}" a yyyy-MM-dd HH:mm:ss time.
 */
package com.ci123.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ApiContent {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("\\{(today|now)([+-]\\d+)?([dhm])?}");

    final JsonObject root;

    private ApiContent(JsonObject root) {
        this.root = root;
    }

    static ApiContent load(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("data file not found: " + file.getAbsolutePath()
                    + " (the stand-in runs with the project folder as working directory)");
        }
        JsonObject root = read(file);
        // each area may keep its content in a data-<area>.json beside the data file: its keys join the root
        File[] areas = file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("data-.+\\.json"));
        if (areas != null) {
            java.util.Arrays.sort(areas);
            for (File area : areas) {
                for (Map.Entry<String, JsonElement> e : read(area).entrySet()) {
                    root.add(e.getKey(), e.getValue());
                }
            }
        }
        return new ApiContent(resolve(root).getAsJsonObject());
    }

    private static JsonObject read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Replaces the relative date markers in every string of the tree. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                out.add(m.getKey(), resolve(m.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(resolve(item));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.indexOf('{') >= 0) {
                Matcher m = RELATIVE.matcher(s);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                    String unit = m.group(3) == null ? "d" : m.group(3);
                    String value;
                    if ("today".equals(m.group(1))) {
                        value = LocalDate.now().plusDays(n).format(DAY);
                    } else {
                        LocalDateTime t = LocalDateTime.now();
                        t = "h".equals(unit) ? t.plusHours(n) : "m".equals(unit) ? t.plusMinutes(n) : t.plusDays(n);
                        value = t.format(TIME);
                    }
                    m.appendReplacement(sb, value);
                }
                m.appendTail(sb);
                return new JsonPrimitive(sb.toString());
            }
        }
        return e;
    }

    JsonObject section(String name) {
        return ApiJson.object(root, name);
    }

    /** The objects of an array section. */
    List<JsonObject> list(String name) {
        return objects(ApiJson.array(root, name));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Items whose "stage" is the given one, or that carry no stage. */
    static List<JsonObject> forStage(List<JsonObject> items, String stage) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            String s = ApiJson.str(o, "stage", "");
            if (s.isEmpty() || s.equals(stage) || "all".equals(s)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Items whose [fromDay, toDay] range holds the day. */
    static List<JsonObject> forDay(List<JsonObject> items, int day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            int from = ApiJson.num(o, "fromDay", Integer.MIN_VALUE);
            int to = ApiJson.num(o, "toDay", Integer.MAX_VALUE);
            if (day >= from && day <= to) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject byId(List<JsonObject> items, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : items) {
            if (id.equals(ApiJson.str(o, "id", null))) {
                return o;
            }
        }
        return null;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> items, int page, int limit) {
        if (page < 1) {
            page = 1;
        }
        if (limit < 1) {
            limit = 20;
        }
        int from = (page - 1) * limit;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** Whether now lies within the item's "start" and "end" (yyyy-MM-dd[ HH:mm:ss]); absent bounds are open. */
    static boolean isCurrent(JsonObject o) {
        String now = LocalDateTime.now().format(TIME);
        String start = ApiJson.str(o, "start", "");
        String end = ApiJson.str(o, "end", "");
        if (!start.isEmpty() && pad(start).compareTo(now) > 0) {
            return false;
        }
        return end.isEmpty() || pad(end, true).compareTo(now) >= 0;
    }

    private static String pad(String date) {
        return pad(date, false);
    }

    private static String pad(String date, boolean endOfDay) {
        return date.length() == 10 ? date + (endOfDay ? " 23:59:59" : " 00:00:00") : date;
    }

    /** "preg" for status 1, "baby" for 2, "prepare" for 0 and anything else. */
    static String stageOf(int status) {
        return status == 1 ? "preg" : status == 2 ? "baby" : "prepare";
    }
}
