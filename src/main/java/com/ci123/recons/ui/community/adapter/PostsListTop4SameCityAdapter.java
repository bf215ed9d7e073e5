/*
 * Ticker adapter for pinned posts in the same-city list, taking its context from that fragment.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;

public class PostsListTop4SameCityAdapter extends PostsListTopAdapter {

    public PostsListTop4SameCityAdapter(PostsList4SameCityFragment context) {
        this.context = context.getContext();
    }

}
