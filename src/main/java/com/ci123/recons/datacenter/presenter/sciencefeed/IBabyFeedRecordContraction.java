/*
 * Pairs the presenter that loads all record charts in one call with a view that receives the
 * combined BabyFeedRecordBean.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;

public interface IBabyFeedRecordContraction {

    interface IPresenter {
        void loadChartData();
    }

    interface IView extends IBaseView {

        /**
         * 加载成功
         *
         * @param pBabyFeedRecordBean BabyFeedRecordBean
         */
        void loadSuccess(BabyFeedRecordBean pBabyFeedRecordBean);

        @Override
        void showError();

        @Override
        void showLoading();
    }
}
