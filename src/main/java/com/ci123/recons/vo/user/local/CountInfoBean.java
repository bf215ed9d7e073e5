/*
 * Specializes BaseBean to CountInfoData, which keeps the like count, poster and diamond count as
 * strings, plus an admin flag.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class CountInfoBean extends BaseBean<CountInfoBean.CountInfoData> {
    public static class CountInfoData{
        public String likeNum;
        public String poster;
        public String diamond;
        public boolean admin;
    }
}
