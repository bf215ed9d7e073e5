/*
 * Page of NotificationItem messages with a hasMore flag and the MessagesNum counters.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Notification {
    public MessagesNum num;
    public boolean hasMore;

    public List<NotificationItem> messages;
}
