/*
 * Loads daily-notice search results. switchMap maps each value set on the inherited messager to a
 * repository query built from that value's type, page, limit and query text. dailyNoticeLiveData
 * exposes only the latest query's results.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.DailyNoticeListBean;
import com.ci123.recons.vo.search.SearchMessager;

public class SearchDailyNoticeResultViewModel extends SearchBaseViewModel {

    final LiveData<Resource<DailyNoticeListBean>> dailyNoticeLiveData;

    public LiveData<Resource<DailyNoticeListBean>> getDailyNoticeLiveData() {
        return dailyNoticeLiveData;
    }

    public SearchDailyNoticeResultViewModel(@NonNull final CommunityRepository communityRepository) {

        dailyNoticeLiveData = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<DailyNoticeListBean>>>() {
            @Override
            public LiveData<Resource<DailyNoticeListBean>> apply(SearchMessager input) {
                // Arguments go in the order type, page, limit, query, matching the article search
                // call.
                return communityRepository.loadSearchDailyNoticeResult(input.type, input.page, input.limit, input.q);
            }
        });
    }
}
