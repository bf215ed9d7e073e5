/*
 * Page of PraiseItem messages with a hasMore flag and the MessagesNum counters.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Praise {
    public boolean hasMore;
    public MessagesNum num;
    public List<PraiseItem> messages;
}
