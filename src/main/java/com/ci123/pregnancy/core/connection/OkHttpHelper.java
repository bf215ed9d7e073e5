/*
 * Builds one OkHttpClient lazily and sends GET, form POST and multipart POST requests on it
 * asynchronously. Each request method builds a Request for enqueue, which routes the result to the
 * Delegate: onSuccess with the still-open Response, or onFailure with the request and an
 * IOException. Callers of getClient share the same connection pool and interceptors.
 */
package com.ci123.pregnancy.core.connection;

import com.ci123.http.LocalApiInterceptor;
import com.ci123.pregnancy.core.nio.Delegate;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's shared OkHttp client for the plain (non-Retrofit) requests: every request carries the
 * common user/device parameters ({@link CommonParameterIntercept}) and answers through a
 * {@link Delegate} on OkHttp's worker thread. A response outside 2xx counts as a failure.
 */
public class OkHttpHelper {

    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * instance also sees its fully built client.
     */
    private static volatile OkHttpHelper instance;

    private final OkHttpClient client;

    private OkHttpHelper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new CommonParameterIntercept())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        client = LocalApiInterceptor.install(builder).build();
    }

    public static OkHttpHelper getInstance() {
        if (instance == null) {
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void get(String url, Delegate delegate) {
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request, delegate);
    }

    public void post(String url, HashMap<String, String> params, Delegate delegate) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty field rather than dropped, so {uid: null} posts
                // "uid=". A null map gives an empty form, and HashMap iteration decides the field
                // order.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        enqueue(request, delegate);
    }

    /**
     * Posts the parameters, plus the files under the form field fileField when hasImage is 1, as
     * multipart/form-data. Without images it is a plain form post.
     */
    public void post(String url, int hasImage, String fileField, List<File> files,
                     HashMap<String, String> params, Delegate delegate) {
        // Any hasImage other than exactly 1, or a null or empty list, takes the form path even
        // when files are given.
        if (hasImage != 1 || files == null || files.isEmpty()) {
            post(url, params, delegate);
            return;
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        for (File file : files) {
            // Null or missing files are skipped without notice, so fewer files may be sent than
            // given; with no params and no file left, OkHttp's build() throws, because a multipart
            // body needs at least one part.
            if (file == null || !file.exists()) {
                continue;
            }
            // Every file goes under the same field name, each with its own file name.
            multipart.addFormDataPart(fileField, file.getName(),
                    RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file));
        }
        Request request = new Request.Builder().url(url).post(multipart.build()).build();
        enqueue(request, delegate);
    }

    private static String guessMimeType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        // A name the guess can't map, such as one without an extension, is sent as
        // application/octet-stream.
        return type == null ? "application/octet-stream" : type;
    }

    private void enqueue(final Request request, final Delegate delegate) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (delegate != null) {
                    delegate.onFailure(call.request(), e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (delegate == null) {
                    // Closing the unclaimed response releases its connection.
                    response.close();
                    return;
                }
                if (response.isSuccessful()) {
                    // Handed over open: the delegate owns the response and must read or close its
                    // body.
                    delegate.onSuccess(response);
                } else {
                    // Closed here, so the delegate sees only the status code; a 404 reply arrives
                    // as IOException("HTTP 404") and its body is lost.
                    response.close();
                    delegate.onFailure(call.request(), new IOException("HTTP " + response.code()));
                }
            }
        });
    }
}
