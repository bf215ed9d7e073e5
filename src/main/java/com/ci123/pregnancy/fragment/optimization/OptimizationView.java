/*
 * Methods the presenter calls to hand each section its adapter or data, show or hide sections, and
 * reach the hosting fragment.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public interface OptimizationView {

    Fragment getFragment();

    void setBanner(RecyclerView.Adapter adapterManager);

    void setPrefecture(RecyclerView.Adapter adapterManager);

    void setEssential(RecyclerView.Adapter adapterManager);

    void setEssentialSort(RecyclerView.Adapter adapterManager);

    void setHotAct(BaseAdapter baseAdapter);

    void switchAd(boolean isShow);

    void switchPrefecture(boolean isShow);

    /**
     * The presenter calls this when loading ends, whether with an error or with completion.
     */
    void finishInflater();

    <T> void setBanner(CBViewHolderCreator creator, List<T> dataList);
}
