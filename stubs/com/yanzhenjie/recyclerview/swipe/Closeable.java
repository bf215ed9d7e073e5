// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe.Closeable): handed to
// OnSwipeMenuItemClickListener; closes the open swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {

    void smoothCloseMenu();
}
