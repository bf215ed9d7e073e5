package com.ci123.pb.babyremind.data.bean;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.remind.notice.PayQuestion;

import java.util.List;

/**
 * Models a first-screen response as a BaseBean whose Data bundles the parts of one screen: baby
 * details, tool items, daily notices, a mama topic, ads and a paid question. Several parts reuse
 * the types that list rows use, such as PBBabyRemindCard.BabyInfo.
 */
public class PBBabyRemindFirstScreen extends BaseBean<PBBabyRemindFirstScreen.Data> {

    public static class Data {
        public List<PBBabyRemindCard.BabyInfo> baby;
        public List<CaringToolsBean.CaringToolsItem> tool;
        public List<DailyNotice> dailyNotice;
        public PBBabyRemindMamaTopic mamaTopic;
        public List<AdEntity> ads;

        public PayQuestion question;

    }

}
