/*
 * Presenter contract for the expert list: first load, paging, refresh and item taps.
 */
package com.ci123.pregnancy.activity.expert;

import android.view.View;

public interface ExpertListPresent {
    void onCreate();

    void loadMore();

    void reLoad();

    void onItemClick(View view, int position);
}
