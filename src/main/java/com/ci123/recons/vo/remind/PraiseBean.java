/*
 * BaseBean wrapper whose payload type is Praise.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class PraiseBean extends BaseBean<Praise>{
}
