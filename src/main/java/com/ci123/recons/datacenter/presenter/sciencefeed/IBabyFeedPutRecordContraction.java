/*
 * Pairs the feed-record presenter, which saves breast or bottle records, with a view that shows
 * toasts through IBaseView and closes itself through finish.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.base.IBaseView;

public interface IBabyFeedPutRecordContraction {

    interface IPresenter {
        /**
         * 保存母乳喂养信息
         */
        void saveBreastRecord(long pLeftTime, long pRightTime, String pFeedTime);

        /**
         * 保存瓶喂喂养信息
         */
        void saveBottleRecord(String pFeedTime, int pAmount, int pForm);
    }

    interface IView extends IBaseView {

        void finish();
    }
}
