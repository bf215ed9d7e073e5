/*
 * Turns a server list of per-day feeding totals into breast and bottle chart series over a window
 * of days that ends today. transform keys the items by date string and picks the window start from
 * how long ago the first item's date is. It then hands both to getDataList, which walks the window
 * one day at a time and emits a labelled point for every day, whether or not the map holds data
 * for it.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.datacenter.data.bean.BabyFeedBean;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse.Item;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class BabyFeedChartDataMapper {

    /**
     * Only the first item's date steers the window; the others just fill the map. Example: if
     * today is the 20th and the first item is dated the 8th, the loop matches at i = 12 and the
     * chart starts on the 8th. If it is dated the 17th, the loop matches at i = 3 and the chart
     * starts seven days back, on the 13th.
     */
    public BabyFeedBean transform(BabyFeedListResponse result) {
        DateTime dateTime = DateTime.now();
        Map<String, TempBean<Item>> tempBeanMap = new HashMap<>();
        // Items sharing a date string overwrite each other, so the last one for a day wins.
        for (Item item : result.data.items) {
            TempBean<Item> tempBean = new TempBean<>();
            tempBean.date = item.date;
            tempBean.data = item;
            tempBeanMap.put(item.date, tempBean);
        }

        //先判断服务器是否有返回数据
        if (!ListUtils.isEmpty(result.data.items)) {
            //items不为空,先判断返回的items日期中是否包含当天
            DateTime createDateTime = DateTime.parse(result.data.items.get(0).date, SmallToolHandler.dateTimeFormat);
            // Compares calendar fields rather than instants, so any record dated today counts as
            // today whatever its time.
            if (dateTime.getDayOfMonth() != createDateTime.getDayOfMonth()
                    || dateTime.getMonthOfYear() != createDateTime.getMonthOfYear()
                    || dateTime.getYear() != createDateTime.getYear()) {
                //当天无数据，新建日期在当天之前
                //先判断本周的天数是否超过7天
                for (int i = 1; i < 30; i++) {
                    // i runs 1 to 29, so a first date 30 or more days back, or after today, falls
                    // through to the 30-day window.
                    DateTime lastDate = dateTime.minusDays(i);
                    if (lastDate.getDayOfMonth() == createDateTime.getDayOfMonth()
                            && lastDate.getMonthOfYear() == createDateTime.getMonthOfYear()
                            && lastDate.getYear() == createDateTime.getYear()) {
                        //匹配到30天以内的数据
                        if (i < 7) {
                            //记录天数没有超过7天
                            return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
                        } else {
                            // Starting at createDateTime leaves out the empty days that would come
                            // before the first record.
                            return getDataList(tempBeanMap, createDateTime, dateTime);
                        }
                    }
                }
                //匹配不到30天以内的数据
                return getDataList(tempBeanMap, dateTime.minusDays(30), dateTime);
            } else {
                //当天有数据
                return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
            }
        } else {
            // An empty list still yields the 8-day window of empty points.
            return getDataList(tempBeanMap, dateTime.minusDays(7), dateTime);
        }
    }
    
    /**
     * Both bounds are inclusive, so a 7-day offset gives 8 days. A day gets values only when its
     * yyyy-MM-dd text equals an item's date string exactly.
     */
    public BabyFeedBean getDataList(Map<String, TempBean<Item>> tempBeanMap, DateTime startTime, DateTime endTime) {
        List<Data> breastList = new ArrayList<>();
        List<Data> bottleList = new ArrayList<>();

        for (DateTime startDateTime = startTime; !startDateTime.isAfter(endTime); startDateTime = startDateTime.plusDays(1)) {
            Data breastLeftData = new Data(), breastRightData = new Data(), bottleData = new Data();
            String dateString = startDateTime.toString("yyyy-MM-dd");
            breastLeftData.setxLabelName(startDateTime.toString("MM/dd"));
            breastRightData.setxLabelName(startDateTime.toString("MM/dd"));
            bottleData.setxLabelName(startDateTime.toString("MM/dd"));

            if (tempBeanMap.containsKey(dateString)) {
                // left and right are divided by 60 and rounded up, so 90 and 61 both become 2;
                // bottle volume is used as given.
                breastRightData.setY((float) (Math.ceil((double) Objects.requireNonNull(tempBeanMap.get(dateString)).data.right / 60)));
                breastLeftData.setY((float) (Math.ceil((double) Objects.requireNonNull(tempBeanMap.get(dateString)).data.left / 60)));
                bottleData.setY(Objects.requireNonNull(tempBeanMap.get(dateString)).data.volume);
            }
            // breastList holds two points per day, left then right, so index 2k is day k's left
            // side and 2k+1 its right; bottleList holds one point per day.
            breastList.add(breastLeftData);
            breastList.add(breastRightData);
            bottleList.add(bottleData);
        }
        BabyFeedBean babyFeedBean = new BabyFeedBean();
        babyFeedBean.bottleList = bottleList;
        babyFeedBean.breastList = breastList;

        return babyFeedBean;
    }
}
