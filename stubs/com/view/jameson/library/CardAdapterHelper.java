// Stand-in for RecyclerViewCardGallery (com.view.jameson.library.CardAdapterHelper): sizes and spaces the cards of a
// horizontal card gallery. Each card is as wide as the parent minus room on both sides for the neighbouring cards
// (pageExtrude) and the gap between cards (pagePadding); the first and last card get the extra outer margin so that
// they too can sit in the middle. With align on, the cards start at the left edge instead and only the next card
// peeks in on the right.
package com.view.jameson.library;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class CardAdapterHelper {

    private int parentWidth;
    private int pagePadding;
    private int pageExtrude;
    private boolean align;

    /** Card width is taken from the RecyclerView's width when the first card is created. */
    public CardAdapterHelper() {
        this(0);
    }

    public CardAdapterHelper(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    /** Gap between two cards, in pixels. */
    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    public int getPagePadding() {
        return pagePadding;
    }

    /** How much of a neighbouring card shows beside the current one, in pixels. */
    public void setPageExtrude(int pageExtrude) {
        this.pageExtrude = pageExtrude;
    }

    public void setAlign(boolean align) {
        this.align = align;
    }

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int width = parentWidth;
        if (width <= 0) {
            width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        RecyclerView.LayoutParams params = lp == null
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(lp);
        params.width = align
                ? width - 2 * pagePadding - pageExtrude
                : width - 2 * (pagePadding + pageExtrude);
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
        int half = pagePadding / 2;
        int outer = align ? pagePadding : pagePadding + pageExtrude;
        int left = position == 0 ? outer : half;
        int right = position == itemCount - 1 ? outer : pagePadding - half;
        if (params.leftMargin != left || params.rightMargin != right) {
            params.setMargins(left, params.topMargin, right, params.bottomMargin);
            itemView.setLayoutParams(params);
        }
    }
}
