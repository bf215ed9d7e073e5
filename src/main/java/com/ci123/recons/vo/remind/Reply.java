/*
 * Page of ReplyItem messages with a hasMore flag and the MessagesNum counters. toString nests
 * MessagesNum.toString, and through the list it also calls each ReplyItem.toString.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Reply {
    public boolean hasMore;
    public MessagesNum num;
    public List<ReplyItem> messages;

    @Override
    public String toString() {
        return "Reply{" +
                "hasMore=" + hasMore +
                ", num=" + num +
                ", messages=" + messages +
                '}';
    }
}
