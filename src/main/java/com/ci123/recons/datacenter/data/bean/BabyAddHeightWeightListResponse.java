/*
 * Response whose BaseBean payload is a list of BabyHeightWeightBean entries.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyAddHeightWeightListResponse extends BaseBean<List<BabyHeightWeightBean>> {

}
