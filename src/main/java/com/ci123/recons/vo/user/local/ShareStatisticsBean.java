/*
 * Specializes BaseBean to ShareStatisticsData, which reports an isObtain flag, a diamond count and
 * a reason string.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class ShareStatisticsBean extends BaseBean<ShareStatisticsBean.ShareStatisticsData> {

    public static class ShareStatisticsData {
        public boolean isObtain;
        public int diamond;
        public String reason;
    }
}
