/*
 * Response wrapper whose payload, through BaseBean, is a BabySecondScreenData.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.vo.BaseBean;

public class BabySecondScreenBean extends BaseBean<BabySecondScreenData> {

}
