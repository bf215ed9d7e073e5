/*
 * View contract for the tab host: it provides the activity whose fragment manager backs the pager,
 * accepts the adapter, and reports the current page.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;

public interface DietAideView {



    FragmentActivity gethost();

    void setAdapter(PagerAdapter pagerAdapter);

    int currentPosition();
}
