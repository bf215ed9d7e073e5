/*
 * Declares the view and presenter pair for a detail screen: the presenter loads by story id, and
 * the view receives the response or a failure.
 */
package com.ci123.pregnancy.activity.music;

import com.ci123.pregnancy.activity.music.data.DetailResponse;
import com.ci123.recons.base.IBaseView;

public interface IReconsMusicDetailContract {
    interface IView extends IBaseView,MusicView{
        void loadSuccess(DetailResponse detailResponse);
        void loadFailed();
    }

    interface IPresenter{
        void load(int storyId);
    }
}
