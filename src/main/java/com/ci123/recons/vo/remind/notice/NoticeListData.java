/*
 * Holds one page of daily notices grouped into titled sections, with flags telling whether earlier
 * or later pages exist.
 */
package com.ci123.recons.vo.remind.notice;

import java.util.List;

public class NoticeListData {

    /**
     * 是否有下一页数据
     */
    public boolean hasMore;

    /**
     * 是否有上一页数据
     */
    public boolean hasPrev;

    public List<NoticeWeekData> items;

    public static class NoticeWeekData {
        public String title;
        public List<DailyNotice> items;
    }

}
