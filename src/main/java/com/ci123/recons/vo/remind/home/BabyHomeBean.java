package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.BaseBean;

/**
 * 备孕阶段首页- >  宝宝阶段首页信息
 */
public class BabyHomeBean extends BaseBean<BabyData> {

}
