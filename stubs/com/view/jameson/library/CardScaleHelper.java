// Stand-in for RecyclerViewCardGallery (com.view.jameson.library.CardScaleHelper): turns a horizontal RecyclerView into a
// card gallery — cards snap to the middle, the card in the middle is the current item, and the cards beside it are
// drawn slightly smaller.
package com.view.jameson.library;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardScaleHelper {

    private static final float SIDE_SCALE = 0.9f;

    private RecyclerView mRecyclerView;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private int mCurrentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateScale();
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrent();
            }
        });
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
        if (mRecyclerView != null) {
            scrollToCurrent();
        }
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    /** Puts the current item in the middle of the list. */
    private void scrollToCurrent() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager) || mCurrentItemPos < 0) {
            return;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
        layoutManager.scrollToPositionWithOffset(mCurrentItemPos, 0);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(mCurrentItemPos);
                if (view != null) {
                    int[] distance = mSnapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                    if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                        mRecyclerView.scrollBy(distance[0], distance[1]);
                    }
                }
                updateScale();
            }
        });
    }

    private void updateCurrentItem() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(lm);
        if (snapView != null) {
            int position = lm.getPosition(snapView);
            if (position != RecyclerView.NO_POSITION) {
                mCurrentItemPos = position;
            }
        }
    }

    /** The card in the middle is drawn at full size; the further a card is from the middle, the smaller. */
    private void updateScale() {
        int center = (mRecyclerView.getPaddingLeft() + mRecyclerView.getWidth() - mRecyclerView.getPaddingRight()) / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int width = child.getWidth();
            if (width <= 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f - (1f - SIDE_SCALE) * fraction;
            child.setScaleY(scale);
        }
    }
}
