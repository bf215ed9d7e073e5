/*
 * Pairs the fetal movement list view, with separate callbacks for the first page and later pages,
 * with the presenter that loads a page.
 */
package com.ci123.recons.datacenter.presenter.fetalmovement;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.remind.FetalMovementBean;

public interface IFetalMovementListContraction {
    public interface IView extends IBaseView{
        public void loadSuccess(FetalMovementBean fetalMovementBean);
        public void loadMoreSuccess(FetalMovementBean fetalMovementBean);
    }
    public interface IPresenter {
        public void loadList(int page, int limit);
    }
}
