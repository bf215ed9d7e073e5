/*
 * Fetches the ad list for a device type as an Rx stream from the V1 Retrofit service.
 */
package com.ci123.recons.ui.community;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.ad.AdEntity;

import io.reactivex.Observable;

import java.util.List;

public class GetAdsDataSource implements IGetAdsDataSource {
    @Override
    public Observable<List<AdEntity>> getAds(String devtype) {
        return RetrofitFactory.requestServiceV1().getAdRx(devtype);
    }
}
