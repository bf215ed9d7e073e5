package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * 清空消息
 */

public class ClearMessageBean extends BaseBean {
}
