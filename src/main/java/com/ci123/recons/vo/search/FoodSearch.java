/*
 * One food hit: id, link, image, title, description and the list of FoodSearchKnow entries
 * attached to it.
 */
package com.ci123.recons.vo.search;

import java.util.List;

public class FoodSearch {
	 public int id;
	 public String url;
	 public String image;
	 public String title;
	 public String description;
	 public List<FoodSearchKnow> know;
}
