/*
 * A presenter loads the default items for the no-baby screen, and the view receives them as
 * display items.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public interface IPBBabyNoBabyContract {
    interface IPresenter {
        void loadBabyDefault();
    }

    interface IView extends IBaseView {
        void loadDefaultSuccess(List<DisplayItem> displayItems);
    }
}
