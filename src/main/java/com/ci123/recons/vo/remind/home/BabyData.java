/*
 * Holds the baby-stage home screen content as public fields filled from a response: growth
 * landmarks, topics, care tools, daily notices, ads and paid question data. No list is initialized
 * here, so any of them may be null until set.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.remind.BabyDailyNoticeItem;
import com.ci123.recons.vo.remind.BabyLandmarkItem;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.vo.remind.notice.PayQuestion;

import java.util.List;

public class BabyData {

    /**
     * 胎宝宝身长，胎宝宝大小，胎宝宝发育状态；
     */
    public List<BabyLandmarkItem> landmarkItemList;

    /**
     * 糖妈妈话题
     */
    public List<Discussion> mamaTopic;

    /**
     * 关怀工具
     */
    public List<CaringToolsBean.CaringToolsItem> tool;

    /**
     * 每日资讯列表
     */
    public List<BabyDailyNoticeItem> babyDailyNoticeItemList;

    /**
     * 广告简介
     */
    public List<AdEntity> ads;

    /**
     * 付费问答数据
     */
    public PayQuestion payQuestion;
}
