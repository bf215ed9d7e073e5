/*
 * Pairs the nappy presenter's save call with a view that the presenter closes through finish after
 * a successful save.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.base.IBaseView;

public interface IBabyNappyContraction {

    public interface IPresenter {
        void saveNappyRecord(boolean pIsPee, boolean pIsShit, int pShitProperty, String pRecordTime);
    }
    
    public interface IView extends IBaseView {
        void finish();
    }
}
