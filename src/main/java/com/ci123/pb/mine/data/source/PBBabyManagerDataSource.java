/*
 * Returns the V3 service's loadBabyList observable unchanged; no scheduler is applied here, so
 * each subscriber picks its own threads.
 */
package com.ci123.pb.mine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.mine.data.IPBBabyManagerDataSource;
import com.ci123.pb.mine.data.bean.PBBabyListBean;

import io.reactivex.Observable;

/**
 * Loads the baby list from the server (user/baby/list).
 */
public class PBBabyManagerDataSource implements IPBBabyManagerDataSource {

    @Override
    public Observable<PBBabyListBean> getBabyList() {
        return RetrofitFactory.requestServiceV3().loadBabyList();
    }
}
