/*
 * Presenter contract for the card pager: load the entities, return one by position and react to
 * page selection.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BUltrasonicEntity;

public interface NewbUltrasonicFragmentPresent {
    void onCreate();
    BUltrasonicEntity getData(int position);
    void onPageSelected(int position);
}
