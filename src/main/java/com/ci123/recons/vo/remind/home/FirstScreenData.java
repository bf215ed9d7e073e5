/*
 * Holds the first-screen home content: baby growth data, daily notices, ads, one paid question
 * block and care tools. Every field starts null until it is filled.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.remind.notice.PayQuestion;

import java.util.List;

public class FirstScreenData {

    public HomeBabyData baby;

    public List<DailyNotice> dailyNotice;

    public List<AdEntity> ads;

    public PayQuestion question;

    public List<CaringToolsBean.CaringToolsItem> tool;
}
