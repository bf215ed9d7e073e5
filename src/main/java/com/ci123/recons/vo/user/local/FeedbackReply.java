/*
 * Holds a list of FeedbackItem entries, each with an id, content text and a time string.
 */
package com.ci123.recons.vo.user.local;

import java.util.List;

public class FeedbackReply {
    public static class FeedbackItem {
        public String id;
        public String content;
        public String time;
    }

    public List<FeedbackItem> replies;
}
