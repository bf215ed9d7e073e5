/*
 * Plain public-field holder for one content block of a post detail: a numeric type plus text,
 * size, image and link fields.
 */
package com.ci123.recons.vo.postdetail;

public class PContent {
    public int type;
    public String content;
    public int a;
    public int width;
    public int height;
    public String big;
    public String pic;
    public String spic;
    public String img;
    public String src;
    public String href;
}
