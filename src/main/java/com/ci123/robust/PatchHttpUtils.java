/*
 * Singleton client for the patch service. Each request sends the APK hash it is given plus this
 * device's id. Every method is synchronized on the single instance, so a slow download holds back
 * the report and info calls until it ends. The success and failure reports ignore what the server
 * returns, while getPatchInfo returns the parsed PatchInfo.
 */
package com.ci123.robust;

import com.ci123.pregnancy.user.Device;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.robust.base.BaseHttpUtils;
import com.ci123.robust.vo.PatchInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PatchHttpUtils extends BaseHttpUtils {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final PatchHttpUtils INSTANCE = new PatchHttpUtils();

    private PatchHttpUtils() {
        super();
    }

    public synchronized void appliedSuccess(String robustApkHash) {
        Map<String, String> param = new HashMap<>();
        // Each request carries these same two parameters.
        param.put("apk_hash", robustApkHash);
        param.put("device_id", Device.getdefault().getRobustDeviceId());
        get(UrlConfig.PATCH_APPLY_SUCCESS, param, SimpleResultBean.class);
    }

    public synchronized void appliedFailed(String robustApkHash) {
        Map<String, String> param = new HashMap<>();
        param.put("apk_hash", robustApkHash);
        param.put("device_id", Device.getdefault().getRobustDeviceId());
        get(UrlConfig.PATCH_APPLY_FAIL, param, SimpleResultBean.class);
    }

    public synchronized PatchInfo getPatchInfo(String robustApkHash) {
        Map<String, String> param = new HashMap<>();
        param.put("apk_hash", robustApkHash);
        param.put("device_id", Device.getdefault().getRobustDeviceId());
        // Returns whatever the base get produces for the PatchInfo type.
        return get(UrlConfig.PATCH_INFO, param, PatchInfo.class);
    }

    public synchronized void downloadPatchFile(String robustApkHash, String savePath) throws IOException {
        // downloadFile takes only a URL, so the same two parameters are written into the query
        // string here. Its IOException passes through to the caller.
        String url = UrlConfig.PATCH_DOWNLOAD + "?apk_hash=" + robustApkHash + "&device_id=" + Device.getdefault().getRobustDeviceId();
        downloadFile(url, savePath);
    }
}
