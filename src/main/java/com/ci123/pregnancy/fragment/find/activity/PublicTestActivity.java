/*
 * Shows a header of public tests above a two-column feed of test reports, loads more reports as
 * the user scrolls, and draws its layout under the status bar. Every request uses the user's
 * bbs_qq_id. onCreate takes the cached value, or falls back to the bbs id and fetches the real
 * value when none is cached. onResume either fetches the id after a login made while the screen
 * was away, or reloads the header. Fetching the id and reloading the header both end in fetchData,
 * which returns early while a load is running and otherwise appends the next report page. Taps on
 * "my" and on test items send logged-out users to the login screen first.
 */
package com.ci123.pregnancy.fragment.find.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.fragment.find.adapter.PublicTestReportAdapter;
import com.ci123.pregnancy.fragment.find.entity.PublicTestList;
import com.ci123.pregnancy.fragment.find.entity.PublicTestReportList;
import com.ci123.pregnancy.fragment.find.entity.PublicTestTopReportList;
import com.ci123.pregnancy.fragment.find.listener.OnHeaderViewsClickListener;
import com.ci123.pregnancy.fragment.find.listener.OnHotTestItemClickListener;
import com.ci123.pregnancy.fragment.find.listener.OnReportItemClickListener;
import com.ci123.pregnancy.fragment.find.other.PublicTestBehavior;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 公测报告内页
 */
public class PublicTestActivity extends BaseActivity implements OnHeaderViewsClickListener, OnReportItemClickListener, OnHotTestItemClickListener {

    //rx管理器
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    //适配器
    private PublicTestReportAdapter adapter;

    //数据
    private final List<PublicTestReportList.PublicTestReportData> data = new ArrayList<>();

    //分页
    private int page = 1;

    //是否正加载
    private boolean isLoading = false;

    //是否有更多
    private boolean hasMore = true;

    //我的公测页面地址
    private String myUrl = "";

    //是否已登录
    private boolean logined = false;

    /**
     * Identifier sent with every list request; it is filled from preferences, from the bbs id, or
     * from fetchQQId.
     */
    private String bbsQQId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserController.instance().isLogin()) {
            // Until the real id is cached, the bbs id stands in, and the fetch below replaces it.
            bbsQQId = SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId());
            logined = true;
            if ("".equals(SPUtils.getInstance().getString("bbs_qq_id", ""))) {
                fetchQQId();
            }
        }
        initView();
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_public_test;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // logined records the login state as last seen. A login made on another screen is picked
        // up here and goes through fetchQQId, which also reloads the header; every other resume,
        // including the first, reloads the header directly.
        if (!logined && UserController.instance().isLogin()) {
            logined = true;
            fetchQQId();
        } else {
            refreshHeader();
        }
    }

    private void fetchQQId() {
        // Only a "success" status stores the id in preferences and in the field; any other status
        // leaves the previous id in place.
        Disposable d2 = RetrofitFactory
                .requestServiceOther()
                .getMMSQUserInfo(UserController.instance().getBbsId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (ret.status.equals("success")) {
                        SPUtils.getInstance().put("bbs_qq_id", ret.data.bbsQqId);
                        bbsQQId = ret.data.bbsQqId;
                        // refreshHeader also calls fetchData when it finishes, so the isLoading
                        // guard drops whichever call arrives while the other is still loading.
                        refreshHeader();
                        fetchData();
                    }
                });
        compositeDisposable.add(d2);
    }

    private void refreshHeader() {
        // Header data and the "my" page address come from this call; once the header is set, a
        // report page is requested.
        Disposable d1 = RetrofitFactory
                .requestServiceOther()
                .getPublicTestList(bbsQQId, "61", "61", "2", 1,  1, "2")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // If the response leaves this empty, onMyClick builds a fallback address from
                    // bbsQQId.
                    myUrl = ret.my_zc_url;
                    adapter.settData(ret.data, PublicTestActivity.this);

                    fetchData();
                });
        compositeDisposable.add(d1);
    }

    @Override
    public void onAllClick() {
        Intent goTestIntent = new Intent(PublicTestActivity.this, PublicTestAllActivity.class);
        startActivity(goTestIntent);
    }

    @Override
    public void onMyClick() {
        if (!UserController.instance().isLogin()) {
            startActivity(new Intent(PublicTestActivity.this, UserActivityLogin.class));
        } else {
            // Fallback used when the header gave no address, or before the header has loaded.
            if("".equals(myUrl)){
                myUrl = "https://know.example/public/trail/my?uuid=" + bbsQQId;
            }
            XWebViewActivity.startActivity(PublicTestActivity.this, myUrl);
        }
    }

    @Override
    public void OnItemClick(PublicTestList.PublicTestData item) {
        if (!UserController.instance().isLogin()) {
            startActivity(new Intent(PublicTestActivity.this, UserActivityLogin.class));
        } else {
            XWebViewActivity.startActivity(PublicTestActivity.this, item.zc_url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Clears subscriptions and finishes directly instead of calling the superclass.
        compositeDisposable.clear();
        finish();
    }

    @Override
    public void OnItemClick(PublicTestReportList.PublicTestReportData item) {
        Intent intent = new Intent(PublicTestActivity.this, PostDetailActivity.class);
        intent.putExtra("id", item.id);
        startActivity(intent);
    }

    @Override
    public void OnStarClick(int position) {
        PublicTestReportList.PublicTestReportData data = this.data.get(position);

    }

    /**
     * 初始化view
     */
    private void initView() {
        // Fullscreen Mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later get a transparent status bar; KitKat gets the translucent-status
            // flag instead.
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // On Android P and later, short-edges mode lets the window extend into a display cutout
        // along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Lets content draw behind the status bar while keeping the system bar insets stable;
        // layout_top is padded below to make up for this.
        findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Both back controls and both "my" controls share one handler each.
        findViewById(R.id.txt_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.txt_back2).setOnClickListener(v -> onBackPressed());

        findViewById(R.id.layout_my).setOnClickListener(v -> onMyClick());

        findViewById(R.id.layout_my2).setOnClickListener(v -> onMyClick());

        //获取状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // On Android M and later, layout_top is pushed below the status bar by its measured
        // height; a height of zero leaves the padding unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && statusBarHeight > 0) {
            findViewById(R.id.layout_top).setPadding(0, statusBarHeight, 0, 0);
        }

        RecyclerView testListView = findViewById(R.id.listview_test);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        testListView.setLayoutManager(layoutManager);
        adapter = new PublicTestReportAdapter(data,this, this);
        testListView.setAdapter(adapter);

        PublicTestBehavior behavior = new PublicTestBehavior();

        // The cast requires layout_stick to be a direct child of a CoordinatorLayout; otherwise
        // getLayoutParams returns another type and the cast throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.layout_stick).getLayoutParams();
        params.setBehavior(behavior);

        testListView.addOnScrollListener( new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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

    }

    /**
     * 加载数据
     */
    public void fetchData() {
        // Checked here, unlike the other feed screens, because this method is called from the id
        // fetch, the header reload and the scroll listener.
        if (isLoading) {
            return;
        }
        isLoading = true;
        Disposable d2 = RetrofitFactory
                .requestServiceOther()
                .getTopReportList(bbsQQId, page)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    PublicTestTopReportList.PublicTestTopReportData d = ret.data;
                    if (d.list != null) {
                        // Insertion starts one past the old size: with 10 reports and 5 new ones,
                        // positions 11 to 15 are announced.
                        int lastP = data.size() + 1;
                        data.addAll( d.list);
                        adapter.notifyItemRangeInserted(lastP, d.list.size());
                        // page advances only when rows arrive; a null list ends paging, and a
                        // failure leaves page unchanged for a retry.
                        page  ++;
                    } else {
                        hasMore = false;
                    }
                    isLoading = false;
                }, throwable -> isLoading = false);
        compositeDisposable.add(d2);

    }
}
