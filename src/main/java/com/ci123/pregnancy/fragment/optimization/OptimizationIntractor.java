/*
 * Contract for fetching the page content and parsing it into an OptimizationEntity.
 */
package com.ci123.pregnancy.fragment.optimization;

import io.reactivex.Observable;

public interface OptimizationIntractor {
    Observable<OptimizationEntity> getOptimizationEntity();

    OptimizationEntity parseData(String jsonStr);
}
