/*
 * Pairs the community view and presenter: the presenter's two load calls report back through the
 * view's two success callbacks.
 */
package com.ci123.recons.ui.community;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import java.util.List;

public interface ICommunityContract {
    interface IView extends IBaseView {
        void loadAdsSuccess(List<AdEntity> adEntities);

        void loadGroupSuccess(BBSGroupListResponse response);
    }

    interface IPresenter {
        void getAds();
        void getGroup();
    }
}
