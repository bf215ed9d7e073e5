/*
 * View and presenter roles for the schedule screen. The presenter loads by baby, date and user,
 * then reports to the view's loadListSuccess or showError.
 */
package com.ci123.pb.vaccine.ui;

import com.ci123.pb.vaccine.data.bean.VaccineListResponse;

import java.util.List;

/**
 * Contract of the vaccine table (the baby's vaccination schedule).
 */
public interface IVaccineTableContract {
    interface IView {
        void loadListSuccess(List<VaccineListResponse.VaccineListItem> items, boolean isRefresh);

        void showError();
    }

    interface IPresenter {
        void loadVaccineTable(String babyId, String date, String userId, boolean isRefresh);
    }
}
