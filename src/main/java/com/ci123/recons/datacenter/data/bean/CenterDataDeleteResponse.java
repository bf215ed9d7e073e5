/*
 * Delete response whose BaseBean payload is a plain String.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class CenterDataDeleteResponse extends BaseBean<String> {
}
