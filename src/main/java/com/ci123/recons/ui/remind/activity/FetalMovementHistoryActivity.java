/*
 * Loads page 1 through the presenter, and a scroll to the bottom asks for the next page while more
 * pages exist. loadSuccess replaces the entries and the chart data, attaching the adapter on the
 * first answer. loadMoreSuccess appends the entries it receives. A long press opens the base
 * class's delete prompt, and a successful delete reloads from page 1. mHasMore is also cleared
 * while a request is in flight, so each page is asked for only once.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityFetalmovementhistroyBinding;
import com.ci123.recons.base.DeleteDataActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.presenter.fetalmovement.FetalMovementListPresenter;
import com.ci123.recons.datacenter.presenter.fetalmovement.IFetalMovementListContraction;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;
import com.ci123.recons.vo.remind.FetalMovementBean;
import com.ci123.recons.vo.remind.FetalMovementEntity;

/**
 * The history of fetal movement counts: the chart of the recent days on top, then the sessions
 * day by day, a page of days at a time from the server; a long press deletes a session.
 */
public class FetalMovementHistoryActivity extends DeleteDataActivity<FetalMovementEntity, ReconsActivityFetalmovementhistroyBinding>
        implements Injectable, IFetalMovementListContraction.IView {

    /**
     * The number of days requested with each page.
     */
    private static final int LIMIT = 10;

    @javax.inject.Inject
    public android.arch.lifecycle.ViewModelProvider.Factory mFactory;

    @javax.inject.Inject
    public com.ci123.recons.ui.remind.adapter.RFetalMovementAdapter mRFetalMovementAdapter;

    private IFetalMovementListContraction.IPresenter mPresenter;
    /**
     * The 1-based page of the most recent request.
     */
    private int mPage;
    /**
     * True only when the last answer said more pages exist and no page request is waiting.
     */
    private boolean mHasMore;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_fetalmovementhistroy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        injectLoadingLayout(getDataBinding().loadingLayout);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRFetalMovementAdapter.setFetalMovementEntityIRecyclerViewItemLongClickListener((view, entity) -> showTipDialog(entity));
        // the next page once the list is scrolled to its end
        getDataBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list. Clearing mHasMore
                // first stops the repeated onScrolled calls from asking for the same page again.
                // The next answer sets it back.
                if (mHasMore && !recyclerView.canScrollVertically(1)) {
                    mHasMore = false;
                    mPresenter.loadList(++mPage, LIMIT);
                }
            }
        });
        mPresenter = new FetalMovementListPresenter(this);
        showLoading();
        // Resets the page counter to 1 together with the first request.
        mPresenter.loadList(mPage = 1, LIMIT);
    }

    @Override
    public void loadSuccess(FetalMovementBean fetalMovementBean) {
        // Taken from the answer, so paging resumes only if the server reports more pages.
        mHasMore = fetalMovementBean.hasMore;
        mRFetalMovementAdapter.setFetalMovementEntities(fetalMovementBean.mFetalMovementEntities,
                new RectangleDataSet(fetalMovementBean.mDataList));
        // the chart row needs its data before the list is shown
        if (getDataBinding().recyclerView.getAdapter() == null) {
            getDataBinding().recyclerView.setAdapter(mRFetalMovementAdapter);
        } else {
            mRFetalMovementAdapter.notifyDataSetChanged();
        }
        // An empty entry list shows the empty view even if chart data arrived.
        if (fetalMovementBean.mFetalMovementEntities.isEmpty()) {
            showEmpty();
        } else {
            showSuccess();
        }
    }

    @Override
    public void loadMoreSuccess(FetalMovementBean fetalMovementBean) {
        mHasMore = fetalMovementBean.hasMore;
        // Only the entries are appended. The chart keeps the data from the first page.
        mRFetalMovementAdapter.insertData(fetalMovementBean.mFetalMovementEntities);
    }

    @Override
    protected int getType() {
        // Tells the base class which kind of record a delete concerns.
        return Commons.SynchroType.FETAL.nativeInt;
    }

    @Override
    protected void deleteSuccess(FetalMovementEntity fetalMovementEntity) {
        // the day's count and the chart change with it: the first page again
        mPresenter.loadList(mPage = 1, LIMIT);
    }
}
