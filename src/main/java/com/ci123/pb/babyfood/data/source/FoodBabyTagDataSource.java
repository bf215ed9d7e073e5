package com.ci123.pb.babyfood.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyfood.data.FoodBabyTagResponse;

import io.reactivex.Observable;

/**
 * Loads the foods of a tag through the V3 service.
 */
public class FoodBabyTagDataSource implements IFoodBabyTagDataSource {
    /**
     * Each call builds a new request; no scheduler is set here.
     */
    @Override
    public Observable<FoodBabyTagResponse> getTags(int tagId) {
        return RetrofitFactory.requestServiceV3().getTags(tagId);
    }
}
