/*
 * Fetches story detail by passing the id straight to RetrofitFactory.requestServiceV3().getDetail,
 * with no caching or transformation.
 */
package com.ci123.pregnancy.activity.music.data;

import com.ci123.http.RetrofitFactory;

import io.reactivex.Observable;

public class MusicDetailDataSource implements IMusicDetailDataSource {
    @Override
    public Observable<DetailResponse> getDetail(int storyId) {
        return RetrofitFactory.requestServiceV3()
                .getDetail(storyId);
    }
}
