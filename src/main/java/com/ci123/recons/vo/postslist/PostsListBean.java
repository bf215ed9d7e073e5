/*
 * Payload of a post list page: a new-message string, board sections, pinned entries and topics.
 */
package com.ci123.recons.vo.postslist;

import java.util.List;

public class PostsListBean {

    public String newmessage;
    public List<PIssue> issues; //版块信息
    public List<PTop> top; //置顶帖
    public List<PTopic> topics; //帖子列表
}
