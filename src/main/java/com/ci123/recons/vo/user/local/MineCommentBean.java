/*
 * Specializes BaseBean to MineCommentData, which gives a total count, a hasMore flag and a list of
 * MineComment items.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class MineCommentBean extends BaseBean<MineCommentBean.MineCommentData>{
    public static class MineCommentData{
        public int total;
        public boolean hasMore;
        public List<MineComment> items;
    }
}
