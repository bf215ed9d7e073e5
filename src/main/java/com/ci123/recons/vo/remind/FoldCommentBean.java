package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * Extends BaseBean without a payload type argument and adds nothing.
 */
public class FoldCommentBean extends BaseBean{

}
