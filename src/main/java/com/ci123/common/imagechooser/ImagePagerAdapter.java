/*
 * Pages through BaseTask.gruopList, building one ImagePagerItem for each index. Its size is read
 * on every getCount call, so items added to the shared list count after a notify.
 */
package com.ci123.common.imagechooser;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ImagePagerAdapter extends FragmentPagerAdapter {
    public ImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return BaseTask.gruopList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets only its index and looks up the path in gruopList itself.
        return ImagePagerItem.newInstance(position);
    }
}
