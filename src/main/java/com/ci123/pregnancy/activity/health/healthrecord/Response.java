/*
 * Holds the parsed check-in record of one goal as plain fields with one getter and one setter
 * each. It does no checking or conversion, so every field, the two lists included, stays null
 * until its setter is called.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import java.util.List;

/**
 * The health check-in record of one goal: request status/code, whether today is signed, the goal
 * title, the first sign-in day, the date, the calendar days and the statistics.
 */
public class Response {
    /**
     * Status, code and the sign flag are kept as text, so callers compare them as strings, not
     * numbers.
     */
    private String status;
    private String code;
    private String is_sign;
    private String title;
    private String first;
    private String date;
    /**
     * Calendar days and statistics are separate lists with no link between their indexes; either
     * may be null if the answer lacked it.
     */
    private List<Info> infos;
    private List<ExerciseInfo> exerciseInfos;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Info> getInfos() {
        return infos;
    }

    public void setInfos(List<Info> infos) {
        this.infos = infos;
    }

    public List<ExerciseInfo> getExerciseInfos() {
        return exerciseInfos;
    }

    public void setExerciseInfos(List<ExerciseInfo> exerciseInfos) {
        this.exerciseInfos = exerciseInfos;
    }

}
