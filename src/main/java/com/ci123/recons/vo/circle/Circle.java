/*
 * Data holder for one circle listing; counts such as reply_num, today_num and post_num_string
 * arrive as strings, the picture comes in several size variants, and avatar is a list of strings.
 */
package com.ci123.recons.vo.circle;

import java.util.List;

public class Circle {
    public String bid;
    public String id;
    public String name;
    public String content;
    public String date;
    public String new_post;
    public String pic;
    public String pic720;
    public String pic1242;
    public String pic750;
    public String reply_num;
    public String hospital_id;
    public String state;
    public String post_num_string;
    public String reply_num_string;
    public String today_num;
    public List<String> avatar;





}
