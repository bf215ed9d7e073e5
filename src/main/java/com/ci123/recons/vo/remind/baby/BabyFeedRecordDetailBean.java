/*
 * Holds the pie-chart dates, nested PieData lists and the full list of BabyRecord entries.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.ui.remind.view.PieBabyDataDate;
import com.ci123.recons.ui.remind.view.PieData;

import java.util.List;

public class BabyFeedRecordDetailBean {

    public List<PieBabyDataDate> dateList;//饼状图日期
    public List<List<PieData>> pieDatas;
    public List<BabyRecord> allBabyRecord;

}
