/*
 * Fetches one food's detail by id from the V3 Retrofit service and returns that Observable as it
 * is; the caller subscribes to it.
 */
package com.ci123.pb.babyfood.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;

import io.reactivex.Observable;

/**
 * Loads one food's detail through the V3 service.
 */
public class FoodBabyDetailSource implements IGetFoodBabyDetailSource {
    @Override
    public Observable<FoodBabyDetailResponse> getDetail(int foodId) {
        return RetrofitFactory.requestServiceV3().getFoodBabyDetail(foodId);
    }
}
