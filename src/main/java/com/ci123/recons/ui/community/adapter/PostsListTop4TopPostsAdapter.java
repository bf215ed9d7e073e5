/*
 * Ticker adapter for pinned posts in the top-posts list, taking its context from that fragment.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;

public class PostsListTop4TopPostsAdapter extends PostsListTopAdapter {

    public PostsListTop4TopPostsAdapter(PostsList4TopPostsFragment context) {
        this.context = context.getContext();
    }

}
