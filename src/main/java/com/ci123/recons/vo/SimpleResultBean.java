/*
 * Minimal server reply; success means status equals "success", whatever code holds.
 */
package com.ci123.recons.vo;

public class SimpleResultBean {
    public String status;
    public String message;
    public int code;


    public boolean isSuccess() {
        return "success".equals(status);
    }
}
