/*
 * Fragment that serves as the view side of a presenter pair. It inflates the layout, binds the
 * widgets and hands itself to an OptimizationPresentImpl, whose onCreate loads the content and
 * calls back the setters here with adapters for the ad carousel, the horizontal lists and the
 * hot-activity list. Both pull-to-refresh and onCreateView start that load, and finishInflater
 * stops the spinner once content is in place. Every callback shares the presenter field, so
 * onMenuItemClick and onDetach need onCreateView to have run first.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.RefreshColorConfig;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.fragment.bbs.DividerItemDecoration;
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper;
import com.ci123.pregnancy.view.FixedListView;

import java.util.List;

public class Optimization extends BaseFragment implements Toolbar.OnMenuItemClickListener,
        OptimizationView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    AppToolBar toolbar;
    /**
     * Wraps the prefecture list so switchPrefecture can hide or show the whole section at once.
     */
    @BindView(R.id.newprefecturelayout)
    LinearLayout newprefecturelayout;
    @BindView(R.id.fixedListView)
    FixedListView fixedListView;
    /**
     * Ad carousel, filled by the generic setBanner and shown or hidden by switchAd.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.bannerRv)
    RecyclerView bannerRv;
    @BindView(R.id.prefectureRv)
    RecyclerView prefectureRv;
    @BindView(R.id.essentialRv)
    RecyclerView essentialRv;
    @BindView(R.id.essentialSortRv)
    RecyclerView essentialSortRv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Set in onCreateView, or lazily in onRefresh if still null, and used by the menu and detach
     * callbacks.
     */
    private OptimizationPresent optimizationPresent;

    public static Optimization newInstance() {
        return new Optimization();
    }

    @Override
    public void onRefresh() {
        // A refresh keeps the existing presenter and only reruns its onCreate load; the null check
        // matters only if a refresh fires before any presenter was created.
        if (optimizationPresent == null) {
            optimizationPresent = new OptimizationPresentImpl(this);
        }
        optimizationPresent.onCreate();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_optimization, container, false);
        ButterKnife.bind(this, v);
        Utils.wipeListViewHighlights(bannerRv);
        Utils.wipeListViewHighlights(prefectureRv);
        Utils.wipeListViewHighlights(essentialRv);
        Utils.wipeListViewHighlights(essentialSortRv);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(RefreshColorConfig.colors);
        // The spinner's resting offset is 30dp converted to pixels, for example 60px at display
        // density 2.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, getResources().getDisplayMetrics()));
        // The spinner shows before the first load finishes; finishInflater clears it.
        swipeRefreshLayout.setRefreshing(true);
        // Each new view gets a fresh presenter bound to this fragment.
        optimizationPresent = new OptimizationPresentImpl(this);
        optimizationPresent.onCreate();
        return v;
    }

    @Override
    public void finishInflater() {
        // The scroll is posted so that it runs after the content just set by the presenter has
        // been laid out, which brings the page back to its top.
        nestedScrollView.post(() -> nestedScrollView.smoothScrollTo(0, 0));
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    private void addSkinView() {
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item is forwarded in the same way, and returning true marks the click as
        // handled.
        optimizationPresent.onMyClick();
        return true;
    }

    @Override
    public <T> void setBanner(CBViewHolderCreator holderCreator, List<T> datas) {
        // The first call sets the pages from holderCreator and datas. Later calls only ask the
        // banner to refresh and do not pass it the datas given to them.
        if (convenientBanner.getViewPager().getAdapter() != null) {
            convenientBanner.notifyDataSetChanged();
        } else {
            convenientBanner.setPages(holderCreator, datas);
        }
        // With three ads the dot indicator appears and pages turn every 4000 ms; with one or zero
        // ads, looping is switched off and no indicator is set.
        if (datas.size() > 1) {
            convenientBanner.setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});
            //设置自动切换（同时设置了切换时间间隔）
            convenientBanner.setCanLoop(true);
            convenientBanner.startTurning(4000);
        } else {
            convenientBanner.setCanLoop(false);
        }

    }

    @Override
    public void setBanner(RecyclerView.Adapter adapter) {
        // 15dp converted to pixels, used as the divider Rect's top and bottom inset; for example
        // 45px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics());

        bannerRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        bannerRv.addItemDecoration(new DividerItemDecoration(LinearLayoutManager.HORIZONTAL, true, new Rect(0, padding, 0, padding), getResources().getDrawable(R.drawable.diver_linearlayout)));
        bannerRv.setAdapter(adapter);
    }


    @Override
    public void setPrefecture(RecyclerView.Adapter adapter) {
        prefectureRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        prefectureRv.setAdapter(adapter);
        FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();
        mFixLinearSnapHelper.attachToRecyclerView(prefectureRv);
    }

    @Override
    public void switchAd(boolean show) {
        if (show) {
            convenientBanner.setVisibility(View.VISIBLE);
        } else {
            convenientBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchPrefecture(boolean show) {
        if (show) {
            newprefecturelayout.setVisibility(View.VISIBLE);
        } else {
            newprefecturelayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEssential(RecyclerView.Adapter adapter) {
        essentialRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        essentialRv.setAdapter(adapter);
        FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();
        mFixLinearSnapHelper.attachToRecyclerView(essentialRv);
    }

    @Override
    public void setEssentialSort(RecyclerView.Adapter adapter) {
        essentialSortRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Unlike bannerRv, no inset Rect is given here, only the spacing drawable.
        essentialSortRv.addItemDecoration(new DividerItemDecoration(LinearLayoutManager.HORIZONTAL, true, null, getResources().getDrawable(R.drawable.transparent_linearlayout_diver_10)));
        essentialSortRv.setAdapter(adapter);
    }

    @Override
    public void setHotAct(BaseAdapter adapter) {
        fixedListView.setAdapter(adapter);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onDetach() {
        // Detach is passed on to the presenter, which relies on onCreateView having set the field.
        super.onDetach();
        optimizationPresent.onDetach();
    }
}
