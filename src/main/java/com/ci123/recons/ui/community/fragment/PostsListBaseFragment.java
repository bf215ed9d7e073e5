/*
 * Provides the shared scaffolding for the posts-list fragments. It inflates the list layout,
 * registers itself as the refresh and load-more listener, and exposes the binding, layout manager
 * and header binding that subclasses fill once data arrives. It also drives an automatic scroll of
 * the header's top list through handler messages: HANDLER_SCROLL advances the view model's
 * moveIndex every 3 seconds, and smoothMoveToPosition together with RecyclerViewListener aligns
 * that item to the top. Item clicks send analytics events chosen by getType, then open either the
 * post detail screen or a web view.
 */
package com.ci123.recons.ui.community.fragment;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.ReconsFragmentPostsListBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.viewmodel.PostsListBaseViewModel;
import com.ci123.recons.vo.postslist.PTopic;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public abstract class PostsListBaseFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    protected ReconsFragmentPostsListBinding binding;
    protected LinearLayoutManager layoutManager;
    /**
     * Created with the fragment instance, so it is ready before onCreateView passes it to the
     * inflater.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    protected boolean isAnim = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReconsFragmentPostsListBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.recons_fragment_posts_list,
                container,
                false,
                dataBindingComponent
        );
        binding = dataBinding;
        // Hands the loading container to BaseFragment, whose showSuccess, showError and showNoNet
        // switch what it shows.
        injectLoadingLayout(binding.loading);
        // Registering this fragment makes pull and load gestures call the subclasses' onRefresh
        // and onLoadMore.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setOnLoadMoreListener(this);
        initRecyclerView();
        showSuccess();
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    private void initRecyclerView() {

        // Subclasses reuse this manager when they attach their adapters, and isStickTop reads it
        // back from the list.
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvPostsLists.setLayoutManager(layoutManager);

        if (getParentFragment() != null && getParentFragment().getView() != null){
            getParentFragment().getView().findViewById(R.id.fab_posts);
        }

    }

    /**
     * Null until a subclass builds the header from its first successful response.
     * smoothMoveToPosition does nothing while it is null.
     */
    protected ViewDataBinding headViewDataBinding;

    protected void onRefreshFinish(){
        // Only finishes a running refresh, so subclasses can call this from both load-more and
        // error paths.
        if (isRefreshing(binding.refreshLayout)) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void scrollToTop() {
        binding.rvPostsLists.scrollToPosition(0);
    }

    public boolean isStickTop() {
        LinearLayoutManager lm = (LinearLayoutManager) binding.rvPostsLists.getLayoutManager();
        // True only when item 0 is the first visible item, its view is laid out and its top edge
        // is exactly 0, meaning the list is scrolled fully to the top. The null check guards
        // against an empty or not-yet-laid-out list.
        return lm.findViewByPosition(lm.findFirstVisibleItemPosition()) != null
                && lm.findFirstVisibleItemPosition() == 0 && lm.
                findViewByPosition(lm.findFirstVisibleItemPosition()).getTop() == 0;
    }

    public void doRefresh() {
        scrollToTop();
        binding.refreshLayout.autoRefresh();
        // A pending HANDLER_SCROLL means the top-list auto-scroll is running; the stop message
        // removes it so the loop ends during the refresh.
        if (baseHandler.hasMessages(HANDLER_SCROLL)){
            baseHandler.sendEmptyMessage(HANDLER_SCROLL_STOP);
        }
    }

    /**
     * Attached to the header's top list. When smoothMoveToPosition had to scroll to a target below
     * the visible range, the target only comes into view and is not aligned. This listener then
     * scrolls by the target child's top so the item lands at the top edge.
     */
    public class RecyclerViewListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Clearing the moving flag first means only one of the two callbacks performs the
            // alignment. Example: moveIndex 7 with first visible 5 gives child index 2; a top of
            // 240 scrolls 240 pixels up.
            if (getViewModel().isMoving() && newState == RecyclerView.SCROLL_STATE_IDLE){
                getViewModel().setMoving(false);
                int n = getViewModel().getMoveIndex() - ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The bounds check skips alignment when the target is not among the attached
                // children.
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.smoothScrollBy(0,top);
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (getViewModel().isMoving()){
                getViewModel().setMoving(false);
                int n = getViewModel().getMoveIndex() - ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Here the correction happens while the list is still moving, so it uses an
                // immediate scrollBy instead of a smooth one.
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0,top);
                }
            }
        }
    }

    private void smoothMoveToPosition(int n) {
        if (headViewDataBinding == null)
            return;

        RecyclerView recyclerView = (RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list);
        if (recyclerView == null)
            return;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();

        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        // A target at or above the first visible item is scrolled to directly, which brings it in
        // at the top.
        if (n <= firstItem) {

            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {

            // A visible target is found by its offset from the first visible position. Example:
            // first 3, last 5, target 4 means child 1, scrolled by its top.
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // Target is below the visible range; the scroll listener finishes the alignment.
            recyclerView.smoothScrollToPosition(n);
            getViewModel().setMoving(true);
        }
    }


    protected abstract PostsListBaseViewModel getViewModel();

    /**
     * Logs the per-list entry event, then the article event with type, id and title. listType 1
     * opens the native detail screen with the post id; any other listType opens the post's url in
     * a web view.
     */
    protected void itemClickHandler(PTopic data) {
        sendBBSUmengEvent();
        Map<String, String> map = new HashMap<>();
        map.put("type", getType());
        map.put("article_id", data.id);
        map.put("article_title", data.title);
        sendUmengEvent(UmengEvent.EventType.BBS_Article, map);
        if (data.listType == 1) {
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            intent.putExtra("id", data.id);
            startActivity(intent);
        } else {
            KotlinClickHandler.INSTANCE.navigateToWebView(getContext(), data.url);
        }
    }

    private void sendBBSUmengEvent() {
        // Only types "4", "3" and "2" send an entry event, and "2" sends two. Any other type sends
        // nothing here.
        if ("4".equals(getType())) {
            sendUmengEvent(UmengEvent.EventType.BBS_Hot_List, null);
        } else if ("3".equals(getType())) {
            sendUmengEvent(UmengEvent.EventType.BBS_Location_Entry, null);
        } else if ("2".equals(getType())) {
            sendUmengEvent(UmengEvent.EventType.BBS_SameAge_Question, null);
            sendUmengEvent(UmengEvent.EventType.BBS_Age_List, null);
        }
    }

    private void sendUmengEvent(UmengEvent.EventType type, Map<String, String> map) {
        UmengEvent.sendEvent(getActivity(), type, map);
    }

    // Messages driving the periodic scrolling of the top list.
    private static final int HANDLER_SCROLL = 0x1001;
    private static final int HANDLER_SCROLL_STOP = 0x1002;

    @Override
    public void handleMessage(BaseFragment fragment,Message msg) {
        super.handleMessage(fragment, msg);
        switch (msg.what) {
            case HANDLER_SCROLL:
                // Each tick moves the top list one item further and re-posts itself after 3000 ms.
                // The loop runs until HANDLER_SCROLL_STOP removes the queued tick.
                getViewModel().setMoveIndex(getViewModel().getMoveIndex() + 1);
                smoothMoveToPosition(getViewModel().getMoveIndex());
                baseHandler.sendEmptyMessageDelayed(HANDLER_SCROLL, 3000);
                break;
            case HANDLER_SCROLL_STOP:
                baseHandler.removeMessages(HANDLER_SCROLL);

                break;
        }
    }

    /**
     * Package-private list code that selects the analytics events in sendBBSUmengEvent and fills
     * the "type" field of the article event.
     */
    abstract String getType();

    public abstract String getListType();
}
