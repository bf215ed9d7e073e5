/*
 * Envelope around a PostSearchData page; code is a boxed Integer, so it stays null when never set,
 * unlike the int code of the sibling envelopes.
 */
package com.ci123.recons.vo.search;

public class PostSearchListBean {
	public Integer code;
	public String message;
	public  PostSearchData data;
	public String status;

}
