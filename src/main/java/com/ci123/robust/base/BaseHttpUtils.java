package com.ci123.robust.base;

import com.ci123.http.LocalApiInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP helpers of the patch service (call them off the main thread): a GET whose JSON
 * answer is parsed with Gson, and a file download.
 */
public class BaseHttpUtils {
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public BaseHttpUtils() {
        // The builder passes through LocalApiInterceptor.install before build, so the client has
        // whatever that adds, along with the timeouts set here.
        client = LocalApiInterceptor.install(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS))
                .build();
    }

    /**
     * GETs url with params as query and parses the JSON answer into cls; null when the request
     * fails or the answer is not JSON of that shape.
     */
    protected <T> T get(String url, Map<String, String> params, Class<T> cls) {
        // parse gives null for a malformed or non-http(s) url.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys and values are percent-encoded by addQueryParameter.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        // try-with-resources closes the response, and so frees the connection, on every path.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            // Reads the whole body into memory. Gson returns null for an empty body.
            return gson.fromJson(body.string(), cls);
        } catch (Exception e) {
            // Network errors and JSON that does not match cls both end up as null.
            return null;
        }
    }

    /**
     * Downloads url into the file savePath (its folders are created).
     */
    protected void downloadFile(String url, String savePath) throws IOException {
        // A malformed url throws IllegalArgumentException here, not IOException.
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Any non-2xx answer becomes an IOException carrying the status code.
                throw new IOException("download failed: HTTP " + response.code());
            }
            File file = new File(savePath);
            File parent = file.getParentFile();
            // exists is checked first because mkdirs returns false for a folder that already
            // exists.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            // FileOutputStream overwrites an existing file. An error during the copy leaves a
            // partial file behind.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end; only the bytes actually read are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
