package com.ci123.pregnancy.fragment.calendar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import org.joda.time.DateTime;

public interface PregnancyCalendarPresenter {

    /**
     * This is called again for every refresh, not only the first one: lazy init, property changes,
     * MODIFY_CAL and the return to today.
     */
    void onCreate();

    void onTodayClick();

    void onCheckedChanged(CompoundButton buttonView);

    void onSexClick();

    void onPaperClick();

    void onAnalysisClick();

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    DateTime getSelectedDate();

    /**
     * The new date takes effect only after the next onCreate call.
     */
    void setSelectedDate(DateTime now);

    void onPreClick();

    void onNextClick();

    /**
     * Drops the loads still under way, so their answers do not reach the page whose view is gone.
     */
    void onDestroyView();
}
