/*
 * Contract through which the ultrasound fragment, passed to the presenter as this interface,
 * exposes its list, adapter, title, background, current card, menu and fragment.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.view.jameson.library.CardScaleHelper;

public interface BUltrasonicView {

    void attachToRecyclerView(CardScaleHelper mCardScaleHelper);

    void setAdapter(RecyclerView.Adapter mAdapter);

    void updateTitle(String title);

    void updateBackground(String  imgPath);

    void setCurrentItem(int position);

    Fragment getFragment();

    String getTitle();

    void updateMenu(int position);


}
