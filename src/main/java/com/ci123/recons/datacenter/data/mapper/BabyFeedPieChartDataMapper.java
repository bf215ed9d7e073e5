/*
 * Converts one day's baby-care records from the server into a record list and pie-chart slices
 * placed on a 24-hour dial. Each item becomes a BabyRecord, whose type, time and amounts then size
 * a PieBabyData slice. Breast feeds and sleep span their duration in hours, while bottle feeds and
 * nappy changes get a fixed thin slice. transform also fills the day's header fields unless called
 * for a widget, while transToPieData produces only the slices. Both reverse the slice list before
 * passing it to BabyPieUtils.dealPieDatas.
 */
package com.ci123.recons.datacenter.data.mapper;

import android.text.TextUtils;

import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartBean;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse.Item;
import com.ci123.recons.ui.remind.view.BabyPieUtils;
import com.ci123.recons.ui.remind.view.PieBabyData;
import com.ci123.recons.ui.remind.view.PieData;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class BabyFeedPieChartDataMapper {

    /**
     * Server toolType strings that getCorrectType maps onto Commons.SynchroType values.
     */
    private final static String TYPE_FEED = "feeding"; //母乳
    private final static String TYPE_BOTTLE   = "bottle"; //瓶喂
    private final static String TYPE_NAPPY    = "nappy"; //尿布
    private final static String TYPE_SLEEP    = "sleep"; //睡眠
    private final static String TYPE_WEIGHT   = "weight"; //身高体重

    /**
     * Non-widget form, so the header fields are filled in.
     */
    public BabyFeedPieChartBean transform(BabyFeedPieChartResponse babyFeedPieChartResponse){
        return transform(babyFeedPieChartResponse,false);
    }

    public BabyFeedPieChartBean transform(BabyFeedPieChartResponse babyFeedPieChartResponse,boolean isWidget) {
        BabyFeedPieChartBean babyFeedPieChartBean = new BabyFeedPieChartBean();
        // Widget callers get only the record list and slices; day, headerDate, recordDate, hasLeft
        // and hasRight stay unset.
        if(!isWidget) {
            babyFeedPieChartBean.day = TimeUtils.getFriendlyTimeMonthDay(UserController.instance().getBabyBirth(),
                    babyFeedPieChartResponse.data.summaryDate, "+", "岁", "个月", "天");
            // Falls back to the fixed label when no relative-age text comes out of the birth date
            // and summaryDate.
            if (TextUtils.isEmpty(babyFeedPieChartBean.day)) {
                babyFeedPieChartBean.day = "旧记录";
            }
            // Header reads as the summary date followed by its Chinese weekday in parentheses.
            babyFeedPieChartBean.headerDate = babyFeedPieChartResponse.data.summaryDate + "(" + CalendarUtils.getDayOfWeekChinese(babyFeedPieChartResponse.data.summaryDate) + ")";
            babyFeedPieChartBean.recordDate = babyFeedPieChartResponse.data.summaryDate;
            babyFeedPieChartBean.hasLeft = babyFeedPieChartResponse.data.hasLeft;
            babyFeedPieChartBean.hasRight = babyFeedPieChartResponse.data.hasRight;
        }

        List<BabyRecord> recordList = new ArrayList<>();
        List<PieBabyData> pieDataList = new ArrayList<>();
        if (!ListUtils.isEmpty(babyFeedPieChartResponse.data.items)) {
            for (Item item : babyFeedPieChartResponse.data.items) {

                BabyRecord babyRecord = new BabyRecord();
                babyRecord.type = getCorrectType(item.toolType);
                // feederType is set only when feedingType is numeric, so a missing or non-numeric
                // value leaves it unset instead of reaching Integer.parseInt.
                if (NumberUtils.isNumeric(item.feedingType)) {
                    babyRecord.feederType = Commons.FeederType.getFeederType(Integer.parseInt(item.feedingType));
                }
                babyRecord.dateTime = DateTime.parse(item.start, SmallToolHandler.startEndTimeFormat);
                babyRecord.babyFeed = item.volume;
                babyRecord.leftBrest = item.left;
                babyRecord.rightBrest = item.right;
                babyRecord.babyShit = item.shit;
                babyRecord.babyUrine = item.pee;
                babyRecord.shitType = item.shitType;
                // getSleepSeconds gives 0 for non-sleep items. A sleep whose end precedes its
                // start gives a negative count, which the next check clamps to 0.
                babyRecord.babySleep = getSleepSeconds(item.toolType, item.start, item.end);
                babyRecord.serverId = String.valueOf(item.id);
                if (babyRecord.babySleep < 0) {
                    babyRecord.babySleep = 0;
                }
                babyRecord.dateTime = DateTime.parse(item.start, SmallToolHandler.startEndTimeFormat);
                recordList.add(babyRecord);

                PieBabyData decor = new PieBabyData();
                // endHour is later set to startHour plus timeLength in hours, so each slice covers
                // the span from the record's start.
                decor.startHour = CalendarUtils.getTime24(babyRecord.dateTime);
                decor.dateTime = babyRecord.dateTime;
                switch (babyRecord.type) {
                    // Both sides are summed before dividing, so 600 left plus 300 right gives a
                    // 0.25-hour slice.
                    case BREAST:
                        // 3600秒 == 1小时
                        decor.timeLength = (babyRecord.leftBrest + babyRecord.rightBrest) * 1.0f / 3600;
                        break;
                    // Bottle feeds and nappy changes carry no duration here, so they get a fixed
                    // 0.07-hour slice, about four minutes.
                    case FEEDER:
                    case DIAPER:
                        decor.timeLength = 0.07f;
                        break;
                    // For example, 5400 seconds of sleep gives a 1.5-hour slice.
                    case SLEEP:
                        // 3600秒 == 1小时
                        decor.timeLength = babyRecord.babySleep * 1.0f / 3600;
                        decor.endHour = decor.startHour + decor.timeLength;
                        break;
                    // Height/weight and unmatched types keep PieBabyData's initial timeLength.
                    default:
                        break;
                }
                decor.type = babyRecord.type;
                // Set here for every type, using whatever timeLength the switch left.
                decor.endHour = decor.startHour + decor.timeLength;
                pieDataList.add(decor);
            }
        }

        // recordList keeps the server order; only the slice list is reversed.
        babyFeedPieChartBean.list = recordList;
        Collections.reverse(pieDataList);
        // An empty slice list skips dealPieDatas and yields a fresh empty list.
        if (ListUtils.isEmpty(pieDataList)) {
            babyFeedPieChartBean.pieDataList = new ArrayList<>();
        } else {
            babyFeedPieChartBean.pieDataList = BabyPieUtils.dealPieDatas(null, pieDataList);
        }
        return babyFeedPieChartBean;
    }

    /**
     * toolType must be non-null, since a switch on a null String throws NullPointerException; any
     * unmatched value maps to NONE.
     */
    private Commons.SynchroType getCorrectType(String type) {
        switch (type) {
            case TYPE_FEED:
                return Commons.SynchroType.BREAST; //母乳
            case TYPE_BOTTLE:
                return Commons.SynchroType.FEEDER; //瓶喂
            case TYPE_NAPPY:
                return Commons.SynchroType.DIAPER; //尿布
            case TYPE_SLEEP:
                return Commons.SynchroType.SLEEP; //睡眠
            case TYPE_WEIGHT:
                return Commons.SynchroType.BABY_HEIGHT_WEIGHT;//身高体重
        }
        return Commons.SynchroType.NONE;
    }


    /**
     * Uses the same per-item mapping as transform but without the header, the record list or the
     * empty-list shortcut. An empty or null items list still goes through dealPieDatas as an empty
     * list.
     */
    public List<PieData> transToPieData(List<Item> items){
        List<PieBabyData> pieDataList = new ArrayList<>();
        if (!ListUtils.isEmpty(items)) {
            for (Item item : items) {

                BabyRecord babyRecord = new BabyRecord();
                babyRecord.type = getCorrectType(item.toolType);
                if (NumberUtils.isNumeric(item.feedingType)) {
                    babyRecord.feederType = Commons.FeederType.getFeederType(Integer.parseInt(item.feedingType));
                }
                babyRecord.dateTime = DateTime.parse(item.start, SmallToolHandler.startEndTimeFormat);
                babyRecord.babyFeed = item.volume;
                babyRecord.leftBrest = item.left;
                babyRecord.rightBrest = item.right;
                babyRecord.babyShit = item.shit;
                babyRecord.babyUrine = item.pee;
                babyRecord.shitType = item.shitType;
                babyRecord.babySleep = getSleepSeconds(item.toolType, item.start, item.end);
                babyRecord.serverId = String.valueOf(item.id);
                if (babyRecord.babySleep < 0) {
                    babyRecord.babySleep = 0;
                }
                babyRecord.dateTime = DateTime.parse(item.start, SmallToolHandler.startEndTimeFormat);

                PieBabyData decor = new PieBabyData();
                decor.startHour = CalendarUtils.getTime24(babyRecord.dateTime);
                decor.dateTime = babyRecord.dateTime;
                switch (babyRecord.type) {
                    case BREAST:
                        // 3600秒 == 1小时
                        decor.timeLength = (babyRecord.leftBrest + babyRecord.rightBrest) * 1.0f / 3600;
                        break;
                    case FEEDER:
                    case DIAPER:
                        decor.timeLength = 0.07f;
                        break;
                    case SLEEP:
                        // 3600秒 == 1小时
                        decor.timeLength = babyRecord.babySleep * 1.0f / 3600;
                        decor.endHour = decor.startHour + decor.timeLength;
                        break;
                    default:
                        break;
                }
                decor.type = babyRecord.type;
                decor.endHour = decor.startHour + decor.timeLength;
                pieDataList.add(decor);
            }
        }
        Collections.reverse(pieDataList);
        return BabyPieUtils.dealPieDatas(null, pieDataList);
    }

    /**
     * 睡眠记录的时长（秒），其他类型或缺少时间时返回0
     */
    private int getSleepSeconds(String toolType, String start, String end) {
        if (toolType == null || start == null || end == null) {
            return 0;
        }
        if (TYPE_SLEEP.equals(toolType)) {
            // For example, a 22:00 start and a 23:30 end give 5400. An end before the start gives
            // a negative count, which both callers clamp.
            return Seconds.secondsBetween(DateTime.parse(start, SmallToolHandler.startEndTimeFormat),
                    DateTime.parse(end, SmallToolHandler.startEndTimeFormat)).getSeconds();
        }
        return 0;
    }



}
