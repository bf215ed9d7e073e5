/*
 * Fetches the daily broadcast through the V2 service and maps it into a single-item flow.
 */
package com.ci123.pb.babyremind.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.IBroadcastDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.mapper.BroadcastDataMapper;
import com.ci123.recons.vo.remind.home.BroadcastBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class BroadcastDataSource implements IBroadcastDataSource {
    @Override
    public Observable<PBBabyRemindFlow> getBroadcast(String status) {
        return RetrofitFactory.requestServiceV2()
                .getBroadcast(status)
                .map(new Function<BroadcastBean, PBBabyRemindFlow>() {
                    @Override
                    public PBBabyRemindFlow apply(BroadcastBean broadcastBean) {
                        // The status string used for the request is also passed to the mapper,
                        // which stamps it on the broadcast item. A fresh mapper is made for each
                        // response.
                        return new BroadcastDataMapper(status).transform(broadcastBean);
                    }
                });
    }
}
