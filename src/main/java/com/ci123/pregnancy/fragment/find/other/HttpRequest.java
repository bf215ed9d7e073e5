/*
 * Wraps OkGo for the app's GET, POST and file downloads and hands results to an HttpCallback. init
 * must run first, because it installs a common User-Agent header and a persistent cookie store on
 * the OkGo singleton that later requests use. get and post add default parameters and then
 * delegate to the variants that send the URL unchanged. The default parameters are the encoded
 * device info from getParamStr as abpm, plus bbs_qq_id, mobile and version. Those variants report
 * a URL that HttpTool.checkUrl rejects as onFail without contacting the network. Each request is
 * tagged with the given context, and response bodies are parsed into JSONObject.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ci123.recons.vo.user.UserController;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {
    /**
     * Each marker is appended only when it is missing, so repeated init calls don't stack them; an
     * agent already containing mamashequ gets just " mamabbs" added. An exception while setting
     * headers or cookies is printed and swallowed, leaving OkGo without them.
     */
    public static void init(Application app) {
        OkGo.init(app);

        HttpHeaders headers = new HttpHeaders();
        String userAgent = AppTool.getAppUserAgent(app);
        if (!userAgent.contains("mamashequ"))
            userAgent += " mamashequ";
        if (!userAgent.contains("mamabbs"))
            userAgent += " mamabbs";
        headers.put("User-Agent", userAgent);
        try {
            OkGo.getInstance().addCommonHeaders(headers)
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void get(Context context, String url, final HttpCallback callback) {
        url += getDefaultGetParams(context, url);
        url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()) + "&mobile=61&version=" + AppTool.getAppVersionInt(context);
        getWithNoDefaultParams(context, url, callback);
    }

    /**
     * Builds the URL the same way as the callback-only get; the params are then added by OkGo
     * rather than concatenated here.
     */
    public static void get(Context context, String url, RequestParams params, final HttpCallback callback) {
        url += getDefaultGetParams(context, url);
        url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()) + "&mobile=61&version=" + AppTool.getAppVersionInt(context);
        getWithParams(context, url, params, callback);
    }

    /**
     * A URL that java.net.URL cannot parse gets onFail without any request. A null callback is
     * allowed throughout, but params must be non-null because getParams is called on it.
     */
    public static void getWithParams(Object context, String url, RequestParams params, final HttpCallback callback) {
        if (!HttpTool.checkUrl(url)) {
            if (callback != null) callback.onFail("链接解析失败");
            return;
        }
        OkGo.get(url).tag(context).params(params.getParams()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // If the body is not valid JSON, the error is only printed and onSuccess still
                // fires with a null object, so callers must null-check it.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) callback.onSuccess(jsonObject);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Every network or HTTP error maps to one fixed message, and the exception itself
                // is not passed on.
                super.onError(call, response, e);
                if (callback != null) callback.onFail("链接失败");
            }
        });
    }

    /**
     * Sends the URL exactly as given and adds no parameters; get relies on this after building its
     * own query.
     */
    public static void getWithNoDefaultParams(Object context, String url, final HttpCallback callback) {
        if (!HttpTool.checkUrl(url)) {
            if (callback != null) callback.onFail("链接解析失败");
            return;
        }
        OkGo.get(url).tag(context)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (callback != null) callback.onSuccess(jsonObject);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (callback != null) callback.onFail("链接失败");
                    }
                });
    }

    /**
     * Unlike get, this puts the encoded device info into the request body as abpm. The query gets
     * mobile=101, bbs_qq_id and version through HttpUtil.addGetParams. params is modified in place
     * by these puts.
     */
    public static void post(Context context, String url, RequestParams params, final HttpCallback callback) {
        params.put("abpm", getParamStr(context));
        // If the caller already sent "mobile", the platform code goes under "mobile_os" instead
        List<String> list = params.getParams().urlParamsMap.get("mobile");
        if (list != null && list.size() > 0)
            params.put("mobile_os", "101");
        else params.put("mobile", "101");
        url = HttpUtil.addGetParams(url, "mobile=101&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()) + "&version=" + AppTool.getAppVersionInt(context));
        postWithNoDefaultParams(context, url, params, callback);
    }


    /**
     * Unlike the GET helpers, this reports upload progress through onProgress and calls onStart
     * from onBefore, before the request is sent.
     */
    public static void postWithNoDefaultParams(Context context, String url, RequestParams params, final HttpCallback callback) {
        if (!HttpTool.checkUrl(url)) {
            if (callback != null) callback.onFail("链接解析失败");
            return;
        }
        OkGo.post(url).tag(context).params(params.getParams()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // As in the GET helpers, a body that is not JSON yields onSuccess(null).
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) callback.onSuccess(jsonObject);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                if (callback != null)
                    callback.onProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (callback != null) callback.onFail("连接服务器失败");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (callback != null) callback.onStart();
            }
        });
    }

    /**
     * Writes the body into localFile's directory under localFile's name through OkGo's
     * FileCallback. An empty URL or null file returns without any callback, while a malformed URL
     * gets onFail. On completion the callback receives onSuccess(null) and then onDownloadSuccess
     * with the written file.
     */
    public static void download(Context context, String url, final File localFile, final HttpCallback callback) {
        if (TextUtils.isEmpty(url) || localFile == null)
            return;
        if (!HttpTool.checkUrl(url)) {
            if (callback != null) callback.onFail("链接解析失败");
            return;
        }
        OkGo.get(url).tag(context)
                .execute(new FileCallback(localFile.getParent(), localFile.getName()) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        if (callback != null) {
                            callback.onSuccess(null);
                            callback.onDownloadSuccess(file);
                        }
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        if (callback != null)
                            callback.onProgress(currentSize, totalSize, progress, networkSpeed);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (callback != null) callback.onFail("连接服务器失败");
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (callback != null) callback.onStart();
                    }
                });
    }

    /**
     * The download targets the Uri itself. The path that UriTool resolves is used only to report a
     * File in onDownloadSuccess, which receives null when that path is empty.
     */
    public static void download(final Context context, String url, final Uri uri, final HttpCallback callback) {
        if (TextUtils.isEmpty(url) || uri == null)
            return;
        String filePath = UriTool.getUriPath(context, uri);
        File localFile = null;
        if (!TextUtils.isEmpty(filePath))
            localFile = new File(filePath);

        final File finalLocalFile = localFile;
        if (!HttpTool.checkUrl(url)) {
            // Not a valid URL: try to treat it as a base64 data URL and save the decoded image
            if (url.contains("base64") && url.contains(",")) {
                // Everything after the first comma is taken as the base64 payload, so
                // data:image/png;base64,<payload> yields <payload>. The bytes are decoded to a
                // Bitmap and written to the uri by ImageUtils. Success on this path calls only
                // onDownloadSuccess(null), not onStart or onSuccess.
                url = url.substring(url.indexOf(",") + 1);

                byte[] bytes = Utils.getByteFromBase64(url);

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (ImageUtils.SaveImageToPictureFolder(bitmap, uri)) {
                    if (callback != null) callback.onDownloadSuccess(null);
                } else if (callback != null) callback.onFail("base64格式保存失败");
            } else if (callback != null) callback.onFail("链接解析失败");
            return;
        }

        OkGo.get(url).tag(context)
                .execute(new FileCallback(uri) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // context and callback are final parameters, so these checks give the same
                        // answer in every callback of one request; when either is null, nothing is
                        // reported.
                        if (context == null || callback == null)
                            return;
                        callback.onSuccess(null);
                        callback.onDownloadSuccess(finalLocalFile);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        if (context == null || callback == null)
                            return;
                        callback.onProgress(currentSize, totalSize, progress, networkSpeed);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (context == null || callback == null)
                            return;
                        callback.onFail("连接服务器失败");
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (context == null || callback == null)
                            return;
                        callback.onStart();
                    }
                });
    }

    /**
     * Runs through DownloadTask instead of OkGo. An adapter null-guards each forwarded call so
     * callback may be null, and it forwards only onStart, onDownloadSuccess, onFail and
     * onProgress.
     */
    public static void download(String url, File localFile, final HttpCallback callback) {
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onDownloadSuccess(File file) {
                if (callback != null) {
                    callback.onDownloadSuccess(file);
                }
            }

            @Override
            public void onFail(String str) {
                if (callback != null) {
                    callback.onFail(str);
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize, progress, networkSpeed);
                }
            }
        };

        // A file with no parent directory, such as a bare relative name, starts no download and
        // reports nothing. Otherwise missing directories are created and any existing file is
        // deleted first, so the task writes a fresh copy; localFile must be non-null.
        File parent = localFile.getParentFile();
        if (parent != null) {
            if (!parent.exists())
                parent.mkdirs();
            if (localFile.exists())
                localFile.delete();
            new DownloadTask(httpCallback).execute(url, localFile.getAbsolutePath());
        }
    }


    /**
     * Only constructs a ResumeFromBreakPointWork and keeps no reference to it.
     */
    public static void downloadForOOS(FragmentActivity context, String downloadUrl, File localFile, final HttpCallback callback) {
        new ResumeFromBreakPointWork(context, downloadUrl, localFile, callback);
    }

    // Builds the base64-encoded JSON of device and app info sent as "abpm"
    public static String getParamStr(Context context) {
        // HashMap gives no fixed key order, so the order of fields in the JSON is not guaranteed.
        // app_version and version carry the same value.
        Map<String, String> map = new HashMap<>();
        map.put("os", "Android");
        map.put("osv", Build.VERSION.RELEASE);
        // Network codes are WIFI 1, 2G 2, 3G 3 and 4G 4; any other type, including no network,
        // leaves 0.
        int network = 0;
        switch (NetworkUtils.getNetworkType(context)) {
            case WIFI:
                network = 1;
                break;
            case MOBILE_2G:
                network = 2;
                break;
            case MOBILE_3G:
                network = 3;
                break;
            case MOBILE_4G:
                network = 4;
                break;
        }
        map.put("network", String.valueOf(network));
        map.put("bbs_qq_id", SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()));
        map.put("app_version", AppTool.getAppVersionInt(context));
        map.put("version", AppTool.getAppVersionInt(context));
        JSONObject obj = new JSONObject(map);
        return Utils.getBASE64(obj.toString());
    }

    public static String getDefaultGetParams(Context context, @NonNull String url) {
        if (url.contains("?")) {
            url = "&abpm=" + getParamStr(context);
        } else {
            url = "?abpm=" + getParamStr(context);
        }
        return url;
    }


    /**
     * Builder-style wrapper over OkGo HttpParams: each put returns this so calls chain, and
     * getParams hands the underlying object to OkGo.
     */
    public static class RequestParams {

        private HttpParams params;

        public RequestParams() {
            params = new HttpParams();
        }

        public RequestParams(Map<String, String> params) {
            this.params = new HttpParams();
            this.params.put(params);
        }

        public RequestParams put(String key, int value) {
            params.put(key, value);
            return this;
        }

        public RequestParams put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestParams put(String key, float value) {
            params.put(key, value);
            return this;
        }

        public RequestParams put(String key, double value) {
            params.put(key, value);
            return this;
        }

        public RequestParams put(String key, long value) {
            params.put(key, value);
            return this;
        }

        public RequestParams put(String key, File file) {
            params.put(key, file);
            return this;
        }

        /**
         * Adds an upload from a content Uri only if its resolved path is an existing regular file;
         * otherwise the key is left out without notice. The name and length come from that path,
         * while the bytes are read through the ContentResolver.
         */
        public RequestParams put(String key, Context context, Uri uri) {
            String filePath = UriTool.getUriPath(context, uri);
            File file = new File(filePath);
            if (file.isFile() && file.exists())
                params.put(key, context.getContentResolver(), uri, file.getName(), file.length());
            return this;
        }

        /**
         * A string that UriTool recognises as a content URI goes through the Uri overload, and
         * anything else is treated as a plain file path.
         */
        public RequestParams putFile(String key, Context context, String filePath) {
            if (UriTool.isContentUri(filePath))
                this.put(key, context, Uri.parse(filePath));
            else this.put(key, new File(filePath));
            return this;
        }

        public RequestParams put(String key, File file, MediaType contentType) {
            params.put(key, file, file.getName(), contentType);
            return this;
        }

        public RequestParams put(Map<String, String> params) {
            this.params.put(params);
            return this;
        }

        public HttpParams getParams() {
            return params;
        }

        /**
         * Prints only the first value of each key, string params before file params, joined by &
         * with no URL encoding, so every value list must be non-empty. For a=[1,2] and b=[3] the
         * result is a=1&b=3.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                if (builder.length() > 0)
                    builder.append("&");
                builder.append(entry.getKey()).append("=").append(entry.getValue().get(0));
            }

            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                if (builder.length() > 0)
                    builder.append("&");
                builder.append(entry.getKey()).append("=").append(entry.getValue().get(0));
            }

            return builder.toString();
        }

        /**
         * Opens the object with { on the first entry, while the builder is still empty, and closes
         * it only if something was written, so no params give an empty string rather than {}.
         * Values are written through List.toString, for example [1, 2], and every [ and ] in the
         * text is then removed, giving {"a":"1, 2"} for a=[1,2].
         */
        public String toJSON() {
            StringBuilder builder = new StringBuilder();
            LinkedHashMap<String, List<String>> urlParamsMap = params.urlParamsMap;
            LinkedHashMap<String, List<HttpParams.FileWrapper>> fileParamsMap = params.fileParamsMap;
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                if (builder.length() > 0)
                    builder.append(",");
                else
                    builder.append("{");
                builder.append("\"").append(entry.getKey()).append("\":\"").append(entry.getValue()).append("\"");
            }

            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : fileParamsMap.entrySet()) {
                if (builder.length() > 0)
                    builder.append(",");
                else
                    builder.append("{");
                builder.append("\"").append(entry.getKey()).append("\":\"").append(entry.getValue()).append("\"");
            }
            if (builder.length() > 0)
                builder.append("}");

            // Strip the list brackets from the values
            String resStr = builder.toString();
            if (resStr.length() > 0) {
                resStr = resStr.replace("[", "");
                resStr = resStr.replace("]", "");
            }
            return resStr;
        }
    }


}
