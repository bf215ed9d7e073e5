/*
 * A raw BaseBean subclass that gives no type argument and adds no fields of its own.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class DeleteBean extends BaseBean {
}
