/*
 * Pairs a view and presenter for tag lists: loadTags(tagId) fetches a FoodBabyTagResponse that
 * reaches the view through loadSuccess, or else loadFailed.
 */
package com.ci123.pb.babyfood.ui;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.recons.base.IBaseView;

public interface IFoodBabyTagContract {

    interface IView extends IBaseView {

        void loadSuccess(FoodBabyTagResponse breastfeedingTagMainResponse);

        void loadFailed();

    }

    interface IPresenter {

        void loadTags(int tagId);

    }
}
