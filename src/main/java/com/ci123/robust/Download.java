/*
 * Subclass of BaseHttpUtils that makes downloadFile public without changing what it does.
 */
package com.ci123.robust;

import com.ci123.robust.base.BaseHttpUtils;

import java.io.IOException;

/**
 * Downloads a patch file.
 */
public class Download extends BaseHttpUtils {

    @Override
    public void downloadFile(String url, String savePath) throws IOException {
        super.downloadFile(url, savePath);
    }
}
