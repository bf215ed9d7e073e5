package com.ci123.pregnancy.activity.weight.standard;

import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;

import java.util.List;

/**
 * Source of the weight records behind the weight summary.
 */
public interface WeightStandardInteractor {
    /**
     * The local weight records, one a day, newest first; null when the query fails.
     */
    List<WeightHistoryEntity> getData();
}
