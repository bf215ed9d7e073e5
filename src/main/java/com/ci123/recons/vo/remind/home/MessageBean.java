package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.BaseBean;

/**
 * 消息列表
 */

public class MessageBean extends BaseBean<MessageData> {
}
