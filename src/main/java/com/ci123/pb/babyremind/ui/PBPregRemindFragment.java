/*
 * Shows a pregnancy-day reminder screen. It has a horizontal day strip (RecyclerView) above a
 * ViewPager of day pages, inside a SmartRefreshLayout whose pull-down gesture opens
 * CalendarActivity. onCreateView inflates the binding and wires the refresh gesture.
 * onActivityCreated registers on EventBus, builds the view models and the calendar observer, then
 * starts the request. The strip adapter and layout manager exist only after a successful response,
 * so page selection and moveToPosition depend on that response. Selecting a page moves the strip,
 * and tapping the strip moves the pager. EventBus events track the pull state and carry a day
 * picked in CalendarActivity, which is applied on the next onResume.
 */
package com.ci123.pb.babyremind.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.CalendarResponse;
import com.ci123.pb.babyremind.ui.adapter.CalendarAdapter;
import com.ci123.pb.babyremind.ui.adapter.PBPregRemindAdapter;
import com.ci123.pb.babyremind.view.MyViewPager;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.PbPregRemindBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.RemindHomeViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindItemViewModel;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import de.greenrobot.event.EventBus;

public class PBPregRemindFragment extends BaseFragment implements CalendarAdapter.OnItemClickListener, View.OnClickListener {
    private RemindItemViewModel remindItemViewModel;
    public RemindHomeViewModel remindHomeViewModel;
    private PbPregRemindBinding dataBinding;
    private CalendarAdapter mCalendarAdapter;
    public int currentIndex = 0;
    private PBPregRemindAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read once when the fragment is constructed; the code treats TODAY - 1 as the zero-based
     * strip and page index of the current day.
     */
    private final int TODAY = UserController.instance().getPregDay();//当前天数位置
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * True once the header reaches the Refreshing state or a CALENDAR_VISIBLE event arrives;
     * cleared when the header drops below half height or the calendar opens.
     */
    boolean isReleased = false;
    private MyViewPager mMyViewPager;
    /**
     * Set by dragging past 120% while released, and consumed when the header settles at exactly
     * 100% to open the calendar.
     */
    boolean isPreparedToOpenCalendar = false;
    /**
     * Set by a PREG_CALENDAR event together with toPosition, and applied and cleared in onResume.
     */
    private boolean isEventFormCalendarActivity;
    private int toPosition;

    @Override
    protected void initData() {

       // Issues the same request as onActivityCreated; it relies on remindItemViewModel, which is
       // assigned in init().
       requestData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.pb_preg_remind, container, false);
        injectLoadingLayout(dataBinding.loadingLayout);   // step1 = 初始化 mLoadingLayout  在showError 和 showLoading方法里面
        mMyViewPager = dataBinding.viewpager;
        // Runs here because it needs the binding just inflated; it wires the "to today" click and
        // the pull-to-open gesture.
        initView();

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guards against registering twice, since unregistering happens only in onDetach while
        // this callback may run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before init() because the success branch of the observer hands this adapter to
        // the ViewPager.
        mAdapter = new PBPregRemindAdapter(this);
        init();

        // Called after init() so the observer is already attached when the response arrives.
        requestData();
    }

    private void requestData() {
        showLoading();
        remindItemViewModel.trigerCalendarRequest();
    }

    private void init() {
        remindItemViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindItemViewModel.class);
        remindHomeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindHomeViewModel.class);
        //孕期时，获得当前的天数放入pDay中
        remindItemViewModel.setPDay("" + UserController.instance().getPregDay());
        remindItemViewModel.getCalendarBean().observe(this, new Observer<Resource<CalendarResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<CalendarResponse> calendarResponseResource) {
                //成功
                if (BaseBean.isActive(calendarResponseResource)) {
                    showSuccess();
                    assert calendarResponseResource.data != null;
                    // The adapter receives the day list, the selected index pDay - 1 and the today
                    // index TODAY - 1; for example, pDay 100 selects index 99.
                    mCalendarAdapter = new CalendarAdapter(calendarResponseResource.data.secondOp().data, remindItemViewModel.getpDay()-1, TODAY-1);
                    mCalendarAdapter.setOnItemClickListener(PBPregRemindFragment.this);
                    mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    // Called before the manager is attached to the RecyclerView, so the scroll is
                    // kept as a pending position and applied on the first layout.
                    moveToPosition(remindItemViewModel.getpDay() - 1);
                    dataBinding.recycler.setLayoutManager(mLinearLayoutManager);
                    dataBinding.recycler.setAdapter(mCalendarAdapter);
                    LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                    linearSnapHelper.attachToRecyclerView(dataBinding.recycler);
                    dataBinding.viewpager.setAdapter(mAdapter);
                    //设置当前显示项
                    currentIndex = UserController.instance().getToday();
                    dataBinding.viewpager.setCurrentItem(currentIndex);
                } else if (BaseBean.isError(calendarResponseResource)) {
                    showError();
                }
            }
        });
        dataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentIndex in step lets onItemClick skip a redundant setCurrentItem
                // when the strip is tapped on the page already shown.
                currentIndex = position;
                moveToPosition(position);
                // mCalendarAdapter is assigned only in the success branch, so this listener
                // depends on a response having arrived before any page change.
                mCalendarAdapter.select(position);
                //如果currentItem不是当前天数
                if (position != TODAY - 1) {
                    dataBinding.tvToToday.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvToToday.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * EventBus delivers onEventMainThread on the main thread. PREG_CALENDAR only stores the index,
     * because the pager is changed later in onResume once this fragment is visible again.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.CALENDAR_VISIBLE) {
            isReleased = true;
        } else if (event.getType() == EventDispatch.Type.PREG_CALENDAR) {
            toPosition = event.getIndex();
            isEventFormCalendarActivity = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isEventFormCalendarActivity) {
            // Reuses the strip-click path with a null view; onItemClick never reads the view.
            onItemClick(toPosition, null);
            isEventFormCalendarActivity = false;
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        //设置view的监听！
        ViewClickHelper.durationDefault(dataBinding.tvToToday, this);

        mSmartRefreshLayout = dataBinding.sfRefresh;
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The header can be dragged to 1.8 times its height, and releasing it at 0.5 starts a
        // refresh; the percent checks below compare against these same units.
        mSmartRefreshLayout.setHeaderMaxDragRate(1.8f);
        mSmartRefreshLayout.setHeaderTriggerRate(0.5f);
        mSmartRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Pulling the header back under half its height closes the open state, ends the
                // refresh and locks the pager's horizontal scroll again.
                if (isReleased && percent < 0.5) {
                    mSmartRefreshLayout.finishRefresh();
                    mMyViewPager.setCanScrollHorizontally(false);
                    isReleased = false;
                }
                // The user must drag beyond 120% while already in the released state to arm
                // opening the calendar; a plain first pull only opens the header.
                if (isDragging && isReleased && percent > 1.2) {
                    isPreparedToOpenCalendar = true;
                }
                //当松开的时候
                if (!isDragging && percent == 1.0 && isPreparedToOpenCalendar) {
                    isReleased = false;
                    isPreparedToOpenCalendar = false;
                    openCalender();
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Entering Refreshing from RefreshReleased marks the open state, unlocks
                // horizontal paging and posts a hint event for other subscribers.
                if (oldState == RefreshState.RefreshReleased && newState == RefreshState.Refreshing) {
                    isReleased = true;
                    mMyViewPager.setCanScrollHorizontally(true);
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHOW_MONTH_CALENDAR_HINT));
                }
            }
        });
    }

    /**
     * 接口实现  ，注意currentIndex !
     */
    @Override
    public void onItemClick(int position, View itemView) {
        // Moving the pager triggers onPageSelected, which scrolls and selects the strip item;
        // skipping an equal position avoids re-selecting the current page.
        if (position != currentIndex) {
            currentIndex = position;
            dataBinding.viewpager.setCurrentItem(position);
        }
    }

    /**
     * 调整居中
     *
     * @param position
     */
    private void moveToPosition(int position) {
        // Leaves up to three items to the left of the target. For example, position 10 maps to 7,
        // and positions 0 to 2 map to 0 because there are fewer items before them.
        int correctPosition = getCorrectPosition(position);
        mLinearLayoutManager.scrollToPositionWithOffset(correctPosition, 0);
    }

    private int getCorrectPosition(int position) {
        if(position == 0 || position == 1 || position == 2){
            return 0;
        }
        return position - 3;
    }

    private void openCalender() {
        Intent intent = new Intent(getActivity(), CalendarActivity.class);
        // The extra is one-based: pager item 0 is sent as index 1.
        intent.putExtra("index", dataBinding.viewpager.getCurrentItem() + 1);
        getActivity().startActivity(intent);
        // The transition is overridden right after startActivity so the calendar slides in
        // vertically.
        getActivity().overridePendingTransition(R.anim.activity_enter_from_top_to_bottom, R.anim.activity_exit_from_bottom_to_top);
    }

    public static PBPregRemindFragment instance() {
        return new PBPregRemindFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.tv_to_today:
                // Jumps to the same getToday() page used on first load; onPageSelected then moves
                // the strip and sets the button's visibility.
                dataBinding.viewpager.setCurrentItem(UserController.instance().getToday());
                break;
            default:
                break;
        }
    }
}
