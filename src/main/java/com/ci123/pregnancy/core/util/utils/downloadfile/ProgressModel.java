/*
 * Holds one snapshot of download progress, bytes received so far, the total byte count and a
 * finished flag, so UIProgressResponseListener can pack the three values into a single Message
 * object and unpack them on the main thread.
 */
package com.ci123.pregnancy.core.util.utils.downloadfile;

public class ProgressModel {
    private long hasDown;
    private long contentLength;
    private boolean isDowned;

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
