/*
 * Pairs a view and a presenter for a post list: the presenter loads by a date string and can be
 * reset, and the view receives a full list, a changed list or a failure.
 */
package com.ci123.recons.ui.community.fragment;

import com.ci123.recons.base.IBaseView;
import com.ci123.recons.vo.postslist.PostsListBean;

/**
 * 典型的MVP
 */

public interface IPostListFragmentContract {
    /**
     * View
     */
    interface IView extends IBaseView {

        void loadSuccess(PostsListBean postsListBean);

        void loadFailure();

        void updateRecyclerView(PostsListBean postsListBean);
    }

    /**
     * Presenter
     */
    interface IPresenter {
        void loadPostList(String dated);

        public void reset();
    }
}
