/*
 * Binds BaseBean's payload type to a list of HomeBroadcast items.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.HomeBroadcast;

import java.util.List;

public class BroadcastBean extends BaseBean<List<HomeBroadcast>> {
}
