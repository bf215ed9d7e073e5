/*
 * Reads BaseTask's shared gruopList and selectedList on each page change to update a counter and a
 * checkbox, so page positions must match gruopList indexes.
 */
package com.ci123.common.imagechooser.listener;

import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ci123.common.imagechooser.BaseTask;

/**
 * Image browser pages: shows "n/total" and whether the page's image is chosen.
 */
public class ViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
    private final CheckBox checkBox;
    private final TextView index;

    public ViewPagerListener(CheckBox checkBox, TextView index) {
        this.checkBox = checkBox;
        this.index = index;
    }

    @Override
    public void onPageSelected(int position) {
        // 1-based, e.g. position 0 of 12 images shows "1/12".
        index.setText((position + 1) + "/" + BaseTask.gruopList.size());
        // Checked when this image's path is among the chosen paths; setChecked also fires the
        // checkbox's own change listener when the state flips.
        checkBox.setChecked(BaseTask.selectedList.contains(BaseTask.gruopList.get(position).getPath()));
    }
}
