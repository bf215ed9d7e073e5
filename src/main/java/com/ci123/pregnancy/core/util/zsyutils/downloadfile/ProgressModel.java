/*
 * Carries one progress snapshot from the reading thread to the main-thread handler in
 * UIProgressResponseListener. The snapshot holds bytes read so far, the total length and whether
 * the stream has ended, and its getters are unpacked there into the UI callback.
 */
package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 描述：进度条实体类
 */

public class ProgressModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前读取字节长度
     */
    private long hasDown;
    /**
     * 总长度
     */
    private long contentLength;
    /**
     * 是否已经完成
     */
    private boolean isDowned;

    /**
     * Values are stored as given, with no check that hasDown stays within contentLength, which can
     * be -1 when the length is unknown.
     */
    public ProgressModel(long hasDown, long contentLength, boolean isDowned) {
        this.hasDown = hasDown;
        this.contentLength = contentLength;
        this.isDowned = isDowned;
    }


    public long getHasDown() {
        return hasDown;
    }

    public void setHasDown(long hasDown) {
        this.hasDown = hasDown;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDowned() {
        return isDowned;
    }

    public void setDowned(boolean downed) {
        isDowned = downed;
    }
}
