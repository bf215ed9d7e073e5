/*
 * Loads pages of the pre-pregnancy remind feed, filtered by date, page, limit and tag, and reuses
 * the JSON mapper of the baby remind feed.
 */
package com.ci123.pb.babyremind.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.IForPregRemindFlowDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.mapper.BabyRemindDisplayDataMapper;

import io.reactivex.Observable;

public class ForPregRemindFlowDataSource implements IForPregRemindFlowDataSource {

    @Override
    public Observable<PBBabyRemindFlow> loadFlow(String dated, int page, int limit, String tag) {
        return RetrofitFactory.requestServiceV3()
                .getForPregRemindFlow(dated, page, limit, tag)
                .map(json -> new BabyRemindDisplayDataMapper().parseJson(json));
    }
}
