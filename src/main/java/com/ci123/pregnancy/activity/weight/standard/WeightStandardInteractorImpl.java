/*
 * getData hands back whatever the history interactor's getDataEngine returns, using one instance
 * kept for this object's lifetime.
 */
package com.ci123.pregnancy.activity.weight.standard;

import com.ci123.pregnancy.activity.weight.history.WeightHistoryIntractorImpl;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;

import java.util.List;

public class WeightStandardInteractorImpl implements WeightStandardInteractor {

    private final WeightHistoryIntractorImpl historyIntractor = new WeightHistoryIntractorImpl();

    @Override
    public List<WeightHistoryEntity> getData() {
        return historyIntractor.getDataEngine();
    }
}
