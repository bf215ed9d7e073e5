/*
 * Delete response that extends BaseBean without a type argument, so no payload type is fixed.
 */
package com.ci123.recons.vo.unicomment;

import com.ci123.recons.vo.BaseBean;

public class UniCommentDeleteBean extends BaseBean {
}
