/*
 * Contract by which the screen asks for its item list to be loaded.
 */
package com.ci123.pregnancy.activity.health.moredetail;

public interface MoreDetailsPresenter {
    void getData();
}
