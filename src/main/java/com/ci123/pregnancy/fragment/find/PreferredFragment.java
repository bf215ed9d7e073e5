/*
 * Shows a two-column staggered feed of items for one tag, loads it page by page from a remote list
 * call, and opens each tapped item according to its type. The host must call setRefreshListener
 * before the view is created. The host drives reloads through setPage and fetchData, and scrolling
 * to the bottom while idle requests the next page. page, isLoading and hasMore are shared by the
 * scroll listener, fetchData and endRefresh: fetchData raises isLoading, a successful response
 * advances page through endRefresh, and a failure only clears the flags. The inflated root view is
 * cached and reused, and every Rx subscription is collected so that onDestroy can dispose of it.
 */
package com.ci123.pregnancy.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.adapter.FindNewAdapter;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;
import com.ci123.pregnancy.fragment.find.listener.OnPreferredItemClickListener;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.util.route.RouteCenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 发现临时三级tab页
 */
public class PreferredFragment extends BaseFragment implements OnPreferredItemClickListener {

    /**
     * Type codes compared with PreferredItem.type in OnItemClick; only TYPE_PRODUCT and TYPE_AD
     * have their own branch, and the post, report and article codes open the detail screen through
     * the default branch.
     */
    public final static  int TYPE_POST = 1;
    public final static  int TYPE_REPORT = 2;
    public final static  int TYPE_ARTICLE = 3;
    public final static  int TYPE_PRODUCT = 4;
    public final static  int TYPE_AD = 5;

    //刷新监听器
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    //RecyclerView的Adapter
    private FindNewAdapter adapter;

    //布局管理器
    private StaggeredGridLayoutManager layoutManager;

    //RecyclerView
    private RecyclerView recyclerView;

    //刷新控件
    private SwipeRefreshLayout refreshLayout;

    //标签ID
    private String tagId;

    //分页
    private int page = 1;

    /**
     * Root view kept across onCreateView calls, so a recreated view hierarchy reuses the same
     * inflated layout instead of inflating a new one.
     */
    private View view;

    //数据
    private List<PreferredTabList.PreferredItem> data = new ArrayList<>();

    //是否正加载
    private boolean isLoading = false;

    //是否有更多
    private boolean hasMore = true;

    //rx管理器
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The listener is read only once, in initViews, so it must be set before onViewCreated;
     * setting it later has no effect on the refresh layout.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        //初始化view
        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes of any pending list request and of the delayed mini-program jump, so
        // none of their callbacks run once the fragment is destroyed.
        compositeDisposable.clear();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,   @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is detached from its old container
        // first; without this, attaching it to the new container would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
        }else {
            view = inflater.inflate(R.layout.fragment_preferred, container, false);
        }
        return view;
    }

    @Override
    public void OnItemClick(PreferredTabList.PreferredItem item) {
        switch (item.type) {
            case TYPE_PRODUCT: {
                // The "show_mini_toast" preference is shared with the search screen: the first
                // jump shows a toast and waits 1000 ms before navigating, and only then sets the
                // flag, so later taps navigate at once.
                boolean showToast = SPUtils.getInstance().getBoolean("show_mini_toast",false);
                if (!showToast) {
                    ToastUtils.showShort("正在打开\"示例商城\"小程序");
                    Disposable disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                RouteCenter.navigateToMiniProgram(getContext(), "YOUR_MINI_PROGRAM_ID", item.mini_path);
                                SPUtils.getInstance().put("show_mini_toast", true);
                            });
                    // Registered so that onDestroy cancels the pending jump; if it is cancelled
                    // before it fires, the flag stays unset and the toast appears again next time.
                    compositeDisposable.add(disposable);
                } else {
                    RouteCenter.navigateToMiniProgram(getContext(), "YOUR_MINI_PROGRAM_ID", item.mini_path);
                }
                break;
            }
            case TYPE_AD: {
                XWebViewActivity.startActivity(getActivity(), item.url);
                break;
            }
            default: {
                // Any type without its own case, including the post, report and article codes,
                // opens the post detail screen with the item id under "id".
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", item.id);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void OnStarClick(int position) {
        // Looks the item up by adapter position in the fragment's own list, so the position must
        // be within the current size of data.
        PreferredTabList.PreferredItem item = data.get( position);
        int type = item.type;
        if (type == TYPE_ARTICLE || type == TYPE_REPORT) {

        } else if (type == TYPE_POST) {

        }
    }

    /**
     * 实例化
     */
    public static PreferredFragment newInstance(String tagId, String title) {
        // Both values are read back later: "tag_id" by initViews and "title" by getTitle.
        Bundle args = new Bundle();
        args.putString("tag_id", tagId);
        args.putString("title", title);
        PreferredFragment f = new PreferredFragment();
        f.setArguments(args);
        return f;
    }


    /**
     * 初始化View
     */
    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.view_preferred);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their assigned columns, and the scroll listener calls
        // invalidateSpanAssignments when scrolling stops so that the columns are laid out again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FindNewAdapter(data, this);
        recyclerView.setAdapter(adapter);

        refreshLayout =  view.findViewById(R.id.layout_refresh);
        // Pull-to-refresh gets a handler only if the host set one beforehand.
        if (refreshListener != null) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling has settled, the list cannot move
                // further down (canScrollVertically(1) is false), no request is in flight, and no
                // empty page has been seen yet.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.invalidateSpanAssignments();
                    boolean canScroll = recyclerView.canScrollVertically(1);
                    if (!canScroll && !isLoading && hasMore) {
                        fetchData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        if (getArguments() != null) {
            tagId = getArguments().getString("tag_id");
            // Only tag "0" loads on creation; pages for other tags stay empty until the host calls
            // fetchData.
            if (tagId.equals("0")) {
                fetchData();
            }
        }
    }

    /**
     * 加载数据
     */
    public void fetchData() {
        isLoading = true;
        // The refresh spinner shows only for the first page; later pages load without it.
        if (page == 1) {
            refreshLayout.setRefreshing(true);
        }

        Disposable disposable = RetrofitFactory
                .requestServiceOther()
                .getPreferredTabList( page, tagId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // The first page is appended and the whole list is redrawn, which relies on
                    // setPage(1) having emptied data beforehand. For example, setPage(1) clears
                    // the list, fetchData fills it, and endRefresh moves page to 2.
                    if (page == 1) {
                        if (ret.data.list != null) {
                            data.addAll(ret.data.list);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // New rows are announced from the old size: with 20 items and 10 arriving,
                        // positions 20 to 29 are inserted.
                        int lastPost = data.size();
                        if (ret.data.list != null) {
                            data.addAll(ret.data.list);
                            adapter.notifyItemRangeInserted(lastPost, ret.data.list.size());
                        } else {
                            // Only a null list marks the end; an empty but non-null list leaves
                            // hasMore true and still advances page.
                            hasMore = false;
                        }
                    }
                    // endRefresh advances page even when a null list has just ended paging.
                    endRefresh();
                }, throwable -> {
                    // On failure page is left unchanged, so the next attempt requests the same
                    // page.
                    isLoading = false;
                    refreshLayout.setRefreshing(false);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * A value of 1 also empties the list and redraws it; hasMore is not reset here, so once a null
     * page has been seen, loading on scroll stays off.
     */
    public void setPage( int page) {

        this.page = page;

        if (this.page == 1) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public int getPage() {
        return page;
    }

    public List<PreferredTabList.PreferredItem> getData() {
        // Returns the same list the adapter displays, so any change the caller makes shows up in
        // the feed.
        return data;
    }

    public String getTitle() {
        // The title comes from the arguments set in newInstance; a fragment created without
        // arguments calls getString on null.
        assert getArguments() != null;
        return getArguments().getString("title");
    }

    /**
     * 刷新结束
     */
    public void endRefresh() {
        // page always holds the number of the next page to request.
        page++;
        isLoading = false;
        refreshLayout.setRefreshing(false);
    }
}
