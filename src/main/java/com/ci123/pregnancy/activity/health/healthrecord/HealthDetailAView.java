/*
 * Screen-side contract for a health record: supplies the adapter, container, type and context, and
 * updates titles, loading, dialogs and sign state.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.content.Context;
import android.widget.LinearLayout;

public interface HealthDetailAView {
    void setAdapter(GrideViewAdapter adapter);
    Context getHealthContext();
    LinearLayout getExerciseLinearLayout();
    String getType();
    void signSuccess();
    void setTitle(String title);
    void setBeginTime(String begin_time);
    void setYearAndMonth(String s);
    void showTSuccess();
    void showTError();
    void hiddeProgressDialog();
    void showProgressDialog();
    void changeSignStatus();
}
