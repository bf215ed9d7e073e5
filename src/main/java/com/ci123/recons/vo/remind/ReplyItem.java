/*
 * Reply notification holding the reply text and author, the reply it answers, origin and top-level
 * ids, and flags for whether it can be answered. Its identity is msgId alone.
 */
package com.ci123.recons.vo.remind;

public class ReplyItem {
    public int msgId;
    public String originId;
    public String bindId;

    public String viewDate;
    public String content;
    public String replyUserId;
    public String replyUserNickname;
    public String replyUserAvatar;
    public int toReplyId;
    public String toReplyUserId;

    public String toReplyContent;

    public String toReplyUserNickname;

    public int status;
    public String showtime;
    public int originType;
    public String originTitle;

    public String topReplyId;
    public String topReplyUserId;
    public String replyBBSId;

    public boolean canReply;
    public boolean replyUserPlus;

    /**
     * Only msgId is compared, so an updated copy of the same reply still matches. Because getClass
     * is compared, a subclass instance stays unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReplyItem replyItem = (ReplyItem) o;

        return msgId == replyItem.msgId;

    }

    /**
     * Returns msgId directly, which matches equals.
     */
    @Override
    public int hashCode() {
        return msgId;
    }

    /**
     * Prints only a subset of fields: topReplyId, topReplyUserId, replyBBSId, canReply and
     * replyUserPlus are left out. bindId, replyUserId, toReplyUserId and originId are printed
     * without quotes even though they are strings.
     */
    @Override
    public String toString() {
        return "ReplyItem{" +
                "msgId=" + msgId +
                ", bindId=" + bindId +
                ", viewDate='" + viewDate + '\'' +
                ", content='" + content + '\'' +
                ", replyUserId=" + replyUserId +
                ", replyUserNickname='" + replyUserNickname + '\'' +
                ", replyUserAvatar='" + replyUserAvatar + '\'' +
                ", toReplyId=" + toReplyId +
                ", toReplyContent='" + toReplyContent + '\'' +
                ", toReplyUserNickname='" + toReplyUserNickname + '\'' +
                ", toReplyUserId=" + toReplyUserId +
                ", originTitle='" + originTitle + '\'' +
                ", originType=" + originType +
                ", originId=" + originId +
                ", status=" + status +
                ", showtime='" + showtime + '\'' +
                '}';
    }
}
