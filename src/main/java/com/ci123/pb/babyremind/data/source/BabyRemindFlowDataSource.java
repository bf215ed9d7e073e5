/*
 * Supplies pages of the baby remind feed and its first screen, each through one V3 request whose
 * result is mapped on the stream.
 */
package com.ci123.pb.babyremind.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.IBabyRemindFirstScreenDataSource;
import com.ci123.pb.babyremind.data.IBabyRemindFlowDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.mapper.BabyRemindDisplayDataMapper;
import com.ci123.pb.babyremind.data.mapper.BabyRemindFirstScreenDataMapper;

import io.reactivex.Observable;

public class BabyRemindFlowDataSource implements IBabyRemindFlowDataSource, IBabyRemindFirstScreenDataSource {

    @Override
    public Observable<PBBabyRemindFlow> getRemindBabyFlow(String dated) {
        // The body is raw JSON text parsed by BabyRemindDisplayDataMapper. Invalid JSON yields a
        // flow with no status rather than a stream error.
        return RetrofitFactory.requestServiceV3()
                .getBabyRemindFlow(dated)
                .map(body -> new BabyRemindDisplayDataMapper().parseJson(body));
    }

    @Override
    public Observable<PBBabyRemindFlow> getFirstScreen() {
        // This response is already a bean, so mapping only rearranges it into display items.
        return RetrofitFactory.requestServiceV3()
                .getBabyFirstScreen()
                .map(pbBabyRemindFirstScreen -> new BabyRemindFirstScreenDataMapper().parseJson(pbBabyRemindFirstScreen));
    }
}
