/*
 * Plain field holder for one reply post, including the quoted reply's user, content, nickname,
 * step and picture.
 */
package com.ci123.recons.widget.footer.vo;

public class Post {
    public int id;
    public int host;
    /**
     * These are ints here, while ReplyData keeps width and height as Strings.
     */
    public int width;
    public int height;
    public int post_id;
    public String nickname;
    public String user_id;
    public String sex;
    public String avatar;
    public String quote_user_id;
    public String quote_content;
    public String quote_nickname;
    public String quote_step;
    public String pic;
    public String pic_big;
    public long dated;
    public String city;
    public String age_str;
    public String show_date;
    public String quote_pic;
    public String content_fix;
    public String content;
}
