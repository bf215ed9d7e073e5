/*
 * Gives the presenter the hosting activity, which it uses to start the home screen and finish
 * itself.
 */
package com.ci123.pregnancy.activity.transfers;

import android.support.v4.app.FragmentActivity;

public interface TransfersView {

    FragmentActivity getHost();
}
