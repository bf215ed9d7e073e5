/*
 * Presenter contract for the weight screen: weight points, the current weight status text and the
 * standard data.
 */
package com.ci123.pregnancy.activity.weight;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;

import java.util.List;

public interface WeightMainPresent {
    List<WeightPoint> getWeightPoints();

    String getWeightStatus();

    WeightStandardData getData();
}
