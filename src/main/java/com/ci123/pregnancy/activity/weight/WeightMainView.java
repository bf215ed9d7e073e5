package com.ci123.pregnancy.activity.weight;

import com.ci123.recons.datacenter.data.bean.PregnancyWeightBean;

/**
 * Receives the table data to show.
 */
public interface WeightMainView {
    void showTabView(PregnancyWeightBean pregnancyWeightBean);
}
