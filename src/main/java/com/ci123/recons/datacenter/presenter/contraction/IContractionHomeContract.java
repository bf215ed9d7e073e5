/*
 * Pairs the contraction home view, which receives converted today records, with the presenter that
 * loads them and uploads a new record.
 */
package com.ci123.recons.datacenter.presenter.contraction;

import com.ci123.kotlin.vo.contraction.ContractionTodayRecords;
import com.ci123.recons.base.IBaseView;

public interface IContractionHomeContract {
    public interface IView extends IBaseView {
        public void loadSuccess(ContractionTodayRecords records);
    }
    public interface IPresenter {
        public void loadContractionHomeData();
        public void putContractionRecord(long interval, String start, long during);
    }
}
