/*
 * Turns a sleep-record response into one chart point per calendar day. transform indexes the items
 * by date, picks a date window that ends now based on how old the first item is, and getDataList
 * walks that window one day at a time. Each point is labelled MM/dd, and its Y comes from the item
 * whose date string equals that day's yyyy-MM-dd text.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.datacenter.data.bean.BabySleepListResponse;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.ListUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class BabySleepChartDataMapper {

    public List<Data> transform(BabySleepListResponse babySleepListResponse) {
        List<Data> sleepChartDataList = null;
        DateTime dateTime = DateTime.now();
        // Keyed by the raw date string, so when two items share a date the later one in the list
        // wins.
        final Map<String, TempBean<BabySleepListResponse.Item>> dataMap = new HashMap<>();
        for (BabySleepListResponse.Item dayItem : babySleepListResponse.data.items) {
            TempBean<BabySleepListResponse.Item> sleepTempBean = new TempBean<>();
            sleepTempBean.date = dayItem.date;
            sleepTempBean.data = dayItem;
            dataMap.put(dayItem.date, sleepTempBean);
        }
        // With no items the window runs from seven days ago through today, which gives 8 points.
        if (ListUtils.isEmpty(babySleepListResponse.data.items)) {
            sleepChartDataList = getDataList(dataMap,dateTime.minusDays(7), dateTime);
        } else {
            // Only the first item's date picks the window, and only its day, month and year are
            // compared, so its time of day is ignored.
            DateTime lastSleepTime = DateTime.parse(babySleepListResponse.data.items.get(0).date, SmallToolHandler.dateTimeFormat);
            if (dateTime.getDayOfMonth() == lastSleepTime.getDayOfMonth() &&
                    dateTime.getMonthOfYear() == lastSleepTime.getMonthOfYear() &&
                    dateTime.getYear() == lastSleepTime.getYear()) {
                // 今天
                sleepChartDataList = getDataList(dataMap,dateTime.minusDays(7), dateTime);
            } else {
                boolean isFind = false;
                // Looks back 1 to 29 days. A record 3 days old keeps the 8-point window. One 12
                // days old starts the window at that record's parsed time, giving 13 points when
                // that time is not later than now's. If no day matches, the window widens to 30
                // days, which is 31 points.
                for (int i = 1; i < 30; i++) {
                    DateTime pastDay = dateTime.minusDays(i);
                    if (pastDay.getDayOfMonth() == lastSleepTime.getDayOfMonth() &&
                            pastDay.getMonthOfYear() == lastSleepTime.getMonthOfYear() &&
                            pastDay.getYear() == lastSleepTime.getYear()) {
                        isFind = true;
                        if (i < 7) {
                            sleepChartDataList = getDataList(dataMap,dateTime.minusDays(7), dateTime);
                        } else {
                            sleepChartDataList = getDataList(dataMap,lastSleepTime, dateTime);
                        }
                        break;
                    }
                }
                if (!isFind) {
                    sleepChartDataList = getDataList(dataMap,dateTime.minusDays(30), dateTime);
                }
            }
        }
        return sleepChartDataList;
    }

    /**
     * Both ends are included because the loop stops only once the day is after endTime. A day
     * missing from the map still gets a label, but no Y is set here.
     */
    public List<Data> getDataList(Map<String, TempBean<BabySleepListResponse.Item>> dataMap, DateTime startTime, DateTime endTime) {
        List<Data> result = new ArrayList<>();

        DateTime tempTime = startTime;
        while (!tempTime.isAfter(endTime)) {
            Data data = new Data();
            String key = tempTime.toString("yyyy-MM-dd");
            data.setxLabelName(tempTime.toString("MM/dd"));
            if (dataMap.containsKey(key)) {
                if (dataMap.get(key) != null) {
                    // Y is length divided by 60, rounded half-up to one decimal: a length of 95
                    // gives 1.5833, which becomes 1.6.
                    data.setY(new BigDecimal(dataMap.get(key).data.length / (float)60).setScale(1, RoundingMode.HALF_UP).floatValue());
                } else {
                    data.setY(0);
                }
            }
            result.add(data);
            tempTime = tempTime.plusDays(1);
        }
        return result;

    }

}
