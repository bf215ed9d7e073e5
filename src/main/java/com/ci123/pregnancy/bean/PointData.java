/*
 * Plain holder of one development point: ids, marker and text coordinates, text, and a checked
 * flag, with getters and setters.
 */
package com.ci123.pregnancy.bean;

/**
 * A development point shown on the week's fetus picture: its marker (p_x/p_y), text position (t_x/t_y) and text.
 */
public class PointData {
    private int pid;
    private int week;
    /**
     * The coordinates are ints, and this class does not define their unit.
     */
    private int p_x;
    private int p_y;
    private int t_x;
    private int t_y;
    private String content;
    /**
     * The checked flag starts false.
     */
    private boolean checked;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getP_x() {
        return p_x;
    }

    public void setP_x(int p_x) {
        this.p_x = p_x;
    }

    public int getP_y() {
        return p_y;
    }

    public void setP_y(int p_y) {
        this.p_y = p_y;
    }

    public int getT_x() {
        return t_x;
    }

    public void setT_x(int t_x) {
        this.t_x = t_x;
    }

    public int getT_y() {
        return t_y;
    }

    public void setT_y(int t_y) {
        this.t_y = t_y;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
