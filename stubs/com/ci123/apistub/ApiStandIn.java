/*
 * Stand-in for the app's own API servers, which cannot be reached here. It is not part of the app:
 * the start and the tests run it on 127.0.0.1 and point the app's HTTP clients at it through the
 * system property "ci123.api.local" (read by com.ci123.http.LocalApiInterceptor, which keeps path
 * and query and names the host the app meant in the header "X-Original-Host").
 *
 * It routes on (original host, method, path), answers in the shapes the calling code reads, keeps
 * in memory what the app posts (users, babies, records, likes, posts, orders, ...) and serves its
 * content (ads, notices, tips, tools, posts, courses, products, menus) from the data file
 * stubs/com/ci123/apistub/data.json (and data-<area>.json beside it), chosen by the ids, days, weeks, stages and pages of each
 * request. Handlers live in ApiRoutes, content selection in ApiContent, kept state in ApiState.
 */
package com.ci123.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    /** The system property that the app's HTTP clients read. */
    public static final String PROPERTY = "ci123.api.local";
    /** The header that carries the host the app meant. */
    public static final String HEADER_ORIGINAL_HOST = "X-Original-Host";
    /** Where the data file lies, relative to the project folder (the working directory). */
    public static final String DATA_FILE = "stubs/com/ci123/apistub/data.json";

    private final HttpServer server;
    private final ExecutorService executor;
    private final ApiRoutes routes;
    private final String baseUrl;

    private ApiStandIn(HttpServer server, ExecutorService executor, ApiRoutes routes) {
        this.server = server;
        this.executor = executor;
        this.routes = routes;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Loads the data file, starts the server on a free port of 127.0.0.1 and sets the system
     * property "ci123.api.local" to its base URL.
     */
    public static ApiStandIn start() {
        return start(new File(DATA_FILE));
    }

    public static ApiStandIn start(File dataFile) {
        try {
            ApiContent content = ApiContent.load(dataFile);
            ApiState state = new ApiState(content);
            ApiRoutes routes = new ApiRoutes(content, state);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            ApiStandIn standIn = new ApiStandIn(server, executor, routes);
            server.createContext("/", standIn::handle);
            server.start();
            System.setProperty(PROPERTY, standIn.baseUrl);
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start: " + e.getMessage(), e);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return baseUrl;
    }

    /** The kept state, for tests that look at what the app posted (for example a login code). */
    public ApiState state() {
        return routes.state();
    }

    /** Stops the server and clears the system property if it still points here. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        ApiResponse response;
        try {
            ApiRequest request = ApiRequest.read(exchange);
            response = routes.dispatch(request);
        } catch (RuntimeException e) {
            response = ApiResponse.json(500, ApiJson.fail(500, "服务器内部错误: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        byte[] body = response.body;
        exchange.sendResponseHeaders(response.code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** One incoming call: where it was meant to go and what it carries. */
    public static final class ApiRequest {
        public final String method;
        /** The host the app meant (X-Original-Host), or "" when the header is absent. */
        public final String host;
        public final String path;
        /** Query parameters in arrival order; the first value of a name is the caller's own. */
        public final Map<String, List<String>> query;
        /** Form fields, multipart text parts, or the members of a JSON object body. */
        public final Map<String, List<String>> form;
        /** Multipart file parts: part name to the file names sent under it. */
        public final Map<String, List<String>> files;
        public final String body;
        public final Map<String, String> headers;
        /** Path parameters of the matched route. */
        public final Map<String, String> pathParams = new LinkedHashMap<>();

        private ApiRequest(String method, String host, String path, Map<String, List<String>> query,
                           Map<String, List<String>> form, Map<String, List<String>> files, String body,
                           Map<String, String> headers) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.form = form;
            this.files = files;
            this.body = body;
            this.headers = headers;
        }

        static ApiRequest read(HttpExchange exchange) throws IOException {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            String host = headers.getOrDefault(HEADER_ORIGINAL_HOST.toLowerCase(Locale.ROOT), "").trim().toLowerCase(Locale.ROOT);
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8");
            Map<String, List<String>> query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = headers.getOrDefault("content-type", "");
            Map<String, List<String>> form = new LinkedHashMap<>();
            Map<String, List<String>> files = new LinkedHashMap<>();
            String body = new String(raw, StandardCharsets.UTF_8);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseUrlEncoded(body));
            } else if (contentType.startsWith("multipart/")) {
                parseMultipart(raw, contentType, form, files);
            } else if (contentType.contains("json") && body.trim().startsWith("{")) {
                try {
                    JsonElement element = JsonParser.parseString(body);
                    element.getAsJsonObject().entrySet().forEach(e -> {
                        JsonElement v = e.getValue();
                        String s = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                        form.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(s);
                    });
                } catch (RuntimeException ignored) {
                    // not an object: handlers read the raw body
                }
            }
            return new ApiRequest(exchange.getRequestMethod().toUpperCase(Locale.ROOT), host, path, query, form, files, body, headers);
        }

        /** A form field if sent, else the first query value, else null. */
        public String param(String name) {
            List<String> v = form.get(name);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            v = query.get(name);
            return v != null && !v.isEmpty() ? v.get(0) : null;
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public boolean has(String name) {
            String v = param(name);
            return v != null && !v.isEmpty();
        }

        /** The token of "Authorization: bearer&lt;token&gt;", or "" when none was sent. */
        public String bearer() {
            String auth = headers.getOrDefault("authorization", "").trim();
            if (auth.regionMatches(true, 0, "bearer", 0, 6)) {
                auth = auth.substring(6).trim();
            }
            return auth;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** What goes back: status code, content type and bytes. */
    public static final class ApiResponse {
        public final int code;
        public final String contentType;
        public final byte[] body;

        ApiResponse(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static ApiResponse json(JsonElement element) {
            return json(200, element);
        }

        static ApiResponse json(int code, JsonElement element) {
            return new ApiResponse(code, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
        }

        static ApiResponse text(String text) {
            return new ApiResponse(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static ApiResponse bytes(String contentType, byte[] body) {
            return new ApiResponse(200, contentType, body);
        }
    }

    static Map<String, List<String>> parseUrlEncoded(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (IOException | IllegalArgumentException e) {
                // keep it raw
            }
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static void parseMultipart(byte[] raw, String contentType, Map<String, List<String>> form, Map<String, List<String>> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.indexOf('"', 1));
        }
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the bytes.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delimiter, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String head = part.substring(0, headerEnd);
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.computeIfAbsent(name, x -> new ArrayList<>()).add(fileName);
                    } else {
                        String text = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        form.computeIfAbsent(name, x -> new ArrayList<>()).add(text);
                    }
                }
            }
            pos = next;
        }
    }

    private static String attribute(String head, String attr) {
        String key = attr + "=\"";
        int i = head.indexOf("; " + key);
        if (i < 0) {
            i = head.indexOf(";" + key);
            if (i < 0) {
                return null;
            }
            i += 1;
        } else {
            i += 2;
        }
        int s = i + key.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : new String(head.substring(s, e).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
