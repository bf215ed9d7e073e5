/*
 * Screen events the diary view passes to its presenter: creation, paging on scroll, clicks, the
 * scroll-bar date panel and detach.
 */
package com.ci123.pregnancy.fragment.diary;

import android.view.View;
import android.widget.AbsListView;

public interface DiaryPresenter {
    void onCreate();

    void loadMore();

    void onItemClick(int position);

    void setBarPanel(int position, View scrollBarPanel);

    void onScrollStateChanged(AbsListView view, int scrollState);

    void onEditDiaryClick();

    void onDetach();
}
