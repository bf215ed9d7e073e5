/*
 * A page of FoodSearch hits with a hasMore flag.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class FoodSearchData {
	public boolean hasMore;
	public List<FoodSearch> items;
}
