package com.ci123.pregnancy.fragment.calendar;

/**
 * The description of the selected calendar day: chance of conception (percent), the date text and the cycle stage text.
 */
public class DescriptionEntity {
    /**
     * Whole percent, e.g. 25 means 25%. No range is enforced here.
     */
    private int prob;
    private String date;
    private String content;

    public int getProb() {
        return prob;
    }

    public void setProb(int prob) {
        this.prob = prob;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
