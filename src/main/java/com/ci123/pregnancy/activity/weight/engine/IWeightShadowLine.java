/*
 * Read-only access to the eight boundary points of the lower and upper lines, with the same getter
 * names and return type that CalculateModel declares.
 */
package com.ci123.pregnancy.activity.weight.engine;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;

public interface IWeightShadowLine {
    WeightPoint getPoint_down_early_start();

    WeightPoint getPoint_down_early_end();

    WeightPoint getPoint_down_later_start();

    WeightPoint getPoint_down_later_end();

    WeightPoint getPoint_up_early_end();

    WeightPoint getPoint_up_early_start();

    WeightPoint getPoint_up_later_start();

    WeightPoint getPoint_up_later_end();
}
