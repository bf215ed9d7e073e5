/*
 * Loads the tab list through DietAideInteractorimpl and, once it arrives on the main thread,
 * installs a pager adapter with one DietAideFragment per tab. The tabs are appended to the shared
 * tabEntities list, which the inner adapter reads for its count, titles and pages, so the list is
 * filled before setAdapter is called. time and combine are passed unchanged to every page.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DietAidePresentimpl implements DietAidePresent {

    private DietAideView mDietAideView;
    private DietAideInteractor mDietAideInteractor;

    private List<TabEntity> tabEntities;
    private int combine;
    private int time;

    public DietAidePresentimpl(DietAideView mDietAideView,int time,int combine) {
        this.mDietAideView = mDietAideView;
        this.time = time;
        this.combine = combine;
        // Created up front so the adapter never reads a null list.
        this.tabEntities = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        mDietAideInteractor = new DietAideInteractorimpl();
        mDietAideInteractor.getTabs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TabEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<TabEntity> tabEntities) {

                // Appends rather than replaces, so each emission adds its tabs to those already
                // held.
                DietAidePresentimpl.this.tabEntities.addAll(tabEntities);
                mDietAideView.setAdapter(new TabAdapter(mDietAideView.gethost().getSupportFragmentManager()));

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }



    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page month is parsed from the tab's month string, so "5" gives 5 and a
            // non-numeric value throws NumberFormatException. The page title is passed along as
            // well.
            return DietAideFragment.newInstance(Integer.parseInt(tabEntities.get(position).getMonth()),time,combine,getPageTitle(position).toString());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getName();
        }

        @Override
        public int getCount() {
            return tabEntities.size();
        }
    }
}
