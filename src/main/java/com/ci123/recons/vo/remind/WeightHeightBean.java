package com.ci123.recons.vo.remind;

/**
 * The latest weight and height of the baby (null when none is recorded).
 */
public class WeightHeightBean {
    /**
     * Values are kept as text, not parsed into numbers.
     */
    public String weight;
    public String height;
}
