/*
 * Pairs the sleep presenter's save call with a view that the presenter closes through finish after
 * a successful save.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.base.IBaseView;

public interface IBabySleepContraction {

    interface IPresenter {

        /**
         * 保存睡眠记录
         */
        void saveSleepRecord(String pDate, String pStartTime, String pEndTime);
    }

    interface IView extends IBaseView {

        /**
         * 完成
         */
        void finish();
    }
}
