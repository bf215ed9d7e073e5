/*
 * Pairs status, code and message with a UserData payload.
 */
package com.ci123.recons.vo.user.local;

public class UserBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public UserData data;
}
