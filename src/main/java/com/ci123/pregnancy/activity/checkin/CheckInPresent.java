/*
 * Presenter contract for the check-in screen: start loading, persist the remind switch, and two
 * further actions.
 */
package com.ci123.pregnancy.activity.checkin;

/**
 * 签到
 */

public interface CheckInPresent {
    /**
     * onCreate
     */
    void onCreate();

    /**
     * switch remind
     */
    void switchRemind(boolean b);

    /**
     * lookBingos
     */
    void lookBingos();

    void checkIn();
}
