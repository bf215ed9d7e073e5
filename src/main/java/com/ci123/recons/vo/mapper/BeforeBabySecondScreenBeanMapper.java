/*
 * Assembles the baby home second-screen bean by querying local records through SmallToolHandler
 * and passing each result to its matching mapper. The newest sleep record, the newest feeding
 * record of either bottle or breast type, and the newest diaper record each go to a single-record
 * mapper. All height and weight records go to the list mapper, and its two cards are copied out.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeightAndWeight;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;

import java.util.List;

public class BeforeBabySecondScreenBeanMapper implements ITransformer<BeforeBabySecondScreenBean> {

    @Override
    public BeforeBabySecondScreenBean transform() {
        BeforeBabySecondScreenBean beforeBabySecondScreenBean = new BeforeBabySecondScreenBean();
        //查询最近一次睡眠记录
        SmallToolEntity result = SmallToolHandler.with(CiApplication.getInstance()).getRecentlyBabyRecordData
                ("type = ?", new String[]{String.valueOf(Commons.SynchroType.SLEEP.nativeInt)});
        // If the query finds nothing and returns null, the mapper returns an empty bean instead of
        // failing.
        beforeBabySecondScreenBean.babyHomeCustomizeSleep = new BabyHomeCustomizeSleepMapper(result).transform();
        //直接喂养和母乳放在一起，直接展示最近一次的喂养记录
        SmallToolEntity feedResult = SmallToolHandler.with(CiApplication.getInstance()).getRecentlyBabyRecordData
                ("type = ? or type= ?", new String[]{String.valueOf(Commons.SynchroType.FEEDER.nativeInt), String.valueOf(Commons.SynchroType.BREAST.nativeInt)});
        beforeBabySecondScreenBean.babyHomeCustomizeFeed =new BabyHomeCustomizeFeedMapper(feedResult).transform();
        //查询最新一条尿布记录，然后将beforeTime转成时间问题
        SmallToolEntity diaperResult = SmallToolHandler.with(CiApplication.getInstance()).getRecentlyBabyRecordData
                ("type = ?", new String[]{String.valueOf(Commons.SynchroType.DIAPER.nativeInt)});
        beforeBabySecondScreenBean.babyHomeCustomizeDiaper = new BabyHomeCustomizeDiaperMapper(diaperResult).transform();

        //查询身高体重记录，按日期倒序
        List<SmallToolEntity> list = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type=?"
                , new String[]{String.valueOf(Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt)}, "timeDate", null, "timeDate desc");
        BabyHomeCustomizeHeightAndWeight heightAndWeight = new BabyHomeCustomizeHeightAndWeightMapper(list).transform();
        // The list mapper always sets both cards, so these fields are never null.
        beforeBabySecondScreenBean.babyHomeCustomizeHeight = heightAndWeight.mBabyHomeCustomizeHeight;
        beforeBabySecondScreenBean.babyHomeCustomizeWeight = heightAndWeight.mBabyHomeCustomizeWeight;
        return beforeBabySecondScreenBean;
    }
}
