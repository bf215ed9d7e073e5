/*
 * Turns the latest feeding record into a short label plus an elapsed-time string for the baby home
 * screen. The JSON feedingType picks the label: 1 and 2 give a millilitre amount with a milk-kind
 * suffix, and a missing type (default -2) sums the left and right values and formats them as a
 * duration for breast milk.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeSleepAndFeed;

import org.json.JSONObject;

public class BabyHomeCustomizeFeedMapper extends BaseBeanMapper<BabyHomeCustomizeSleepAndFeed> {
    public BabyHomeCustomizeFeedMapper(SmallToolEntity entity) {
        super(entity);
    }

    @Override
    public BabyHomeCustomizeSleepAndFeed transform() {
        BabyHomeCustomizeSleepAndFeed feed = new BabyHomeCustomizeSleepAndFeed();
        if (mSmallToolEntity != null) {
            try{
                JSONObject json = new JSONObject(mSmallToolEntity.getData());
                int feedingType = json.optInt("feedingType",-2);//1奶瓶 2配方奶
                //如果是奶瓶，直接在原来的单位后面加上“母乳”和“配方奶”就行了
                if(feedingType==1){
                    int ml = json.optInt("ml");
                    feed.info = ml+" ml 母乳";
                }else if(feedingType==2){
                    int ml = json.optInt("ml");
                    feed.info = ml+" ml 配方奶";
                }else if(feedingType==-2){//本来就是母乳，不存在的
                    // The two sides are summed before formatting, so left 300 and right 200 are
                    // shown as one value of 500.
                    int left = json.optInt("left");
                    int right = json.optInt("right");
                    feed.info =  TimeUtils.getHHmmEnglishFormat(left+right)+" 母乳";
                }
                // Runs after every branch; an unparsable time interval throws and is caught,
                // leaving beforeTime unset while info is already filled.
                feed.beforeTime = TimeUtils.getChineseBeforeTime(System.currentTimeMillis()/1000-Long.parseLong(mSmallToolEntity.getTimeInterval()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return feed;
    }
}
