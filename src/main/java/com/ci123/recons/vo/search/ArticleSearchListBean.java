/*
 * Response envelope for article search: a numeric code, message and status text around an
 * ArticleSearchData page.
 */
package com.ci123.recons.vo.search;

public class ArticleSearchListBean {
	public int code;
	public String message;
	public  ArticleSearchData data;
	public String status;
}
