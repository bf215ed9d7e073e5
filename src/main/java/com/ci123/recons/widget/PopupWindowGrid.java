/*
 * Shows a popup holding a three-column grid of group items, with a hint text and a close icon. The
 * constructor inflates the content and sets up the grid and its adapter. attachView then builds
 * the PopupWindow the first time and shows it below an anchor. setData and the click-listener
 * setter pass straight through to the adapter. The activated cell is set on each show and
 * refreshed once after the grid's first layout.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.community.adapter.RPopupGridAdapter;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import java.util.List;

/**
 * description: popupWindow Grid
 */
public class PopupWindowGrid {

    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mView;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private RPopupGridAdapter mAdapter;
    private TextView tvHint;
    private ImageView ivClose;

    public PopupWindowGrid(Context context) {
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_gride, null);
        mRecyclerView = mView.findViewById(R.id.recycler_grid);
        tvHint = mView.findViewById(R.id.tv_hint);
        ivClose = mView.findViewById(R.id.iv_close);
        // The close icon calls dismissPopup, which needs the PopupWindow that attachView creates.
        ivClose.setOnClickListener(view -> dismissPopup());
        init();
    }

    public void setHint(String hint){
        tvHint.setText(hint);
    }

    public void attachView(View view,int defaultIndex) {
        // The PopupWindow is built on the first call and reused afterwards, so focus and
        // outside-touch settings are applied only once.
        if (mPopupWindow == null){
            mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }
        // 解决popupWindow在Android 7.0上AnchorView位置不对
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            // The height becomes the space from the anchor's visible bottom down to the screen
            // bottom. For example, a 1920 px screen with an anchor ending at 300 gives 1620 px.
            int heightDifference = view.getContext().getResources().getDisplayMetrics()
                    .heightPixels - visibleFrame.bottom;
            mPopupWindow.setHeight(heightDifference);
        }
        mPopupWindow.showAsDropDown(view);
        if(mAdapter != null){
            // The activated index is set after showing, so it is reapplied each time the popup
            // opens.
            mAdapter.setActivatedIndex(defaultIndex);
        }
    }

    public void dismissPopup(){
        // Assumes attachView has already run, because mPopupWindow is null until then.
        mPopupWindow.dismiss();
    }


    private void init(){
        mGridLayoutManager = new GridLayoutManager(mContext,3);
        mAdapter = new RPopupGridAdapter();
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Both the decoration and the layout manager use three columns, so the gaps match the
        // grid. The gap size comes from getGapPx.
        mRecyclerView.addItemDecoration(new GridViewItemDecoration(getGapPx(),3));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //需要布局完成后在刷新 因为viewHolder 是在刷新界面的时候创建的
                if(isFirstReresh) {
                    // The flag limits this to the first layout pass. Later layout changes do not
                    // reset the activated state.
                    mAdapter.refreshActivatedState();
                    isFirstReresh = false;
                }
            }
        });
    }

    private boolean isFirstReresh = true;

    public void setData(List<BBSGroupListResponse.Item> data){
        mAdapter.setData(data);
    }

    public View getView() {
        return mView;
    }

    private int getGapPx() {
        // 7.5 dp converted to pixels and truncated, so a density of 2.0 gives 15 px.
        return (int) (7.5f * mContext.getResources().getDisplayMetrics().density);
    }

    public void setIRecyclerItemOnClickListener(IRecyclerItemOnClickListener<BBSGroupListResponse.Item> iRecyclerItemOnClickListener) {
        mAdapter.setIRecyclerItemOnClickListener(iRecyclerItemOnClickListener);
    }

    /**
     * Allows dragging in all four directions and no swiping. A drag only tells the adapter an item
     * moved; the data list itself is not reordered here.
     */
    static class MyCallback extends ItemTouchHelper.Callback{

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN,0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);//条目换个位置执行
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }

}
