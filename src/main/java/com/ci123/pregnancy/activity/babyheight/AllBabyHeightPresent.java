/*
 * Presenter contract: first load, paging on scroll, and swipe-menu clicks forwarded from the list
 * screen.
 */
package com.ci123.pregnancy.activity.babyheight;

import com.yanzhenjie.recyclerview.swipe.Closeable;

public interface AllBabyHeightPresent {
    void onCreate();
    void loadMore();
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
