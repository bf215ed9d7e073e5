/*
 * Response whose payload is one PregWeightBean, returned by both pregnancy weight writes.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class PregWeightResponse extends BaseBean<PregWeightBean> {
}
