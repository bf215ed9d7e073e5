package com.ci123.recons.ui.community.fragment;

import com.ci123.recons.base.IGetCache;
import com.ci123.recons.base.ISaveCache;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.vo.postslist.PostsListBean;

import io.reactivex.Observable;

/**
 * 数据源契约
 */
public interface IPostListDataSource extends IGetCache<DataCache>, ISaveCache {
    /**
     * @return 帖子列表
     */
    Observable<PostsListBean> getPostList(String dateStr, String path, String ageDate);
}
