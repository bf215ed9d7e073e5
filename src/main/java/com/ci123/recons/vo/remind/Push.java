/*
 * Page of PushSection groups with a hasMore flag and the MessagesNum counters.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Push {

    public List<PushSection> messages;
    public boolean hasMore;
    public MessagesNum num;
}
