/*
 * Response to sending a comment: a BaseBean that carries one UniComment as its data.
 */
package com.ci123.recons.vo.unicomment;

import com.ci123.recons.vo.BaseBean;

public class UniCommentSendBean extends BaseBean<UniComment> {
}
