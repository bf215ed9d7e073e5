/*
 * Comment list response: a BaseBean whose data is a UniCommentData page.
 */
package com.ci123.recons.vo.unicomment;

import com.ci123.recons.vo.BaseBean;

public class UniCommentBean extends BaseBean<UniCommentData> {
}
