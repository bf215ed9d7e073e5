/*
 * Contract for fetching one story's detail as an RxJava Observable, given the story id.
 */
package com.ci123.pregnancy.activity.music.data;

import io.reactivex.Observable;

public interface IMusicDetailDataSource {
    Observable<DetailResponse> getDetail(int storyId);
}
