/*
 * Binds BaseBean's payload type to FirstScreenData for the first home screen.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.BaseBean;

public class FirstScreenBean extends BaseBean<FirstScreenData> {

}
