/*
 * Loads article search results. switchMap maps each value set on the inherited messager to a
 * repository query built from that value's type, page, limit and query text. resourceLiveData
 * follows only the most recent query, so observers never receive results from an older one.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.ArticleSearchListBean;
import com.ci123.recons.vo.search.SearchMessager;

public class SearchArticleResultViewModel extends SearchBaseViewModel {

    final LiveData<Resource<ArticleSearchListBean>> resourceLiveData;

    public LiveData<Resource<ArticleSearchListBean>> getResourceLiveData() {
        return resourceLiveData;
    }

    public SearchArticleResultViewModel(@NonNull final CommunityRepository communityRepository) {

        resourceLiveData = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<ArticleSearchListBean>>>() {
            @Override
            public LiveData<Resource<ArticleSearchListBean>> apply(SearchMessager input) {
                // Arguments go in the order type, page, limit, query, and the page size comes from
                // the messager.
                return communityRepository.loadSearchArticleResult(input.type, input.page, input.limit, input.q);
            }
        });

    }

}
