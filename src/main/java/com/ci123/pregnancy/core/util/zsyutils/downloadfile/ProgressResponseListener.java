package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

/**
 * Called from the reading thread; values may be reported before the total is known.
 */
public interface ProgressResponseListener {

    /**
     *
     * @param hasDown 已下载字节长度
     * @param contentLength 总字节长度
     * @param isDowned 是否下载完成
     */
    void onResponseProgress(long hasDown, long contentLength, boolean isDowned);

}
