/*
 * Screen that the presenter fills: setters for the header fields, addItem for each content block
 * in order, and finishInflate once all blocks are in. getHost supplies the Activity used as
 * context for the views and resources.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public interface PhysicalDetailView {
    public void setName(String name);
    public void setIndex(String index);
    public void setMonth(String month);
    public void setPrice(String price);
    public void setTime(String time);
    public void setNoticeTime(String time);
    public void setFinish(boolean b);
    public void setNextPrenatalTime(String time);

    public void addItem(View v);

    public void finishInflate();

    public FragmentActivity getHost();
}
