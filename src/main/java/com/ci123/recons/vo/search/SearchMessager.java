/*
 * Describes one search request by type, query q, page and limit, where type is meant to take one
 * of the six constant names below. equals treats two requests as the same when all four fields
 * match.
 */
package com.ci123.recons.vo.search;

public class SearchMessager {

	/**
	 * Values for type; equals compares type with String.equals, so the exact lowercase spelling
	 * matters.
	 */
	public final static String ARTICLE = "article";
	public final static String POST = "post";
	public final static String PRODUCT = "product";
	public final static String QUESTION = "question";
    public final static String COURSE = "course";
    public final static String DAILY_NOTICE = "daily_notice";

    public int limit;
    public int page;
    public String type;
    public String q;

    @Override
    public boolean equals(Object o) {
        if(o != null && o instanceof SearchMessager){
            SearchMessager other = (SearchMessager) o;
            // Example: type "post", q "milk", page 2, limit 20 equals another request with the
            // same four values, but page 3 makes the two unequal.
            if(other.type.equals(type) && other.limit == limit && other.page == page && other.q.equals(q)){
                return true;
            }
        }
        return false;
    }
}
