/*
 * Wraps a bare list of FoodSearchKnow entries, without the hasMore flag that the paged payloads
 * carry.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class FoodSearchKnowItems {
	public List<FoodSearchKnow> items;
}
