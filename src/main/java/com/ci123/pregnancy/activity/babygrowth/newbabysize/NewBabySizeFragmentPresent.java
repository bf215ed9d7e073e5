/*
 * Presenter contract: load the data once, look up an entity by page and react to page selection.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeEntity;

public interface NewBabySizeFragmentPresent {

    void onCreate();

    BabySizeEntity getData(int position);

    void onPageSelected(int position);
}
