/*
 * Specializes BaseBean to UpvoteData, which holds only a diamond count.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class UpvoteBean extends BaseBean<UpvoteBean.UpvoteData> {
    public static class UpvoteData {
        public int diamond;
    }
}
