/*
 * One article hit in search results: link, image, category id and name, title, description, author
 * and numeric id, all as public fields.
 */
package com.ci123.recons.vo.search;

public class ArticleSearch {

	public String url;
	 public String image;
	 public int categoryId;
	 public String categoryName;
	 public String title;
	 public String description;
	 public String author;
	 public int id;
	
}
