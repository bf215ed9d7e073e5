/*
 * Defines how the baby screen's view and presenter talk to each other. The presenter loads the
 * first screen, the date-paged flow, the broadcast, the science feeds and the baby card. Each
 * result goes back through the matching view callback. The date passed to loadFlow is the one the
 * view last got from loadMoreSuccess.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.recons.base.IBaseView;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;

import java.util.List;

public interface IPBBabyFragmentContract {
    interface IView extends IBaseView {
        void loadFirstScreenSuccess(List<DisplayItem> displayList);

        void loadMoreSuccess(List<DisplayItem> add, boolean hasMore, String dated);

        void loadScienceSuccess(BeforeBabySecondScreenBean bean);

        void loadCurrentBabyScienceFeedSuccess(BeforeBabySecondScreenBean bean);

        void refreshBabyInfoCard(PBBabyRemindCard babyRemindCard);

        void loadMoreEnable(boolean b);
    }

    interface IPresenter {
        void loadFirstScreen();

        void saveFirstScreen(List<DisplayItem> displayList);

        void loadFlow(String dated);

        void loadBroadcast();

        void loadScienceFeed();

        void loadCurrentBabyIdScienceFeed();

        void refreshBabyCardInfo();
    }
}
