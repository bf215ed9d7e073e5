/*
 * Typed BaseBean wrapper whose payload type is Inventory.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class InventoryBean extends BaseBean<Inventory>{

}
