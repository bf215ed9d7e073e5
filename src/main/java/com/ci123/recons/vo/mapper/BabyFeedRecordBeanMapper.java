/*
 * Builds a BabyFeedRecordBean of chart series for sleep, breast feeding, bottle feeding, poo and
 * pee by asking SmallToolHandler for each series up to the current time. Sleep values are turned
 * into hours and breast feeding values into whole minutes before they are stored; bottle and
 * diaper series are kept as returned. Every list is passed through ListUtils.checkNull before it
 * is assigned to the bean.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 描述：宝宝概述记录数据转换器
 */

public class BabyFeedRecordBeanMapper implements ITransformer<BabyFeedRecordBean> {



    @Override
    public BabyFeedRecordBean transform() {
        BabyFeedRecordBean babyFeedRecordBean = new BabyFeedRecordBean();

        //睡眠数据
        List<Data> babySleepList = SmallToolHandler.with(CiApplication.getInstance())
                .getCharData(Commons.SynchroType.SLEEP, null, DateTime.now());
        //睡眠数据处理成小时
        for (Data data: babySleepList) {
            // Seconds become hours, scaled to one decimal with rounding mode HALF_UP. For
            // example, 5400 s gives 1.5, and 5430 s (1.508 h) also gives 1.5.
            data.setY(new BigDecimal(data.getY() / 3600F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
        }

        //母乳数据
        List<Data> babyBreastFeedList = SmallToolHandler.with(CiApplication.getInstance())
                .getCharData(Commons.SynchroType.BREAST, null, DateTime.now());
        //母乳数据处理成分钟
        for (Data data: babyBreastFeedList) {
            // Seconds become minutes rounded up, so any part of a minute counts as a full one: 61
            // s gives 2, 120 s gives 2 and 0 gives 0.
            data.setY((int)Math.ceil(data.getY() / 60d));
        }

        //奶瓶数据
        List<Data> babyBottleFeedList = SmallToolHandler.with(CiApplication.getInstance())
                .getCharData(Commons.SynchroType.FEEDER, null, DateTime.now());

        //便便数据
        List<Data> babyShitList = SmallToolHandler.with(CiApplication.getInstance())
                .getCharData(Commons.SynchroType.DIAPER, Commons.DiaperType.SHIT, DateTime.now());
        //尿尿数据
        List<Data> babyUrineList = SmallToolHandler.with(CiApplication.getInstance())
                .getCharData(Commons.SynchroType.DIAPER, Commons.DiaperType.PEE, DateTime.now());



        // Assignment comes after the conversions above, so the bean holds hours for sleep and
        // minutes for breast feeding, while the other series keep their stored units.
        babyFeedRecordBean.babySleep = ListUtils.checkNull(babySleepList);
        babyFeedRecordBean.babyBreastFeed = ListUtils.checkNull(babyBreastFeedList);
        babyFeedRecordBean.babyBottleFeed = ListUtils.checkNull(babyBottleFeedList);
        babyFeedRecordBean.babyShit = ListUtils.checkNull(babyShitList);
        babyFeedRecordBean.babyUrine = ListUtils.checkNull(babyUrineList);


        return babyFeedRecordBean;
    }
}
