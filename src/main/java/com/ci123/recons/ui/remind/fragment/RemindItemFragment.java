/*
 * Builds one day's reminder page inside a RemindHomeFragment parent, using the "position" argument
 * as the day index. Loading runs as a chain of view model flags: initData sets the first-screen
 * flag, the first-screen observer rebuilds the layout from view controllers and sets the
 * before-second flag, and that result sets the second-screen flag, which appends the rest of the
 * cards. EventBus events only raise pending-refresh flags, and onResume turns them into requests.
 * A UserController property monitor keeps the daily notice voice button and the baby switch card
 * in step with shared user state.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindItemBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.controller.AdViewController;
import com.ci123.recons.ui.remind.controller.BabySwitchViewController;
import com.ci123.recons.ui.remind.controller.BroadcastViewController;
import com.ci123.recons.ui.remind.controller.CityServeViewController;
import com.ci123.recons.ui.remind.controller.DailyNoticeViewController;
import com.ci123.recons.ui.remind.controller.FeedBackViewController;
import com.ci123.recons.ui.remind.controller.HomeCustomizeViewController;
import com.ci123.recons.ui.remind.controller.PayQuestionViewController;
import com.ci123.recons.ui.remind.interf.OnBroadcastDeleteListener;
import com.ci123.recons.ui.remind.interf.OnNoticeVoiceListener;
import com.ci123.recons.ui.remind.viewmodel.RemindItemViewModel;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.SimplePlayerDelegate;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.WaterItem;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.FirstScreenData;
import com.ci123.recons.vo.remind.home.HomeBabyData;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;
import com.ci123.recons.vo.remind.home.SecondScreenData;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.XViewController;

import de.greenrobot.event.EventBus;

/**
 * One page per day index, created through instance(position) and hosted by RemindHomeFragment,
 * which every cast of getParentFragment here assumes.
 */
public class RemindItemFragment extends BaseFragment {

    /**
     * Passed to inflate so the layout's binding adapters are resolved through this fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private ReconsFragmentRemindItemBinding dataBinding;
    private RemindHomeFragment fragment;

    private RemindItemViewModel remindItemViewModel;
    /**
     * Set to true once initData has requested the first screen.
     */
    private boolean isInit = false;
    /**
     * Pending flag raised by HOME_CUSTOMIZE_DATA_REFRESH and cleared in refreshPartView on the
     * next onResume.
     */
    boolean isRefresh = false;
    /**
     * Pending flag raised by COMPLETE_PVP and cleared in refreshPartView on the next onResume.
     */
    boolean isRefreshCheck = false;
    /**
     * Replaced by each active first-screen result and forwarded to the parent together with this
     * page's position.
     */
    public HomeBabyData babyData;

    /**
     * Argument key for the day index; pDay is this value plus one and getWeek divides it by 7.
     */
    public static final String P_KEY = "position";

    /**
     * 获得该Fragment实例
     *
     * @param position 传递的位置
     * @return 返回的Fragment
     */
    public static RemindItemFragment instance(int position) {
        // For example, instance(0) stores position 0, which later becomes pDay "1" and week 0.
        RemindItemFragment fragment = new RemindItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(P_KEY, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // initModel must run before initData, because initData uses the view model that initModel
        // creates and the observers must exist before the first flag is set.
        super.onLazyInitView(savedInstanceState);
        initModel();
        initData();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Monitoring PLAY is what routes voice playback changes to onPropertyChangedCallBack.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_remind_item, container, false, dataBindingComponent);
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.PLAY);
        injectLoadingLayout(dataBinding.layoutLoading);
        // The view can be created again for the same fragment instance, so registering twice is
        // avoided; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    protected void initData() {

        // The loading layout stays up until the first-screen observer calls showSuccess or
        // dealError.
        showLoading();

        ((RemindHomeFragment) getParentFragment()).initCheckIn();

        // Setting the first-screen flag to the position starts the chain observed in initModel.
        remindItemViewModel.setFsFlag(String.valueOf(getArguments().getInt(P_KEY)));

        isInit = true;
    }

    void initModel() {
        // Kept so the observers can push baby, tool and voice state up to the parent.
        fragment = (RemindHomeFragment) getParentFragment();

        remindItemViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindItemViewModel.class);
        // The day is one-based for the view model, so position 279 sends "280".
        remindItemViewModel.setPDay(String.valueOf(getArguments().getInt(P_KEY) + 1));
        // "1" only when this page's position equals the user's today index; every other page sends
        // "0".
        remindItemViewModel.setHome(getArguments().getInt(P_KEY) == UserController.instance().getToday() ? "1" : "0");

        remindItemViewModel.getFsBean().observe(this, new Observer<Resource<FirstScreenBean>>() {
            /**
             * Called when the data is changed.
             *
             * @param resource The new data
             */
            @Override
            public void onChanged(@Nullable Resource<FirstScreenBean> resource) {
                // An inactive resource goes to dealError with no retry values.
                if (BaseBean.isActive(resource)) {
                    showSuccess();

                    final FirstScreenData data = resource.data.data;

                    babyData = data.baby;

                    fragment.updateBabyInfo(babyData, getArguments().getInt(P_KEY));


                    // Clearing first means a repeated first-screen result rebuilds the cards
                    // instead of appending duplicates; each into() appends, so the call order
                    // below is the on-screen order.
                    dataBinding.rootLayout.removeAllViews();


                    // Deleting the broadcast card clears the user's broadcast in UserController.
                    broadcastViewController = new BroadcastViewController(getActivity())
                                        .loadData(UserController.instance())
                                        .into(dataBinding.rootLayout);
                    ((BroadcastViewController)broadcastViewController).setListener(new OnBroadcastDeleteListener() {
                        @Override
                        public void onBroadCastDelete() {
                            UserController.instance().setUserBroadcast(null);
                        }
                    });

                    fragment.updateToolInfo(data.tool, getArguments().getInt(P_KEY));

                    // Integer weeks make this start at position 252 (252 / 7 = 36), so position
                    // 251 (week 35) shows no switch card; it is also skipped when the baby status
                    // is already INFANT.
                    if(getWeek() > 35 && UserController.instance().getBabyStatus().get() != BabyInfoObserve.BabyStatus.INFANT.status) {
                        babySwitchViewController =                                                       new BabySwitchViewController(getActivity())
                                .loadData("")
                                .into(dataBinding.rootLayout);
                    }

                    // Only the first daily notice gets the notice mark.
                    if (data.dailyNotice != null && data.dailyNotice.size() > 0) {
                        data.dailyNotice.get(0).notice = true;
                    }
                    // Kept in a field so the PLAY property callback can reach its voice views.
                    dailyNoticeViewController =                                             new DailyNoticeViewController(getActivity(), getArguments().getInt(P_KEY))
                            .loadData(data.dailyNotice)
                            .into(dataBinding.rootLayout);
                    ((DailyNoticeViewController) dailyNoticeViewController).setListener(new OnNoticeVoiceListener() {
                        @Override
                        public void onNoticeVoice(boolean play) {
                            // When the callback reports not playing and the first notice has
                            // non-empty voice text, the parent starts reading that notice; in
                            // every other case the parent stops the voice.
                            if (!play && data.dailyNotice != null && data.dailyNotice.size() > 0 && data.dailyNotice.get(0).voiceText != null && !TextUtils.isEmpty(data.dailyNotice.get(0).voiceText)) {
                                fragment.startDailyNotice(data.dailyNotice.get(0));
                            } else {
                                fragment.stopDailyNoticeVoice();
                            }
                        }
                    });


                    // The ad card is added only for a non-empty ad list.
                    if (data.ads != null && data.ads.size() > 0) {
                        new AdViewController(getActivity(), false)
                                .loadData(data.ads)
                                .into(dataBinding.rootLayout);
                    }

                    // The paid question card needs a question object with at least one question.
                    if (data.question != null && ListUtils.size(data.question.questions) > 0) {
                        new PayQuestionViewController(getActivity(), getChildFragmentManager())
                                .loadData(data.question)
                                .into(dataBinding.rootLayout);
                    }

                    // The before-second request is made only after the first-screen cards are in
                    // place, so the cards added later always appear below them.
                    remindItemViewModel.setBeforeSecondFlag(String.valueOf(getArguments().getInt(P_KEY)));

                } else {
                    dealError(resource, false, 0, null);
                }

            }
        });

        remindItemViewModel.getBeforeSecondBean().observe(this, new Observer<Resource<HomeCustomizeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeCustomizeBean> homeCustomsizeBeanResource) {
                // Only SUCCESS continues the chain: the customize bean is stored first, because
                // the second-screen observer writes into it, and only then is the second-screen
                // flag set.
                if (homeCustomsizeBeanResource.status == Status.SUCCESS) {
                    remindItemViewModel.setHomeCustomizeBean(homeCustomsizeBeanResource.data);
                    remindItemViewModel.setSsFlag(String.valueOf(getArguments().getInt(P_KEY)));
                }
            }

        });

        remindItemViewModel.getSsBean().observe(this, new Observer<Resource<SecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SecondScreenBean> resource) {
                if (BaseBean.isActive(resource)) {

                    final SecondScreenData data = resource.data.data;

                    // Water details initialise WaterItem only when the response includes water
                    // data.
                    if (data.water != null) {
                        WaterItem.init(data.water.detail);
                    }

                    // The second screen carries the prenatal data that the customize card shows,
                    // so it is copied into the stored before-second bean.
                    remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal = data.prenatal;


                    // The customize card exists only on today's page, which leaves
                    // homeCustomizeViewController null on every other day.
                    if(getArguments().getInt(P_KEY) == UserController.instance().getToday()) {

                        homeCustomizeViewController = (HomeCustomizeViewController)
                                new HomeCustomizeViewController(getActivity())
                                        .loadData(remindItemViewModel.getHomeCustomizeBean())
                                        .into(dataBinding.rootLayout);

                    }


                    // City service and feedback cards are appended after the customize card on
                    // every day.
                    new CityServeViewController(getActivity())
                            .loadData(data.localService)
                            .into(dataBinding.rootLayout);

                    new FeedBackViewController(getActivity())
                            .loadData(new Object())
                            .into(dataBinding.rootLayout);


                }

            }
        });

        // A refreshed customize bean has its prenatal data taken from the stored bean, then is
        // loaded into the existing card; nothing is added when no card exists.
        remindItemViewModel.getRefreshBean().observe(this, new Observer<Resource<HomeCustomizeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeCustomizeBean> homeCustomizeBeanResource) {
                if(homeCustomizeBeanResource.status == Status.SUCCESS) {
                    homeCustomizeBeanResource.data.inspectionBean.prenatal = remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal;
                    if(homeCustomizeViewController != null) {
                        homeCustomizeViewController.loadData(homeCustomizeBeanResource.data);
                        homeCustomizeViewController.onRefresh();
                    }

                }
            }

        });

        // After a check is completed, the new prenatal data is stored and a customize refresh is
        // requested, and the refresh observer above copies that prenatal value into its result.
        remindItemViewModel.getRefreshCheck().observe(this, new Observer<Resource<SecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SecondScreenBean> secondScreenBeanResource) {
                if (BaseBean.isActive(secondScreenBeanResource)) {
                    final SecondScreenData data = secondScreenBeanResource.data.data;

                    remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal = data.prenatal;

                    remindItemViewModel.setRefreshHomeCustomize("");

                }

            }
        });

    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField value) {
        super.onPropertyChangedCallBack(fragment, ename, value);
        // PLAY mirrors the shared notice-play value: an empty value shows the still icon and idle
        // label, and any other value shows the animated icon and playing label.
        if(ename == MonitorEnum.PLAY) {
            // Returns early until the daily notice card has been built and bound.
            if (dailyNoticeViewController == null || ((DailyNoticeViewController) dailyNoticeViewController).noticeBinding == null) {
                return;
            }
            ImageView img = ((DailyNoticeViewController) dailyNoticeViewController).noticeBinding.imgVoice;
            TextView txt = ((DailyNoticeViewController) dailyNoticeViewController).noticeBinding.txtVoice;
            if(img == null) {
                return;
            }
            if(TextUtils.isEmpty(UserController.instance().getNoticePlay().get())) {
                ((DailyNoticeViewController) dailyNoticeViewController).play = false;
                // The running animation is stopped before the static icon replaces it.
                AnimationDrawable ad = (AnimationDrawable) img.getDrawable();
                ad.stop();
                img.clearAnimation();
                img.setImageResource(R.drawable.ic_voice3);
                txt.setText(R.string.label_daily_notice_voice);
            } else {
                ((DailyNoticeViewController) dailyNoticeViewController).play = true;
                // The animated resource has to be set before its drawable can be read and started.
                img.setImageResource(R.drawable.anim_voice);
                AnimationDrawable ad = (AnimationDrawable) img.getDrawable();
                ad.start();
                txt.setText(R.string.label_daily_notice_voice_play);
            }
        } else if(ename == MonitorEnum.BABYSTATUS) {
            // When the status turns INFANT, the switch card added for late pregnancy is removed
            // from the layout.
            if(babySwitchViewController != null && UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
                dataBinding.rootLayout.removeView(babySwitchViewController.binding.getRoot());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private int getWeek() {
        // Integer division, so positions 14 to 20 all give week 2.
        return getArguments().getInt(P_KEY) / 7;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player and the EventBus registration made in onCreateView.
        SimplePlayerDelegate.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes requested by events while the page was away are applied when it resumes.
        refreshPartView();
    }

    private void refreshPartView() {
        // Each flag is cleared after its request is sent, so several events before one resume send
        // a single request.
        if(isRefresh){
            remindItemViewModel.setRefreshHomeCustomize("");
            isRefresh = false;
        }
        if(isRefreshCheck){
            remindItemViewModel.setRefreshPregCheck("");
            isRefreshCheck = false;
        }
    }
    /**
     * Handled on the main thread. An order refresh updates the card at once, while data refresh
     * and completed checks are deferred to onResume; all three are ignored on pages without a
     * customize card.
     */
    public void onEventMainThread(EventDispatch dispatch) {
        if (dispatch.getType() == EventDispatch.Type.HOME_CUSTOMIZE_ORDER_REFRESH) {
            if(homeCustomizeViewController != null) {
                homeCustomizeViewController.onRefresh();
            }
        }else if (dispatch.getType() == EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH) {
            if(homeCustomizeViewController != null) {
                isRefresh = true;
            }

        } else if(dispatch.getType() == EventDispatch.Type.COMPLETE_PVP) {
            if(homeCustomizeViewController != null) {
                isRefreshCheck = true;
            }
        }
    }

    /**
     * Non-null only on today's page, and only after the second screen has loaded.
     */
    private HomeCustomizeViewController homeCustomizeViewController;

    /**
     * Created only for week 36 and later while the baby is not INFANT, and read again when
     * BABYSTATUS changes.
     */
    private XViewController babySwitchViewController;

    /**
     * Replaced on every first-screen rebuild.
     */
    private XViewController broadcastViewController;

    /**
     * Cast back to DailyNoticeViewController for its listener, noticeBinding and play flag.
     */
    private XViewController dailyNoticeViewController;
}
