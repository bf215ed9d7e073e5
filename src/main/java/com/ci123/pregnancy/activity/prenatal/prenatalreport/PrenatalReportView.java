/*
 * Screen contract the presenter drives: section visibility, item rows, the grid adapter, access to
 * the host activity, and the progress dialog.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;

public interface PrenatalReportView {
    void showNormalB();
    void hideNormalB();

    void showExtraB();
    void hideExtraB();

    void addItem(View v);

    void clearItems();

    void setAapter(BaseAdapter mAdapter);

    FragmentActivity getHost();

    void startInflater();

    void finishInflater();
}
