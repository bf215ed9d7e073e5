package com.ci123.pregnancy.activity.weight;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.recons.datacenter.data.bean.PregnancyWeightBean;

import java.util.List;

/**
 * Receives the table data to show.
 */
public interface WeightMainView {
    void showTabView(PregnancyWeightBean pregnancyWeightBean);

    /**
     * Draws the weight points on a scale with the given step, starting at start.
     */
    void startShowTab(List<WeightPoint> points, int split, int start);
}
