/*
 * Shows the feed for a user with a baby as a RecyclerView list that a presenter fills through the
 * IView callbacks. onCreateView inflates the binding. onActivityCreated then registers the
 * playback callback and EventBus, builds the adapter and presenter, and starts loading with
 * loadBroadcast. Later content comes from bottom paging, where onLoadMore sends the last received
 * date back to loadFlow. It also comes from EventBus events that replace single adapter items in
 * place. The saved science bean and two flags decide when the science item is redrawn.
 */
package com.ci123.pb.babyremind.ui;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindDailyNotice;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.pb.babyremind.data.bean.PBDailyBroadcast;
import com.ci123.pb.babyremind.presenter.PBBabyFragmentPresenter;
import com.ci123.pb.babyremind.ui.adapter.PBBabyRecyclerMultiAdapter;
import com.ci123.pb.widget.WidgetManager;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.PbHasBabyRemindBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PBBabyFragment extends BaseFragment implements IPBBabyFragmentContract.IView, OnLoadMoreListener {
    private PbHasBabyRemindBinding binding;
    private PBBabyRecyclerMultiAdapter mAdapter;
    private IPBBabyFragmentContract.IPresenter mIPresenter;
    /**
     * Paging cursor: empty before the first page, replaced by each loadMoreSuccess, sent back by
     * onLoadMore.
     */
    private String dated = "";
    /**
     * Last science block received, kept so it can be redrawn in place when its state or order
     * changes.
     */
    private BeforeBabySecondScreenBean bean;
    /**
     * Set when a REFRESH_SCIENCE_STATE event brings a new state, and cleared once the bean has
     * been redrawn.
     */
    private boolean isDataChanged = false;
    /**
     * True while a science reload asked for by HOME_CUSTOMIZE_DATA_REFRESH is pending. While it is
     * set, state events only record the state and do not redraw.
     */
    private boolean isDataRefresh = false;
    /**
     * Last science state from REFRESH_SCIENCE_STATE events. It starts at 0, so a first event
     * carrying state 0 changes nothing.
     */
    private int feedState;
    private DisplayItem broadcast,science;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pb_has_baby_remind, container, false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        injectLoadingLayout(binding.loading);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing before adding means a repeated onActivityCreated still leaves just one
        // registration of the playback callback.
        UserController.instance().getNoticePlay().removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        UserController.instance().getNoticePlay().addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter has to exist before requestData, which calls into it at once.
        mIPresenter = new PBBabyFragmentPresenter(this);
        requestData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        UserController.instance().getNoticePlay().removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus runs this on the main thread, so the adapter can be changed directly.
     */
    public void onEventMainThread(@NonNull EventDispatch event) {
        if (event.getType() == EventDispatch.Type.DELETE_BROADCAST) {
            if (mAdapter != null) {
                // An empty PBDailyBroadcast is passed only to tell the adapter which item to
                // remove.
                mAdapter.deleteItemWithObject(new PBDailyBroadcast());
            }
        } else if (event.getType() == EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH) {
            // Marks the reload as pending, so state events arriving meanwhile do not redraw the
            // old bean.
            isDataRefresh = true;
            mIPresenter.loadCurrentBabyIdScienceFeed();
            // Also updates the widget named by WidgetManager.baby3.
            WidgetManager.INSTANCE.update(getContext(), WidgetManager.baby3);
        } else if (event.getType() == EventDispatch.Type.MODIFY_BABY_SUBSCRIBE_TOOLS) {
            // Wraps the new tool list in a PBBabyRemindTool so the adapter can replace its tool
            // item.
            PBBabyRemindTool tool = new PBBabyRemindTool();
            tool.tool = event.getEventEntity().getTools();
            mAdapter.updateItemWithObject(tool);
        } else if (event.getType() == EventDispatch.Type.REFRESH_SCIENCE_STATE) {
            // Only a state different from the last one counts; for example, two events with state
            // 1 in a row trigger one redraw.
            if (feedState != event.getCurrentState()) {
                isDataChanged = true;
                feedState = event.getCurrentState();
                // While a reload is pending the redraw waits, and the bean later handed to
                // loadCurrentBabyScienceFeedSuccess is drawn instead.
                if (!isDataRefresh) {
                    dealScienceControllerCounting();
                }
            }
        } else if (event.getType() == EventDispatch.Type.REFRESH_BABY_INFO_CARD) {
            mIPresenter.refreshBabyCardInfo();
        } else if (event.getType() == EventDispatch.Type.HOME_CUSTOMIZE_ORDER_REFRESH) {
            refreshScienceControllerOrder();
        }
    }

    /**
     * An empty playing-notice value means nothing is playing, and any other value means playback
     * is on. The daily notice item, if present, is redrawn with the matching isPlaying flag.
     */
    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (TextUtils.isEmpty(UserController.instance().getNoticePlay().get())) {
                if (mAdapter != null) {
                    PBBabyRemindDailyNotice notice = mAdapter.getItemWithObject(PBBabyRemindDailyNotice.class);
                    if (notice != null) {
                        notice.isPlaying = false;
                        notice.isAttached = false;
                        mAdapter.updateItemWithObject(notice);
                    }
                }
            } else {
                if (mAdapter != null) {
                    PBBabyRemindDailyNotice notice = mAdapter.getItemWithObject(PBBabyRemindDailyNotice.class);
                    if (notice != null) {
                        notice.isPlaying = true;
                        notice.isAttached = false;
                        mAdapter.updateItemWithObject(notice);
                    }
                }
            }
        }
    };

    private void initView() {
        mAdapter = new PBBabyRecyclerMultiAdapter(getActivity(), getChildFragmentManager(),new ArrayList());
        binding.rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContainer.setAdapter(mAdapter);
    }

    /**
     * Reruns the same full load as the first one.
     */
    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Shows the loading layout and empties the list before asking the presenter for the broadcast;
     * results arrive later through the IView callbacks.
     */
    private void requestData() {
        showLoading();
        mAdapter.clear();
        mIPresenter.loadBroadcast();
    }

    public static PBBabyFragment instance() {
        return new PBBabyFragment();
    }

    @Override
    public void loadFirstScreenSuccess(List<DisplayItem> displayList) {
        // Appends rather than replaces, so a fresh load depends on requestData having cleared the
        // adapter.
        mAdapter.addData(displayList);
    }

    @Override
    public void loadMoreSuccess(List<DisplayItem> displayList, boolean hasMore, String dated) {
        // Stores the cursor for the next onLoadMore, and a false hasMore turns further paging off.
        this.dated = dated;
        binding.refreshLayout.setEnableLoadMore(hasMore);
        binding.refreshLayout.finishLoadMore();
        mAdapter.addData(displayList);
    }

    /**
     * Redraws the saved science bean only when a state change is pending and a bean exists.
     * Without a bean the flag stays set until a later call.
     */
    private void dealScienceControllerCounting() {
        if (isDataChanged && mAdapter != null) {
            if (bean != null) {
                bean.isAttached = false;
                mAdapter.updateItemWithObject(bean);
                isDataChanged = false;
            }
        }
    }

    /**
     * Redraws the science bean after the home order changes, whether or not a state change is
     * pending.
     */
    private void refreshScienceControllerOrder() {
        if (bean != null) {
            bean.isAttached = false;

            mAdapter.updateItemWithObject(bean);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void loadScienceSuccess(BeforeBabySecondScreenBean bean) {
        // Only stores the bean; nothing is drawn here.
        this.bean = bean;
    }

    @Override
    public void loadCurrentBabyScienceFeedSuccess(BeforeBabySecondScreenBean bean) {
        // Replaces the science item, keeps the bean for later redraws, ends the pending reload so
        // state events can redraw again, and hides the loading layout.
        mAdapter.updateItemWithObject(bean);

        this.bean = bean;
        isDataRefresh = false;
        showSuccess();
    }

    @Override
    public void refreshBabyInfoCard(PBBabyRemindCard babyRemindCard) {
        babyRemindCard.isAttached = false;
        mAdapter.updateItemWithObject(babyRemindCard);
    }

    @Override
    public void loadMoreEnable(boolean b) {
        // Unlike loadMoreSuccess, this leaves both the list and the date cursor unchanged.
        binding.refreshLayout.setEnableLoadMore(b);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the page after the date from the last loadMoreSuccess; the first call sends an
        // empty string.
        mIPresenter.loadFlow(dated);
    }
}
