package com.ci123.pb.babyfood.data.source;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;

import io.reactivex.Observable;

/**
 * Source of the foods listed under one tag (category).
 */
public interface IFoodBabyTagDataSource {
    /**
     * tagId picks the category whose foods and sub-categories come back.
     */
    Observable<FoodBabyTagResponse> getTags(int tagId);
}
