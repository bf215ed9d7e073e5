/*
 * Shows the feed for a pregnant user as a vertical list with a horizontal tag selector. The
 * selector is pinned above the list once the list scrolls past its in-list header. Loading starts
 * with the broadcast. The header list then gets the broadcast at index 2 and a selector header in
 * front of the first FlowTagFlow, and stickSelectorPosition records where the flow begins.
 * Choosing a tag, from the pinned selector or an EventBus event, reloads the flow part. Paging
 * sends the date, page and tag cursors back to the presenter. A shared SameStatusRecyclerView
 * instance keeps scroll state and the selected tag in step.
 */
package com.ci123.pb.babyremind.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.kotlin.ui.expert.adapter.ExpertCourseTypeSelectorAdapter;
import com.ci123.kotlin.vo.expert.CourseTagsItem;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.pb.babyremind.data.bean.PBDailyBroadcast;
import com.ci123.pb.babyremind.data.bean.PBForPregHomeResponse;
import com.ci123.pb.babyremind.data.bean.PBForPregTypeSelectorHeader;
import com.ci123.pb.babyremind.event.ForPregSelectEvent;
import com.ci123.pb.babyremind.presenter.PBForPregPresenter;
import com.ci123.pb.babyremind.ui.adapter.PBBabyRecyclerMultiAdapter;
import com.ci123.pb.babyremind.utils.SameStatusRecyclerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.PbForPregRemindBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PBForPregFragment extends BaseFragment implements IPBForPregContract.IView, OnLoadMoreListener,
        SameStatusRecyclerView.StateChangeListener {
    private IPBForPregContract.IPresenter mIPresenter;
    private PBBabyRecyclerMultiAdapter mAdapter;
    private PbForPregRemindBinding mBinding;
    /**
     * First FlowTagFlow found in the header list; its flowTag entries become the pinned selector's
     * tags.
     */
    private PBForPregHomeResponse.FlowTagFlow mFlowTagFlow;
    /**
     * Broadcast item from loadBroadcastSuccess, inserted into the header list if it has arrived.
     */
    private DisplayItem broadcast;
    /**
     * Paging cursors from the latest flow result, sent back by onLoadMore.
     */
    private String dated;
    /**
     * Key of the selected tag; empty until a tag is chosen.
     */
    private String tag = "";
    private int page;
    private LinearLayoutManager mLinearLayoutManager;
    private ExpertCourseTypeSelectorAdapter mSelectorAdapter;
    /**
     * Adapter position from which the pinned selector is shown. After loadHeaderSuccess it is the
     * FlowTagFlow's index, one past the inserted selector header. For example, a FlowTagFlow at 4
     * puts the header at 4 and the value at 5.
     */
    private int stickSelectorPosition = 0;

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        showLoading();
        mAdapter.clear();
        mIPresenter.loadBroadcast();
    }

    private void initView() {
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mAdapter = new PBBabyRecyclerMultiAdapter(getActivity(), new ArrayList());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        mBinding.recycler.setLayoutManager(mLinearLayoutManager);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks whether the pinned selector is visible, so visibility is changed only when it
            // flips.
            private boolean isShowing = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts, the shared selector state is reset to idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SameStatusRecyclerView.sSameStatusRecyclerView.setCurrentState(RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Index of the first visible row. With a threshold of 5, the pinned selector
                // appears once row 5 reaches the top and hides again above it.
                y = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (y >= stickSelectorPosition) {
                    if (!isShowing) {
                        mBinding.recyclerViewStick.setVisibility(View.VISIBLE);
                        isShowing = true;
                    }
                } else {
                    if (isShowing) {
                        mBinding.recyclerViewStick.setVisibility(View.INVISIBLE);
                        isShowing = false;
                    }
                }
            }
        });
        // The pinned selector scrolls horizontally, and its adapter is set in loadHeaderSuccess.
        mBinding.recyclerViewStick.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    }

    /**
     * First visible position from the latest scroll callback.
     */
    int y = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pb_for_preg_remind, container, false);
        injectLoadingLayout(mBinding.loading);
        // initView runs here so the adapter exists before onActivityCreated calls requestData.
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter has to exist before requestData calls it.
        mIPresenter = new PBForPregPresenter(this);
        requestData();
        // Removing before adding keeps a single listener registration on the shared instance if
        // this runs again.
        SameStatusRecyclerView.sSameStatusRecyclerView.removeStateChangeListener(this);
        SameStatusRecyclerView.sSameStatusRecyclerView.addStateChangeListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static PBForPregFragment instance() {
        return new PBForPregFragment();
    }

    private void refresh() {
        mIPresenter.refreshTool();
    }

    /**
     * A tag chosen outside this fragment becomes the current tag and reloads the flow with it.
     */
    public void onEventMainThread(ForPregSelectEvent forPregSelectEvent) {
        if (forPregSelectEvent.getEvent() == ForPregSelectEvent.Event.ITEM_SELECT) {
            tag = forPregSelectEvent.getKey();
            mIPresenter.loadFlowWithTag(tag);
        }
    }

    public void onEventMainThread(EventDispatch eventDispatch) {
        if (eventDispatch.getType() == EventDispatch.Type.DELETE_FOR_PREG_BROADCAST) {
            if (mAdapter != null) {
                mAdapter.deleteItemWithObject(new PBDailyBroadcast());
                // Moves the pin threshold up one row to follow the removed broadcast row.
                stickSelectorPosition--;
            }
        } else if (eventDispatch.getType() == EventDispatch.Type.REFRSH_RECORD) {
            refresh();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        SameStatusRecyclerView.sSameStatusRecyclerView.removeStateChangeListener(this);
    }

    @Override
    public void loadHeaderSuccess(List<DisplayItem> list) {
        // The broadcast is inserted at index 2 only if it has been received, and add at 2 throws
        // if the list holds fewer than two items.
        if (broadcast != null) list.add(2, broadcast);
        // Finds the first FlowTagFlow, whose index is where the selector header goes; if none is
        // found, the earlier stickSelectorPosition is used.
        int j = 0;
        for (DisplayItem item : list) {
            if (item instanceof PBForPregHomeResponse.FlowTagFlow) {
                mFlowTagFlow = (PBForPregHomeResponse.FlowTagFlow) item;
                stickSelectorPosition = j;
                break;
            }
            j++;
        }
        list.add(stickSelectorPosition,new PBForPregTypeSelectorHeader());
        // Moves the threshold past the inserted header onto the flow item itself.
        stickSelectorPosition++;
        mAdapter.addData(list); // 主体部分 全部加入

        List<CourseTagsItem> courseTagsItems = new ArrayList<>();
        CourseTagsItem courseTagsItem;
        // Each flow tag becomes a CourseTagsItem built from its value and key, in the same order.
        for (PBForPregHomeResponse.FlowTagItem item : mFlowTagFlow.flowTag) {
            courseTagsItem = new CourseTagsItem(0, item.value, item.key);
            courseTagsItems.add(courseTagsItem);
        }
        mSelectorAdapter = new ExpertCourseTypeSelectorAdapter(courseTagsItems);
        mSelectorAdapter.setIRecyclerItemOnClickListener(new IRecyclerItemOnClickListener<CourseTagsItem>() {
            @Override
            public void onClickListener(@org.jetbrains.annotations.Nullable View view, CourseTagsItem data, @org.jetbrains.annotations.Nullable Integer position) {
                // A click jumps the list to the flow start, records the clicked index on the
                // shared instance and reloads the flow for the tag's key.
                mLinearLayoutManager.scrollToPosition(stickSelectorPosition);
                SameStatusRecyclerView.sSameStatusRecyclerView.setCurrentClickedPosition(position);
                tag = data.getKey();
                mIPresenter.loadFlowWithTag(tag);
            }
        });
        mBinding.recyclerViewStick.setAdapter(mSelectorAdapter);        // 头部悬停单独处理

        // After the new content is added, the list returns to the top.
        mBinding.recycler.scrollToPosition(0);
        showSuccess();
    }

    @Override
    public void refreshToolSuccess(PBBabyRemindTool remindTool) {
        mAdapter.updateItemWithObject(remindTool);
    }

    @Override
    public void loadBroadcastSuccess(DisplayItem displayItem) {
        this.broadcast = displayItem;
    }

    @Override
    public void loadFlowMoreSuccess(List<DisplayItem> list, boolean hasNext, String prenextdate, int nextpageno) {
        // Appends a page and stores the cursors for the next onLoadMore, and a false hasNext turns
        // paging off.
        mAdapter.addData(list);
        dated = prenextdate;
        page = nextpageno;
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(hasNext);
    }

    @Override
    public void loadFlowWithTagSuccess(List<DisplayItem> list, boolean hasNext, String prenextdate, int nextpageno) {
        // Asks the adapter to refresh the part keyed by the FlowTagFlow class with the filtered
        // list instead of appending, then resets the cursors.
        mAdapter.refreshPart(PBForPregHomeResponse.FlowTagFlow.class, list);
        dated = prenextdate;
        page = nextpageno;
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(hasNext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests 10 items per page with the stored date, page and tag; before any flow result
        // the date is null and the page is 0.
        mIPresenter.loadFlow(dated, page, 10, tag);
    }

    @Override
    public void onStateChanged(int scrolledDx) {
        mBinding.recyclerViewStick.smoothScrollToPosition(0);   // 当开始滑动时 移动至头部
    }

    @Override
    public void onClickedPositionChanged(int clickedPosition) {
        mSelectorAdapter.setSelectedPosition(clickedPosition);  // 选中item变换时
    }
}
