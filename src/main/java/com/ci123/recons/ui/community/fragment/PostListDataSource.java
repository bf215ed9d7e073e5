/*
 * Fetches the post list from the v1 Retrofit service, passing path, date string and age date in
 * that order; cache reads and writes come from the DataCacheDataSource superclass.
 */
package com.ci123.recons.ui.community.fragment;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.ui.community.DataCacheDataSource;
import com.ci123.recons.vo.postslist.PostsListBean;

import io.reactivex.Observable;

public class PostListDataSource extends DataCacheDataSource implements IPostListDataSource {

    @Override
    public Observable<PostsListBean> getPostList(String dateStr, String path, String ageDate) {
        return RetrofitFactory.requestServiceV1().getPostsListRx(path,dateStr,ageDate);
    }
}
