/*
 * Specializes BaseBean to MinePostData, which gives a hasMore flag and a list of MinePost items.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class MinePostBean extends BaseBean<MinePostBean.MinePostData>{
    public static class MinePostData{
        public boolean hasMore;
        public List<MinePost> items;
    }
}
