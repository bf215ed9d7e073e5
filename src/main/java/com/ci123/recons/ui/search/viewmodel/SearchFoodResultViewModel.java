/*
 * Loads food search results. Each value set on the inherited messager triggers a repository query
 * through switchMap, and foods follows only the latest query. The callback reads messager's
 * current value instead of its input.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.SearchMessager;
import com.ci123.recons.vo.search.SearchResponse;

public class SearchFoodResultViewModel extends SearchBaseViewModel {

    final LiveData<Resource<SearchResponse>> foods;

    public LiveData<Resource<SearchResponse>> getFoods() {
        return foods;
    }

    public SearchFoodResultViewModel(@NonNull final CommunityRepository communityRepository) {
        foods = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<SearchResponse>>>() {
            @Override
            public LiveData<Resource<SearchResponse>> apply(SearchMessager input) {
                SearchMessager p = messager.getValue();
                // Arguments go in the order type, page, limit, query.
                return communityRepository.loadSearchFoodResult(p.type,p.page,p.limit,p.q);
            }
        });
    }
}
