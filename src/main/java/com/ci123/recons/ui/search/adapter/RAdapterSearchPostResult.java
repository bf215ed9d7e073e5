/*
 * A post search adapter that takes its context from the fragment, filling both the base `context`
 * and the library's `mContext`.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;

public class RAdapterSearchPostResult extends AdapterSearchPostBase {

    public RAdapterSearchPostResult(SearchPostResultFragment postFragment) {
        context = postFragment.getContext();
        this.mContext = context;
    }
}
