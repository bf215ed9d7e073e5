/*
 * View contract that DietAideFragmentPresentimpl drives. It receives the subject view, the recipe
 * fragments, the banners and the tabs, and it supplies the host Fragment, whose activity and child
 * fragment manager the presenter uses.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ci123.pregnancy.activity.dietaide.entity.BannerEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public interface DietAideFragmentView {

    void init();

    void addSubject(View view);

    void hideSubject();

    void addRecipes(ArrayList<Fragment> fragments);

    void addBanner(List<BannerEntity> bannerEntities);

    void initRecipes(ArrayList<CustomTabEntity> tabEntities);

    void setIndicatorLocation(int position);

    void finishInflater();

    Fragment getFragment();
}
