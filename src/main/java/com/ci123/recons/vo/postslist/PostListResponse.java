/*
 * Binds BaseBean's payload to a PostsListBean, which holds the board, pinned-post and topic lists.
 */
package com.ci123.recons.vo.postslist;

import com.ci123.recons.vo.BaseBean;

public class PostListResponse extends BaseBean<PostsListBean> {

}
