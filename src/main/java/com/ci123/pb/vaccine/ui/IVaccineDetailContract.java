package com.ci123.pb.vaccine.ui;

/**
 * Contract of the vaccine detail screen.
 */
public interface IVaccineDetailContract {
    interface IView {
    }

    interface IPresenter {
        /**
         * Only the baby id is passed; IView declares no callbacks yet.
         */
        void loadDetail(String babyId);
    }
}
