/*
 * Flat data holder for one reply as the server sends it; every field is a string, including width,
 * height and state, except quote_user_id, which is an int.
 */
package com.ci123.recons.vo.building;

public class Reply {
    public String id;
    public String site;
    public String user_id;
    public String nickname;
    public String content;
    public String avatar;
    public String pic;
    public String ip;
    public String dated;
    public String post_id;
    public String o_id;
    public String state;
    public String width;
    public String height;
    public String pic_big;
    public String quote_step;
    public int quote_user_id;
    public String quote_sex;
    public String view_date;
    public String to_site;


}
