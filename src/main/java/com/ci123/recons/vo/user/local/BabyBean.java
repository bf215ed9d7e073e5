/*
 * Pairs a status string, numeric code and message with a BabyInfo payload.
 */
package com.ci123.recons.vo.user.local;

public class BabyBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public BabyInfo data;
}
