/*
 * BaseBean wrapper whose payload type is MilestoneBrief.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class MilestoneBriefBean extends BaseBean<MilestoneBrief> {
}
