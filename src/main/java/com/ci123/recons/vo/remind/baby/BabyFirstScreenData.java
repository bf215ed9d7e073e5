/*
 * First-screen payload: baby info, caring-tool entries, daily notices and ads, each filled
 * straight into a public field.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.remind.BabyDailyNoticeItem;
import com.ci123.recons.vo.remind.CaringToolsBean;

import java.util.List;

public class BabyFirstScreenData {


    public NewBaby baby;//宝宝信息
    public List<CaringToolsBean.CaringToolsItem> tool;//更好照顾宝宝
    public List<BabyDailyNoticeItem> dailyNotice;//每日提醒
    public List<AdEntity> ads;//广告
}
