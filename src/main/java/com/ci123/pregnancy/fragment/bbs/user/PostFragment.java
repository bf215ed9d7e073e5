/*
 * A swipe-to-refresh list fragment showing one user's posts, replies or collected posts.
 * onCreateView reads the user_id, type and height arguments and then builds and starts a
 * PostFragmentPresenterImpl. From then on the presenter drives the fragment through
 * PostFragmentView. It calls onCreate to show the spinner, then setAdapter, showNoContent or
 * showError once a result arrives. Both pull-to-refresh and the host's tab-reselect path end in
 * the presenter's reLoad.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.RefreshColorConfig;
import com.ci123.pregnancy.fragment.BaseFragment;

public class PostFragment extends BaseFragment implements PostFragmentView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private PostFragmentPresenter mPostFragmentPresenter;
    private String user_id;
    private String type;
    /**
     * Height of the host's header, passed to the base class's moveUpContent so the list content is
     * offset by it.
     */
    private int height;

    /**
     * Called back by the presenter's onCreate before the first request, so the spinner is visible
     * while the first page loads.
     */
    @Override
    public void onCreate() {
        setRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = createViewWithLoading(inflater, R.layout.fragment_userpost);
        ButterKnife.bind(this, v);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(RefreshColorConfig.colors);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Arguments must be read before the presenter is built, because the presenter and its
        // interactor copy user_id and type at construction.
        Bundle args = getArguments();
        if (args != null) {
            user_id = args.getString("user_id");
            type = args.getString("type");
            height = args.getInt("height");
        }
        mPostFragmentPresenter = new PostFragmentPresenterImpl(this, user_id, type);
        // Starting the presenter calls back onCreate and sends the first request, so both bound
        // views must already exist here.
        mPostFragmentPresenter.onCreate();
        moveUpContent(height);
        return v;
    }

    /**
     * Arguments are kept in a Bundle, so they survive if the system recreates the fragment.
     */
    public static PostFragment newInstance(String user_id, String type, int height) {
        PostFragment fragment = new PostFragment();
        // These direct assignments are replaced from the Bundle in onCreateView, which is the copy
        // that counts after recreation.
        fragment.user_id = user_id;
        fragment.type = type;
        fragment.height = height;
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("type", type);
        args.putInt("height", height);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void reFreshSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPostFragmentPresenter.reLoad();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter mAdapter) {
        // An adapter arrives only with data, so the spinner is stopped before the list is shown.
        reFreshSuccess();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showSnake(int rs) {
        Snackbar.make(mRecyclerView, rs, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    @Override
    public void showNoContent() {
        reFreshSuccess();
        super.showNoContent();
    }

    @Override
    public void showError() {
        super.showError();
    }

    @Override
    public void setRefreshing() {
        mRecyclerView.scrollToPosition(0);
        // The spinner's end offset is 30dp converted to pixels for this screen; for example, at
        // density 3 it sits 90px from the top.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void reLoad() {
        // Reached from the host's tab-reselect path. After the base class's reLoad it shows
        // content, shows the spinner and asks the presenter for the first page again.
        super.reLoad();
        showContent();
        setRefreshing();
        mPostFragmentPresenter.reLoad();
    }

    /**
     * Scrolls to position 0 with no offset and turns off stack-from-end, so the list is laid out
     * from its top.
     */
    @Override
    public void scrollToTop() {
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0,0);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
    }

    /**
     * True only when position 0 is the first visible item and its top edge is exactly at the
     * list's top, meaning the list is fully scrolled up. The host uses this to choose between
     * reloading and scrolling.
     */
    @Override
    public boolean stuckTop() {
        LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return lm.findViewByPosition(lm.findFirstVisibleItemPosition()) != null && lm.findFirstVisibleItemPosition() == 0 &&
                lm.findViewByPosition(lm.findFirstVisibleItemPosition()).getTop() == 0;
    }
}
