/*
 * Base for HTTP request callbacks in which every hook is an empty default, so a subclass overrides
 * only the events it needs: start, JSON success, finished download, failure or progress.
 */
package com.ci123.pregnancy.fragment.find.other;

import java.io.File;

import org.json.JSONObject;

public abstract class HttpCallback {
    public void onStart() {

    }

    public void onSuccess(JSONObject result) {

    }

    public void onDownloadSuccess(File file) {

    }

    public void onFail(String msg) {

    }

    public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

    }

}
