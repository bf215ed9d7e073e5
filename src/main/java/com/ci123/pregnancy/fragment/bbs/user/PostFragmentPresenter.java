/*
 * Actions the post list forwards: item taps, paging, reloading and first start.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.view.View;

public interface PostFragmentPresenter {

    void onItemClick(View view, int pos);

    void loadMore(String dated);

    void reLoad();

    void onCreate();
}
