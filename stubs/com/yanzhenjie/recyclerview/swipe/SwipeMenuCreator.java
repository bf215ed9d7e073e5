// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator): fills the left and right
// swipe menus of a row of the given view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
