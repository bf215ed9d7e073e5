// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a FrameLayout that wraps
// one content view, lets the user pull a header down to refresh and pull a footer up (or scroll a RecyclerView to its
// end) to load more, and reports to OnRefreshListener / OnLoadMoreListener / OnMultiPurposeListener. Only the members
// the app calls; header and footer are a plain progress bar with a line of text.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Built on FrameLayout and only reads touches through its own intercept and touch handlers; the
 * library's class is its own ViewGroup and also takes part in nested scrolling from the content,
 * which this stub does not, so a pull that a nested-scrolling child consumes never reaches the
 * header or footer here.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private final ClassicView mHeader;
    private final ClassicView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private View mContent;
    private RecyclerView mWatchedList;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private float mHeaderMaxDragRate = 2.5f;
    private float mHeaderTriggerRate = 1f;
    private float mFooterMaxDragRate = 2f;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    /** Offset of the content: > 0 header out, < 0 footer out. */
    private int mSpinner;
    private ValueAnimator mAnimator;

    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragStartSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(50);
        mHeader = new ClassicView(context, true);
        mFooter = new ClassicView(context, false);
    }

    // ---------------------------------------------------------------- members the app calls

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Maximum pull of the header, as a multiple of its height. */
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    /** Pull of the header (as a multiple of its height) from which releasing starts a refresh. */
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    /**
     * Opens the header and starts a refresh (the refresh listeners are called right after, on the UI thread).
     * Returns false when the layout is busy (refreshing, loading, being dragged).
     */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || mDragging) {
            return false;
        }
        setState(RefreshState.RefreshReleased);
        animateSpinner(mHeaderHeight);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshReleased) {
                    startRefreshing();
                }
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Passes through RefreshFinish and straight back to None in one call, so the header's onState
     * at once swaps the finish text for the pull hint and the header starts closing immediately,
     * whereas the library keeps the finished header shown for a short moment before it closes.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        boolean wasRefreshing = mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased;
        if (wasRefreshing) {
            setState(RefreshState.RefreshFinish);
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderFinish(mHeader, success);
            }
            setState(RefreshState.None);
        }
        if (!mDragging && mSpinner > 0) {
            animateSpinner(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * The footer likewise leaves LoadFinish at once and only slides the content back to 0, whereas
     * the library by default shows the finished footer briefly and scrolls the content up by the
     * footer's height so the newly loaded items take its place.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        boolean wasLoading = mState == RefreshState.Loading || mState == RefreshState.LoadReleased;
        if (wasLoading) {
            setState(RefreshState.LoadFinish);
            mFooter.setText(success ? "加载完成" : "加载失败");
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterFinish(mFooter, success);
            }
            setState(RefreshState.None);
        }
        if (!mDragging && mSpinner < 0) {
            animateSpinner(0);
        }
        return this;
    }

    /** Finishes loading more after the given delay (milliseconds). */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore(true);
            }
        }, Math.max(0, delayed));
        return this;
    }

    // ---------------------------------------------------------------- refresh / load-more machinery

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(mHeader, mHeaderHeight, maxHeaderDrag());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mFooter, mFooterHeight, maxFooterDrag());
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && (mLoadMoreListener != null || mMultiPurposeListener != null);
    }

    /** Called when the watched list has been scrolled to its end. */
    private void autoLoadMore() {
        if (!canLoadMore() || mState != RefreshState.None || mDragging) {
            return;
        }
        setState(RefreshState.LoadReleased);
        animateSpinner(-mFooterHeight);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.LoadReleased) {
                    startLoading();
                }
            }
        });
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        mHeader.onState(state);
        mFooter.onState(state);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private int maxHeaderDrag() {
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    private int maxFooterDrag() {
        return (int) (mFooterHeight * mFooterMaxDragRate);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        mHeader.setTranslationY(Math.max(spinner, 0) - mHeaderHeight);
        mFooter.setTranslationY(mFooterHeight + Math.min(spinner, 0));
        if (mMultiPurposeListener != null) {
            if (spinner > 0 || old > 0) {
                int offset = Math.max(spinner, 0);
                mMultiPurposeListener.onHeaderMoving(mHeader, dragging, offset / (float) mHeaderHeight, offset,
                        mHeaderHeight, maxHeaderDrag());
            }
            if (spinner < 0 || old < 0) {
                int offset = Math.max(-spinner, 0);
                mMultiPurposeListener.onFooterMoving(mFooter, dragging, offset / (float) mFooterHeight, offset,
                        mFooterHeight, maxFooterDrag());
            }
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- views

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    private void ensureViews() {
        if (mHeader.getParent() == null) {
            addView(mHeader, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
            mHeader.setTranslationY(-mHeaderHeight);
        }
        if (mFooter.getParent() == null) {
            addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
            mFooter.setTranslationY(mFooterHeight);
        }
        // Any child that is not the built-in header or footer is taken as the content, including a
        // header or footer view declared in layout XML, which the library would use as its header
        // or footer instead of its default ones.
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
        }
        RecyclerView list = mContent == null ? null : findList(mContent);
        if (list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mListWatcher);
            }
            mWatchedList = list;
            if (list != null) {
                list.addOnScrollListener(mListWatcher);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader && child != mFooter && mContent == null) {
            mContent = child;
        }
    }

    private final RecyclerView.OnScrollListener mListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view under (x, y) (coordinates in view) can still scroll in the given vertical direction. */
    private static boolean canScrollAt(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollAt(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(MotionEvent ev, int direction) {
        if (mContent == null) {
            return false;
        }
        return canScrollAt(mContent, ev.getX() - mContent.getLeft() - mContent.getTranslationX(),
                ev.getY() - mContent.getTop() - mContent.getTranslationY(), direction);
    }

    // ---------------------------------------------------------------- touch

    /** Whether a vertical move of dy (finger, from the down point) should start dragging header/footer. */
    private boolean shouldStartDrag(MotionEvent ev, float dy) {
        if (!isEnabled()) {
            return false;
        }
        if (mSpinner > 0 && (mState == RefreshState.None || mState == RefreshState.Refreshing)) {
            // the header is out (held open while refreshing, or closing): it can be dragged either way
            return true;
        }
        if (dy > 0) {
            return mEnableRefresh && mSpinner == 0 && mState == RefreshState.None && !contentCanScroll(ev, -1);
        }
        return canLoadMore() && mSpinner == 0 && mState == RefreshState.None && !contentCanScroll(ev, 1);
    }

    private void startDrag(float y) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mDragging = true;
        mDragStartY = y;
        mDragStartSpinner = mSpinner;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureViews();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (mDragging) {
                    return true;
                }
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && shouldStartDrag(ev, dy)) {
                    startDrag(ev.getY());
                    return true;
                }
                return false;
            }
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE: {
                if (!mDragging) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && shouldStartDrag(ev, dy)) {
                        startDrag(ev.getY());
                    } else {
                        return true;
                    }
                }
                onDrag(ev.getY());
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float y) {
        // The pull is linear, at DRAG_RATE of the finger's travel, and then hard-clamped to the
        // maximum drag; the library instead damps the pull so that it gets steadily harder and
        // approaches the maximum gradually.
        int spinner = mDragStartSpinner + (int) ((y - mDragStartY) * DRAG_RATE);
        if (mDragStartSpinner > 0 || (mDragStartSpinner == 0 && y >= mDragStartY)) {
            // header side
            spinner = Math.max(0, Math.min(spinner, maxHeaderDrag()));
            if (mState != RefreshState.Refreshing) {
                if (spinner == 0) {
                    setState(RefreshState.None);
                } else if (spinner >= mHeaderHeight * mHeaderTriggerRate) {
                    setState(RefreshState.ReleaseToRefresh);
                } else {
                    setState(RefreshState.PullDownToRefresh);
                }
            }
        } else {
            // footer side
            spinner = Math.min(0, Math.max(spinner, -maxFooterDrag()));
            if (spinner == 0) {
                setState(RefreshState.None);
            } else if (-spinner >= mFooterHeight) {
                setState(RefreshState.ReleaseToLoad);
            } else {
                setState(RefreshState.PullUpToLoad);
            }
        }
        moveSpinner(spinner, true);
    }

    private void onRelease() {
        if (mState == RefreshState.Refreshing) {
            animateSpinner(mSpinner > 0 ? mHeaderHeight : 0);
        } else if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderReleased(mHeader, mHeaderHeight, maxHeaderDrag());
            }
            animateSpinner(mHeaderHeight);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.RefreshReleased) {
                        startRefreshing();
                    }
                }
            });
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterReleased(mFooter, mFooterHeight, maxFooterDrag());
            }
            animateSpinner(-mFooterHeight);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.LoadReleased) {
                        startLoading();
                    }
                }
            });
        } else {
            if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
                setState(RefreshState.None);
            }
            animateSpinner(0);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The built-in header / footer: a small progress wheel and a line of text that follows the state. */
    private static class ClassicView extends LinearLayout implements RefreshHeader, RefreshFooter {

        private final boolean mIsHeader;
        private final ProgressBar mProgress;
        private final TextView mText;

        ClassicView(Context context, boolean isHeader) {
            super(context);
            mIsHeader = isHeader;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            mProgress = new ProgressBar(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics());
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 2;
            addView(mProgress, lp);
            mText = new TextView(context);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(mText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            onState(RefreshState.None);
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        void setText(String text) {
            mText.setText(text);
        }

        void onState(RefreshState state) {
            boolean busy;
            if (mIsHeader) {
                busy = state == RefreshState.Refreshing || state == RefreshState.RefreshReleased;
                switch (state) {
                    case ReleaseToRefresh:
                        setText("释放立即刷新");
                        break;
                    case RefreshReleased:
                    case Refreshing:
                        setText("正在刷新…");
                        break;
                    case RefreshFinish:
                        break;
                    default:
                        setText("下拉可以刷新");
                        break;
                }
            } else {
                busy = state == RefreshState.Loading || state == RefreshState.LoadReleased;
                switch (state) {
                    case ReleaseToLoad:
                        setText("释放立即加载");
                        break;
                    case LoadReleased:
                    case Loading:
                        setText("正在加载…");
                        break;
                    case LoadFinish:
                        break;
                    default:
                        setText("上拉加载更多");
                        break;
                }
            }
            mProgress.setVisibility(busy ? VISIBLE : GONE);
        }
    }
}
