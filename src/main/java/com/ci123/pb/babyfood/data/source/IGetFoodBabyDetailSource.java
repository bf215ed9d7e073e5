/*
 * Supplies one baby food's detail, looked up by food id, as an Observable response.
 */
package com.ci123.pb.babyfood.data.source;

import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;

import io.reactivex.Observable;

/**
 * Source of one food's detail.
 */
public interface IGetFoodBabyDetailSource {
    Observable<FoodBabyDetailResponse> getDetail(int foodId);
}
