/*
 * Builds the home-screen summary of the latest sleep, feed, nappy change, height and weight from
 * one server response. Each section is read only when its part of the response is non-null. The
 * sleep, feed and nappy holders are created and attached even when empty, while height and weight
 * stay null in the result when the server sent none. Values become display strings with units or
 * milk labels, and the height and weight histories become chart points.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeDiaper;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeight;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeightAndWeight;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeSleepAndFeed;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeWeight;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;

import java.util.ArrayList;
import java.util.List;

public class BabyHomeScienceDataMapper {
    
    public BeforeBabySecondScreenBean transform(BabyHomeScienceFeedingResponse response){
        
        BeforeBabySecondScreenBean beforeBabySecondScreenBean = new BeforeBabySecondScreenBean();

        //全部睡眠                
        BabyHomeCustomizeSleepAndFeed mBabyHomeCustomizeSleep = new BabyHomeCustomizeSleepAndFeed();
        if(response.data.sleep != null) {
            mBabyHomeCustomizeSleep.beforeTime = response.data.sleep.timeStr;
            // sleep.length is scaled by 60 before formatting, while the breast-feed left plus
            // right below go to the same formatter unscaled.
            mBabyHomeCustomizeSleep.info = TimeUtils.getHHmmEnglishFormat(response.data.sleep.length * 60);
        }

        //全部喂养
        BabyHomeCustomizeSleepAndFeed mBabyHomeCustomizeFeed = new BabyHomeCustomizeSleepAndFeed();
        if(response.data.feeding != null){
            BabyHomeScienceFeedingResponse.Feeding feeding = response.data.feeding;
            // Type 1 shows breast-feeding duration. Type 2 shows bottle volume, labelled breast
            // milk when feedingType is 1 and formula otherwise. Any other type leaves info unset
            // but still records beforeTime.
            if(feeding.type == 1){//母乳
                mBabyHomeCustomizeFeed.info =  TimeUtils.getHHmmEnglishFormat(feeding.left + feeding.right) + " 母乳";
            }else if(feeding.type == 2){
                if(feeding.feedingType == 1){//瓶喂母乳
                    mBabyHomeCustomizeFeed.info =  feeding.volume+ " ml 母乳";
                }else{
                    mBabyHomeCustomizeFeed.info =  feeding.volume+ " ml 配方奶";
                }
            }
            mBabyHomeCustomizeFeed.beforeTime = feeding.timeStr;
        }

        //尿布
        BabyHomeCustomizeDiaper mBabyHomeCustomizeDiaper = new BabyHomeCustomizeDiaper();
        if(response.data.nappy != null){
            BabyHomeScienceFeedingResponse.Nappy nappyBean = response.data.nappy;
            // Counts become flags: a shit or pee count above 0 sets the matching flag, and 0 or
            // below clears it.
            mBabyHomeCustomizeDiaper.shit = nappyBean.shit > 0;
            mBabyHomeCustomizeDiaper.urine = nappyBean.pee > 0;
            mBabyHomeCustomizeDiaper.beforeTime = nappyBean.timeStr;
        }

        //身高体重
        BabyHomeCustomizeHeightAndWeight mBabyHomeCustomizeHeightAndWeight = new BabyHomeCustomizeHeightAndWeight();
        if(response.data.height != null){
            BabyHomeCustomizeHeight mBabyHomeCustomizeHeight = new BabyHomeCustomizeHeight();
            mBabyHomeCustomizeHeight.beforeTime = response.data.height.timeStr;
            mBabyHomeCustomizeHeight.height = response.data.height.height + " cm";
            List<Data> heightDataList = new ArrayList<>();
            // Each history value becomes a point with only y set, in the server's order; no x
            // labels are given.
            for(float heightItem : response.data.height.items){
                Data mData = new Data();
                mData.setY(heightItem);
                heightDataList.add(mData);
            }
            mBabyHomeCustomizeHeight.list = heightDataList;
            mBabyHomeCustomizeHeight.isCurrentWeek = response.data.height.isRecordedOfWeek;
            mBabyHomeCustomizeHeightAndWeight.mBabyHomeCustomizeHeight = mBabyHomeCustomizeHeight;
        }
        if(response.data.weight != null){
            BabyHomeCustomizeWeight mBabyHomeCustomizeWeight = new BabyHomeCustomizeWeight();
            mBabyHomeCustomizeWeight.beforeTime = response.data.weight.timeStr;
            // Weight and height are shown as the raw number with a fixed unit suffix, so 7.5
            // becomes "7.5 kg".
            mBabyHomeCustomizeWeight.weight = response.data.weight.weight + " kg";
            List<Data> weightDataList = new ArrayList<>();
            for(float weightItem : response.data.weight.items){
                Data mData = new Data();
                mData.setY(weightItem);
                weightDataList.add(mData);
            }
            mBabyHomeCustomizeWeight.list = weightDataList;
            mBabyHomeCustomizeWeight.isCurrentWeek = response.data.weight.isRecordedOfWeek;
            mBabyHomeCustomizeHeightAndWeight.mBabyHomeCustomizeWeight = mBabyHomeCustomizeWeight;
        }
        beforeBabySecondScreenBean.babyHomeCustomizeSleep = mBabyHomeCustomizeSleep;
        beforeBabySecondScreenBean.babyHomeCustomizeDiaper = mBabyHomeCustomizeDiaper;
        beforeBabySecondScreenBean.babyHomeCustomizeFeed = mBabyHomeCustomizeFeed;
        //全部身高
        beforeBabySecondScreenBean.babyHomeCustomizeHeight = mBabyHomeCustomizeHeightAndWeight.mBabyHomeCustomizeHeight;
        //全部体重
        beforeBabySecondScreenBean.babyHomeCustomizeWeight = mBabyHomeCustomizeHeightAndWeight.mBabyHomeCustomizeWeight;
        return beforeBabySecondScreenBean;
    }
}
