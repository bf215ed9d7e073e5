/*
 * Contract for the ultrasound cards: loading, card selection and title or background refresh.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

public interface BULtrasonicPresent {
    void update();
    void updateTitle();
    void updateBackground();
    void onCreate();
    void setCurrentCard(int position);
    boolean needUpdate();


}
