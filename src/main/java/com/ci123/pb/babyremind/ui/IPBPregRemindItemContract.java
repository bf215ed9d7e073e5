/*
 * The presenter loads first-screen data for an object type and id, and the view receives it either
 * as a first load or as an update.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.remind.home.FirstScreenData;

public interface IPBPregRemindItemContract {

    interface IView extends IBaseView {
        void loadFirstScreenSuccess(FirstScreenData notice_id);

        void updateFirstScreen(FirstScreenData remindFirstScreen);
    }

    interface IPresenter {
        void loadFirstScreen(String objecttype, String objectid);
    }
}
