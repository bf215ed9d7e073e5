/*
 * Screen that shows the expert post list with pull-to-refresh. onCreate(Bundle) sets up the
 * toolbar, loading layout, swipe layout and a vertical RecyclerView, then creates
 * ExpertListPresentImpl. The presenter's first load comes after that setup because its callbacks
 * touch these views. The presenter then calls back through ExpertListView: setAdapter on the first
 * non-empty page, reFreshSuccess after a refresh, and showError or showNoContent when the first
 * page yields nothing.
 */
package com.ci123.pregnancy.activity.expert;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.RefreshColorConfig;
import com.ci123.pregnancy.databinding.ActivityExpertlistBinding;
import com.ci123.recons.base.BaseActivity;

public class ExpertList extends BaseActivity<ActivityExpertlistBinding> implements ExpertListView, SwipeRefreshLayout.OnRefreshListener {
    private ExpertListPresent expertListPresent;

    @Override
    public void onCreate() {
        showLoading();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_expertlist;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        showLoading();
        getDataBinding().swipeLayout.setOnRefreshListener(this);
        getDataBinding().swipeLayout.setColorSchemeResources(RefreshColorConfig.colors);
        getDataBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        onCreate();
        expertListPresent = new ExpertListPresentImpl(this);
        expertListPresent.onCreate();
    }

    @Override
    public void onRefresh() {
        // A swipe refetches from the first page; the spinner stops in reFreshSuccess.
        expertListPresent.reLoad();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter mAdapter) {
        // Switches the loading layout to content before the list gets its adapter.
        showSuccess();
        getDataBinding().rvList.setAdapter(mAdapter);
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    @Override
    public void reFreshSuccess() {
        // Guarded so that only a running swipe refresh is stopped.
        if (getDataBinding().swipeLayout.isRefreshing()) {
            getDataBinding().swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        super.showError();
    }

    @Override
    public void showNoContent() {
        showEmpty();
    }
}
