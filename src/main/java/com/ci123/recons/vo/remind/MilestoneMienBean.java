/*
 * BaseBean wrapper whose payload type is MilestoneMien.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class MilestoneMienBean extends BaseBean<MilestoneMien>{
}
