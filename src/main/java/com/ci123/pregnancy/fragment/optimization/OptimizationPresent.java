/*
 * Events the fragment forwards: content load, menu click and detach.
 */
package com.ci123.pregnancy.fragment.optimization;

public interface OptimizationPresent {
    void onCreate();

    void onMyClick();

    void onDetach();
}
