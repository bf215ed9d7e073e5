/*
 * Lists the user's recorded height and weight entries in a swipeable list with a delete action.
 * onCreate shows a loading state, configures the list and hands control to
 * AllBabyHeightPresentImpl. The presenter loads the first page and calls setAdapter, which ends
 * the loading state. Scrolling to the bottom asks the presenter for more entries, and a tap on a
 * swipe-menu item is forwarded to it for deletion. getHost lends this activity for the presenter's
 * progress dialog.
 */
package com.ci123.pregnancy.activity.babyheight;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAllbabyheightBinding;
import com.ci123.pregnancy.fragment.bbs.DividerItemDecoration;
import com.ci123.recons.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * 查看全部宝宝身高界面
 */
public class AllBabyHeight extends BaseActivity<ActivityAllbabyheightBinding>  implements AllBabyHeightView, OnSwipeMenuItemClickListener{
    private AllBabyHeightPresent allBabyHeightPresent;
    @Override
    protected int layoutId() {
        return R.layout.activity_allbabyheight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // Loading stays shown until the presenter's first setAdapter call, which it makes on data,
        // on an empty result and on error alike.
        showLoading();
        getDataBinding().recyclerview.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerview.setHasFixedSize(true);
        getDataBinding().recyclerview.setItemAnimator(new DefaultItemAnimator());
        getDataBinding().recyclerview.addItemDecoration(new DividerItemDecoration(1, true, null, getResources().getDrawable(R.drawable.listdivider)));
        getDataBinding().recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        getDataBinding().recyclerview.setSwipeMenuItemClickListener(this);
        getDataBinding().recyclerview.addOnScrollListener(mOnScrollListener);
        allBabyHeightPresent = new AllBabyHeightPresentImpl(this);
        allBabyHeightPresent.onCreate();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter mAdapter) {
        getDataBinding().recyclerview.setAdapter(mAdapter);
        showSuccess();
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // reached the bottom of the list
            if (!recyclerView.canScrollVertically(1)) {
                // This fires on every scroll event at the bottom, and RecyclerView also calls
                // onScrolled with zero deltas after a layout. The presenter's loading flag is what
                // keeps requests from piling up.
                allBabyHeightPresent.loadMore();
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The delete item is the only menu entry, so the presenter treats menu position 0 as
            // delete. Its width is 75dp converted to pixels for the current screen density.
            SwipeMenuItem deleteItem = new SwipeMenuItem(AllBabyHeight.this)
                    .setBackgroundColor(Color.parseColor("#F93535"))
                    .setText(R.string.delete)
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics()))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        allBabyHeightPresent.onItemClick(closeable,adapterPosition,menuPosition,direction);
    }

    @Override
    public FragmentActivity getHost() {
        // The presenter uses this activity as the context and fragment-manager source for its
        // progress dialog.
        return this;
    }

    @Override
    protected void initData() {

    }
}
