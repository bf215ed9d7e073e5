/*
 * Pairs status, code and message with ExtraUserInfoData, whose reply, mark and post counts are
 * held as strings.
 */
package com.ci123.recons.vo.user.local;

public class ExtraUserInfoBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public ExtraUserInfoData data;

    public static class ExtraUserInfoData {
        public String reply_num;
        public String mark_num;
        public String post_num;
    }
}
