/*
 * Shows a paged list of public tests. The first page loads when the screen opens, and each further
 * page loads when scrolling stops on the last row. The activity and its PublicTestAdapter share
 * one list, so results are appended to it in place and the adapter is told only about the inserted
 * range. Tapping a row sends a logged-out user to the login screen and a logged-in user to a web
 * view of that test's page.
 */
package com.ci123.pregnancy.fragment.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.fragment.find.adapter.PublicTestAdapter;
import com.ci123.pregnancy.fragment.find.entity.PublicTestList;
import com.ci123.pregnancy.fragment.find.listener.OnHotTestItemClickListener;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublicTestAllActivity extends BaseActivity implements OnHotTestItemClickListener {

    /**
     * Holds every request subscription so a back press can drop pending callbacks before the
     * activity finishes.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The adapter is given this same list instance, so every append here must be followed by a
     * notify call on the adapter.
     */
    private final List<PublicTestList.PublicTestData> data = new ArrayList<>();

    /**
     * Next page number to request; it starts at 1 and moves forward only after a successful
     * response.
     */
    private int page = 1;
    /**
     * Kept current by onScrolled so that onScrollStateChanged can tell whether the last row is
     * visible when scrolling stops.
     */
    private int lastVisiblePosition = 0;
    /**
     * Set while a request is in flight; the scroll trigger checks it so a stop on the last row
     * does not start a second request.
     */
    private boolean isLoading = false;

    private PublicTestAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        fetchData();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_public_test_all;
    }

    @Override
    protected void initData() {
        fetchData();
    }

    @Override
    public void onBackPressedSupport() {
        // Clearing first disposes pending requests, so their callbacks cannot touch the list or
        // adapter after finish().
        compositeDisposable.clear();
        finish();
    }

    private void initView() {
        final AppToolBar bar = (AppToolBar) findViewById(R.id.bar);
        setSupportActionBar(bar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.public_test_all));
        final RecyclerView testListView = (RecyclerView) findViewById(R.id.listview_test);
        // Stored in a field because the scroll listener asks it for the last visible position.
        layoutManager = new LinearLayoutManager(PublicTestAllActivity.this);
        testListView.setLayoutManager(layoutManager);
        adapter = new PublicTestAdapter(data, PublicTestAllActivity.this);
        testListView.setAdapter(adapter);
        testListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && data.size() > 0 && lastVisiblePosition == adapter.getItemCount() - 1 && !isLoading) {
                    fetchData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 loaded rows, scrolling to the bottom sets this to 19, which
                // equals getItemCount() - 1 and allows the next page to load.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Requests the page held in page and appends the result. Work runs on the computation
     * scheduler and results arrive on the main thread, so the list and adapter are touched only
     * from the UI thread.
     */
    public void fetchData() {
        isLoading = true;
        // The user id comes from the stored "bbs_qq_id" preference, falling back to the id from
        // UserController when that key is absent.
        final Disposable disposable = RetrofitFactory.requestServiceOther().getPublicTestList(
                SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()),
                "61", "61", "2", page, 0, "2"
        ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                publicTestList -> {
                    // Example: with 10 rows already shown and 10 returned, this notifies an insert
                    // of 10 rows starting at position 10, so rows already shown are not rebound.
                    int lastPost = data.size();
                    data.addAll(publicTestList.data);
                    adapter.notifyItemRangeInserted(lastPost, data.size() - lastPost);
                    // The page advances only inside the success callback; a failure just clears
                    // the loading flag.
                    page += 1;
                    isLoading = false;
                },
                throwable -> isLoading = false
        );
        // Registered so that onBackPressedSupport can cancel it.
        compositeDisposable.add(disposable);
    }

    @Override
    public void OnItemClick(PublicTestList.PublicTestData data) {
        // After a tap while logged out, only the login screen opens; the tapped test is not opened
        // afterwards.
        if (!UserController.instance().isLogin()) {
            startActivity(new Intent(PublicTestAllActivity.this, UserActivityLogin.class));
        } else {
            // Opens the item's zc_url in the app's web view.
            XWebViewActivity.startActivity(
                    PublicTestAllActivity.this,
                    data.zc_url
            );
        }
    }
}
