/*
 * Holds one personal feed entry with its author, content, likes, reply target and images;
 * nameOfType turns the numeric type into a Chinese action label.
 */
package com.ci123.recons.vo.user.local;

import java.util.ArrayList;
import java.util.List;

public class PersonalHome {

    public int userId;
    public String avatar;
    public String nickname;
    public String viewDate;
    public int userGroup;
    public String commentNum;
    public int isLike;
    public String content;
    public String likeNum;
    public String id;
    public String showtime;
    public int type;
    public int toReplyId;
    public int toReplyUserId;
    public String toReplyUserNickname;
    public String toReplyContent;
    public List<String> images = new ArrayList<>();

    /**
     * Maps 1, 2 and 3 to their three labels; any other value falls through to default, so
     * nameOfType(4) returns an empty string.
     */
    public static String nameOfType(int type){
        String name = "";

        switch (type){
            case 1:
                name = "发表了心得";
                break;
            case 2:
                name = "发表了帖子";
                break;
            case 3:
                name = "赞同了心得";
                break;
                default:break;
        }
        return name;
    }


}
