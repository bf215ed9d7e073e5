/*
 * Contract for the weight chart screen: after loadData, the presenter hands the view a chart bean
 * through startShowTab and then the summary values through setViewText.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.recons.base.IBaseView;
import com.ci123.recons.datacenter.data.bean.PregnancyWeightBean;

public interface IPregWeightListChartContraction {
    interface IView extends IBaseView {
        void startShowTab(PregnancyWeightBean result);

        void setViewText(WeightStandardData weightStandardData);
    }

    interface IPresenter {
        void loadData();
    }

}
