/*
 * Builds the home-screen summary from a tools response: a weight trend and a seven-slot
 * fetal-movement bar set. Both beans are attached to the result up front. Each section is filled
 * only when its part of the response is present, so an absent part leaves its bean at defaults.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.rectangle.RectDataSet;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.home.CustomizeFetalMovementBean;
import com.ci123.recons.vo.remind.home.CustomizeWeightBean;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.MovementBean;
import com.ci123.recons.vo.remind.home.MovementStatus;

import java.util.ArrayList;
import java.util.List;

public class PregHomeCustomizeDataMapper {
    public HomeCustomizeBean transform(PregHomeToolsResponse pregHomeToolsResponse) {
        HomeCustomizeBean homeCustomizeBean = new HomeCustomizeBean();
        CustomizeWeightBean weightBean = new CustomizeWeightBean();
        CustomizeFetalMovementBean fetalMovementBean = new CustomizeFetalMovementBean();
        homeCustomizeBean.weightBean = weightBean;
        homeCustomizeBean.fetalMovementBean = fetalMovementBean;

        //weight
        if (pregHomeToolsResponse.data.weight != null
                && !ListUtils.isEmpty(pregHomeToolsResponse.data.weight.items)) {
            //dataSet
            List<Data> mShareDataSet = new ArrayList<>();
            // X is the position in the weight list, so the first weight sits at x 0.
            int index = 0;
            for (Float weight : pregHomeToolsResponse.data.weight.items) {
                Data data = new Data();
                data.setX(index);
                data.setY(weight);
                mShareDataSet.add(data);
                index++;
            }
            weightBean.list = mShareDataSet;
            homeCustomizeBean.weightBean = weightBean;
            weightBean.isCurrentWeek = pregHomeToolsResponse.data.weight.isRecordedOfWeek;
            weightBean.currentWeekWeight = pregHomeToolsResponse.data.weight.weight;
            weightBean.status = pregHomeToolsResponse.data.weight.status;
        }

        //fetalMovement
        if (pregHomeToolsResponse.data.fetalMovement != null) {
            List<Data> list = new ArrayList<>();
            // One placeholder per weekday keeps the bar set at seven slots even when some days
            // have no record.
            for (int i = 0; i < 7; i++) {
                list.add(Data.EmptyData());
            }

            //bean
            MovementBean movementBean = new MovementBean();
            movementBean.count = pregHomeToolsResponse.data.fetalMovement.reckonCount;
            movementBean.dayOfWeek = pregHomeToolsResponse.data.fetalMovement.dayOfWeek;
            movementBean.isToday = pregHomeToolsResponse.data.fetalMovement.isRecordedOfToday;
            // Any status other than the literal "正常", null included, maps to LOW.
            movementBean.status = "正常".equals(pregHomeToolsResponse.data.fetalMovement.status) ? MovementStatus.NORMAL : MovementStatus.LOW;
            fetalMovementBean.movementBean = movementBean;

            //dataSet
            for (PregHomeToolsResponse.FetalMovementItem item : pregHomeToolsResponse.data.fetalMovement.items) {
                Data data = new Data();
                // dayOfWeek runs from 1, so day 1 fills slot 0. Values outside 1 to 7 fall outside
                // the list, and a repeated day overwrites the earlier item.
                data.setX(item.dayOfWeek - 1);
                data.setY(item.reckonCount);
                data.setAbnormal(!"正常".equals(item.status));
                list.set(item.dayOfWeek - 1, data);
            }
            fetalMovementBean.dataSet = new RectDataSet(list);
        }
        return homeCustomizeBean;
    }
}
