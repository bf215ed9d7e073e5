/*
 * Operations a fetal movement presenter calls on its screen: counting and tip controls, the host
 * activity, and the date and indicator layouts. FetalMovementPresentImpl uses those layouts
 * together with the indicator position and streak count setters.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

public interface FetalMovementView {
    void hideEnd();

    void showEnd();

    void showTip(String tip);

    void hideTip();

    void startCount();

    void endCount();

    void InitMillisInFuture();

    FragmentActivity getHost();

    void setLeftTime(String leftTime);

    void setValidFetal(String validFetal);

    void setClickCount(String count);

    void finishInflate();

    /**
     * FetalMovementPresentImpl reads one TextView child per week entry from this layout.
     */
    ViewGroup getDateLayout();

    void setSustaindays(int sustainday);

    void setIndicatorProgress(int indicatorProgress);

    ViewGroup getIndicatorLayout();
}
