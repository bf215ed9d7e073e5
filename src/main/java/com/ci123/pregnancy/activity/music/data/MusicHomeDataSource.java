/*
 * Loads categories for an age and paged story lists by passing age, category id and page straight
 * to RetrofitFactory.requestServiceV3(). Each call asks requestServiceV3() for the service, and
 * the returned Observable is handed back untouched.
 */
package com.ci123.pregnancy.activity.music.data;

import com.ci123.http.RetrofitFactory;

import io.reactivex.Observable;

public class MusicHomeDataSource implements IMusicHomeDataSource {

    @Override
    public Observable<CateResponse> loadCate(int age) {
        return RetrofitFactory.requestServiceV3()
                .getMusicHomeCate(age);
    }

    @Override
    public Observable<StoryResponse> loadStory(int age, int cateId, int page) {
        return RetrofitFactory.requestServiceV3()
                .getStory(age, cateId, page);
    }
}
