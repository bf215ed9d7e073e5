/*
 * Downloads a URL into a local file in the background and can resume a partial download: it first
 * asks the server for the full length, compares it with the bytes already on disk, then requests
 * only the remaining range and appends to the file. Progress, as a fraction of the whole file,
 * goes through publishProgress to the callback on the UI thread. onPostExecute maps the integer
 * status returned by doInBackground to either onDownloadSuccess or an onFail message. The file
 * field is set in the background step and read afterwards in onPostExecute.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Float, Integer> {

    /**
     * Target file, assigned in doInBackground and later handed to onDownloadSuccess; it stays null
     * when parameters are missing.
     */
    File file;

    HttpCallback callback;

    public DownloadTask(HttpCallback downloadListener) {
        this.callback = downloadListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    @Override
    protected Integer doInBackground(String... params) {
        // params[0] is the URL and params[1] the destination path; any further entries are
        // ignored.
        if (params.length < 2) return TYPE_MISSING_PARAMS;
        file = new File(params[1]);
        // A partial file from an earlier run counts as already downloaded, e.g. a 400-byte file
        // makes the ranged request start at byte 400.
        long downloadedLength = 0;
        if (file.exists()) {
            downloadedLength = file.length();
        }
        long contentLength = 0;
        try {
            // A separate full GET is made only to read the length, so a network error here ends
            // the task before anything is written.
            contentLength = getContentLength(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return TYPE_FAILED;
        }
        // Zero covers both a non-successful response and a body whose length is unknown (-1); both
        // are reported as a size failure.
        if (contentLength <= 0) {
            return TYPE_FAILED_SIZE;
        } else if (contentLength == downloadedLength) {
            return TYPE_SUCCESS;
        } else if (contentLength > downloadedLength) {
            InputStream is = null;
            RandomAccessFile saveFile = null;
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().addHeader("RANGE", "bytes=" + downloadedLength + "-").url(params[0]).build();//断点下载，指定从哪个字节开始下载
                Response response = client.newCall(request).execute();

                if (response != null && response.isSuccessful()) {
                    is = response.body().byteStream();
                    saveFile = new RandomAccessFile(file, "rw");
                    if (response.code() != 206) {//服务器未按范围返回时从头写入
                        downloadedLength = 0;
                        // Truncation matters because a full response restarts at byte 0; otherwise
                        // old bytes beyond the new data would remain in the file.
                        saveFile.setLength(0);
                    }
                    saveFile.seek(downloadedLength);//跳过已经下载的字节
                    byte[] b = new byte[1024];
                    long total = 0;

                    long oneHundredth = contentLength / 200;  //每下载约二百分之一更新一次进度
                    int len;
                    // Cancellation is checked before each read, so a cancelled task stops after
                    // the current buffer and the bytes written so far stay on disk for a later
                    // resume.
                    while ((len = is.read(b)) != -1 && !isCancelled()) {
                        saveFile.write(b, 0, len);
                        total += len;
                        downloadedLength += len;

                        // total counts bytes since the last update: for a 2,000,000-byte file the
                        // threshold is 10,000, so an update fires about every ten 1024-byte reads;
                        // below 200 bytes the threshold is 0 and every read publishes.
                        if (total >= oneHundredth) {
                            total = 0;
                            // The fraction includes bytes from earlier runs, e.g. 400,000 of
                            // 2,000,000 gives 0.2.
                            float percent = ((float) downloadedLength) / ((float) contentLength);
                            publishProgress(percent);
                        }
                    }
                    response.body().close();
                    if (isCancelled()) {
                        return TYPE_CANCELED;
                    } else {
                        return TYPE_SUCCESS;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (saveFile != null)
                        saveFile.close();
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached when the ranged request is unsuccessful or throws.
            return TYPE_FAILED;
        } else {
            return TYPE_EXISTS;
        }
    }


    /**
     * Returns the body length of a plain GET and closes the body unread; a non-successful response
     * yields 0.
     */
    private long getContentLength(String fileUrl) throws IOException {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(fileUrl).build();
        Response response = client.newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();  //文件字节大小
            response.body().close();
            return contentLength;
        }
        return 0;
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            // Only the third argument carries data, the fraction from doInBackground; the other
            // slots are passed as 0.
            callback.onProgress(0, 0, values[0], 0);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        if (status == TYPE_MISSING_PARAMS) {
            callback.onFail("下载失败（参数不足）");
        } else if (status == TYPE_FAILED_WRITE) {
            callback.onFail("下载失败（存储路径错误）");
        } else if (status == TYPE_FAILED_SIZE) {
            callback.onFail("文件长度为0");
        } else if (status == TYPE_EXISTS) {
            callback.onFail("已存在同名文件");
        } else if (status == TYPE_CANCELED) {
            callback.onFail("用户取消");
        } else if (status == TYPE_SUCCESS) {
            callback.onDownloadSuccess(file);
        } else {
            callback.onFail("位置错误");
        }
    }

    /**
     * Status codes returned by doInBackground and decoded in onPostExecute.
     */
    final static int TYPE_MISSING_PARAMS = 0;
    final static int TYPE_FAILED = 2;
    final static int TYPE_FAILED_WRITE = -1;
    final static int TYPE_FAILED_SIZE = -2;
    final static int TYPE_EXISTS = -3;
    final static int TYPE_CANCELED = -4;
    final static int TYPE_SUCCESS = 1;
}
