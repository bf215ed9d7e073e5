package com.ci123.common.share;

/**
 * Share constants.
 */
public class Constants {

    /**
     * Where a share goes; nativeStr is the value reported in the share statistics.
     */
    public enum Type {
        /**
         * These strings are what the statistics receive, so renaming a constant changes nothing
         * there but changing a string does.
         */
        QQ("qq"), QZONE("qzone"), WX_FRIEND("wx_friend"), WX_TIMELINE("wx_timeline");

        public final String nativeStr;

        Type(String nativeStr) {
            this.nativeStr = nativeStr;
        }
    }
}
