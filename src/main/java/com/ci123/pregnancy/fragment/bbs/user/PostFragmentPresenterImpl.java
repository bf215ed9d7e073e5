/*
 * Coordinates one user's post list between the interactor and the view. getUserPost builds the
 * ACTAdapter on the first non-empty result, replaces its data on a refresh, and appends on
 * load-more. The adapter's load-more callback derives the next cursor. Collected posts use an
 * offset in steps of 10; the other types use the last post's dated value. A null mACTAdapter marks
 * that nothing has been shown yet, which decides between full-screen states and in-list feedback.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.bbs.ACTAdapter;
import com.ci123.pregnancy.fragment.bbs.Post;
import com.ci123.recons.ui.community.activity.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PostFragmentPresenterImpl implements PostFragmentPresenter, onGetUserPostListener, BaseQuickAdapter.RequestLoadMoreListener {

    private PostFragmentView mPostFragmentView;
    private GetUserPostInteractor mGetUserPostInteractor;
    private ACTAdapter mACTAdapter;

    private String user_id;
    private String type;

    private final int PAGE_SIZE = 1;
    /**
     * Offset used for collected-post paging. reLoad resets it to 0 and each load-more adds 10, so
     * successive requests use start=10, 20, 30.
     */
    private int start = 0;

    public PostFragmentPresenterImpl(PostFragmentView mPostFragmentView, String user_id, String type) {
        this.mPostFragmentView = mPostFragmentView;
        this.user_id = user_id;
        this.type = type;
        this.mGetUserPostInteractor = new GetUserPostInteractorImpl(mPostFragmentView, user_id, type, this);
    }

    @Override
    public void onError() {
        if (mACTAdapter == null) {
            mPostFragmentView.showError();
        } else {
            mPostFragmentView.showSnake(R.string.net_error_toast);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPostFragmentView.reFreshSuccess();
                    mACTAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Post>(), false);
                }
            }, 1000);
        }
    }

    @Override
    public void getUserPost(List<Post> posts, String dated) {
        Utils.Log("PostFragmentPresenterImpl posts is " + posts);
        if (posts != null && posts.size() > 0) {
            if (mACTAdapter == null) {
                // First non-empty page: the adapter gets a 10dp grey spacer header, a load
                // animation, load-more and item clicks before it is handed to the view.
                mACTAdapter = new ACTAdapter(R.layout.item_post, posts, mPostFragmentView.getFragment().getActivity());
                View v = new View(mPostFragmentView.getFragment().getActivity());
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mPostFragmentView.getFragment().getResources().getDisplayMetrics())));
                v.setBackgroundColor(Color.parseColor("#F3F3F3"));
                mACTAdapter.addHeaderView(v);
                mACTAdapter.openLoadAnimation();
                mACTAdapter.setOnLoadMoreListener(this);
                mACTAdapter.openLoadMore(PAGE_SIZE, true);
                mACTAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        PostFragmentPresenterImpl.this.onItemClick(view, i);
                    }
                });
                mPostFragmentView.setAdapter(mACTAdapter);
            } else {
                // An empty cursor means a first page from refresh or reLoad, so the data is
                // replaced and the spinner stopped. A non-empty cursor appends the page below the
                // existing items.
                if (TextUtils.isEmpty(dated)) {
                    mACTAdapter.setNewData(posts);
                    mPostFragmentView.reFreshSuccess();
                } else {
                    mACTAdapter.notifyDataChangedAfterLoadMore(posts, true);
                }
            }
        } else {
            // An empty page after data is shown ends load-more. With nothing shown yet, the view's
            // no-content state appears.
            if (mACTAdapter != null) {
                mACTAdapter.notifyDataChangedAfterLoadMore(false);
            } else if (mACTAdapter == null) {
                mPostFragmentView.showNoContent();
            }
        }
    }

    @Override
    public void onCreate() {
        // The view shows its spinner before the first-page request, which uses an empty cursor.
        mPostFragmentView.onCreate();
        mGetUserPostInteractor.getUserPost("");
    }

    @Override
    public void loadMore(String dated) {
        mGetUserPostInteractor.getUserPost(dated);
    }

    @Override
    public void reLoad() {
        // Resetting the offset makes the next collect load-more after a refresh ask for start=10
        // again.
        start = 0;
        mGetUserPostInteractor.getUserPost("");
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent(mPostFragmentView.getFragment().getActivity(), PostDetailActivity.class);
        intent.putExtra("id", mACTAdapter.getItem(pos).getId());
        mPostFragmentView.getFragment().startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Collected posts page by offset: the first load-more sends start=10 and the next sends
        // 20. Other types send the last loaded post's dated, for example dated=1500000000. With no
        // data loaded, no request is made.
        if ("collect".equals(type)) {
            start += 10;
            loadMore(String.valueOf(start));
        } else {
            if (mACTAdapter != null && mACTAdapter.getData() != null && mACTAdapter.getData().size() > 0) {
                Post post = mACTAdapter.getItem(mACTAdapter.getData().size() - 1);
                loadMore(String.valueOf(post.getDated()));
            }
        }
    }

}
