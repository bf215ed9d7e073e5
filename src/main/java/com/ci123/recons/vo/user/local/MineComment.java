/*
 * Extends UniComment with an origin id, an origin title and a numeric origin type.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.unicomment.UniComment;

public class MineComment extends UniComment {
    public String originId;
    public String originTitle;
    public int originType;

}
