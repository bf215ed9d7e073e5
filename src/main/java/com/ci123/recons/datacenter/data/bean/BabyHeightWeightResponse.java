/*
 * Response whose payload is a single BabyHeightWeightBean entry.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class BabyHeightWeightResponse extends BaseBean<BabyHeightWeightBean> {
}
