package com.ci123.recons.vo.remind;

import java.util.List;

/**
 * Holds one vote: its id, a limit string, whether the user has voted, a total, a title and its
 * options.
 */
public class DiscussionVote {
    
    public int id;
    public String limit;
    public boolean hasVoted;
    public int total;
    public String title;
    public List<DiscussionVoteItem> items;
}
