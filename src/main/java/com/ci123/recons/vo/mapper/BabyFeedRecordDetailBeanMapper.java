/*
 * Turns all stored baby records into per-day pie chart data and a matching list of date labels for
 * a BabyFeedRecordDetailBean. The record list is read as a flat sequence in which each
 * BabyRecordHeader opens a new group and the records after it belong to that group; every header
 * yields a date label and every other record one PieBabyData slice. Each group is reversed and
 * merged by BabyPieUtils.dealPieDatas with the group after it, a today entry is added when the
 * first label is not today, and both lists are reversed together at the end so their indexes stay
 * paired.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.ui.remind.view.BabyPieUtils;
import com.ci123.recons.ui.remind.view.PieBabyData;
import com.ci123.recons.ui.remind.view.PieBabyDataDate;
import com.ci123.recons.ui.remind.view.PieData;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordDetailBean;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.vo.remind.baby.BabyRecordHeader;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.format.DateTimeFormat;

public class BabyFeedRecordDetailBeanMapper implements ITransformer<BabyFeedRecordDetailBean> {

    @Override
    public BabyFeedRecordDetailBean transform() {
        BabyFeedRecordDetailBean babyFeedRecordDetailBean = new BabyFeedRecordDetailBean();

        List<BabyRecord> mBabyRecordList;
        mBabyRecordList = SmallToolHandler.with(CiApplication.getInstance()).getAllRecords();
        // A null result becomes an empty list, so the loop and allBabyRecord never see null.
        if (mBabyRecordList == null)
            mBabyRecordList = new ArrayList<>();
        babyFeedRecordDetailBean.allBabyRecord = mBabyRecordList;

        // Records that come before the first header land in this starting list, which is never
        // added to listData.
        List<PieBabyData> itemPieDatas = new ArrayList<>();
        List<List<PieBabyData>> listData = new ArrayList<>();
        List<PieBabyDataDate> mPieBabyDataDateList = new ArrayList<>();
        for (BabyRecord babyRecord : mBabyRecordList) {
            if (babyRecord instanceof BabyRecordHeader) {
                itemPieDatas = new ArrayList<>();
                listData.add(itemPieDatas);

                PieBabyDataDate pieBabyDataDate = new PieBabyDataDate();
                // The label is the yyyy-MM-dd date followed by the Chinese weekday in parentheses;
                // the age text counts from the baby's birthday to this same date.
                String date = babyRecord.dateTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
                StringBuilder stringBuilder = new StringBuilder(date);
                stringBuilder.append("(" + CalendarUtils.getDayOfWeekChinese(date) + ")");
                pieBabyDataDate.date = stringBuilder.toString();
                pieBabyDataDate.babyYear = TimeUtils.getFriendlyTimeMonthDay(UserController.instance().getBabyBirth(), date, "+", "岁", "个月", "天");
                mPieBabyDataDateList.add(pieBabyDataDate);
            } else {
                PieBabyData pieBabyData = new PieBabyData();
                pieBabyData.startHour = CalendarUtils.getTime24(babyRecord.dateTime);
                pieBabyData.dateTime = babyRecord.dateTime;

                switch (babyRecord.type) {
                    case SLEEP:
                        // Sleep seconds become hours, so 5400 s gives a 1.5 h slice.
                        pieBabyData.timeLength = (float) babyRecord.babySleep * 1f / 3600;
                        break;
                    case BREAST:
                        // Both breast sides are summed first: 600 s left plus 300 s right gives
                        // 0.25 h.
                        pieBabyData.timeLength = (float) (babyRecord.leftBrest + babyRecord.rightBrest) * 1f / 3600;
                        break;
                    case FEEDER:
                    case DIAPER:
                        // Bottle and diaper records carry no duration, so they get a fixed thin
                        // slice of 0.07 h; types not listed keep whatever timeLength PieBabyData
                        // starts with.
                        pieBabyData.timeLength = 0.07f;
                        break;
                }
                pieBabyData.type = babyRecord.type;
                // The sum is not capped at 24 in this method; any slice crossing midnight is left
                // to dealPieDatas.
                pieBabyData.endHour = pieBabyData.startHour + pieBabyData.timeLength;
                itemPieDatas.add(pieBabyData);
            }
        }

        List<List<PieData>> pies = new ArrayList<>();

        // Each group is reversed in place before merging, so dealPieDatas gets the slices in the
        // opposite order from storage.
        for (int i = 0; i < listData.size(); i++) {
            Collections.reverse(listData.get(i));
        }

        for (int i = 0; i < listData.size(); i++) {
            // Group i is merged with group i+1, and the last group, having no follower, gets null;
            // with groups A, B, C the calls are (B, A), (C, B) and (null, C), so pies keeps one
            // entry per date label.
            if (i + 1 < listData.size()) {
                pies.add(BabyPieUtils.dealPieDatas(listData.get(i + 1), listData.get(i)));
            } else {
                pies.add(BabyPieUtils.dealPieDatas(null, listData.get(i)));
            }
        }

        // With no headers at all, a generated today label and pie are added, so the get(0) below
        // cannot fail.
        if (mPieBabyDataDateList.size() == 0) {
            mPieBabyDataDateList.add(PieBabyDataDate.generateTodayPieBabyDataDate());
            pies.add(PieData.generateTodayPieData());
        }

        // 今日还没有数据单独处理
        PieBabyDataDate pieBabyDataDate = mPieBabyDataDateList.get(0);
        // If the first label is not today, a today entry goes to the front of both lists, keeping
        // their indexes paired.
        if (!CalendarUtils.isToday(pieBabyDataDate.getYYYYMM())) {
            mPieBabyDataDateList.add(0, PieBabyDataDate.generateTodayPieBabyDataDate());
            pies.add(0, PieData.generateTodayPieData());
        }


        // Both lists are reversed together, so index i of pies still matches index i of dateList,
        // and a today entry added at the front moves to the end.
        Collections.reverse(pies);
        Collections.reverse(mPieBabyDataDateList);

        babyFeedRecordDetailBean.pieDatas = pies;
        babyFeedRecordDetailBean.dateList = mPieBabyDataDateList;


        return babyFeedRecordDetailBean;
    }
}
