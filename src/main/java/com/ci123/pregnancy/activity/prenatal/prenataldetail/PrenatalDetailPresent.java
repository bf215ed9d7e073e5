package com.ci123.pregnancy.activity.prenatal.prenataldetail;

/**
 * Presenter contract of the prenatal check detail screen.
 */
public interface PrenatalDetailPresent {
    void setId(String id);

    void onCreate();

    void bindData(PrenatalDetailEntity mPrenatalDetailEntity);

    /** Moves the check to the date and then marks it done. */
    void completePrenatal(String date);

    void completePrenatal();

    void hospitalClick();

    void prenatalListClick();

    void reportClick();

    /**
     * date is yyyy-MM-dd, as the date picker formats it.
     */
    void modifyPrenatalTime(String date);

    /**
     * notice is the reminder for the check on date.
     */
    void modifyNoticeTime(String date, String notice);
}
