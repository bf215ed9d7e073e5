/*
 * Groups chart data by record kind: breast feeding, bottle feeding, sleep, urine and stool, one
 * Data list each.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.ui.remind.view.Data;

import java.util.List;

public class BabyFeedRecordBean {

    public List<Data> babyBreastFeed;//母乳喂养
    public List<Data> babyBottleFeed;//奶瓶喂养
    public List<Data> babySleep;//睡眠
    public List<Data> babyUrine;//尿尿
    public List<Data> babyShit;//大便



}
