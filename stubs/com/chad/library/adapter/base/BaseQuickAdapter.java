// Stand-in for BaseRecyclerViewAdapterHelper 1.x (com.chad.library.adapter.base.BaseQuickAdapter<T>): a
// RecyclerView.Adapter over a list of T, one item layout, bound by the subclass's convert(); with header views, an
// item click listener, a load-more row at the end that asks RequestLoadMoreListener for the next page, and an
// appear animation. Only the members the app calls.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int CONTENT_VIEW = 0;
    private static final int LOADING_VIEW = 0x222;
    private static final int HEADER_VIEW_BASE = 0x10000;

    /** Set by subclasses, or taken from the RecyclerView when the first item view is created. */
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private final List<View> mHeaderViews = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mNextLoadEnable;
    private int mPageSize = 1;
    private boolean mLoadingMore;

    private boolean mOpenAnimation;
    private int mLastAnimatedPosition = -1;

    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item into its holder. */
    protected abstract void convert(BaseViewHolder baseViewHolder, T item);

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Replaces the whole list (a first page or a refresh). */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadingMore = false;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends a loaded page; isNextLoad says whether there is a further page to ask for. */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    /** Ends the running load-more; isNextLoad says whether there is a further page to ask for. */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        mNextLoadEnable = isNextLoad;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (header == null || mHeaderViews.contains(header)) {
            return;
        }
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- listeners / options

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnRecyclerViewItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.mRequestLoadMoreListener = listener;
        notifyDataSetChanged();
    }

    /** Turns load-more on/off; the load-more row shows once the list holds at least pageSize items. */
    public void openLoadMore(int pageSize, boolean enable) {
        this.mPageSize = pageSize;
        openLoadMore(enable);
    }

    public void openLoadMore(boolean enable) {
        this.mNextLoadEnable = enable;
        if (!enable) {
            mLoadingMore = false;
        }
        notifyDataSetChanged();
    }

    /** Items fade in the first time they are shown. */
    public void openLoadAnimation() {
        this.mOpenAnimation = true;
    }

    private boolean isLoadMore() {
        return mNextLoadEnable && mRequestLoadMoreListener != null && mData.size() >= mPageSize;
    }

    private int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mData.size() + (isLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return HEADER_VIEW_BASE + position;
        }
        if (position - mHeaderViews.size() < mData.size()) {
            return CONTENT_VIEW;
        }
        return LOADING_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (viewType >= HEADER_VIEW_BASE) {
            View header = mHeaderViews.get(viewType - HEADER_VIEW_BASE);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new BaseViewHolder(header);
        }
        if (viewType == LOADING_VIEW) {
            return new BaseViewHolder(createLoadingView(parent.getContext()));
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            requestLoadMore();
            return;
        }
        if (type != CONTENT_VIEW) {
            return;
        }
        if (mOnRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int dataPosition = holder.getLayoutPosition() - getHeaderViewsCount();
                    if (mOnRecyclerViewItemClickListener != null && dataPosition >= 0 && dataPosition < mData.size()) {
                        mOnRecyclerViewItemClickListener.onItemClick(v, dataPosition);
                    }
                }
            });
        }
        convert(holder, mData.get(position - getHeaderViewsCount()));
        if (mOpenAnimation && position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    /** The load-more row came into view: ask for the next page once, outside the layout pass. */
    private void requestLoadMore() {
        if (mLoadingMore || !isLoadMore()) {
            return;
        }
        mLoadingMore = true;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    private static View createLoadingView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progressBar = new ProgressBar(context);
        int size = height / 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = size / 2;
        layout.addView(progressBar, lp);
        TextView text = new TextView(context);
        text.setText("正在加载…");
        layout.addView(text);
        return layout;
    }

    // ---------------------------------------------------------------- callbacks

    public interface OnRecyclerViewItemClickListener {
        /** position = index in getData(). */
        void onItemClick(View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
