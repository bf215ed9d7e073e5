/*
 * Pairs status, code and message with a CheckInData payload that holds a single msg string.
 */
package com.ci123.recons.vo.user.local;

public class CheckInBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public CheckInData data;

    public static class CheckInData {
        public String msg;
    }
}
