/*
 * Ticker adapter for pinned posts in the same-age list, taking its context from that fragment.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;

public class PostsListTop4SameAgeAdapter extends PostsListTopAdapter {

    public PostsListTop4SameAgeAdapter(PostsList4SameAgeFragment context) {
        this.context = context.getContext();
    }

}
