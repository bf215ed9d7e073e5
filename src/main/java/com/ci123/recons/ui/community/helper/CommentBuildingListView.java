/*
 * A ListView that asks its listener for more rows when scrolling comes to rest on the last row,
 * and shows a loading footer while that request runs. The lock flag blocks repeated requests:
 * startLoadMore sets it, and so do noMoreData and noData, which swap in the "all loaded" footer
 * instead. stopLoadMore, setAdapter (through reset) and setLock(false) clear it. The listener is
 * called directly with no null check, so setListener has to come before the list can be scrolled
 * to its end.
 */
package com.ci123.recons.ui.community.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ci123.pregnancy.R;

public class CommentBuildingListView extends ListView implements AbsListView.OnScrollListener {
    public interface CommentBuildingListViewListener{
        void onLoadMore(int max);
    }
    private View mLoadLayout;
    private LinearLayout mloadall;
    private CommentBuildingListViewListener listener;
    private View divider;
    private boolean lock = false;
    private String source;
    public  CommentBuildingListView(Context context,AttributeSet attrs){
        super(context,attrs);
        init(context);
    }
    public CommentBuildingListView(Context context){
        super(context);
        init(context);
    }
    public CommentBuildingListView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init(context);
    }
    private void init(Context context){
        // Any source other than "message" allows load-more. setSource("message") turns automatic
        // loading off entirely.
        source = new String("all");
        mLoadLayout  = LayoutInflater.from(context).inflate(R.layout.def_loading,null);
        mloadall = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.mloadall,null);
        divider = mloadall.findViewById(R.id.diver);
        super.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // getCount includes footers, so the trigger fires only when the real last position, footer
        // included, is visible and scrolling has stopped. For example, with last visible position
        // 9 of count 10, the listener gets max 8.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && !lock && !source.equals("message")) {
            startLoadMore(absListView.getLastVisiblePosition() - 1);
        }
    }

    private void startLoadMore(int max){
        // The "all loaded" footer is removed before the loading footer goes in, so only one of the
        // two footers shows at a time.
        this.removeFooterView(mloadall);
        this.addFooterView(mLoadLayout);

        listener.onLoadMore(max);
        // The lock is set after the callback returns. Until stopLoadMore, reset or setLock(false),
        // further scroll stops at the end are ignored.
        lock = true;
    }
    public void stopLoadMore(){
        this.removeFooterView(mloadall);
        this.removeFooterView(mLoadLayout);
        lock = false;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    public  void  setSource(String string){
        source = string;
    }
    public void setListener(CommentBuildingListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        reset();
        super.setAdapter(adapter);
    }

    public void noMoreData(){
        // The divider inside the "all loaded" footer is shown here but hidden in noData; that is
        // the only difference between the two methods.
        divider.setVisibility(View.VISIBLE);
        this.removeFooterView(mLoadLayout);
        this.addFooterView(mloadall);
        // Locking keeps the end of a finished list from asking again.
        lock = true;
    }

    public void noData(){
        divider.setVisibility(View.INVISIBLE);
        this.removeFooterView(mLoadLayout);
        this.addFooterView(mloadall);
        lock = true;
    }

    private void reset(){
        // Called from setAdapter before the adapter is attached, so a new adapter starts with no
        // footers and loading enabled.
        this.removeFooterView(mLoadLayout);
        this.removeFooterView(mloadall);
        lock = false;
    }

    public void setLock(boolean lock){
        this.lock = lock;
    }
}
