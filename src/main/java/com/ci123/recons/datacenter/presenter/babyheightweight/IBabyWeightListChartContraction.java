/*
 * Contract for the height-weight chart screen: the presenter loads chart data for a span in
 * months, and the view receives the bean with that span.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;

/**
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public interface IBabyWeightListChartContraction {

    interface IView extends IBaseView {
        void loadSuccess(BabyHeightWeightRecordBean data, int currentSpan);
    }

    interface IPresenter {
        void loadWeightChartList(int month);
    }
}
