/*
 * Pairs a view and presenter for a food detail screen: loadDetailInfo(id) fetches data that the
 * view receives through loadSuccess or loadFailed.
 */
package com.ci123.pb.babyfood.ui;

import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;
import com.ci123.recons.base.IBaseView;

public interface IFoodBabyDetailContract {

    interface IView extends IBaseView {

        void loadSuccess(FoodBabyDetailResponse data);

        void loadFailed();

    }

    interface IPresenter {

        void loadDetailInfo(int id);

    }

}
