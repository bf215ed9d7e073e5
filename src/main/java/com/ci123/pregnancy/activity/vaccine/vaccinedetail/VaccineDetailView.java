/*
 * Callbacks the presenter uses to fill the detail page. getHost supplies the Context for views
 * built in code. finishInflate marks the end of binding. setMonth receives dayStr despite its
 * parameter name.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public interface VaccineDetailView {
    void addItem(View view);
    void setNextPrenatalTime(String time);
    void setPrevPrenatalTime(String time);
    void setName(String nameStr);
    void setIndex(String indexStr);
    void setTag(boolean isPlan);
    void setFinish(boolean is_finish);
    void setTime(String timeStr);
    void setNoticeTime(String noticeTimeStr);
    void setMonth(String noticeTimeStr);
    void setDay(int day);
    void setPrice(boolean is_plan);
    void finishInflate();
    void updateVaccineStatus(boolean status);
    FragmentActivity getHost();
}
