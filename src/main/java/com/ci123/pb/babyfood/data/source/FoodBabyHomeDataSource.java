package com.ci123.pb.babyfood.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyfood.data.FoodHomeResponse;

import io.reactivex.Observable;

/**
 * Loads the home page content through the V3 service.
 */
public class FoodBabyHomeDataSource implements IFoodBabyHomeSource {
    /**
     * Each call builds a new request; the caller picks threads and subscribes.
     */
    @Override
    public Observable<FoodHomeResponse> getHomeData() {
        return RetrofitFactory.requestServiceV3().getHomeData();
    }
}
