/*
 * Loads expert posts page by page and feeds them to the list screen. The field dated is the paging
 * cursor: empty means the first page or a refresh, otherwise it holds the dated value of the last
 * shown post. onCreate performs every fetch. Its result handler creates the adapter on the first
 * non-empty page, replaces the data on refresh and appends on load-more. reLoad and
 * onLoadMoreRequested only set the cursor before calling it.
 */
package com.ci123.pregnancy.activity.expert;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.bbs.ACTAdapter;
import com.ci123.pregnancy.fragment.bbs.Post;
import com.ci123.recons.ui.community.activity.PostDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExpertListPresentImpl implements ExpertListPresent, BaseQuickAdapter.RequestLoadMoreListener{

    private ExpertListIntractor expertListIntractor;
    private ExpertListView expertListView;
    private ACTAdapter mACTAdapter;
    /**
     * Passed to the adapter's openLoadMore on first setup.
     */
    private final int PAGE_SIZE = 1;
    /**
     * Paging cursor shared by the fetch and its callbacks; it is read when the response arrives,
     * so it reflects the latest value set.
     */
    private String dated = "";


    public ExpertListPresentImpl(ExpertListView expertListView) {
        this.expertListView = expertListView;
        this.expertListIntractor = new ExpertListIntractorImpl();
    }
    @Override
    public void onCreate() {
        expertListIntractor.getData(dated).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Post>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures on a load-more page change nothing on screen. On the first page
                        // they show the error, or after a refresh they just stop the spinner.
                        if (TextUtils.isEmpty(dated)) {
                            if (mACTAdapter != null) {
                                expertListView.reFreshSuccess();
                            } else {
                                expertListView.showError();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Post> posts) {
                        Utils.Log("ExpertListPresentImpl posts=>" + posts);
                        if (posts != null && posts.size() > 0) {
                            // First non-empty response: builds the adapter, registers this
                            // presenter for load-more and taps, and hands the adapter to the
                            // screen.
                            if (mACTAdapter == null) {
                                mACTAdapter = new ACTAdapter(R.layout.item_post, posts, expertListView.getHost());
                                mACTAdapter.openLoadAnimation();
                                mACTAdapter.setOnLoadMoreListener(ExpertListPresentImpl.this);
                                mACTAdapter.openLoadMore(PAGE_SIZE, true);
                                mACTAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        ExpertListPresentImpl.this.onItemClick(view, position);
                                    }
                                });
                                expertListView.setAdapter(mACTAdapter);
                            } else {
                                // Refresh: re-enables load-more and replaces the list with the new
                                // first page.
                                if (TextUtils.isEmpty(dated)) {
                                    mACTAdapter.openLoadMore(true);
                                    mACTAdapter.setNewData(posts);
                                    expertListView.reFreshSuccess();
                                } else {
                                    if (posts.size() < 1) {
                                        mACTAdapter.notifyDataChangedAfterLoadMore(posts, false);
                                    } else {
                                        mACTAdapter.notifyDataChangedAfterLoadMore(posts, true);
                                    }
                                }
                            }
                        } else  {
                            // An empty page ends paging if the list exists; otherwise the screen
                            // shows its no-content state.
                            if (mACTAdapter != null){
                                mACTAdapter.notifyDataChangedAfterLoadMore(false);
                            } else if (mACTAdapter == null) {
                                expertListView.showNoContent();
                            }

                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        onCreate();
    }

    @Override
    public void reLoad() {
        dated = "";
        onCreate();
    }


    @Override
    public void onItemClick(View view, int position) {
        UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Headline_List, null);
        Intent intent = new Intent(expertListView.getHost(), PostDetailActivity.class);
        // Position indexes the adapter's data, so the tapped post's id is sent as the extra.
        intent.putExtra("id", mACTAdapter.getItem(position).getId());
        // makeBasic exists only from API 23, so older versions start the activity without options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.startActivity(expertListView.getHost() ,intent,
                    ActivityOptions.makeBasic().toBundle());
        } else {
            ActivityCompat.startActivity(expertListView.getHost(),intent,null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Does nothing while the list is empty. Example: if the last post has dated 1500, the
        // cursor becomes "1500" and the next request sends it.
        if (mACTAdapter != null && mACTAdapter.getData() != null && mACTAdapter.getData().size() > 0) {
            Post post = mACTAdapter.getItem(mACTAdapter.getData().size() - 1);
            Utils.Log("onLoadMoreRequested posts is "+post);
            dated = String.valueOf(post.getDated());
            loadMore();
        }
    }
}
