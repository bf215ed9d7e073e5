/*
 * One page of comment replies with the newmesage and is_mark int flags.
 */
package com.ci123.recons.vo.comment;

import java.util.List;

public class CommentsListBean {
    public int newmesage;
    public int is_mark;
    public List<Comment> replys;
}
