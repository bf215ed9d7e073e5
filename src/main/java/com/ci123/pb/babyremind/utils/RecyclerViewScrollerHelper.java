/*
 * Scrolls a RecyclerView toward a position, in up to two passes. The first pass acts on where the
 * target sits compared with the visible children. If the target lies past the last visible child,
 * it smooth-scrolls there and sets mShouldScroll and mToPosition. The scroll listener added in the
 * constructor reads these once scrolling goes idle and runs the method again to align the item.
 * The same listener stops the parent from intercepting touches while a drag is under way and
 * releases it when idle.
 */
package com.ci123.pb.babyremind.utils;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollerHelper {
    private RecyclerView mRecyclerView;//提供一个全局的recyclerview变量
    private boolean mShouldScroll;//该变量与滑动到指定位置的类型有关
    private int mToPosition;//目标position
    private boolean isDragging = false;

    //设置RecyclerView滑动到指定position
    private void smoothMoveToPosition(final int position) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        final int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // firstItem and lastItem are the layout positions of the first and last attached children,
        // not of all items in the adapter.
        final int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        //然后区分情况
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.getLayoutManager().scrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int movePosition = position - firstItem - 1;
            // Turns the target into a child index one before it. With firstItem 10 and position 13
            // this gives index 2 (item 12). Scrolling horizontally by that child's right edge
            // moves item 13 to the left edge. The bounds check keeps the index inside the attached
            // children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int right = mRecyclerView.getChildAt(movePosition).getRight();
                mRecyclerView.smoothScrollBy(right, 0);
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position);
            //这里这个变量是用在RecyclerView滚动监听里面的
            mToPosition = position;
            // smoothScrollToPosition only brings the target onto the screen. The scroll listener then
            // calls this method again once the scroll is idle so the second pass lines the item up.
            mShouldScroll = true;
        }
    }

    /**
     * Public entry point. The constructor must have registered the scroll listener, or the second
     * alignment pass never runs.
     */
    public void moveToPosition(int position) {
        smoothMoveToPosition(position);
    }

    public RecyclerViewScrollerHelper(RecyclerView recyclerView){
        mRecyclerView = recyclerView;
        // This listener carries the deferred second pass and handles the parent's touch
        // interception. Both need the constructor to have run first.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second pass: the target is now on screen, so the call takes the scrollToPosition
                // or smoothScrollBy branch. Clearing the flag first stops it from repeating.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The isDragging guard sends the disallow request only once per drag.
                    if (!isDragging) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        isDragging = true;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, the parent may intercept touches again.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    isDragging = false;
                }
            }
        });
    }

}
