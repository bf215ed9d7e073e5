package com.ci123.pb.vaccine.ui;

import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;

import java.util.List;

/**
 * Contract of the self-paid vaccine list: load the list, add or remove a vaccine from the plan.
 */
public interface IVaccineSelfCostContract {
    interface IView {
        void loadListSuccess(List<VaccineChargeListResponse.ChargeItem> items, boolean isRefresh);

        void addVaccineSuccess();

        void deleteVaccineSuccess();

        /**
         * Lets the presenter report messages through the view.
         */
        void showToast(String message);
    }

    interface IPresenter {
        void loadVaccineSelfCostList(String babyId, boolean isRefresh);

        void addVaccine(String babyId, String healthId, String userId);

        /**
         * healthId comes first here, unlike addVaccine, which starts with babyId.
         */
        void removeVaccine(String healthId, String babyId);
    }
}
