/*
 * Declares the operations a diary screen offers its caller: list adapter and footer handling,
 * access to its host activity and fragment, a diary total, an uploading indicator and a login tip
 * toggle.
 */
package com.ci123.pregnancy.fragment.diary;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;

public interface DiaryView {

    void setAdapter(BaseAdapter adapter);

    void addFootView(View footView);

    void removeFootView(View footView);

    Activity getActivity();

    Fragment getFragment();

    int getFooterViewsCount();

    void setTotalDiaries(int total);

    void showUploading();

    void hidenUploading();

    void showNoLoginTip(boolean show);
}
