/*
 * Holds one BabyWeightDataSet in its tableDataSet field.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;

public class PregnancyWeightBean {

    public BabyWeightDataSet tableDataSet;
}
