/*
 * Holds one parsed check-in response as plain strings and lists. CheckInInteractorImpl.parse fills
 * it, and CheckInPresentImpl reads it to drive the view setters.
 */
package com.ci123.pregnancy.activity.checkin;

import java.util.List;

public class CheckInEntity {

    private String date;

    /**
     * Days checked in this month; parse defaults it to "0".
     */
    private String month_day;

    private String total_day;

    private String last_day;

    /**
     * "1" selects the all-work icon in the view; parse defaults it to "0".
     */
    private String perfect;

    /**
     * The three lists stay null when the response lacks the matching array or that array is empty;
     * the presenter null-checks only rule.
     */
    private List<CheckInDateEntity> checkInDateEntities;

    private List<PrizeEntity> prizeEntities;

    private List<String> rule;

    /**
     * Read from the response's sign_range key.
     */
    private String period;

    /**
     * Read from the response's customer key.
     */
    private String narratage;

    /**
     * Empty when the key is missing, which hides the lottery link in the view.
     */
    private String lottery_url;

    public String getLottery_url() {
        return lottery_url;
    }

    public void setLottery_url(String lottery_url) {
        this.lottery_url = lottery_url;
    }

    public String getNarratage() {
        return narratage;
    }

    public void setNarratage(String narratage) {
        this.narratage = narratage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public String getTotal_day() {
        return total_day;
    }

    public void setTotal_day(String total_day) {
        this.total_day = total_day;
    }

    public String getLast_day() {
        return last_day;
    }

    public void setLast_day(String last_day) {
        this.last_day = last_day;
    }

    public String getPerfect() {
        return perfect;
    }

    public void setPerfect(String perfect) {
        this.perfect = perfect;
    }

    public List<CheckInDateEntity> getCheckInDateEntities() {
        return checkInDateEntities;
    }

    public void setCheckInDateEntities(List<CheckInDateEntity> checkInDateEntities) {
        this.checkInDateEntities = checkInDateEntities;
    }

    public List<PrizeEntity> getPrizeEntities() {
        return prizeEntities;
    }

    public void setPrizeEntities(List<PrizeEntity> prizeEntities) {
        this.prizeEntities = prizeEntities;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
