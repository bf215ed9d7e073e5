/*
 * Pairs the food home screen's view and presenter for two requests. loadHomeData answers through
 * loadSuccess or loadFailed, and search(keyword) answers through searchSuccess with matching tag
 * items or through searchFailed.
 */
package com.ci123.pb.babyfood.ui;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.pb.babyfood.data.FoodHomeResponse;
import com.ci123.recons.base.IBaseView;
import com.ci123.recons.base.IPostRun;

import java.util.List;

public interface IFoodHomeContract {

    interface IView extends IBaseView , IPostRun {

        void loadSuccess(FoodHomeResponse data);

        void loadFailed();

        void searchSuccess(List<FoodBabyTagResponse.TagItem> searchFoodList);

        void searchFailed();

    }

    interface IPresenter {
        void loadHomeData();

        void search(String keyword);
    }

}
