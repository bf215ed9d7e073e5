package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * Binds BaseBean's payload to a DiscussionTag list holder.
 */
public class DiscussionTagBean extends BaseBean<DiscussionTag> {
}
