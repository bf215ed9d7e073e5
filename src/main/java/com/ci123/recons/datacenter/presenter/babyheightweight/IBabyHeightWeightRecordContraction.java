/*
 * Contract for the baby height-weight record screen: the presenter saves an entry or fetches the
 * latest one, and the view shows that latest data or closes. showLastData takes weight first,
 * while saveWeight takes height first.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.recons.base.IBaseView;

/**
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public interface IBabyHeightWeightRecordContraction {

    interface IView extends IBaseView {

        /**
         * 保存成功，退出当前页面
         */
        void finish();

        void showLastData(String weight, String height);

    }

    interface IPresenter {

        void saveWeight(String height, String weight, String recordDate, boolean isForModify);

        void getBabyWeightRecent();
    }
}
