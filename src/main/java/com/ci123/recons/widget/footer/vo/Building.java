package com.ci123.recons.widget.footer.vo;

/**
 * Plain holder with public fields and no defaults, so any String left unset stays null and state
 * stays 0.
 */
public class Building {
    // 楼盖id
    public String id;
    // 内容
    public String content;
    // 用户id
    public String user_id;
    // 用户昵称
    public String user_nick;
    // 用户头像
    public String avatar;
    // 目标用户id
    public String to_user_id;
    // 帖子id
    public String post_id;
    // 帖子的发主用户id
    public String post_user_id;
    // 楼盖被点赞数量
    public int state;
    // 被回复楼主的id
    public String reply_id;
    // 回复楼主的id
    public String to_reply_id;
    // 顶楼楼主的id
    public String top_reply_id;
    // 顶楼发主id
    public String top_user_id;
    // 被回复人的昵称
    public String to_user_nick;
    // 回复时间
    public String dated;
}
