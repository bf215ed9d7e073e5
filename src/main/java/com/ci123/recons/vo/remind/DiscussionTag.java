package com.ci123.recons.vo.remind;

import java.util.List;

/**
 * Wraps the list of DiscussionTagItem entries, each an id and a name.
 */
public class DiscussionTag {

    public List<DiscussionTagItem> items;
}
