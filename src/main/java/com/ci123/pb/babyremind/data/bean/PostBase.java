/*
 * Shared fields for post rows: author ids and profile, title and content, a numeric dated value,
 * preformatted showtime and recomDated strings, and reply and picture counts. The three PostWith
 * subclasses build on these fields.
 */
package com.ci123.pb.babyremind.data.bean;

public class PostBase extends PBBabyRemindListType {
    public int userId;     // 4143,
    public int postId;     // = 4288,
    public String nickname;
    public String avatar;  // = http://www.baidu.com/img/bdlogo.png,
    public String title; //= 222222,
    public String content; //= 11111,
    public long dated;     //= 1545265152,
    public String showtime; // = 5天前,
    public String recomDated; // = 12-01,
    public int type;   //= 2,
    public int reNum;  //= 0,
    public int picNum; //= 0,
    public int videoType;  //0视频未通过 1审核中 2 通过审核
}
