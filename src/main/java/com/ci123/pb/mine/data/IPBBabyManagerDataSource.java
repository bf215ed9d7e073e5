package com.ci123.pb.mine.data;

import com.ci123.pb.mine.data.bean.PBBabyListBean;

import io.reactivex.Observable;

/**
 * Source of the user's baby list (multi-baby feature).
 */
public interface IPBBabyManagerDataSource {
    /**
     * Subscribers choose their own schedulers; this only builds the request.
     */
    Observable<PBBabyListBean> getBabyList();
}
