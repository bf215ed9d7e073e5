/*
 * Drives the health detail screen: loading, record type and signing in.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

public interface HealthDetailPresenter {
    void getData();
    String getType();
    void sign();
}
