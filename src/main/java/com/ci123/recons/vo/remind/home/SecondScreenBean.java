/*
 * Binds BaseBean's payload type to SecondScreenData for the second home screen.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.BaseBean;

public class SecondScreenBean extends BaseBean<SecondScreenData> {

}
