/*
 * One check entry on the calendar, with its date, day and week counters, and its selection, finish
 * and expiry flags.
 */
package com.ci123.recons.widget.calendar.vo;

public class ChecksItem{
	public String date;
	public String point;
	public String name;
	public int id;
	public int day;
	public int week;
	public boolean isExpired;
	public boolean isSelect;
	public boolean isFinish;
	public String noticeTimeStr;
}
