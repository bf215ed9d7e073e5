package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * Binds BaseBean's payload to a DiscussionBeanData page of topics.
 */
public class DiscussionBean extends BaseBean<DiscussionBeanData> {
}
