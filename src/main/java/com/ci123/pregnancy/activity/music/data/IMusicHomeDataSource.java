/*
 * Contract for the music home screen's remote data: categories for an age, and paged stories.
 */
package com.ci123.pregnancy.activity.music.data;

import io.reactivex.Observable;

public interface IMusicHomeDataSource {
    Observable<CateResponse> loadCate(int age);

    Observable<StoryResponse> loadStory(int age, int cateId, int page);
}
