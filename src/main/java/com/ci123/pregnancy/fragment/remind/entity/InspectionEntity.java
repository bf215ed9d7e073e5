/*
 * Holds one scheduled check record: its id, subject, keywords, times, pregnancy text, following
 * dates and the baby it belongs to. It also carries three display flags and a numeric check type,
 * none of which appear among the server fields. The class extends Entity, so instances are
 * Serializable and can be passed as IEntity. Every member apart from toString is a plain getter or
 * setter with no validation.
 */
package com.ci123.pregnancy.fragment.remind.entity;

public class InspectionEntity extends Entity {

    /**
     * These are the codes for the type field. Because type is an int that starts at 0, a record
     * whose type is never set matches none of these three constants.
     */
    public static final int VACCINE = 1;  //1:疫苗
    public static final int PHYSICAL = 2; //2:体检
    public static final int PRENATAL = 3; //3：产检

    /**
     * All data fields are stored as the raw strings they were set with. No date or number parsing
     * happens here, so comparing times or ids is up to the caller.
     */
    private String check_id;
    private String subject;
    private String keywords;
    private String time;
    private String timeview;
    private String pregnancy;
    private String nexttime;
    private String after_next;
    private String babyId;
    private String nowTime;

    //非显示字段
    private boolean showAll = true;
    /**
     * This flag starts false, while showAll and canCancle both start true. A freshly built record
     * therefore shows everything and allows cancelling, but hides the pregnancy text.
     */
    private boolean showPregnancy;
    private boolean canCancle = true;
    //检查类型
    private int type;


    public String getAfter_next() {
        return after_next;
    }

    public void setAfter_next(String after_next) {
        this.after_next = after_next;
    }

    public boolean isCanCancle() {
        return canCancle;
    }

    public void setCanCancle(boolean canCancle) {
        this.canCancle = canCancle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowPregnancy() {
        return showPregnancy;
    }

    public void setShowPregnancy(boolean showPregnancy) {
        this.showPregnancy = showPregnancy;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public String getCheck_id() {
        return check_id;
    }

    public void setCheck_id(String check_id) {
        this.check_id = check_id;
    }

    public String getTimeview() {
        return timeview;
    }

    public void setTimeview(String timeview) {
        this.timeview = timeview;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNexttime() {
        return nexttime;
    }

    public void setNexttime(String nexttime) {
        this.nexttime = nexttime;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    /**
     * The output lists every field except babyId and nowTime, so two records that differ only in
     * those fields print the same.
     */
    @Override
    public String toString() {
        return "InspectionEntity{" +
                "subject='" + subject + '\'' +
                ", keywords='" + keywords + '\'' +
                ", time='" + time + '\'' +
                ", timeview='" + timeview + '\'' +
                ", pregnancy='" + pregnancy + '\'' +
                ", check_id='" + check_id + '\'' +
                ", nexttime='" + nexttime + '\'' +
                ", after_next='" + after_next + '\'' +
                ", showAll=" + showAll +
                ", showPregnancy=" + showPregnancy +
                ", canCancle=" + canCancle +
                ", type=" + type +
                '}';
    }
}
