package com.ci123.recons.vo.remind;

/**
 * Plain holder for a city service card: link, title, description, image and badge.
 */
public class CityServe {
    public String url;
    public String title;
    public String description;
    public String image;
    public String badge;
}
