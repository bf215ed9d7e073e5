/*
 * Contract pairing a weight-entry view that can close itself with a presenter that saves one
 * weight and date.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import android.content.Context;

import com.ci123.recons.base.IBaseView;

public interface IPregWeightInputContraction {
    interface IView extends IBaseView{
        Context getContext();

        void finish();
    }

    interface IPresenter {
        void saveWeight(String totalWeight, String engDate);
    }
}
