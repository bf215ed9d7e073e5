package com.ci123.pb.babyfood.data.source;

import com.ci123.pb.babyfood.data.FoodHomeResponse;

import io.reactivex.Observable;

/**
 * Source of the baby-food home page content.
 */
public interface IFoodBabyHomeSource {
    /**
     * Returns the request as an Observable; nothing is sent until subscription.
     */
    Observable<FoodHomeResponse> getHomeData();
}
