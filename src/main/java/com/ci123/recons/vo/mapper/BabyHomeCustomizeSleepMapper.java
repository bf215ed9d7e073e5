/*
 * Turns the latest sleep record into a duration label and an elapsed-time label. The duration is
 * endTime minus startTime, after TimeUtils converts both to seconds, then formatted; the elapsed
 * label subtracts the record's time interval from the current epoch second.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeSleepAndFeed;

import org.json.JSONObject;

public class BabyHomeCustomizeSleepMapper extends BaseBeanMapper<BabyHomeCustomizeSleepAndFeed> {

    public BabyHomeCustomizeSleepMapper(SmallToolEntity entity) {
        super(entity);
    }

    @Override
    public BabyHomeCustomizeSleepAndFeed transform() {
        BabyHomeCustomizeSleepAndFeed sleep = new BabyHomeCustomizeSleepAndFeed();
        // A null entity, or any failure inside the try, returns the bean with only the fields set
        // before the error.
        if (mSmallToolEntity != null) {
            try {
                JSONObject json = new JSONObject(mSmallToolEntity.getData());
                String startTime = json.optString("startTime");
                String endTime = json.optString("endTime");
                long endT = TimeUtils.convertSecondsForRecordTime(endTime);
                // If endTime is earlier than startTime, the difference is negative and is passed
                // on unchanged.
                sleep.info = TimeUtils.getHHmmEnglishFormat(endT-TimeUtils.convertSecondsForRecordTime(startTime));
                sleep.beforeTime = TimeUtils.getChineseBeforeTime(System.currentTimeMillis()/1000-Long.parseLong(mSmallToolEntity.getTimeInterval()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return sleep;
    }
}
