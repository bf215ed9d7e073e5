/*
 * Starts loading the health analysis data for its screen.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

public interface HealthAnalysisPresenter {
    void getData();
}
