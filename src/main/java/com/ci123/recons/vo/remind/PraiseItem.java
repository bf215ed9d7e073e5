/*
 * Like notification that records who liked what, the origin and bind ids, an optional image list
 * and an action string.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.unicomment.UniCommentImage;

import java.util.List;

public class PraiseItem {

    public int msgId;
    public int likeUserId;
    public String likeUserAvatar;
    public boolean likeUserPlus;
    public String content;
    public String likeUserNickname;
    public int status;
    public int originType;
    public String showtime;

    public String bindId;
    public String originId;
    public String viewDate;
    public int modeType;
    public List<UniCommentImage> images;
    public String action;

    /**
     * Identity is msgId alone. A null argument returns false, and because getClass is compared, a
     * subclass instance never matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PraiseItem that = (PraiseItem) o;

        return msgId == that.msgId;

    }

    /**
     * Returns msgId itself, which is consistent with equals because equal items share the id and
     * so the hash.
     */
    @Override
    public int hashCode() {
        return msgId;
    }
}
