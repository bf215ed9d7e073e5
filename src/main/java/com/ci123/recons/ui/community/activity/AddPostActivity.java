package com.ci123.recons.ui.community.activity;

/**
 * The earlier name of the new-post screen, kept for its Dagger binding; it is the same screen as
 * ReconsAddPostActivity.
 */
public class AddPostActivity extends ReconsAddPostActivity {
}
