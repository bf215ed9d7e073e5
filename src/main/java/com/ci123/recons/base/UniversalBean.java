/*
 * BaseBean with an untyped Object payload, for replies that need no specific data type.
 */
package com.ci123.recons.base;

import com.ci123.recons.vo.BaseBean;

public class UniversalBean extends BaseBean<Object> {

}
