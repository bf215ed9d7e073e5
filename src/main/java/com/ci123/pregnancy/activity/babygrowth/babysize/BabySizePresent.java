/*
 * Presenter contract for the baby-size screen: start loading, track the current card, refresh
 * title and background.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

public interface BabySizePresent {

    void onCreate();

    void update();
    void setCurrentCard(int position);

    void updateBackground();

    void updateTitle();

    boolean needUpdate();

}
