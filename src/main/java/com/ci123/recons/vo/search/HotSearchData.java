/*
 * A page of HotSearch terms with a hasMore flag.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class HotSearchData {
	public boolean hasMore;
	public List<HotSearch> items;

}
