/*
 * A code and message pair filled through setters; being Serializable, it can be written out inside
 * a serialized Report's error list.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;

/**
 * One problem found in an uploaded report image.
 */
public class ReportError implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
