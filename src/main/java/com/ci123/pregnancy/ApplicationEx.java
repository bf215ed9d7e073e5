package com.ci123.pregnancy;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.ci123.http.LocalApiInterceptor;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.io.DiaryHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The legacy part of the application (the old forum screens): the Volley request queue, the posts
 * viewed in this run, and the old local database (preg.db). CiApplication extends it, so the
 * running application is both.
 */
public class ApplicationEx extends Application {

    private static ApplicationEx instance;

    /** Ids of the posts opened during this run. */
    public Map<String, String> viewedMap = new HashMap<>();

    private VolleyHelper volleyHelper;

    public static ApplicationEx getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until the application's onCreate runs.
        instance = this;
    }

    /**
     * Synchronized, so concurrent first calls still create only one queue.
     */
    public synchronized VolleyHelper getVolleyHelper() {
        if (volleyHelper == null) {
            volleyHelper = new VolleyHelper(this);
        }
        return volleyHelper;
    }

    /**
     * The old local database preg.db (tables preg and diarys), shared with DiaryHandler.
     */
    public DbHelper getCitipdb() {
        // A new DiaryHandler on every call; the database comes from its helper.
        return new DiaryHandler(this).getDBHelper();
    }

    /**
     * One Volley queue for the app. Its connections follow the local API setting of
     * {@link LocalApiInterceptor} like every other HTTP client of the app.
     */
    public static class VolleyHelper {

        private final RequestQueue requestQueue;

        VolleyHelper(Context context) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack() {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    HttpUrl original = HttpUrl.parse(url.toString());
                    HttpUrl target = LocalApiInterceptor.rewrite(original);
                    // A URL that is unchanged, or not parsable as http(s), connects as given.
                    if (original == null || target.equals(original)) {
                        return super.createConnection(url);
                    }
                    HttpURLConnection connection = super.createConnection(target.url());
                    // A rewritten connection carries the original host in this header.
                    connection.setRequestProperty(LocalApiInterceptor.HEADER_ORIGINAL_HOST, original.host());
                    return connection;
                }
            });
        }

        public <T> void addToRequestQueue(Request<T> request) {
            requestQueue.add(request);
        }
    }
}
