/*
 * Contract for the paged height-weight detail list: the presenter loads one page, and the view
 * gets a first page, an appended page or an empty-state tip.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;

/**
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public interface IBabyWeightListDetailContraction {

    interface IView extends IBaseView {
        void loadSuccess(BabyHeightWeightBean data);
        void loadMoreSuccess(BabyHeightWeightBean data);
        /**
         * Called only when the first page comes back with no items.
         */
        void showEmptyTip();
    }

    interface IPresenter {
        void loadDetailList(int page, int limit);
    }
}
