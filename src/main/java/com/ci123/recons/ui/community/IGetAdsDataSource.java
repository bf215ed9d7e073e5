/*
 * Contract for fetching ads by device type as an Observable.
 */
package com.ci123.recons.ui.community;

import com.ci123.pregnancy.ad.AdEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IGetAdsDataSource {
    Observable<List<AdEntity>> getAds(String devtype);
}
