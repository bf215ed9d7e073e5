/*
 * Plain holder for one record detail: a title, a text and six integer flags and codes. Each field
 * has a getter and a setter that store and return it without any check. Int fields default to 0
 * and strings to null until they are set.
 */
package com.ci123.pregnancy.fragment.calendar;

public class CalRecordDetailEntity {

    private String title;
    private String text;
    private int is_record;

    private int type;

    private int measures;

    private int posture;

    private int ovu_state;
    private int is_sign;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMeasures() {
        return measures;
    }

    public void setMeasures(int measures) {
        this.measures = measures;
    }

    public int getPosture() {
        return posture;
    }

    public void setPosture(int posture) {
        this.posture = posture;
    }

    public int getOvu_state() {
        return ovu_state;
    }

    public void setOvu_state(int ovu_state) {
        this.ovu_state = ovu_state;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_record() {
        return is_record;
    }

    public void setIs_record(int is_record) {
        this.is_record = is_record;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The output lists is_sign before measures, which differs from the declaration order. Anything
     * that parses this text must follow the printed order.
     */
    @Override
    public String toString() {
        return "CalRecordDetailEntity{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", is_record=" + is_record +
                ", type=" + type +
                ", is_sign=" + is_sign +
                ", measures=" + measures +
                ", posture=" + posture +
                ", ovu_state=" + ovu_state +
                '}';
    }
}
