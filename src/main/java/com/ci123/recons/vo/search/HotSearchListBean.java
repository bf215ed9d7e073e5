/*
 * Envelope of code, message and status text around a HotSearchData page.
 */
package com.ci123.recons.vo.search;

public class HotSearchListBean {
	public int code;
	public String message;
	public  HotSearchData data;
	public String status;
}
