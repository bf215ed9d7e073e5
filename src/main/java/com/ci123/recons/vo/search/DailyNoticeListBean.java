/*
 * Envelope with code, message and status text wrapping a DailyNoticeData page.
 */
package com.ci123.recons.vo.search;

public class DailyNoticeListBean {
	public int code;
	public String message;
	public DailyNoticeData data;
	public String status;
}
