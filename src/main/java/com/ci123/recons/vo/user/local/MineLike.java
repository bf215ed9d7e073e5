/*
 * Extends UniComment with cover, tag name, name, title, a comment count held as a string, and the
 * origin id, title and type.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.unicomment.UniComment;

public class MineLike extends UniComment{
    public int type;
    public String cover;
    public String tagName;
    public String name;
    public String title;
    public String commentNum;
    public String originId;
    public String originTitle;
    public int originType;

}
