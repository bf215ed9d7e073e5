/*
 * Callback through which BabySizeCardAdapter reports the index of a tapped card.
 */
package com.ci123.pregnancy.activity.babygrowth;

public interface OnCardItemClick {
    void onCardClick(int position);
}
