/*
 * Carries one report reading as plain fields with getters and setters and no logic. Being
 * Serializable, a whole Report with its error list can be written as one object, for instance
 * through ACache.put, as long as every element of errors is serializable too, as ReportError is.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A prenatal report reading: status 0 in progress (percent/message), 1 finished (finish_date, url), 2 failed (errors); head/headId name the group (the list's section header) it is shown under.
 */
public class Report implements Serializable {
    private String id;
    private String title;
    /**
     * Status and percent are kept as Strings, so callers compare text such as "1" rather than
     * numbers.
     */
    private String status;
    private String percent;
    private String message;
    private String finish_date;
    private String url;
    private String head;
    /**
     * A primitive long, so a Report whose group was never set reads 0, not null.
     */
    private long headId;
    private List<ReportError> errors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFinish_date() {
        return finish_date;
    }

    public void setFinish_date(String finish_date) {
        this.finish_date = finish_date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public long getHeadId() {
        return headId;
    }

    public void setHeadId(long headId) {
        this.headId = headId;
    }

    public List<ReportError> getErrors() {
        return errors;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getErrors(); errors stays null until set.
     */
    public void setErrors(List<ReportError> errors) {
        this.errors = errors;
    }

}
