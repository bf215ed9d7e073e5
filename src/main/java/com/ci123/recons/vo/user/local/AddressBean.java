/*
 * Pairs a status string, numeric code and message with an AddressInfo payload.
 */
package com.ci123.recons.vo.user.local;

public class AddressBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public AddressInfo data;
}
