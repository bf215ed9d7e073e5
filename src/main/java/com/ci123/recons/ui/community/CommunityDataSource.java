/*
 * Supplies the group tab list as an Rx stream from the V2 Retrofit service, and inherits cache
 * reads and writes from DataCacheDataSource.
 */
package com.ci123.recons.ui.community;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import io.reactivex.Observable;

public class CommunityDataSource extends DataCacheDataSource implements ICommunityDataSource {
    @Override
    public Observable<BBSGroupListResponse> getBBSGroupListRx() {
        return RetrofitFactory.requestServiceV2().getBBSGroupListRx();
    }
}
