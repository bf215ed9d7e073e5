/*
 * BaseBean wrapper whose payload type is WaterEntity rather than Water.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class WaterBean
        extends BaseBean<WaterEntity>
{
}
