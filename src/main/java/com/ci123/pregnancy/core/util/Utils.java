/*
 * Static helpers used across the app; the class cannot be instantiated. All preference access goes
 * through sp(), which wraps the "ci" preferences file in EncryptedSharedPreferences, so values are
 * read and written in the same form SharedPreferenceHelper uses. Device queries (processes, tasks,
 * services, network) handle a null system service or a null list by reporting false, 0 or null
 * instead of throwing. The file helpers prefer external app storage and fall back to internal
 * storage when it is missing. A few helpers read the current user from UserController to build API
 * parameters and page addresses.
 */
package com.ci123.pregnancy.core.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ci123.pregnancy.BuildConfig;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.service.PollingService;
import com.ci123.recons.ui.common.DealComment;
import com.ci123.recons.vo.user.UserController;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * The legacy grab-bag of static helpers: logging, the app's preferences (file "ci", shared with
 * SharedPreferenceHelper), device and network state, files and folders, display sizes, text checks
 * and a few app actions.
 */
public class Utils {

    /**
     * Log tag for Log().
     */
    private static final String TAG = "pregnancy";

    /** Salt of the MD5 request signatures (user id + SALT + time). */
    public static final String SALT = "YOUR_API_SALT";

    /** Platform number sent as the "plat" parameter of the API. */
    public static final String PLAT = "21";

    /** Choices of the vaccine reminder day wheel; the stored value is the index. */
    public static final String[] VACCINE_REMIND_DAY = {"当天", "提前1天", "提前2天", "提前3天"};

    /**
     * Keys in the "ci" preference file.
     */
    private static final String KEY_AGREE_PRIVACY = "has_agree_privacy";
    private static final String KEY_PLATFORM_TOKEN = "platform_token";

    private Utils() {
    }

    // ------------------------------------------------------------------ logging

    public static void Log(String msg) {
        // Only debug builds log; String.valueOf writes "null" for a null message.
        if (BuildConfig.DEBUG) {
            android.util.Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void SystemOut(String msg) {
        if (BuildConfig.DEBUG) {
            System.out.println(msg);
        }
    }

    public static void displayMsg(Context context, String msg) {
        if (context == null) {
            return;
        }
        // The application context keeps the Toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // ------------------------------------------------------------------ preferences

    private static SharedPreferences sp(Context context) {
        // "ci" holds SharedPreferenceHelper's encrypted values: go through the same wrapper (after its one-time clear)
        SharedPreferenceHelper.getBoolean(SharedPreferenceHelper.HAS_CLEARED, false);
        // A null context falls back to the application instance. A new wrapper is built on every
        // call, and each call first runs SharedPreferenceHelper's read.
        Context c = context != null ? context : CiApplication.getInstance();
        return new com.ci123.recons.vo.user.encrypt.EncryptedSharedPreferences(
                c.getSharedPreferences(SharedPreferenceHelper.CI, Context.MODE_PRIVATE));
    }

    public static boolean getSharedBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setSharedBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getSharedStr(Context context, String key) {
        // A missing key reads as an empty string.
        return getSharedStr(context, key, "");
    }

    public static String getSharedStr(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setSharedStr(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getSharedInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setSharedInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean isHasAgreePrivacy() {
        // Stays false until setHasAgreePrivacy(true) has been stored.
        return getSharedBoolean(CiApplication.getInstance(), KEY_AGREE_PRIVACY, false);
    }

    public static void setHasAgreePrivacy(boolean agree) {
        setSharedBoolean(CiApplication.getInstance(), KEY_AGREE_PRIVACY, agree);
    }

    // ------------------------------------------------------------------ app and device

    public static String MD5(String str) {
        // Null is hashed as the empty string, so it never throws for null input.
        if (str == null) {
            str = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The 0xff mask keeps negative bytes from sign-extending. The 16 digest bytes
                // become 32 lowercase hex characters.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // MD5 and UTF-8 are always present on the platform, so this is turned into an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return getVersionName(CiApplication.getInstance());
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Used both when the package is not found and when it has no versionName.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * True while the app has a task (an activity stack) of its own.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // From Lollipop on, getAppTasks lists only this app's own tasks, so any entry means it is
        // running. Older versions scan up to 100 running tasks for one whose base activity belongs
        // to this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            return tasks != null && !tasks.isEmpty();
        }
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity != null
                        && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly like the package, meaning the main process, counts, and
            // only when its importance is foreground.
            if (packageName.equals(process.processName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // className must be the fully qualified class name of the service.
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name of the process this code runs in (the package name for the main process).
     */
    public static String getProcessName() {
        // Three sources are tried in turn: the API 28 call, the running-process list matched by
        // pid, and finally /proc/<pid>/cmdline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        Context context = CiApplication.getInstance();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            String line = reader.readLine();
            // cmdline pads the name with NUL characters, and trim() removes them because they sort
            // below a space.
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * This install's own device token (sent as udid / device_token): made once, then kept.
     */
    public static String getPlatformToken() {
        Context context = CiApplication.getInstance();
        String token = getSharedStr(context, KEY_PLATFORM_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            // A random UUID hashed to 32 hex characters. It is stored on first use, so later calls
            // return the same token until the preferences are cleared.
            token = MD5(UUID.randomUUID().toString());
            setSharedStr(context, KEY_PLATFORM_TOKEN, token);
        }
        return token;
    }

    public static boolean isWxInstalled() {
        // A null app id is enough to ask whether WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(CiApplication.getInstance(), null);
        return api.isWXAppInstalled();
    }

    public static boolean checkPackage(Context context, String packageName) {
        // An empty or null name always counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAvilible(Context context, String packageName) {
        return checkPackage(context, packageName);
    }

    /**
     * Opens this app's page in the app market.
     */
    public static void launchMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-activity context start the market page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle market links.
            Toast.makeText(context, R.string.no_market_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands a WeChat payment order (the "data" object of the order answer) to WeChat. When WeChat
     * does not take the request, the payment has failed and PAY_FAILURE is posted; the result of a
     * taken request comes back through the WeChat callback.
     */
    public static void pay(Context context, String order) {
        boolean sent = false;
        try {
            JSONObject result = new JSONObject(order);
            String appid = result.getString("appid");
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(appid);
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = result.getString("partnerid");
            request.prepayId = result.getString("prepayid");
            request.packageValue = result.getString("package");
            request.nonceStr = result.getString("noncestr");
            request.timeStamp = result.getString("timestamp");
            request.sign = result.getString("sign");
            // A missing key throws a JSONException before anything is sent. The catch then leaves
            // sent false, so any failure posts PAY_FAILURE exactly once.
            sent = api.isWXAppInstalled() && api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!sent) {
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.PAY_FAILURE));
        }
    }

    /**
     * Shows the unread message count on the launcher icon (launchers that listen for the badge
     * broadcast).
     */
    public static void setBadgeNum(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // The count comes from PollingService.last_count, so it shows whatever that static held
        // last.
        intent.putExtra("badge_count", PollingService.last_count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // The class name is added only when the package has a launcher intent with a component.
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        MobclickAgent.onEventValue(context, eventId, map, value);
    }

    // ------------------------------------------------------------------ network

    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network counts as not connected.
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 1 on wifi, 2 on a mobile network, 0 without network.
     */
    public static int getAPNType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Example: connected wifi gives 1; connected mobile or any other non-wifi type gives 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    // ------------------------------------------------------------------ files and folders

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Creates missing folders and returns the absolute path; the result of mkdirs is not checked.
     */
    private static String dir(File base, String name) {
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static File appStorage() {
        Context context = CiApplication.getInstance();
        // getExternalFilesDir can return null even when storage is mounted, so both cases fall
        // back to the internal files folder.
        File external = hasExternalStorage() ? context.getExternalFilesDir(null) : null;
        return external != null ? external : context.getFilesDir();
    }

    /** Folder for pictures made to be shared (cards, screenshots). */
    public static String getTempFileDirStr() {
        return dir(appStorage(), "temp");
    }

    /** Folder for pictures saved from web pages and posts. */
    public static String getWebDirStr() {
        File pictures = hasExternalStorage()
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : null;
        // The public Pictures folder is used only when it exists or can be made; otherwise the
        // "web" folder in app storage is used.
        if (pictures != null && (pictures.exists() || pictures.mkdirs())) {
            return dir(pictures, "pregnancy");
        }
        return dir(appStorage(), "web");
    }

    /** Folder of downloaded splash media and other cached files. */
    public static String getSplashgAdDir(Context context) {
        return dir(context.getFilesDir(), "splash");
    }

    public static String getFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getBabyHeadPath(Context context) {
        return getFilesDir(context) + File.separator + "babyhead.jpg";
    }

    /**
     * A new picture file in the folder, named by the current time.
     */
    public static File getOutputMediaFile(String dir) {
        // The stamp includes milliseconds, so calls in the same second still get different names.
        // Only the File object is created, not the file on disk.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return getOutputMediaFile(dir, "IMG_" + stamp + ".jpg");
    }

    /**
     * The file of that name in the folder (made if missing), or null when the folder can't be made.
     */
    public static File getOutputMediaFile(String dir, String name) {
        File folder = new File(dir);
        // An existing folder skips mkdirs; a folder that cannot be made gives null.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        return new File(folder, name);
    }

    /**
     * An empty file for a camera picture with the given extension.
     */
    public static File createTmpFile(Context context, String extension) {
        // The stamp has only seconds. Two calls in the same second get the same name,
        // createNewFile leaves the existing file, and that same File is returned.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File folder = hasExternalStorage()
                ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
        if (folder == null) {
            folder = context.getCacheDir();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "IMG_" + stamp + "." + extension);
        try {
            // A failure is only logged; the File is returned either way.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void savePic(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return;
        }
        OutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            // The extension chooses the format: ".png" in any case gives PNG, and everything else
            // gives JPEG. The quality of 100 matters only for JPEG.
            Bitmap.CompressFormat format = path.toLowerCase(Locale.US).endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * An intent that opens the file with the app for its type (installs an apk).
     */
    public static Intent getFileIntent(File file) {
        Context context = CiApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // From Android N on, file Uris cannot be shared with other apps, so a content Uri
                // from this package's ".fileprovider" authority is used with read permission. A
                // file outside the provider's paths falls back to a file Uri.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                uri = Uri.fromFile(file);
            }
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mimeType(file.getName()));
        return intent;
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.US);
        // Apk files get the installer type directly.
        if (lower.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        int dot = lower.lastIndexOf('.');
        String type = dot < 0 ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(lower.substring(dot + 1));
        return type == null ? "*/*" : type;
    }

    // ------------------------------------------------------------------ display

    public static int dipToPX(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 5 dp at density 1.5
        // is 7.5, plus 0.5 gives 8.
        return (int) (dip * getDisplayDensity(context) + 0.5f);
    }

    public static float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The screen's height to width ratio, e.g. "1.78".
     */
    public static String getDisplayRate(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Using the long and short sides makes the result the same in portrait and landscape.
        // Example: 1080x1920 gives 1920 / 1080 = 1.78.
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        if (shortSide == 0) {
            return "0";
        }
        return String.format(Locale.US, "%.2f", (float) longSide / shortSide);
    }

    /**
     * The picture density parameter of the bibei API for this screen ("density=1|2|3").
     */
    public static String getPicFlag(Context context) {
        float density = getDisplayDensity(context);
        // Densities are bucketed down. Example: 2.75 gives 2, 1.5 gives 1, and 3.5 gives 3.
        int flag = density >= 3 ? 3 : density >= 2 ? 2 : 1;
        return "density=" + flag;
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and drops the alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Removes the press/scroll highlight of a list or pager: no selector, no edge glow.
     */
    public static void wipeListViewHighlights(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelector(new ColorDrawable(Color.TRANSPARENT));
            ((AbsListView) view).setCacheColorHint(Color.TRANSPARENT);
        }
        // Also turns off the edge glow of views that are not lists, such as pagers.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Widens the touch area of a view by the given pixels on each side (through its parent).
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom,
                                               final int left, final int right) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        // Posting defers the work until after layout, when getHitRect returns the view's real
        // bounds in parent coordinates. A parent holds only one TouchDelegate, so a later call on
        // the same parent replaces the earlier one.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                // A disabled view would not take the delegated touches.
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * The tag a FragmentPagerAdapter gives the fragment at that position of the pager.
     */
    public static String getFragmentTag(int viewId, int position) {
        // This format must match the tag FragmentPagerAdapter uses; viewId is the pager's id.
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * The small block of a same-age circle: the month (large) over the year of its date
     * ("yyyy-MM").
     */
    public static View newSameAgeLump(Context context, String date) {
        String year = "";
        String month = date == null ? "" : date;
        if (date != null) {
            String[] parts = date.split("-");
            // A value with no dash keeps the whole text as the month and leaves the year empty. A
            // second part such as "07" parses to 7 followed by R.string.same_age_month, and a
            // non-numeric second part is shown as it is.
            if (parts.length >= 2) {
                year = parts[0];
                try {
                    month = Integer.parseInt(parts[1]) + context.getString(R.string.same_age_month);
                } catch (NumberFormatException e) {
                    month = parts[1];
                }
            }
        }
        LinearLayout lump = new LinearLayout(context);
        lump.setOrientation(LinearLayout.VERTICAL);
        lump.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(context.getResources().getColor(R.color.same_age_lump));
        // The corner radius is 6 dp converted to pixels for this screen.
        bg.setCornerRadius(dipToPX(context, 6));
        lump.setBackground(bg);

        TextView monthView = new TextView(context);
        monthView.setText(month);
        monthView.setTextColor(Color.WHITE);
        monthView.setTextSize(18);
        monthView.setGravity(Gravity.CENTER);
        lump.addView(monthView);

        TextView yearView = new TextView(context);
        yearView.setText(year);
        yearView.setTextColor(Color.WHITE);
        yearView.setTextSize(11);
        yearView.setGravity(Gravity.CENTER);
        lump.addView(yearView);
        return lump;
    }

    /**
     * The bundled sample belly photos, by pregnancy week, in display order.
     */
    public static LinkedHashMap<Integer, Integer> defaultPregnancyPhoto() {
        // A LinkedHashMap keeps the weeks in insertion order: 12, 20, 28, 36.
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        map.put(12, R.drawable.default_pregnancy_photo_12);
        map.put(20, R.drawable.default_pregnancy_photo_20);
        map.put(28, R.drawable.default_pregnancy_photo_28);
        map.put(36, R.drawable.default_pregnancy_photo_36);
        return map;
    }

    /**
     * Writes a comment line (speaker, reply target, host marks, faces) into the TextView.
     */
    public static void dealComment(Context context, String content, String postUserId, String topUserId,
                                   String userId, String toUserId, String toNickname, String nickname,
                                   TextView textView) {
        // The DealComment constructor fills the TextView itself; the object is not kept.
        new DealComment(context, content, postUserId, topUserId, userId, toUserId, toNickname, nickname, textView);
    }

    // ------------------------------------------------------------------ text

    public static boolean checkNickname(String nickname) {
        // Accepts 1 to 16 characters from the CJK ideograph range, Latin letters, digits,
        // underscore and hyphen.
        return !TextUtils.isEmpty(nickname)
                && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9_\\-]{1,16}$", nickname);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email)
                && Pattern.matches("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$", email);
    }

    public static boolean isPhoneNumber(String phone) {
        return RegexUtils.isMobile(phone);
    }

    /**
     * A postal address: at least five characters, not only digits or punctuation.
     */
    public static boolean isAddress(String address) {
        // The length is counted after trimming. The letter may appear anywhere, so an all-digit
        // text or one of only punctuation is rejected.
        return !TextUtils.isEmpty(address) && address.trim().length() >= 5
                && Pattern.compile("[\\u4e00-\\u9fa5A-Za-z]").matcher(address).find();
    }

    /**
     * Brings the user values of a web page address up to date: the query parameters user_id,
     * bbs_id/bbsid, plat, version, status and pregdate/date it carries get the current values;
     * other parameters stay as they are.
     */
    public static String updateUriKeyValue(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // Opaque addresses and addresses without a query come back unchanged.
        if (uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return url;
        }
        Map<String, String> current = new LinkedHashMap<>();
        UserController user = UserController.instance();
        current.put("user_id", user.getUserId());
        current.put("bbs_id", user.getBbsId());
        current.put("bbsid", user.getBbsId());
        current.put("plat", PLAT);
        current.put("version", getVersionName());
        current.put("status", String.valueOf(user.getBabyStatus().get()));
        current.put("pregdate", user.getBabyDate().get());
        current.put("date", user.getBabyDate().get());
        Uri.Builder builder = uri.buildUpon().clearQuery();
        // Parameter names keep their first-seen order. A known name is written once with the
        // current value, even if it appeared several times, and a null value becomes empty. Other
        // names keep all their values. Example: "?user_id=0&x=a&x=b" keeps x=a and x=b and
        // replaces user_id with the current id. Known names missing from the address are not
        // added.
        for (String name : uri.getQueryParameterNames()) {
            if (current.containsKey(name)) {
                String value = current.get(name);
                builder.appendQueryParameter(name, value == null ? "" : value);
            } else {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }

    public static boolean isSatisfactionHost(Uri uri, String keyword) {
        return uri != null && uri.getHost() != null && keyword != null && uri.getHost().contains(keyword);
    }

    /**
     * The pregnancy day of a date (yyyy-MM-dd) after the user's due date: day 280 is the due date,
     * later dates count on.
     */
    public static int getBabyDays(String date) {
        String due = UserController.instance().getDuedate();
        if (TextUtils.isEmpty(due) || TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            DateTime dueDate = DateTime.parse(due, DateTimeFormat.forPattern("yyyy-MM-dd"));
            DateTime day = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
            // Day 1 is 279 days before the due date, so the due date itself gives 1 + 279 = 280,
            // and a date 10 days later gives 290. Dates before day 1 give 0 or less.
            return 1 + Days.daysBetween(dueDate.minusDays(279), day).getDays();
        } catch (IllegalArgumentException e) {
            // Joda throws IllegalArgumentException on text that does not match yyyy-MM-dd, which
            // is mapped to 0, the same as empty input.
            return 0;
        }
    }
}
