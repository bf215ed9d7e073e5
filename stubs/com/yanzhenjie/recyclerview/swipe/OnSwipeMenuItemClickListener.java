// SKELETON
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
}
