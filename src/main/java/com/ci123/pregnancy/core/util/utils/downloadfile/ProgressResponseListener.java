package com.ci123.pregnancy.core.util.utils.downloadfile;

/**
 * Callback for download progress; may be invoked off the main thread, so implementations must not
 * touch views directly.
 */
public interface ProgressResponseListener {
    /**
     * @param down          下载的字节数
     * @param contentLength 总字节数
     * @param isDowned      是否下载完毕
     */
    void onResponseProgress(long down, long contentLength, boolean isDowned);
}
