/*
 * Presenter contract with one entry point, which the fragment calls after its views are set up.
 */
package com.ci123.pregnancy.activity.babygrowth.threed;

public interface ThreeDBabyPresent {
    void onCreate();
}
