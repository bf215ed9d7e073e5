package com.ci123.pregnancy.fragment.find.listener;

/**
 * Receives taps on the "all" and "my" areas of the report list header.
 */
public interface OnHeaderViewsClickListener {
    void onAllClick();
    void onMyClick();
}
