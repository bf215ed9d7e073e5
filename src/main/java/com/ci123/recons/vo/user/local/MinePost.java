/*
 * Holds one post with its author, board, content and image list. Counts and flags such as reNum
 * and isRecommend are strings, while isPlus is a boolean and dated is an int kept beside a
 * separate showdated string.
 */
package com.ci123.recons.vo.user.local;

import java.util.List;

public class MinePost {
    public String id;//帖子id
    public int bId;//板块id
    public String type;//帖子类型
    public String nickname;//帖子发表人昵称
    public String title;//帖子标题
    public String content;//帖子内容
    public int pic;
    public List<String> images;
    public String reNum;//评论数
    public String isIdentify;//是否为认证用户
    public String avatar;//帖子发表人头像
    public int dated;//发表日期
    public String isRecommend; //是否推荐
    public String pc;//妈妈贴板块名
    public String userId;//帖子发表人id
    public String showdated;
    public boolean isPlus;
    public String viewDate;
    public String userProvince;
    public String userCity;
    public int postType;
    public int goldAdded;
    public String ageStr;
    /**
     * The only field with an explicit initializer: it starts true, while every other field keeps
     * its Java default.
     */
    public boolean collected = true;

}
