/*
 * Converts a fetal-movement response into a flat list of entities plus a day-by-day chart. Each
 * day adds a header followed by one entity per count session. Headers are also indexed by date,
 * and getDataList reads them to fill Y, the abnormal flag and the colour for each day. The chart
 * window is chosen from the age of the last day in the response, using the same 7, 29 and 30 day
 * rules as the sleep chart.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.datacenter.data.bean.FetalMovementListResponse;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.FetalMovementBean;
import com.ci123.recons.vo.remind.FetalMovementData;
import com.ci123.recons.vo.remind.FetalMovementEntity;
import com.ci123.recons.vo.remind.FetalMovementEntityHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class FetalMovementListDataMapper {

    public FetalMovementBean transform(FetalMovementListResponse listResponse) {
        FetalMovementBean fetalMovementBean = new FetalMovementBean();
        List<FetalMovementEntity> mFetalMovementEntities = new ArrayList<>();
        HashMap<String,TempBean <FetalMovementEntityHeader>> dataMap = new HashMap<>();
        // Order in the output list is a header, then that day's sessions, then the next day's
        // header.
        for (FetalMovementListResponse.DayItem dayItem : listResponse.data.items) {
            FetalMovementEntityHeader fetalMovementEntityHeader = new FetalMovementEntityHeader();
            fetalMovementEntityHeader.timeDate = dayItem.date;
            fetalMovementEntityHeader.guessCount = dayItem.reckonCount;
            fetalMovementEntityHeader.isNormal = "正常".equals(dayItem.status);
            // The header takes the id of the day's first session, so every day must contain at
            // least one session, or get(0) fails.
            fetalMovementEntityHeader.serverId = dayItem.items.get(0).id+"";
            mFetalMovementEntities.add(fetalMovementEntityHeader);
            TempBean <FetalMovementEntityHeader> tempBean = new TempBean<>();
            tempBean.date = fetalMovementEntityHeader.timeDate;
            tempBean.data = fetalMovementEntityHeader;
            // If two days share a date, the later header replaces the earlier one in the map, but
            // both stay in the entity list.
            dataMap.put(tempBean.date,tempBean);

            for(FetalMovementListResponse.FetalMovementItem fetalMovementItem: dayItem.items) {
                FetalMovementEntity fetalMovementEntity = new FetalMovementEntity();
                fetalMovementEntity.clickCount = fetalMovementItem.click;
                fetalMovementEntity.validCount = fetalMovementItem.usefulClick;
                fetalMovementEntity.countTimeLength = fetalMovementItem.interval;
                fetalMovementEntity.timeRange = fetalMovementItem.timeStr;
                fetalMovementEntity.serverId = fetalMovementItem.id+"";
                FetalMovementData data = new FetalMovementData();
                data.start_time = fetalMovementItem.startTime;
                // The icon index is computed by a FetalMovementData that has only start_time set.
                fetalMovementEntity.indexOfIcon = data.getIndexOfIcon();
                mFetalMovementEntities.add(fetalMovementEntity);
            }
        }

        fetalMovementBean.mFetalMovementEntities = mFetalMovementEntities;

        DateTime nowTime = DateTime.now();
        if (!ListUtils.isEmpty(listResponse.data.items)){
            int len = ListUtils.size(listResponse.data.items);
            // Unlike the sleep chart, the last day in the response decides the window here.
            DateTime lastRecord = DateTime.parse(listResponse.data.items.get(len-1).date, SmallToolHandler.dateTimeFormat);
            if (nowTime.getDayOfMonth() == lastRecord.getDayOfMonth() &&
                    nowTime.getMonthOfYear() == lastRecord.getMonthOfYear() &&
                    nowTime.getYear() == lastRecord.getYear()){
                fetalMovementBean.mDataList = getDataList(dataMap,nowTime.minusDays(7),nowTime);
            }else {
                boolean isFind = false;
                // A day 1 to 6 days back keeps the 8-point window. A day 7 to 29 days back starts
                // the window at that day's parsed time. No match within 29 days gives a 30-day
                // window.
                for(int i = 1; i< 30; i ++){
                    DateTime pastDay = nowTime.minusDays(i);
                    if (pastDay.getDayOfMonth() == lastRecord.getDayOfMonth() &&
                            pastDay.getMonthOfYear() == lastRecord.getMonthOfYear() &&
                            pastDay.getYear() == lastRecord.getYear()){
                        isFind = true;
                        if (i < 7){
                            fetalMovementBean.mDataList = getDataList(dataMap,nowTime.minusDays(7),nowTime);
                        }else {
                            fetalMovementBean.mDataList = getDataList(dataMap,lastRecord,nowTime);
                        }
                        break;
                    }
                }
                if(!isFind) {
                    fetalMovementBean.mDataList = getDataList(dataMap,nowTime.minusDays(30),nowTime);
                }
            }
        } else {
            fetalMovementBean.mDataList = getDataList(dataMap, nowTime.minusDays(7), nowTime);
        }
        return fetalMovementBean;


    }



    /**
     * Walks from startTime to endTime inclusive, one day per point, labelled MM/dd and matched to
     * headers by yyyy-MM-dd text.
     */
    private List<Data> getDataList(HashMap<String,TempBean <FetalMovementEntityHeader>> map, DateTime startTime,DateTime endTime){
        List<Data> dataList = new ArrayList<>();
        DateTime temp = startTime;
        while (!temp.isAfter(endTime)){
            Data data = new Data();
            String key = temp.toString("yyyy-MM-dd");
            data.setxLabelName(temp.toString("MM/dd"));
            if (map.containsKey(key)) {
                // Puts in this class store only non-null beans, so the requireNonNull check passes
                // for any present key.
                FetalMovementEntityHeader fetalMovementEntityHeader = Objects.requireNonNull(map.get(key)).data;
                data.setY(fetalMovementEntityHeader.guessCount);
                // An abnormal day is flagged and coloured "#F76E21", while a normal day gets
                // "#9187FD".
                data.setAbnormal(!fetalMovementEntityHeader.isNormal);
                data.setColor(fetalMovementEntityHeader.isNormal?"#9187FD":"#F76E21");
            }else{
                // A day without a record gets the normal colour and no Y is set here.
                data.setColor("#9187FD");
            }
            dataList.add(data);
            temp = temp.plusDays(1);
        }
        return dataList;
    }
}
