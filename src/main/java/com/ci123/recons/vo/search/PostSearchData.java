/*
 * A page of PostSearch hits with a hasMore flag.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class PostSearchData {
	public boolean hasMore;
	public List<PostSearch> items;

}
