package com.ci123.pregnancy.fragment.record.entity;

/**
 * The head of the menses record page: cycle phase (position), days to the next period, chance of conception (prob, percent), days to ovulation, the conception advice, the date it is for and whether there was intercourse that day.
 */
public class MensesBannerEntity {
    /**
     * position indexes the R.array.menses_phase strings in MensesBannerView. A value outside that
     * array shows an empty phase.
     */
    private int position;
    private int next_menses;
    private int prob;
    /**
     * An ovu above 0 makes the banner show the days to ovulation instead of next_menses.
     */
    private int ovu;
    private String conception;
    private String date;
    /**
     * sexual is an int flag and reads as 0 when never set.
     */
    private int sexual;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getNext_menses() {
        return next_menses;
    }

    public void setNext_menses(int next_menses) {
        this.next_menses = next_menses;
    }

    public int getProb() {
        return prob;
    }

    public void setProb(int prob) {
        this.prob = prob;
    }

    public int getOvu() {
        return ovu;
    }

    public void setOvu(int ovu) {
        this.ovu = ovu;
    }

    public String getConception() {
        return conception;
    }

    public void setConception(String conception) {
        this.conception = conception;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSexual() {
        return sexual;
    }

    public void setSexual(int sexual) {
        this.sexual = sexual;
    }

}
