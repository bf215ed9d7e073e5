/*
 * Pairs the fetal movement home view, which exposes its date and indicator layouts and its host
 * activity so the presenter can place markers, with the presenter that loads the home data.
 */
package com.ci123.recons.datacenter.presenter.fetalmovement;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.ci123.recons.base.IBaseView;

public interface IFetalMovementHomeContraction {
    public interface IView extends IBaseView {
        public void setSustaindays(int sustaindays);
        public void setIndicatorProgress(int progress);
        public ViewGroup getDateLayout();
        public ViewGroup getIndicatorLayout();
        public FragmentActivity getHost();
        public void finishInflate();
    }
    public interface IPresenter {
        public void loadHomeData();
    }
}
