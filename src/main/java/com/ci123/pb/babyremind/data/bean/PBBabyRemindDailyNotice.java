package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.notice.DailyNotice;

import java.util.List;

/**
 * Groups daily notices into one DisplayItem row. It also carries isPlaying and isAttached, two
 * mutable flags that start false and are not changed within this class.
 */
public class PBBabyRemindDailyNotice implements DisplayItem {

    public List<DailyNotice> items;
    public boolean isPlaying = false;
    public boolean isAttached = false;
}
