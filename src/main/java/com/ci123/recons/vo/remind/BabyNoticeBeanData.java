package com.ci123.recons.vo.remind;

import java.util.List;

/**
 * One page of baby notice items, with a hasMore flag for paging.
 */
public class BabyNoticeBeanData {
    public boolean hasMore;
    public List<BabyNoticeItem> items;
}
