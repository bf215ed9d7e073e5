/*
 * Part of the API stand-in (see ApiStandIn): JSON building helpers and the answer envelopes the
 * app reads ({"status","code","message","data"} for the app API, {"ret",...} for the older PHP
 * hosts), plus the small solid-colour images it serves for media URLs.
 */
package com.ci123.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class ApiJson {

    static final String SUCCESS = "success";
    static final String FAILED = "failed";

    private ApiJson() {
    }

    /** An object from name/value pairs; values are JsonElements, Strings, Numbers, Booleans or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add(String.valueOf(pairs[i]), el(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** {"status":"success","code":1,"message":"ok","data":data} */
    static JsonObject ok(Object data) {
        return obj("status", SUCCESS, "code", 1, "message", "ok", "data", data);
    }

    /** {"status":"failed","code":code,"message":message} */
    static JsonObject fail(int code, String message) {
        return obj("status", FAILED, "code", code, "message", message);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    static String str(JsonObject o, String name, String fallback) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return fallback;
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String name, int fallback) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return fallback;
        }
        try {
            return o.get(name).getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String name, boolean fallback) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return fallback;
        }
        return o.get(name).getAsBoolean();
    }

    static JsonArray array(JsonObject o, String name) {
        if (o == null || !o.has(name) || !o.get(name).isJsonArray()) {
            return new JsonArray();
        }
        return o.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject o, String name) {
        if (o == null || !o.has(name) || !o.get(name).isJsonObject()) {
            return new JsonObject();
        }
        return o.getAsJsonObject(name);
    }

    /** A copy of o without the stand-in's own selection keys. */
    static JsonObject without(JsonObject o, String... names) {
        JsonObject c = copy(o);
        for (String n : names) {
            c.remove(n);
        }
        return c;
    }

    /** A small PNG of one colour, the colour taken from the name, so each picture is told apart. */
    static byte[] png(String name) {
        int rgb = 0x8080FF;
        if (name != null) {
            int h = name.hashCode();
            rgb = 0x404040 | (h & 0xBFBFBF);
        }
        int w = 48;
        int ht = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < ht; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xFF);
                raw.write((rgb >> 8) & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            z.write(buf, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.writeBytes("PNG\r\n\u001a\n".getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, ht);
        ihdr.write(8);
        ihdr.write(2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write((v >>> 24) & 0xFF);
        out.write((v >>> 16) & 0xFF);
        out.write((v >>> 8) & 0xFF);
        out.write(v & 0xFF);
    }
}
