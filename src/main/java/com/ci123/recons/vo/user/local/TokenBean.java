/*
 * Pairs status, code and message with a TokenInfo payload.
 */
package com.ci123.recons.vo.user.local;

public class TokenBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public TokenInfo data;
}
