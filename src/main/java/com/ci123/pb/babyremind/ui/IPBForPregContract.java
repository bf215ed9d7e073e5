/*
 * Defines how the pregnancy screen's view and presenter talk to each other: header, tool refresh,
 * broadcast, and a tag-filtered flow paged by date, page number and limit. Both flow callbacks
 * return the next date and page number, which the view sends back in its next loadFlow call.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.recons.base.IBaseView;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public interface IPBForPregContract {
    interface IView extends IBaseView {

        void loadHeaderSuccess(List<DisplayItem> list);

        void refreshToolSuccess(PBBabyRemindTool remindTool);

        void loadBroadcastSuccess(DisplayItem pbDailyBroadcast);

        void loadFlowMoreSuccess(List<DisplayItem> list,boolean hasNext,String prenextdate,int nextpageno);

        void loadFlowWithTagSuccess(List<DisplayItem> list,boolean hasNext,String prenextdate,int nextpageno);
    }

    interface IPresenter {
        void loadHeader();

        void refreshTool();

        void loadBroadcast();

        void loadFlow(String nextdate,int page,int limit,String tagkey);

        void loadFlowWithTag(String tagkey);
    }
}
