/*
 * Downloads a file from a URL on a background thread into a fixed folder on external storage,
 * showing a notification while it runs, and on success opens the package installer for it.
 * doInBackground picks and checks the file name, posts a start notice and calls downLoad, which
 * streams the response into the shared file field and publishes percent progress at most once per
 * rate milliseconds. onProgressUpdate and onPostExecute run on the UI thread and post under one
 * notification ID, so each notice replaces the last. The static isDownLoading flag is set before
 * the transfer and cleared on each onPostExecute path.
 */
package com.ci123.common.webview;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.helper.NotificationChannelHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * Params are the URL and an optional file name, progress values are percentages, and the result is
 * NET_ERROR_CODE or SUCESS_CODE.
 */
public class DownloaderTask extends AsyncTask<String, Integer, String> {

    /**
     * Every notify and cancel call uses this one ID, so a new notice replaces the one already
     * shown.
     */
    private int ID_NOTIFICATION = -1; // 自定义的下载通知ID
    private String NET_ERROR_CODE = "-1";
    private String SUCESS_CODE = "1";
    private String urlPath = null;
    private String fileName = null;
    private Context mContext = null;
    private NotificationManager downloadNotificationManager = null;
    private Notification downloadNotification = null;
    /**
     * The first chunk always publishes because downLoadTime starts at 0 and uptime is far past
     * 5000; after that, a 20-second transfer publishes about four more times.
     */
    private int rate = 5000; // 5秒更新一次
    private Bitmap downLoadDoneIcon;
    /**
     * Saved to preferences only after a successful download; it stays 0 when the one-argument
     * constructor is used.
     */
    private long updateTime;

    /**
     * Set in doInBackground, written by downLoad and read by onPostExecute; it is null when the
     * name resolves outside the folder.
     */
    private File file;

    public DownloaderTask(Context context){
        mContext = context;
        downLoadDoneIcon = BitmapFactory.decodeResource(context.getResources(),
                android.R.drawable.stat_sys_download_done);
    }

    public DownloaderTask(Context context, long updateTime){
        mContext = context;
        this.updateTime = updateTime;
        downLoadDoneIcon = BitmapFactory.decodeResource(context.getResources(),
                android.R.drawable.stat_sys_download_done);
    }

    /**
     * Creates the folder when missing and returns its path whether or not mkdirs succeeded.
     */
    private String getDirectory(){
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ci123";
        File base = new File(directoryPath);
        if(!base.exists()) {
            base.mkdirs();
        }
        return  directoryPath;
    }

    public NotificationManager getDownloadNotificationManager() {
        if (downloadNotificationManager == null) {
            downloadNotificationManager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return downloadNotificationManager;
    }

    //更新下载信息通知
    private void downloadNotify(String channalId, String title, int contentIntent, Boolean showProgress, String contentText,
                                Bitmap largeIcon, int smallIcon, PendingIntent pendingIntent) {
        // channalId serves as the channel ID, the channel name and the ticker, so callers that
        // pass different first arguments post on different channels.
        NotificationChannelHelper.createNotificationChannel(mContext, channalId, channalId, "孕育提醒下载时使用的通知类型");

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channalId)
                .setTicker(channalId)
                .setOngoing(true).setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)// 设置大标题
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true) // 不声音、不振动
                .setAutoCancel(false);


        // The bar runs 0 to 100 with contentIntent as the current value; text is set only when no
        // bar is shown.
        if (showProgress) {
            mBuilder.setProgress(100, contentIntent, false);// 设置进度条
        }

        if(!showProgress){
            mBuilder.setContentText(contentText);
        }

        downloadNotification =mBuilder.build();
        getDownloadNotificationManager().notify(ID_NOTIFICATION,
                downloadNotification);

    }

    @Override

    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int progress = values[0];
        // Uses a fixed text as the channel, unlike the start notice, which takes its channel from
        // a string resource.
        downloadNotify("正在下载...",fileName,progress,true,"",downLoadDoneIcon,
                android.R.drawable.stat_sys_download,
                PendingIntent.getActivity(mContext, 0, new Intent(), 0));
    }

    @Override

    protected String doInBackground(String... params) {
        urlPath = params[0];
        // With no usable second parameter the name is the last URL segment, so
        // ".../files/app%20v2.apk" gives "app%20v2.apk", decoded below to "app v2.apk".
        if(params.length < 2 || TextUtils.isEmpty(params[1])){
            fileName = urlPath.substring(urlPath.lastIndexOf("/") + 1);
        }else{
            fileName = params[1];
        }
        try{
            // Decoding can turn "%2F" into a real separator, which is why the folder check comes
            // after it.
            fileName = URLDecoder.decode(fileName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String directoryPath = getDirectory();
        file = new File(directoryPath + File.separator + fileName);
        // A name like "..%2F..%2Fx" decodes to "../../x", whose canonical path leaves the folder,
        // so the task ends with the error code before any network access.
        if (!isInDirectory(file, directoryPath)) {
            file = null;
            return NET_ERROR_CODE;
        }
        downloadNotify(CiApplication.getInstance().getString(R.string.startdownload),
                fileName,0,true,"",downLoadDoneIcon,
                android.R.drawable.stat_sys_download,
                PendingIntent.getActivity(mContext, 0, new Intent(), 0));
        // Set on the background thread, only once the target path has passed the check.
        isDownLoading = true;
        return downLoad(urlPath, fileName);
    }

    @Override

    protected void onPostExecute(String result) {

        // Cancellation counts as failure even when downLoad returned the success code.
        super.onPostExecute(result);
        // 如果出错或者被取消了删除掉
        //如果下载成功就直接安装
        if (NET_ERROR_CODE.equals(result) || isCancelled()) {
            downloadNotify(CiApplication.getInstance().getString(R.string.downloadfailure),
                    fileName, 0, false, "文件下载出错，请稍后重试",
                    downLoadDoneIcon, android.R.drawable.stat_sys_warning,
                    PendingIntent.getActivity(mContext, 0, new Intent(), 0));
            // The partial file is deleted and the failure notice just posted is then cancelled
            // under the same ID.
            isDownLoading = false;
            if (file != null && file.exists())
                file.delete();
            getDownloadNotificationManager().cancel(ID_NOTIFICATION);

        } else if (SUCESS_CODE.equals(result)) {
            // The time is stored only on success, after the whole body arrived.
            SharedPreferenceHelper.putLong("fir_update_time",updateTime);
            // 下载成功就安装
            downloadNotify(CiApplication.getInstance().getString(R.string.downloadsuccess),
                    fileName, 0, false, "文件已成功下载，点击查看或安装",
                    downLoadDoneIcon, android.R.drawable.stat_sys_download_done,
                    PendingIntent.getActivity(mContext, 0, Utils.getFileIntent(file), 0));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //兼容版本
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先判断是否有安装未知来源应用的权限
                    boolean haveInstallPermission =mContext.getPackageManager().canRequestPackageInstalls();
                    // Without permission to request installs, the task opens the settings screen,
                    // clears the flag and the notice, and returns without starting the installer.
                    if(!haveInstallPermission){
                        startInstallPermissionSettingActivity();
                        isDownLoading = false;
                        getDownloadNotificationManager().cancel(ID_NOTIFICATION);
                        return;
                    }
                }
            }else{
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
            isDownLoading = false;
            getDownloadNotificationManager().cancel(ID_NOTIFICATION);


        }

    }

    /**
     * Appending the separator keeps a sibling such as "ci123x" and the folder itself from
     * matching; an IOException counts as outside.
     */
    private boolean isInDirectory(File target, String directoryPath) {
        try {
            String base = new File(directoryPath).getCanonicalPath();
            return target.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 请求安装未知来源应用的权限设置
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    // 下载的具体实现

    private String downLoad(String urlPath, String saveDir) {

        HttpURLConnection conn = null ;

        InputStream is = null ;

        BufferedInputStream bis = null ;

        FileOutputStream fos = null ;

        int fileSize = 0;

        long downLoadTime = 0L;

        long curTime = 0L;

        try {

            URL url = new URL(urlPath);

            conn = (HttpURLConnection) url.openConnection();

            //设置超时间为30秒

            conn.setConnectTimeout(30 * 1000);

            conn.setReadTimeout(30000);

            conn.setDoInput(true);

            conn.setRequestMethod("GET") ;

            conn.connect();

            int responseCode = conn.getResponseCode() ;

            // Only HTTP 200 proceeds; any other status returns the error code.
            if (responseCode == HttpURLConnection.HTTP_OK) {

                is = conn.getInputStream();

                // getContentLength gives -1 when the server sends no length.
                int fileSizetmp = conn.getContentLength();// 根据响应获取文件大小

                fileSize = fileSizetmp;

                // 设置缓冲流

                bis = new BufferedInputStream(is);

                // 设置文件输出流，此时文件大小依然是0

                fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];

                int len, total = 0;

                while ((len = bis.read(buffer)) != -1) {

                    fos.write(buffer, 0, len);

                    total += len;

                    // 判断两次更新UI时间间隔是否超过了我们自己定义的间隔，超过了才更新

                    curTime = SystemClock.uptimeMillis();

                    // total is widened to long before multiplying so that, for example, 30,000,000
                    // bytes times 100 does not overflow int.
                    if ((curTime - downLoadTime) >= rate) {

                        downLoadTime = curTime;

                        // 更新UI

                        publishProgress((int) (((long) total * 100) / fileSize));

                    }

                }

                // A body shorter than the announced length counts as failure; with an unknown
                // length of -1 this check never trips.
                if (total < fileSizetmp) {

                    return NET_ERROR_CODE;

                }

                return SUCESS_CODE;

            } else {

                return NET_ERROR_CODE;

            }

        } catch (MalformedURLException e) {

            e.printStackTrace();

            return NET_ERROR_CODE;

        } catch (IOException e) {

            e.printStackTrace();

            return NET_ERROR_CODE;

        } finally {

            // If any close throws, the error code returned here replaces the result from the try
            // block.
            try {

                if (is != null) {

                    is.close();

                }

                if (is != null) {

                    bis.close();

                }

                if (fos != null) {

                    fos.close();

                }

                if (conn != null) {

                    conn.disconnect();

                }

            } catch (IOException e) {

                e.printStackTrace();

                return NET_ERROR_CODE;

            }

        }

    }
    /**
     * Static, so it is shared by every instance of the task.
     */
    public static boolean isDownLoading = false;

}
