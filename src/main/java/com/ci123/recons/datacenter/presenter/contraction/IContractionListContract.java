/*
 * Pairs the contraction list view, which receives header-separated rows with a has-more flag or an
 * empty state, with the presenter that loads a page.
 */
package com.ci123.recons.datacenter.presenter.contraction;

import com.ci123.kotlin.vo.contraction.ContractionRecordItem;
import com.ci123.recons.base.IBaseView;

import java.util.List;

public interface IContractionListContract {
    public interface IView extends IBaseView{
        public void refreshAdapter(List<ContractionRecordItem> records, boolean isHasMore);

        public void showNoData();
    }
    public interface IPresenter{
        public void loadContractionList(int page, int limit);
    }
}
