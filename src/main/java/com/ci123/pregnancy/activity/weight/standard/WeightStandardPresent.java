package com.ci123.pregnancy.activity.weight.standard;

import com.ci123.pregnancy.activity.weight.model.WeightStandardData;

/**
 * Presenter of the weight summary screen.
 */
public interface WeightStandardPresent {
    /**
     * Reads the weight records again and fills the display data for this week.
     */
    WeightStandardData getData();

    /**
     * Status of this week's weight against the advised range, or null when there is none.
     */
    String weight_status();
}
