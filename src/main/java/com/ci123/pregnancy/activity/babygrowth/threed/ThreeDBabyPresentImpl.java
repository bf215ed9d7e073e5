/*
 * Builds the day pager for ThreeDBabyView: onCreate creates a state-saving adapter of TOTALNUM
 * pages on the fragment's child fragment manager and passes it to the view.
 */
package com.ci123.pregnancy.activity.babygrowth.threed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.pregnancy.fragment.MediaFragment;

public class ThreeDBabyPresentImpl implements ThreeDBabyPresent {

    private ThreeDBabyView mThreeDBabyView;
    private final int TOTALNUM = 280;//一共多少张图片
    private MediaPagerAdapter adapter;
    public ThreeDBabyPresentImpl(ThreeDBabyView mThreeDBabyView) {
        this.mThreeDBabyView = mThreeDBabyView;

    }

    @Override
    public void onCreate() {
        // The child fragment manager ties the page fragments to the hosting fragment rather than
        // to the activity.
        adapter = new MediaPagerAdapter(mThreeDBabyView.getFragment().getChildFragmentManager());
        mThreeDBabyView.setAdapter(adapter);
    }


    class MediaPagerAdapter extends FragmentStatePagerAdapter {
        public MediaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TOTALNUM;
        }

        @Override
        public Fragment getItem(int i) {
            // Each page gets its 0-based index.
            return MediaFragment.newInstance(i);
        }
    }
}
