/*
 * Converts fetal-movement records into a flat display list in which a date header precedes that
 * date's entries, and estimates a 12-hour movement count per date. The first pass inserts a header
 * whenever timeDate differs from the previous record, so records must arrive grouped by date. The
 * second pass walks that list, scales each entry's valid count to an hourly rate and averages it
 * under its header. The chart data passed in is carried to the result unchanged.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.vo.remind.FetalMovementBean;
import com.ci123.recons.vo.remind.FetalMovementData;
import com.ci123.recons.vo.remind.FetalMovementEntity;
import com.ci123.recons.vo.remind.FetalMovementEntityHeader;
import com.ci123.recons.widget.calendar.CalendarUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FetalMovementBeanMapper extends BaseBeanListMapper<FetalMovementBean> {
    /**
     * Chart points that are passed through to the result untouched.
     */
    protected List<Data> mDataList;

    public FetalMovementBeanMapper(List<SmallToolEntity> smallToolEntities, List<Data> dataList) {
        super(smallToolEntities);
        mDataList = dataList;
    }

    @Override
    protected FetalMovementBean transformData() {
        List<FetalMovementEntity> mFetalMovementEntities = new ArrayList<>();
        String lastDate = null;
        for (SmallToolEntity smallToolEntity : mSmallToolEntities) {
            String timeDate = smallToolEntity.getTimeDate();
            // Only adjacent records are compared, so a date that appears in two separate runs gets
            // two headers.
            if (!timeDate.equals(lastDate)) {
                lastDate = timeDate;
                FetalMovementEntityHeader header = new FetalMovementEntityHeader();
                header.timeDate = smallToolEntity.getTimeDate();
                header.isToday = CalendarUtils.isToday(smallToolEntity.getTimeDate());
                mFetalMovementEntities.add(header);
            }
            // A new Gson instance parses each record's JSON data into the session fields.
            FetalMovementData fetalMovementData = new Gson().fromJson(smallToolEntity.getData(), FetalMovementData.class);
            FetalMovementEntity entity = new FetalMovementEntity();
            entity.clickCount = fetalMovementData.click;
            entity.countTimeLength = fetalMovementData.getTimeLength();
            entity.indexOfIcon = fetalMovementData.getIndexOfIcon();
            entity.validCount = fetalMovementData.useful_click;
            entity.timeRange = fetalMovementData.getRangeTime();
            // The record's is_update value is stored as the entry's server id.
            entity.serverId = smallToolEntity.getIs_update();
            mFetalMovementEntities.add(entity);
        }
        FetalMovementEntityHeader header = null;
        int totalClickCount = 0;
        int totalRecordCount = 0;
        int recordDay = 0;
        // Each header closes the previous date, whose totals become an estimate before being
        // reset; recordDay counts headers, that is, runs of dates.
        for (FetalMovementEntity movementEntity : mFetalMovementEntities) {
            if (movementEntity instanceof FetalMovementEntityHeader) {
                // Skipped for the first header, which has no previous date, and for a date whose
                // entries all scaled to zero valid clicks.
                if (totalClickCount != 0 && totalRecordCount != 0) {
                    // Example: two sessions with hourly rates 3 and 5 give round(8*12/2) = 48,
                    // which is at least 24, so the date is marked normal.
                    header.guessCount = Math.round((float)(totalClickCount*12)/totalRecordCount);
                    if (header.guessCount >= 24) {
                        header.isNormal = true;
                    }
                }
                totalClickCount = 0;
                totalRecordCount = 0;
                header = (FetalMovementEntityHeader)movementEntity;
                recordDay ++;
                continue;
            }
            //防止记数过程耗时超过1h的异常数据
            totalClickCount += movementEntity.validCount*60/Math.min(movementEntity.countTimeLength,60);
            totalRecordCount++;
        }
        // A date is closed only when the next header appears, so the last date is finished here;
        // header stays null only when the input list is empty.
        if (header!=null) {
            header.guessCount = Math.round((float)(totalClickCount*12)/totalRecordCount);
            if (header.guessCount >= 24) {
                header.isNormal = true;
            }
        }

        FetalMovementBean mMovementBean = new FetalMovementBean();
        mMovementBean.mFetalMovementEntities = mFetalMovementEntities;
        mMovementBean.mDataList = mDataList;
        // recordDay equals the number of headers created in the first pass.
        mMovementBean.recordDay = recordDay;
        return mMovementBean;
    }
}
