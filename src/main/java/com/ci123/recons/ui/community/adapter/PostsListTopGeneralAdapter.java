/*
 * Ticker adapter for pinned posts in the general list, taking its context from that fragment.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsListFragment;

public class PostsListTopGeneralAdapter extends PostsListTopAdapter {

    public PostsListTopGeneralAdapter(PostsListFragment context) {
        this.context = context.getContext();
    }

}
