package com.ci123.recons.vo.remind;

/**
 * Plain holder for a reading link: a title and a url.
 */
public class DeepRead {
    public String title;
    public String url;
}
