/*
 * Data holder for one reply in a comment list, mixing server fields (author, picture, quoted reply
 * and nested chat entries) with fields such as isPlus, floor, host, modeType and isAd that the
 * server reply need not fill.
 */
package com.ci123.recons.vo.comment;

import java.util.List;

public class Comment {
    public String id;
    public String site;
    public String user_id;
    public String nickname;
    public String avatar;
    public String content;
    /**
     * Unlike the string dates in the building classes, dated here is an int.
     */
    public int dated;
    public String pic;
    public String ip;
    public String post_id;
    public String o_id;
    public int width;
    public int height;
    /**
     * Starts with a fixed default and is not computed from width and height anywhere in this
     * class.
     */
    public float aspect = 1.7777778f;
    public String state;
    public String pic_big;
    public String step;
    public String quote_step;
    public String quote_content;
    public String quote_nickname;
    public String quote_pic;
    public int quote_user_id;
    public int quote_sex;
    public String city;
    public String province;
    public String sex;
    public String age_str;
    public int is_chat_show;
    public int chat_num;
    public List<CommentNested> chat;
    public int yp;
    public String to_site;
    public String video;
    public String androidLink;


    public boolean isPlus;
    public int floor;
    public int host;

    public int modeType;


    public boolean isAd;
    public String show_date;
    public String view_date;
}
