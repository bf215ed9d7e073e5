/*
 * Lets the user search by keyword and shows the results in the same two-column item feed, loading
 * further result pages as the user scrolls. The starting keyword comes from the launching intent's
 * "keyWord" extra: it is shown as the hint and searched at once when it is non-empty. The search
 * button and the keyboard's search action both reset the paging state and call doSearch, which
 * uses the typed text or falls back to the last keyword. page, hasMore, isLoading, data and
 * adapter are shared by the scroll listener, fetchData and the reset paths. A first-page response
 * replaces both the list and the adapter, while later pages append to them, and subscriptions are
 * cleared in onDestroy.
 */
package com.ci123.pregnancy.fragment.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.adapter.FindNewAdapter;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;
import com.ci123.pregnancy.fragment.find.listener.OnPreferredItemClickListener;
import com.ci123.recons.base.BaseActivity;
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

public class PreferredSearchActivity extends BaseActivity  implements View.OnClickListener, OnPreferredItemClickListener {

    //rx管理器
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // 搜索输入框
    private EditText keywordEdt;

    // 搜索结果列表
    private RecyclerView preferredRecyclerView;

    // 结果列表适配器
    private FindNewAdapter adapter;

    // 是否正在加载
    private boolean isLoading = false;

    // 是否仍有更多数据
    private boolean hasMore = true;

    // 页码
    private int page = 1;

    // 列表数据
    private List<PreferredTabList.PreferredItem> data = new ArrayList<>();

    // 关键词
    private String keyword = "";

    // 清除搜索按钮
    private ImageView cleanImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_preferred_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }


    @Override
    protected void onDestroy() {
        // Disposing first stops pending responses and the delayed jump from touching views during
        // and after teardown.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Same reset as the keyboard search action. The new list is not handed to the current
        // adapter; cleanData empties what is on screen, and the first-page response then installs
        // a new adapter bound to the response list.
        switch (v.getId()) {
            case R.id.txt_search :
                page = 1;
                hasMore = true;
                isLoading = false;
                data = new ArrayList<>();
                adapter.cleanData();
                doSearch();
                break;
            // Execution falls through into default, which only breaks, so clean does nothing
            // beyond doClean.
            case R.id.img_clean:
                doClean();
            default:
                break;
        }
    }

    @Override
    public void OnItemClick(PreferredTabList.PreferredItem item) {
        // Cases 4 and 5 are the same codes as TYPE_PRODUCT and TYPE_AD in PreferredFragment. The
        // "show_mini_toast" preference is shared with that fragment, so the one-time toast shows
        // once across both screens.
        switch (item.type) {
            case 4: {
                boolean showToast = SPUtils.getInstance().getBoolean("show_mini_toast",false);
                if (!showToast) {
                    ToastUtils.showShort("正在打开\"示例商城\"小程序");
                    Disposable disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                RouteCenter.navigateToMiniProgram(PreferredSearchActivity.this, "YOUR_MINI_PROGRAM_ID", item.mini_path);
                                SPUtils.getInstance().put("show_mini_toast", true);
                            });
                    compositeDisposable.add(disposable);
                } else {
                    RouteCenter.navigateToMiniProgram(PreferredSearchActivity.this, "YOUR_MINI_PROGRAM_ID", item.mini_path);
                }
                break;
            }
            case 5: {
                XWebViewActivity.startActivity(PreferredSearchActivity.this, item.url);
                break;
            }
            default: {
                Intent intent = new Intent(PreferredSearchActivity.this, PostDetailActivity.class);
                intent.putExtra("id", item.id);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void OnStarClick(int position) {

    }

    private void initView(){
        AppToolBar barTop = findViewById(R.id.bar_top);
        setSupportActionBar(barTop);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.preferred_search));
        // The toolbar's navigation icon goes through onBackPressedSupport, just like the system
        // back button.
        barTop.setNavigationOnClickListener(v -> onBackPressedSupport());


        preferredRecyclerView = findViewById(R.id.listview_preferred);
        // A local manager is used because the scroll listener below captures it to invalidate span
        // assignments when scrolling stops.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        preferredRecyclerView.setLayoutManager(layoutManager);

        adapter = new FindNewAdapter(data, this);
        preferredRecyclerView.setAdapter(adapter);

        preferredRecyclerView.addOnScrollListener( new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same trigger as the fragment feed: idle, at the bottom, no request in flight,
                // and no null page seen yet.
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
        keywordEdt = findViewById(R.id.edt_keyword);
        // getExtras() must not be null, so the launching intent has to carry extras; a missing
        // "keyWord" gives "". The keyword goes only into the hint, so the field starts empty and
        // doSearch falls back to it.
        keyword = getIntent().getExtras().getString("keyWord","");
        keywordEdt.setHint(keyword);
        if (!"".equals(keyword)) {
            fetchData();
        }

        keywordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field has text. cleanImg is looked up
                // further down, which works because the watcher fires only on edits made after
                // initView.
                cleanImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false leaves the action unconsumed, so default handling of the editor action
        // still runs after the search.
        keywordEdt.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                page = 1;
                hasMore = true;
                isLoading = false;
                data = new ArrayList<>();
                adapter.cleanData();
                doSearch();
            }
            return false;
        });

        cleanImg = findViewById(R.id.img_clean);
        cleanImg.setOnClickListener(PreferredSearchActivity.this);
        findViewById(R.id.txt_search).setOnClickListener(PreferredSearchActivity.this);
        KeyboardUtils.showSoftInput(keywordEdt);

    }
    /**
     * An empty field keeps the previous keyword. For example, opened with "keyWord" set and
     * nothing typed, a search repeats that keyword. If both the field and the keyword are empty, a
     * toast is shown and no request is sent.
     */
    private void doSearch() {
        KeyboardUtils.hideSoftInput(PreferredSearchActivity.this);
        String input = keywordEdt.getText().toString();
        if (!"".equals(input)){
            keyword = input;
        }
        if ("".equals(keyword)) {
            ToastUtils.showShort("请输入搜索关键词");
            return;
        }
        fetchData();
    }
    /**
     * Clears the text and the shown results and resets paging, but sends no request and keeps
     * keyword, so a later search with an empty field runs the old keyword again.
     */
    private void doClean(){
        keywordEdt.setText("");
        page = 1;
        hasMore = true;
        isLoading = false;
        adapter.cleanData();
        KeyboardUtils.showSoftInput(keywordEdt);

    }

    /**
     * 加载数据
     */
    public void fetchData() {
        // isLoading is reset when the request succeeds or fails, which blocks further scroll loads
        // until a response arrives.
        isLoading = true;
        // Requests the current keyword and page. The search paths set isLoading to false before
        // calling here, so a new search is never blocked by an outstanding one.
        Disposable disposable = RetrofitFactory
                .requestServiceOther()
                .getPreferredSearch( keyword, page)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    LogUtils.d(ret.data.list == null ? 0 : ret.data.list.size());
                    if (page == 1) {
                        // On page 1 the response list itself becomes data, or an empty list if it
                        // is null, and a new adapter is bound to it. Later pages therefore append
                        // to that same list.
                        data =  ret.data.list == null ? new ArrayList<>() : ret.data.list;
                        adapter = new FindNewAdapter(data, this );
                        preferredRecyclerView.setAdapter(adapter);
                    } else {
                        // New rows are announced from the old size: 20 existing results plus 10
                        // new ones insert positions 20 to 29.
                        int lastPost = data.size();
                        if (ret.data.list != null) {
                            data.addAll(ret.data.list);
                            adapter.notifyItemRangeInserted(lastPost, ret.data.list.size());
                        } else {
                            // A null list ends paging; an empty non-null one does not.
                            hasMore = false;
                        }
                    }
                    // page advances after every successful response, including the one that ends
                    // paging. On failure it stays unchanged, so the same page is requested again.
                    page++;
                    isLoading = false;
                }, throwable -> isLoading = false);
        compositeDisposable.add(disposable);
    }
}
