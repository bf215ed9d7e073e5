/*
 * Loads the default baby screen from the server and turns it into four display sections.
 * loadBabyDefault maps each response through transform, which fills in derived fields in place. It
 * then collects the sections in the order topics, milestone, tools, record.
 */
package com.ci123.pb.babyremind.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.IBabyNoBabyDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pb.babyremind.data.type.IBabyRemindShow;
import com.ci123.recons.datacenter.data.mapper.BabyFeedPieChartDataMapper;
import com.ci123.recons.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BabyNoBabyDataSourceDataSource implements IBabyNoBabyDataSource {
    @Override
    public Observable<List<IBabyRemindShow>> loadBabyDefault() {
        return RetrofitFactory.requestServiceV3()
                .getBabyDefault()
                .map(new Function<PBBabyRemindShow, List<IBabyRemindShow>>() {
                    @Override
                    public List<IBabyRemindShow> apply(PBBabyRemindShow pbBabyRemindShow) throws Exception {
                        return transform(pbBabyRemindShow);
                    }
                });
    }

    /**
     * Mutates the response in place: tool items are turned into pie chart data, and the record's
     * publishTime is split into a day string and a month-year label. For example, a publish time
     * on the 5th day of month 3 gives the day "5", without padding, and a label of "3月 " followed
     * by the year.
     */
    private List<IBabyRemindShow> transform(PBBabyRemindShow pbBabyRemindShow) {
        pbBabyRemindShow.data.tools.pieItems = new BabyFeedPieChartDataMapper().transToPieData(pbBabyRemindShow.data.tools.items);
        PBBabyRemindShow.Record record = pbBabyRemindShow.data.record;
        DateTime dateTime = TimeUtils.getDateTime(record.publishTime);
        record.day = String.valueOf(dateTime.dayOfMonth().get());
        int month = dateTime.monthOfYear().get();
        int year = dateTime.year().get();
        record.monthAndYear = month + "月 " + year;

        List<IBabyRemindShow> list = new ArrayList<>();
        list.add(pbBabyRemindShow.data.topics);
        list.add(pbBabyRemindShow.data.milestone);
        list.add(pbBabyRemindShow.data.tools);
        list.add(pbBabyRemindShow.data.record);
        return list;

    }
}
