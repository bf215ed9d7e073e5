/*
 * Groups the check items that fall under one month label.
 */
package com.ci123.recons.widget.calendar.vo;

import java.util.List;

public class MonthsItem {
	public String month;
	public List<ChecksItem> checks;
}
