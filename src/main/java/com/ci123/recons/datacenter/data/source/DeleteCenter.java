/*
 * Deletes one server-side record by passing the request type and server id straight to the V3
 * request service and returning its response as an Observable.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.IDeleteCenter;
import com.ci123.recons.datacenter.data.bean.CenterDataDeleteResponse;

import io.reactivex.Observable;

public class DeleteCenter implements IDeleteCenter {

    @Override
    public Observable<CenterDataDeleteResponse> deleteByIdAndType(String requestType, String serverId) {
        return RetrofitFactory.requestServiceV3().deleteByTypeAndId(requestType, serverId);
    }
}
