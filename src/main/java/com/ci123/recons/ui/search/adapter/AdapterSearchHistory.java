package com.ci123.recons.ui.search.adapter;

/**
 * Search history entries; the listener gets a tap on an entry and a tap on its clear mark.
 */
public class AdapterSearchHistory {

    public interface OnRecyclerViewItemListener {
        void onRecyclerViewClearListener(int position);

        void onRecyclerViewItemListener(int position, String content);
    }
}
