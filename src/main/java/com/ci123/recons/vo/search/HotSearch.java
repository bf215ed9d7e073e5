/*
 * One hot search term; the constructor sets only name, so url and color stay null until assigned.
 */
package com.ci123.recons.vo.search;

public class HotSearch {
    public HotSearch(String name){ this.name = name; }
	public String name;
	public String url;
	public String color;

}
