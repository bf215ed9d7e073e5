/*
 * Turns a server list of per-day nappy counts into shit and pee chart series over a window of days
 * ending today. transform keys items by date string and chooses the window from how far back the
 * first item's date lies. The window covers today and the 7 days before when that date is today, 1
 * to 6 days back, or the list is empty. It starts at that date when it is 7 to 29 days back, and
 * covers 31 days otherwise. getDataList then emits one labelled point per day for each series.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.datacenter.data.bean.BabyNappyBean;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse.Item;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class BabyNappyChartDataMapper {

    public BabyNappyBean transform(BabyNappyListResponse babyNappyListResponse) {
        DateTime dateTime = DateTime.now();
        Map<String, TempBean<Item>> tempBeanMap = new HashMap<>();

        // Later items with the same date string replace earlier ones in the map.
        for (Item item: babyNappyListResponse.data.items) {
            TempBean<Item> tempBean = new TempBean<>();
            tempBean.date = item.date;
            tempBean.data = item;
            tempBeanMap.put(item.date, tempBean);
        }

        if (!ListUtils.isEmpty(babyNappyListResponse.data.items)) {
            DateTime createDateTime = DateTime.parse(babyNappyListResponse.data.items.get(0).date, SmallToolHandler.dateTimeFormat);
            if (dateTime.getDayOfMonth() != createDateTime.getDayOfMonth()
                    || dateTime.getMonthOfYear() != createDateTime.getMonthOfYear()
                    || dateTime.getYear() != createDateTime.getYear()) {
                // Only i from 1 to 29 is tried, so a first date 30 or more days back, or after
                // today, takes the 30-day fallback.
                for (int i = 1; i < 30; i++) {
                    DateTime lastDate = dateTime.minusDays(i);
                    if (lastDate.getDayOfMonth() == createDateTime.getDayOfMonth()
                            && lastDate.getMonthOfYear() == createDateTime.getMonthOfYear()
                            && lastDate.getYear() == createDateTime.getYear()) {
                        if (i < 7) {
                            return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
                        } else {
                            return getDataList(tempBeanMap, createDateTime, dateTime);
                        }
                    }
                }

                return getDataList(tempBeanMap, dateTime.minusDays(30), dateTime);
            } else {
                return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
            }
        } else {
            return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
        }
    }

    public BabyNappyBean getDataList(Map<String, TempBean<Item>> tempBeanMap, DateTime startTime, DateTime endTime) {
        List<Data> shitList = new ArrayList<>();
        List<Data> peeList = new ArrayList<>();

        // Inclusive loop: a start 7 days back yields 8 points per list, and a day matches only if
        // its yyyy-MM-dd text equals an item's date string.
        for (DateTime startDateTime = startTime; !startDateTime.isAfter(endTime); startDateTime = startDateTime.plusDays(1)) {
            Data shitData = new Data(), peeData = new Data();
            String dateString = startDateTime.toString("yyyy-MM-dd");
            shitData.setxLabelName(startDateTime.toString("MM/dd"));
            peeData.setxLabelName(startDateTime.toString("MM/dd"));

            // Missing days keep each Data's default y; shitList and peeList stay index-aligned,
            // one entry per day.
            if (tempBeanMap.containsKey(dateString)) {
                shitData.setY(Objects.requireNonNull(tempBeanMap.get(dateString)).data.shit);
                peeData.setY(Objects.requireNonNull(tempBeanMap.get(dateString)).data.pee);
            }
            shitList.add(shitData);
            peeList.add(peeData);
        }

        BabyNappyBean babyNappyBean = new BabyNappyBean();
        babyNappyBean.peeList = peeList;
        babyNappyBean.shitList = shitList;

        return babyNappyBean;
    }

}
