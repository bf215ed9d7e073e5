/*
 * Holds the generated standard height and weight data sets together with the starting height and
 * weight values.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;

public class BabyHeightWeightRecordBean {
    public BabyWeightDataSet mHeightDataSet;//标准数据 自己生成
    public BabyWeightDataSet mWeightDataSet;//标准数据 自己生成
    public float startWeight;
    public float startHeight;
}
