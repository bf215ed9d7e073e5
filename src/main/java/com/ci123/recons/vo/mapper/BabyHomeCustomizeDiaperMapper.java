/*
 * Builds the diaper card for the baby home screen from one stored record: the record's JSON data
 * gives the pee and stool flags, and its time interval, read as seconds, is subtracted from the
 * current epoch second to produce the elapsed-time label.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeDiaper;

import org.json.JSONObject;

public class BabyHomeCustomizeDiaperMapper extends BaseBeanMapper<BabyHomeCustomizeDiaper>{
    public BabyHomeCustomizeDiaperMapper(SmallToolEntity entity) {
        super(entity);
    }

    @Override
    public BabyHomeCustomizeDiaper transform() {
        BabyHomeCustomizeDiaper babyHomeCustomizeDiaper = new BabyHomeCustomizeDiaper();
        // A null entity yields an empty bean; a parse failure is printed and the bean keeps
        // whatever fields were set before it.
        if (mSmallToolEntity != null) {
            try{
                JSONObject json = new JSONObject(mSmallToolEntity.getData());
                // optBoolean returns false for a missing key, so an absent flag reads as no.
                babyHomeCustomizeDiaper.urine = json.optBoolean("pee");
                babyHomeCustomizeDiaper.shit = json.optBoolean("shit");
                babyHomeCustomizeDiaper.beforeTime = TimeUtils.getChineseBeforeTime(System.currentTimeMillis()/1000-Long.parseLong(mSmallToolEntity.getTimeInterval()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return babyHomeCustomizeDiaper;
    }
}
