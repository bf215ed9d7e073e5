/*
 * Fetches the pregnancy home tools data for a given pregDay and home value as an Observable.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;

import io.reactivex.Observable;

public interface ISynchronousPregCustomizeDataSource {
    Observable<PregHomeToolsResponse> getPregCustomize(String pregDay, String home);
}
