package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousPregCustomizeDataSource;
import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;

import io.reactivex.Observable;

/**
 * Fetches the pregnancy home tools for a pregnancy day through the V2 request service.
 */
public class SynchronousPregCustomizeDataSource implements ISynchronousPregCustomizeDataSource {

    @Override
    public Observable<PregHomeToolsResponse> getPregCustomize(String pregDay, String home) {
        return RetrofitFactory.requestServiceV2().getPregHomeCustomize(pregDay, home);
    }
}
