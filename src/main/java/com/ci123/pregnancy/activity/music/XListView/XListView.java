package com.ci123.pregnancy.activity.music.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

/**
 * A ListView that asks its listener for the next page when the user scrolls to its end. A footer
 * row shows "load more", "loading" or "no more". Pull-to-refresh is not offered by this list;
 * {@link #setPullRefreshEnable(boolean)} only records the wish.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private TextView mFooterView;
    private boolean mPullLoadEnable = false;
    private boolean mPullRefreshEnable = false;
    private boolean mLoading = false;
    private boolean mNoMore = false;
    private boolean mFooterAdded = false;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mFooterView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(padding, padding, padding, padding);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setText(R.string.xlistview_footer_load_more);
        mFooterView.setOnClickListener(v -> startLoadMore());
        // The list is its own scroll listener. A caller's setOnScrollListener replaces it, and
        // then scrolling to the end no longer loads.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer must be in place before the adapter is set, so the list wraps the adapter.
        if (!mFooterAdded) {
            // Added only once, even when setAdapter is called again. It is not selectable, so item
            // clicks never report the footer; taps on it reach its own click listener.
            addFooterView(mFooterView, null, false);
            mFooterAdded = true;
        }
        super.setAdapter(adapter);
        // Shows or hides the footer and sets its text for the current enable, loading and no-more
        // state.
        updateFooter();
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        // Disabling drops a running load, so after re-enabling the footer offers the next page
        // again. The no-more state is kept.
        if (!enable) {
            mLoading = false;
        }
        updateFooter();
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public boolean isPullRefreshEnable() {
        return mPullRefreshEnable;
    }

    /**
     * Ends the running load; the footer offers the next page again.
     */
    public void stopLoadMore() {
        mLoading = false;
        updateFooter();
    }

    /**
     * There is no further page: the footer says so and no more loads are asked for.
     */
    public void noMore() {
        mLoading = false;
        mNoMore = true;
        updateFooter();
    }

    private void startLoadMore() {
        // One load at a time, none after noMore, and none while disabled or without a listener.
        // Repeated idle scrolls and taps stop here.
        if (!mPullLoadEnable || mLoading || mNoMore || mListener == null) {
            return;
        }
        // Marked as loading before the listener runs, so a listener that answers at once with
        // stopLoadMore or noMore leaves the right state.
        mLoading = true;
        updateFooter();
        mListener.onLoadMore();
    }

    private void updateFooter() {
        // Guards calls made before init has built the footer.
        if (mFooterView == null) {
            return;
        }
        mFooterView.setVisibility(mPullLoadEnable ? VISIBLE : GONE);
        // No-more wins over loading.
        if (mNoMore) {
            mFooterView.setText(R.string.xlistview_footer_no_more);
        } else if (mLoading) {
            mFooterView.setText(R.string.xlistview_footer_loading);
        } else {
            mFooterView.setText(R.string.xlistview_footer_load_more);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getAdapter() returns the wrapping adapter, so its count includes the footer. With 20
        // songs the count is 21, and a load starts when the list stops with position 20 visible.
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null
                && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            startLoadMore();
        }
    }

    /**
     * The end is checked only when scrolling stops, not on every scroll frame.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
