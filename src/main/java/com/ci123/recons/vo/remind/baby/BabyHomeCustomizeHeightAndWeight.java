/*
 * Pairs the height card data and the weight card data in one object.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyHomeCustomizeHeightAndWeight {
    public BabyHomeCustomizeHeight mBabyHomeCustomizeHeight;
    public BabyHomeCustomizeWeight mBabyHomeCustomizeWeight;
}
