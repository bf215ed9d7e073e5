/*
 * Copies each height and weight record into a display item, keeping the response order. Each item
 * holds the raw values, labelled text and the status text. An empty list yields a bean with an
 * empty item list.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;

import java.util.ArrayList;
import java.util.List;

public class BabyWeightDetailDataMapper {
    public BabyHeightWeightBean transform(BabyHeightWeightListResponse listResponse) {
        List<BabyHeightWeightItem> heightWeightItemList = new ArrayList<>();
        for (com.ci123.recons.datacenter.data.bean.BabyHeightWeightBean heightWeightBean : listResponse.data.items) {
            BabyHeightWeightItem heightWeightItem = new BabyHeightWeightItem();
            heightWeightItem.recordDate = heightWeightBean.date;
            heightWeightItem.babyAge = heightWeightBean.viewDate;
            heightWeightItem.babyOriginalHeight = heightWeightBean.height;
            heightWeightItem.babyOriginalWeight = heightWeightBean.weight;

            // The labelled strings are for display, while the babyOriginal fields keep the
            // unformatted values.
            heightWeightItem.babyHeight = String.format("身高：%s cm", heightWeightBean.height);
            heightWeightItem.babyWeight = String.format("体重: %s kg", heightWeightBean.weight);

            heightWeightItem.babyWeightStatus = heightWeightBean.weightState;
            heightWeightItem.babyHeightStatus = heightWeightBean.heightState;
            heightWeightItem.serverId = String.valueOf(heightWeightBean.id);
            // Calling equals on the literal makes a null state count as not normal. Only the exact
            // text "正常" sets the flag.
            heightWeightItem.babyWeightNormal = "正常".equals(heightWeightBean.weightState);
            heightWeightItem.babyHeightNormal = "正常".equals(heightWeightBean.heightState);

            heightWeightItemList.add(heightWeightItem);
        }
        BabyHeightWeightBean heightWeightBean = new BabyHeightWeightBean();
        heightWeightBean.itemList = heightWeightItemList;
        return heightWeightBean;
    }
}
