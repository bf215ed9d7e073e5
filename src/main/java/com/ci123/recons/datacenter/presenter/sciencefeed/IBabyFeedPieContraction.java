/*
 * Pairs the pie-chart presenter, which loads pie data for a time and a direction, with a view that
 * receives the mapped BabyFeedPieChartBean.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartBean;

public interface IBabyFeedPieContraction {

    interface IPresenter {
        /**
         * 加载饼状图图表数据
         */
        void loadPieData(String pTime, String pMoveDirection);
    }

    interface IView extends IBaseView {
        /**
         * 加载数据成功
         */
        void loadSuccess(BabyFeedPieChartBean pPieChartBean);
    }
}
