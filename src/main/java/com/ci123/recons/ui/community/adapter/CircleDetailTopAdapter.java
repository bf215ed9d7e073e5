package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.CircleDetailActivity;

import javax.inject.Inject;

/**
 * Pinned posts at the top of a circle's post list. It takes its context from the activity.
 */
public class CircleDetailTopAdapter extends PostsListTopAdapter {

    @Inject
    public CircleDetailTopAdapter(CircleDetailActivity context) {
        this.context = context;
    }
}
