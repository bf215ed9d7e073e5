/*
 * A typed entry with a numeric type, its display name and a period string, held both in
 * FoodSearch.know and in FoodSearchKnowItems.
 */
package com.ci123.recons.vo.search;

public class FoodSearchKnow {
		public int type;
		public String typeName;
		public String period;
}
