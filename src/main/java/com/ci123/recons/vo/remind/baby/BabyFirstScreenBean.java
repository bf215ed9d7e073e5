/*
 * Response wrapper whose payload, through BaseBean, is a BabyFirstScreenData.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.vo.BaseBean;

public class BabyFirstScreenBean extends BaseBean<BabyFirstScreenData> {


}
