// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener): a swipe menu
// item was tapped — adapterPosition is the row, menuPosition the item's index in its menu, direction
// SwipeMenuRecyclerView.RIGHT_DIRECTION (menu on the right) or LEFT_DIRECTION.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
