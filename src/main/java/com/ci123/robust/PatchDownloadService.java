/*
 * Downloads a patch on the IntentService worker thread: each intent received triggers one download
 * from a fixed URL into the app's internal robust/patch path. A long toast then reports success,
 * or failure if the download throws IOException.
 */
package com.ci123.robust;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 补丁下载的service
 */
public class PatchDownloadService extends IntentService {

    public PatchDownloadService() {
        super("PatchDownloadService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The destination sits under internal storage and is built with the platform separator,
        // e.g. <filesDir>/robust/patch.
        String savePath = getFilesDir().getPath() + File.separator + "robust" + File.separator + "patch";
        Download download = new Download();
        try {
            String url = "https://api.patchserver.example/app/android-hotfix/index.php/download?hash_key=11112222333344445555666677778888";
            download.downloadFile(url, savePath);
            ToastUtils.showLong("插件下载成功了！！！");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("插件下载失败了！！！");
        }
    }
}
