/*
 * Contract for a paged weight history list, where loadList requests one page of a given row count
 * and the view shows loading, loaded or empty states.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;
import com.ci123.recons.base.IBaseView;

import java.util.List;

public interface IPregWeightListDetailContraction {
    interface IView extends IBaseView {
        void showLoading();

        void showSuccess();

        void showNoData();

        /**
         * hasMore tells the view whether another page can be requested after this one.
         */
        void loadMoreSuccess(List<WeightHistoryItemEntity> list,boolean hasMore);

        void loadSuccess(List<WeightHistoryItemEntity> list,boolean hasMore);
    }

    interface IPresenter {
        void loadList(final int page, int row);
    }

}
