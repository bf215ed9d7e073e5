/*
 * Subclasses supply their type, view model, views and adapter through the abstract getters, and
 * this class wires them together. Registration with EventBus happens in onActivityCreated and is
 * undone in onDetach. A SearchMessager event with a new query for this type empties the adapter
 * and hands the messager to the view model. The subclass's observer passes results back into
 * dealStatus. State events switch between the main list and the footer, and load-more requests
 * bump the messager page and submit it again.
 */
package com.ci123.recons.ui.search.fragment;

import android.databinding.DataBindingComponent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.search.adapter.ISetHighlightTextContent;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.search.SearchMessager;
import com.ci123.recons.vo.search.State;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for typed search result lists: shows the search history and hot-tag children, reacts to
 * query events and pages results into a load-more adapter.
 */
public abstract class SearchBaseFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    protected DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Cases: on SUCCESS with items and an empty adapter, the highlight query is set and the items
     * become the new data; with rows already shown, the items are appended. If items are empty or
     * null, load more is ended when rows exist, and the empty state is shown when none do.
     * openLoadMore(hasMore) runs only when items is not null. LOADING shows the loading state only
     * for an empty list, so paging keeps the rows on screen; ERROR always shows the error state.
     */
    protected void dealStatus(Status status, List items, boolean hasMore) {
        if (status == Status.SUCCESS) {
            showSuccess();
            if (items != null) {
                if (items != null && items.size() > 0) {
                    if (getAdapter().getData().size() > 0) {
                        getAdapter().notifyDataChangedAfterLoadMore(items, true);
                    } else {
                        // The highlight is set only on a first page, since later pages append
                        // under the same query.
                        if(getAdapter() instanceof ISetHighlightTextContent){
                            ((ISetHighlightTextContent) getAdapter()).setHighlightTitleContent(getViewModel().getQ());
                        }
                        getAdapter().setNewData(items);
                    }
                } else {
                    if (getAdapter().getData().size() > 0) {
                        getAdapter().notifyDataChangedAfterLoadMore(false);
                    } else {
                        showEmpty();
                    }
                }
                getAdapter().openLoadMore(hasMore);
            } else {
                if (getAdapter().getData().size() > 0) {
                    getAdapter().notifyDataChangedAfterLoadMore(false);
                } else {
                    showEmpty();
                }
            }
        } else if (status == Status.LOADING) {
            if(getAdapter().getData().size() <= 0){
                showLoading();
            }
        } else if (status == Status.ERROR) {
            showError();
        }
    }

    protected void addChildren() {
        FragmentManager adfragmentManager = getChildFragmentManager();
        // If the container already holds a fragment, for example children restored after
        // recreation, nothing is added, which avoids duplicates.
        if (adfragmentManager.findFragmentById(getFragmentContainerId()) != null) {
            return;
        }
        FragmentTransaction transaction = adfragmentManager.beginTransaction();
        HotFragment hotFragment = HotFragment.newInstance(getType());
        // Both children go into one container, history first and hot second.
        transaction.add(getFragmentContainerId(), HistoryFragment.newInstance());
        transaction.add(getFragmentContainerId(), hotFragment);
        // Commits even if state has already been saved; a transaction made then can be lost when
        // the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void onEventMainThread(SearchMessager searchMessager) {
        if(TextUtils.isEmpty(searchMessager.q)){
            return;
        }
        // Only a query for this type that differs from the current one is acted on. Example:
        // current q "milk" and event q "milk" is ignored; "milk" then "baby" empties the list and
        // sends the new messager. Each listed case clears the adapter in the same way.
        if (searchMessager.type.equals(getType()) && (TextUtils.isEmpty(getViewModel().getQ()) || !getViewModel().getQ().equals(searchMessager.q))) {
            switch (getType()) {
                case "post":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
                case "article":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
                case "product":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
                case "daily_notice":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
                case "question":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
                case "course":
                    getAdapter().setNewData(new ArrayList<>());
                    break;
            }
            getViewModel().setSearchMessager(searchMessager);
        }
    }

    public void onEventMainThread(State state) {
        if (state != null && !TextUtils.isEmpty(state.getState())) {
            if(state.getState().equals("show_main_view")) {
                showMainView();
            }else if(state.getState().equals("hidden_main_view")){
                hiddenMainView();
            }
        }
    }

    /**
     * The footer is made INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private void showMainView() {
        getHistoryView().setVisibility(View.VISIBLE);
        getNestedScrollViewFooter().setVisibility(View.INVISIBLE);
    }

    private void hiddenMainView(){
        onComplete();
        getHistoryView().setVisibility(View.INVISIBLE);
        getNestedScrollViewFooter().setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Bumps the page on the messager the view model holds and sets the same object again, for
        // example page 1 becomes page 2.
        getViewModel().getMessager().page = getViewModel().getMessager().page + 1;
        getViewModel().setSearchMessager(getViewModel().getMessager());
    }

    @NonNull
    protected abstract String getType();

    @IdRes
    protected abstract int getFragmentContainerId();

    @NonNull
    protected abstract SearchBaseViewModel getViewModel();

    @NonNull
    protected abstract RecyclerView getRecyclerView();

    @NonNull
    protected abstract View getHistoryView();

    @NonNull
    protected abstract View getNestedScrollViewFooter();

    @NonNull
    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected void initData() {
    }

    /**
     * getAdapter must already return the adapter, so subclasses create it before calling this.
     */
    protected void initRecyclerView() {
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().setAdapter(getAdapter());
        getAdapter().openLoadAnimation();
        getAdapter().setOnLoadMoreListener(this);
        getAdapter().openLoadMore(1, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

}
