/*
 * A page of article hits, plus a hasMore flag for whether further pages exist.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class ArticleSearchData {
	public boolean hasMore;
	public List<ArticleSearch> items;

}
