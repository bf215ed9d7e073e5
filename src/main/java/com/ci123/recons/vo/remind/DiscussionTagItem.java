package com.ci123.recons.vo.remind;

/**
 * Plain holder for one discussion tag: an id and a name.
 */
public class DiscussionTagItem {
    public String id;
    public String name;

}
