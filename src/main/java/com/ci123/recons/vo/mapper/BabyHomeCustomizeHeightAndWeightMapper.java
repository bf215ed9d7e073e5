/*
 * Builds the height and weight cards, each with a headline value and a chart series, from baby
 * measurement records the caller supplies newest first. Nothing is filled unless the newest record
 * falls after the birthday; that record's week decides whether the headline and elapsed time are
 * shown. The list is then reversed in place, and every post-birthday record with numeric height
 * and weight adds one point to each series, oldest first. Both cards are always attached to the
 * result, with empty lists when nothing qualifies.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeight;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeightAndWeight;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeWeight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyHomeCustomizeHeightAndWeightMapper extends BaseBeanListMapper<BabyHomeCustomizeHeightAndWeight> {
    public BabyHomeCustomizeHeightAndWeightMapper(List<SmallToolEntity> entities){
        super(entities);
    }

    @Override
    protected BabyHomeCustomizeHeightAndWeight transformData() {
        BabyHomeCustomizeHeightAndWeight data = new BabyHomeCustomizeHeightAndWeight();
        List<Data> heightList = new ArrayList<>();
        List<Data> weightList = new ArrayList<>();
        BabyHomeCustomizeHeight height = new BabyHomeCustomizeHeight();
        BabyHomeCustomizeWeight weight = new BabyHomeCustomizeWeight();
        if (mSmallToolEntities != null && mSmallToolEntities.size() > 0) {
            //因为已排序，这里列表第一条数据是最近的一条
            if(TimeUtils.isAfterBirthDay(mSmallToolEntities.get(0).getTimeDate())){
                SmallToolEntity toolEntitity = mSmallToolEntities.get(0);
                //判断是否是本周的记录
                boolean isCurrentWeek = LaterUtils.getDateModel(toolEntitity.getTimeDate().substring(0,"0000-00-00".length()),null).getWeek() == LaterUtils.getDateModel(null, DateTime.now().withTimeAtStartOfDay()).getWeek();
                height.isCurrentWeek = isCurrentWeek;
                weight.isCurrentWeek = isCurrentWeek;
                if(isCurrentWeek) {
                    // Both cards get the same label because they come from the same record.
                    height.beforeTime = TimeUtils.getChineseBeforeTime(System.currentTimeMillis()/1000-Long.parseLong(toolEntitity.getTimeInterval()));
                    weight.beforeTime = TimeUtils.getChineseBeforeTime(System.currentTimeMillis()/1000-Long.parseLong(toolEntitity.getTimeInterval()));
                    try {
                        JSONObject json = new JSONObject(toolEntitity.getData());
                        // A missing key still produces a value consisting of only the unit suffix.
                        height.height = json.optString("height")+" cm";
                        weight.weight = json.optString("weight")+" kg";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{//如果不是本周记录
                    // When the newest record is from another week, the elapsed-time labels are
                    // cleared and the height and weight values stay unset.
                    height.beforeTime = "";
                    weight.beforeTime = "";
                }
                //倒序循环，将最新一条数据放在最后图表上正好处于最右边
                Collections.reverse(mSmallToolEntities);
                for(SmallToolEntity entity:mSmallToolEntities){
                    // Each record is checked again, so pre-birthday measurements are left out of
                    // the chart.
                    if(TimeUtils.isAfterBirthDay(entity.getTimeDate())) {
                        try {
                            JSONObject json = new JSONObject(entity.getData());
                            // An empty or non-numeric value throws NumberFormatException, which
                            // the catch below handles by skipping the record.
                            float h = Float.valueOf(json.optString("height"));
                            float w = Float.valueOf(json.optString("weight"));
                            Data tempHeight = new Data();
                            tempHeight.setY(h);
                            Data tempWeight = new Data();
                            tempWeight.setY(w);
                            // Points are added in pairs only after both values parse, so the two
                            // lists always have equal length.
                            heightList.add(tempHeight);
                            weightList.add(tempWeight);
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Assigned even when empty, so consumers always receive non-null lists.
        height.list = heightList;
        weight.list = weightList;
        data.mBabyHomeCustomizeHeight = height;
        data.mBabyHomeCustomizeWeight = weight;
        return data;
    }
}
