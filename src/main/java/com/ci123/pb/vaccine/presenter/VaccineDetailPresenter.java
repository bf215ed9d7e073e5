/*
 * Presenter for the vaccine detail view. It keeps the view it is given and a
 * VaccineDetailDataSource, and loadDetail calls neither of them.
 */
package com.ci123.pb.vaccine.presenter;

import com.ci123.pb.vaccine.data.IVaccineDetailDataSource;
import com.ci123.pb.vaccine.data.source.VaccineDetailDataSource;
import com.ci123.pb.vaccine.ui.IVaccineDetailContract;

public class VaccineDetailPresenter implements IVaccineDetailContract.IPresenter {
    private final IVaccineDetailContract.IView mIView;
    /**
     * Created with the presenter itself; the constructor offers no way to pass in another source.
     */
    private IVaccineDetailDataSource mDetailDataSource = new VaccineDetailDataSource();

    public VaccineDetailPresenter(IVaccineDetailContract.IView iView) {
        this.mIView = iView;
    }

    @Override
    public void loadDetail(String babyId) {

    }
}
