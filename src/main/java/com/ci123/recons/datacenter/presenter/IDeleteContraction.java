/*
 * Pairs a view that adds no callbacks with a presenter that deletes one record by type and id.
 */
package com.ci123.recons.datacenter.presenter;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.datacenter.data.IDeleteCenter;

public interface IDeleteContraction {

    interface IView extends IBaseView {

    }

    interface IPresenter {
        void delete(IDeleteCenter.DeleteType deleteType, String id);
    }

}
