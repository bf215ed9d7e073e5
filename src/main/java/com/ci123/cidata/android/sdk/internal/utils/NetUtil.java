/*
 * Sends HTTP requests with HttpURLConnection and hands the parsed JSON back on the main thread.
 * httpGetJson and httpPostString each start a new thread that calls the blocking get or post,
 * parses the body with JSONObject, and posts onResponse or onError to a Handler bound to the
 * context's main looper. get and post both use open, which may send the connection to a local
 * server through LocalApiInterceptor, and getStringFromInputStream, which buffers the whole body.
 * Both blocking calls use 5-second connect and read timeouts, and on failure they print the error
 * and return null instead of throwing.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;

import com.ci123.http.LocalApiInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class NetUtil {
    /**
     * HTTP GET 请求
     */
    public static void httpGetJson(final Context context, final Map<String,String> params, final String url, final HttpGetJsonCallback callback) {

        if (PatchProxy.proxy(new Object[]{context, params, url, callback}, null, changeQuickRedirect, true, 147, new Class[]{Context.class, Map.class, String.class, HttpGetJsonCallback.class}, Void.TYPE).isSupported)
            return;
        // params must be non-null, and pairs are appended in the map's own iteration order.
        Set<String> keys = params.keySet();
        String paramStr = "";
        for(String key : keys) {
            String value = params.get(key);

            try {
                // Each pair is form-encoded and followed by '&', so {a=1, b=x y} gives
                // "a=1&b=x+y&". A null value makes encode throw, so that pair is skipped after its
                // trace is printed.
                paramStr += URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8") + "&";
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        // The '?' is always added, so an empty map gives the url followed by a bare '?'.
        final String finalUrl = url + "?" + paramStr;
        // The Handler is created on the calling thread before the worker starts, and it targets
        // the main looper, so callbacks run on the main thread; context must be non-null.
        final Handler handler = new Handler(context.getMainLooper());

        // GET请求有IO操作，因此重新开一个线程处理
        new Thread() {
            public ChangeQuickRedirect changeQuickRedirect;


            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 152, new Class[0], Void.TYPE).isSupported)
                    return;
                super.run();

                try {
                    // get returns null on any failure, and parsing null then throws. The failure
                    // therefore reaches onError as that parse exception, not as the network error,
                    // which get only prints.
                    String content = get(finalUrl);
                    final JSONObject json = new JSONObject(content);

                    // 发送给主线程
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;


                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 153, new Class[0], Void.TYPE).isSupported)
                                return;
                            // callback must be non-null; this runs later on the main thread, after
                            // the worker thread has finished its work.
                            callback.onResponse(json);
                        }
                    });

                } catch (final Exception exc) {
                    // exc is declared final so this Runnable can capture it and deliver it on the
                    // main thread.
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;


                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 154, new Class[0], Void.TYPE).isSupported)
                                return;
                            callback.onError(exc);
                        }
                    });
                }
            }

        }.start();
    }

    /**
     * HTTP POST 请求，响应按 JSON 解析
     */
    public static void httpPostString(final Context context, final String url, final String data, final HttpGetJsonCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, url, data, callback}, null, changeQuickRedirect, true, 148, new Class[]{Context.class, String.class, String.class, HttpGetJsonCallback.class}, Void.TYPE).isSupported)
            return;
        // As in httpGetJson, the Handler is bound to the main looper before the thread starts, so
        // both outcomes are delivered there.
        final Handler handler = new Handler(context.getMainLooper());

        new Thread() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0], Void.TYPE).isSupported)
                    return;
                super.run();

                try {
                    // post also returns null on failure, so a failed request reaches onError as
                    // the JSON parse exception.
                    String response = post(url, data);
                    final JSONObject responseJson = new JSONObject(response);
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 156, new Class[0], Void.TYPE).isSupported)
                                return;
                            callback.onResponse(responseJson);
                        }
                    });
                } catch (final Exception exc) {
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], Void.TYPE).isSupported)
                                return;
                            callback.onError(exc);
                        }
                    });
                }
            }

        }.start();

    }

    /**
     * HTTP POST 请求
     * @return 响应内容，失败时为 null
     */
    public static String post(String url, String data) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url, data}, null, changeQuickRedirect, true, 149, new Class[]{String.class, String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        HttpURLConnection conn = null;
        try {
            conn = open(url);
            conn.setRequestMethod("POST");
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // setDoOutput(true) must come before getOutputStream, or the connection refuses to
            // open a request body.
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            // getBytes uses the platform default charset, which is UTF-8 on Android. A null data
            // throws here, and the catch below turns that into a null return.
            out.write(data.getBytes());
            out.flush();
            out.close();
            // Reading the status sends the request and waits for the reply, bounded by the
            // 5-second timeouts.
            int responseCode = conn.getResponseCode();
            // Only status 200 counts as success, so other 2xx codes such as 204 also end in null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                return getStringFromInputStream(is);
            } else {
                // This is thrown only to reach the catch below, which prints it and falls through
                // to return null.
                throw new NetworkErrorException("response status is " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs after the body is read on success as well as on failure, so
            // the connection is released either way.
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    /**
     * HTTP GET 请求
     * @return 响应内容，失败时为 null
     */
    public static String get(String url) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 150, new Class[]{String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        HttpURLConnection conn = null;
        try {
            conn = open(url);
            conn.setRequestMethod("GET");
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // No body is written, so this call is what actually sends the GET.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                return getStringFromInputStream(is);
            } else {
                throw new NetworkErrorException("response status is " + responseCode);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    private static String getStringFromInputStream(InputStream is) throws IOException {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{is}, null, changeQuickRedirect, true, 151, new Class[]{InputStream.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // 把流关闭之前字符串长度是未知的
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The body is read in 4096-byte chunks until read returns -1, since its length is not
        // known in advance.
        byte[] buffer = new byte[4096];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        is.close();
        // Decoding happens once over the full buffer with the default charset, so a multibyte
        // character split across two chunks still decodes correctly.
        String state = os.toString();
        os.close();
        return state;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A connection to the url, or, with the setting that points the app's HTTP clients at a local
     * server (LocalApiInterceptor), to the same path there, naming the meant host.
     */
    private static HttpURLConnection open(String url) throws IOException {
        // parse yields an HttpUrl that rewrite may map to a local server address.
        HttpUrl meant = HttpUrl.parse(url);
        HttpUrl local = LocalApiInterceptor.rewrite(meant);
        // A null result or the very same instance means no rewrite applies, so the original string
        // is opened unchanged.
        if (local == null || local == meant) {
            return (HttpURLConnection) new URL(url).openConnection();
        }
        HttpURLConnection conn = (HttpURLConnection) local.url().openConnection();
        // The header named by HEADER_ORIGINAL_HOST carries the requested host, because the
        // connection itself now points at the local address.
        conn.setRequestProperty(LocalApiInterceptor.HEADER_ORIGINAL_HOST, meant.host());
        return conn;
    }

    /**
     * On the normal path, each request started by httpGetJson or httpPostString gets exactly one
     * of these calls, never both, on the main thread.
     */
    public interface HttpGetJsonCallback {
        public void onResponse(JSONObject json);
        public void onError(Exception exc);
    }
}
