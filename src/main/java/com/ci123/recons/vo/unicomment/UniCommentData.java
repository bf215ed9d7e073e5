/*
 * A page of UniComment items with a total count and a hasMore flag.
 */
package com.ci123.recons.vo.unicomment;

import java.util.List;

public class UniCommentData {
    public List<UniComment> items;
    public int total;
    public boolean hasMore;
}
