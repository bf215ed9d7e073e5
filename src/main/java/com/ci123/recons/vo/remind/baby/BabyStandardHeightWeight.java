/*
 * Standard weight and height ranges, each given as display text plus float lower and upper bounds.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyStandardHeightWeight {
    public String weightRange;
    public float downWeight;
    public float upWeight;
    public String heightRange;
    public float downHeight;
    public float upHeight;
}
