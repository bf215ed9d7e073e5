package com.ci123.recons.vo.remind;

import java.util.List;

/**
 * One page of discussion topics, with a hasMore flag for paging.
 */
public class DiscussionBeanData {
    public boolean hasMore;
    public List<Discussion> items;


}
