/*
 * Screen-side contract that receives the health analysis item list for display.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import java.util.List;

public interface HealthAnalysisAView {
    void setAdapter(List<HealthAnalysisItemData> list);
}
