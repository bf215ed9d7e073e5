/*
 * Contract the baby-size presenter drives. It takes title, background and menu updates for a card
 * position, and it takes the adapter and card scale helper once data loads.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.view.jameson.library.CardScaleHelper;

public interface BabySizeView {
    void updateTitle(String title);
    void updateBackground(String imgPath);
    Fragment getFragment();
    void setCurrentItem(int position);
    void updateMenu(int position);
    String getTitle();
    void setAdapter(RecyclerView.Adapter adapter);
    void attachToRecyclerView(CardScaleHelper helper);

}
