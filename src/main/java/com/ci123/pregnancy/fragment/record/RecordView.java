/*
 * Callbacks the presenter needs from its host screen: hide the refresh indicator, append a card
 * view, and supply the context, the child fragment manager, the card container and the fragment.
 */
package com.ci123.pregnancy.fragment.record;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.ci123.pregnancy.fragment.remind.view.AiView;

public interface RecordView{
    void finishInflater();

    void addIView(AiView iView);

    Context getRecordContext();

    FragmentManager getRecordFragmentManager();

    ViewGroup getGroup();

    Fragment getFragment();

}
