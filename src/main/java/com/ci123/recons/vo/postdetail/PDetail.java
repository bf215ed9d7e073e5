/*
 * Plain holder for the main post of a post detail. It carries author data, timestamps and flags,
 * most of them kept as strings. It also holds the ordered list of PContent blocks that make up the
 * body.
 */
package com.ci123.recons.vo.postdetail;

import java.util.List;

public class PDetail {
    public String id;
    public String title;
    public String user_id;
    public String avatar; //用户头像
    public String nickname; //用户昵称
    public String dated; //抓取时间

    public String showdated;
    public String gold_added;
    public String tag_id;
    public String re_num;
    public String age_str;
    public String view_date;
    public int is_identify;
    public String is_own; //创建者是否为用户自己
    public int is_recommend; //是否为推荐帖子
    public String medal;
    public String pic;
    public String is_mark;
    public String post_type;
    public String tag_name;
    /**
     * Body blocks, one PContent per text or image part, kept in list order.
     */
    public List<PContent> content;
    public boolean isPlus;
    public String user_city;
}
