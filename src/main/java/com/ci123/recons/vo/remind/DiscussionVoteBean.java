package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * Binds BaseBean's payload to a single DiscussionVote.
 */
public class DiscussionVoteBean extends BaseBean<DiscussionVote>{

}
