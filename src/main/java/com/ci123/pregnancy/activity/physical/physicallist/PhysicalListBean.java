package com.ci123.pregnancy.activity.physical.physicallist;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

/**
 * Answer of the physical check list request: the baby's checks in date order.
 */
public class PhysicalListBean extends BaseBean<List<PhysicalListItem>> {
}
