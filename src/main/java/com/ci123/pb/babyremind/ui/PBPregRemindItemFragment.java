/*
 * Shows one day's page of the pregnancy home feed, built in two stages. The presenter loads the
 * first screen and calls back loadFirstScreenSuccess or updateFirstScreen, which put the header,
 * tool, broadcast, baby-switch, ad, daily-notice and paid-question controllers into
 * llHomeContainer. It then sets a flag on RemindItemViewModel, and the observers registered in
 * init append the customize, city-service, topic and feedback sections. Loading starts once per
 * instance, either from lazy init or from a PREG_CALENDAR event naming this page. EventBus events
 * only mark the customize block as stale, and onResume carries out the refresh.
 */
package com.ci123.pb.babyremind.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.ui.controller.PregRemindHeaderViewController;
import com.ci123.pb.babyremind.ui.controller.RemindMamaTopicViewController;
import com.ci123.pb.babyremind.ui.controller.RemindToolViewController;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.PbPregRemindItemBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.RemindHomeViewModel;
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
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.WaterItem;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.FirstScreenData;
import com.ci123.recons.vo.remind.home.HomeBabyData;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;
import com.ci123.recons.vo.remind.home.SecondScreenData;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 孕期首页
 */
public class PBPregRemindItemFragment extends BaseFragment implements View.OnClickListener, IPBPregRemindItemContract.IView {

    /**
     * Page index carried by the most recent PREG_CALENDAR event, compared with current_index to
     * decide whether this page should start loading.
     */
    private int toPosition;

    public RemindHomeViewModel remindHomeViewModel;

    /**
     * Set once requestData has run, so observers, the notice callback and the first-screen request
     * are started at most once per fragment instance, whichever of lazy init or the calendar event
     * comes first.
     */
    private boolean hasLoaded = false;
    private RemindItemViewModel remindItemViewModel;
    private PregRemindHeaderViewController mPregRemindHeaderViewController;
    private PbPregRemindItemBinding dataBinding;
    public HomeBabyData babyData;
    /**
     * Zero-based page position read from the arguments in onActivityCreated; it is compared with
     * UserController's today index to mark the home page.
     */
    private int current_index = 0;
    private boolean toLoadData = false;
    private AdViewController mAdViewController;
    private RemindToolViewController mRemindToolViewController;
    private BabySwitchViewController mBabySwitchViewController;
    private DailyNoticeViewController dailyNoticeViewController;
    private XViewController broadcastViewController;
    private PayQuestionViewController mPayQuestionViewController;

    private IPBPregRemindItemContract.IPresenter mIPresenter;

    /**
     * Argument key for the zero-based page position; the day sent to the server is this value plus
     * one.
     */
    public static final String P_KEY = "position";


    //每日悄悄话观察者
    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        // Runs whenever the shared notice-play field changes: an empty or null value stops the
        // daily-notice animation and any other value starts it, doing nothing until the notice
        // controller exists.
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String notice = UserController.instance().getNoticePlay().get();
            if (android.text.TextUtils.isEmpty(notice)) {
                if(dailyNoticeViewController != null){
                    dailyNoticeViewController.stopPlayAnimation();
                }
            } else {
                if(dailyNoticeViewController != null) {
                    dailyNoticeViewController.startPlayAnimation();
                }
            }
        }
    };

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lazy init can fire for pages never shown before; the flag keeps a later PREG_CALENDAR
        // event from loading this page a second time.
        if(!hasLoaded){
            requestData();
            hasLoaded = true;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    protected void initData() {
        showLoading();

        // Reads pDay and home, which init has just stored on the view model, so initData must only
        // run after init.
        mIPresenter.loadFirstScreen(String.valueOf(remindItemViewModel.getpDay()), remindItemViewModel.getHome());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.pb_preg_remind_item, container, false);
        injectLoadingLayout(dataBinding.loading);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter keeps this fragment as its view and reports results through
        // loadFirstScreenSuccess, updateFirstScreen and showError.
        mIPresenter = new PBPregRemindItemPresenter(this);


        current_index = getArguments().getInt(P_KEY);

    }

    /**
     * init must come first, because it creates the view models, stores pDay and home and registers
     * the observers that initData and the later stages rely on.
     */
    private void requestData(){
        init();

        initData();
    }

    private void init(){
        // Removed again in onDetach; without that removal the shared UserController would keep
        // calling back into a detached fragment.
        UserController.instance().getNoticePlay().addOnPropertyChangedCallback(mOnPropertyChangedCallback);

        // Both view models are scoped to this fragment, so each day page keeps its own flags and
        // results.
        remindHomeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindHomeViewModel.class);
        remindItemViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindItemViewModel.class);

        remindHomeViewModel.getBroadcastBean().observe(this, new Observer<Resource<BroadcastBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BroadcastBean> resource) {
                if(BaseBean.isActive(resource)){
                    // An empty broadcast list is stored as null, the same as a failed or inactive
                    // response, so the broadcast controller gets a single "nothing to show" value.
                    if(resource.data.data.size() == 0){
                        UserController.instance().setUserBroadcast(null);
                    }else{
                        UserController.instance().setUserBroadcast((List) resource.data.data);
                    }
                }else{
                    UserController.instance().setUserBroadcast(null);
                }
            }
        });

        remindHomeViewModel.setbFlag("");
        // Example: position 0 gives pDay "1" and position 6 gives "7".
        remindItemViewModel.setPDay(String.valueOf(getArguments().getInt(P_KEY) + 1));
        // "1" only when this page's index equals today's index, otherwise "0".
        remindItemViewModel.setHome(current_index == UserController.instance().getToday() ? "1" : "0");

        remindItemViewModel.getBeforeSecondBean().observe(this, new Observer<Resource<HomeCustomizeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeCustomizeBean> homeCustomsizeBeanResource) {
                // Stores the customize bean only on a successful, non-null result, then sets the
                // second-screen flag; a failed result leaves the second stage unstarted.
                if(homeCustomsizeBeanResource != null && homeCustomsizeBeanResource.data != null && homeCustomsizeBeanResource.status == Status.SUCCESS){
                    remindItemViewModel.setHomeCustomizeBean(homeCustomsizeBeanResource.data);

                    remindItemViewModel.setSsFlag(String.valueOf(getDay()));
                }
            }
        });

        remindItemViewModel.getSsBean().observe(this, new Observer<Resource<SecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SecondScreenBean> resource) {
                if(BaseBean.isActive(resource)){
                    SecondScreenData data = resource.data.data;

                    // Water data is optional, and WaterItem is only initialised when the response
                    // carries it.
                    if(data.water != null){
                        WaterItem.init(data.water.detail);
                    }

                    //在此处保存孕检状态
                    remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal = data.prenatal;

                    // Only today's page gets the customize block; on other pages
                    // homeCustomizeViewController stays null, and the refresh paths then do
                    // nothing.
                    if(getArguments().getInt(P_KEY) == UserController.instance().getToday()){
                        homeCustomizeViewController = (HomeCustomizeViewController) new HomeCustomizeViewController(getActivity()).loadData(remindItemViewModel.getHomeCustomizeBean()).into(dataBinding.llHomeContainer);
                    }


                    //城市特色服务
                    new CityServeViewController(getActivity()).loadData(data.localService).into(dataBinding.llHomeContainer);

                    //妈妈话题
                    new RemindMamaTopicViewController(getContext()).loadData(data.mamaTopic).into(dataBinding.llHomeContainer);

                    //问题反馈
                    new FeedBackViewController(getActivity()).loadData(new Object()).into(dataBinding.llHomeContainer);

                    // Reports success again after the second-stage sections are appended below the
                    // first-screen ones.
                    showSuccess();
                }
            }
        });


        remindItemViewModel.getRefreshBean().observe(this, new Observer<Resource<HomeCustomizeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeCustomizeBean> homeCustomizeBeanResource) {
                if(homeCustomizeBeanResource != null &&
                        homeCustomizeBeanResource.data!= null &&
                        homeCustomizeBeanResource.status == Status.SUCCESS){
                    // Copies the saved prenatal state onto the refreshed bean before handing it to
                    // the controller, so the state from the last second-screen or check response
                    // is kept across a customize refresh.
                    homeCustomizeBeanResource.data.inspectionBean.prenatal = remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal;
                    if(homeCustomizeViewController != null){
                        homeCustomizeViewController.loadData(homeCustomizeBeanResource.data);
                        homeCustomizeViewController.onRefresh();
                    }
                }
            }
        });

        remindItemViewModel.getRefreshCheck().observe(this, new Observer<Resource<SecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SecondScreenBean> secondScreenBeanResource) {
                if(BaseBean.isActive(secondScreenBeanResource)){
                    SecondScreenData data = secondScreenBeanResource.data.data;

                    //保存孕检
                    remindItemViewModel.getHomeCustomizeBean().inspectionBean.prenatal = data.prenatal;

                    // After saving the new check state, this triggers the customize refresh, so
                    // the getRefreshBean observer reloads the block with that state.
                    remindItemViewModel.setRefreshHomeCustomize("");
                }
            }
        });

    }

    private int getDay() {
        return UserController.instance().getPregDay();
    }

    /**
     * Created only for today's page in the second-screen observer; a null value tells the event
     * and refresh paths that there is no customize block to update.
     */
    private HomeCustomizeViewController homeCustomizeViewController;


    /**
     * Same test as the one that decides whether the customize block is created: this page's index
     * equals today's index.
     */
    private boolean isShowHomeCustomizeViewController(){
        return getArguments().getInt(P_KEY) == UserController.instance().getToday();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes everything registered in init and onActivityCreated, and stops the header, ad
        // auto-scroll and broadcast animations before dropping the controllers.
        UserController.instance().getNoticePlay().removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        EventBus.getDefault().unregister(this);
        if(mPregRemindHeaderViewController != null){
            mPregRemindHeaderViewController.cancelAnimation();
            mPregRemindHeaderViewController = null;
        }
        if(mAdViewController != null){
            mAdViewController.stopAutoScroll();
            mAdViewController = null;
        }

        if(broadcastViewController != null){
            ((BroadcastViewController)broadcastViewController).stopAnim();
            broadcastViewController = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes that were flagged by events while the page was in the background run here.
        refreshPartView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Set by EventBus events and cleared by refreshPartView after the matching view-model flag has
     * been set, so each event causes at most one refresh on the next resume.
     */
    boolean isRefresh = false;
    boolean isRefreshCheck = false;
    private void refreshPartView(){
        // isRefresh is only set while a customize controller exists, and the page check repeats
        // that rule for today's page.
        if(isRefresh && isShowHomeCustomizeViewController()){

            // Setting this flag leads to the getRefreshBean observer, which reloads and redraws
            // the customize controller.
            remindItemViewModel.setRefreshHomeCustomize("");

            isRefresh = false;
        }

        if(isRefreshCheck){
            // Setting this flag leads to the getRefreshCheck observer, which saves the prenatal
            // state and then triggers the customize refresh.
            remindItemViewModel.setRefreshPregCheck("");
            isRefreshCheck = false;
        }
    }

    /**
     * Called on the main thread for each EventDispatch: an order change refreshes the customize
     * block at once, data and check changes are deferred to onResume, and a calendar jump may
     * start loading this page.
     */
    public void onEventMainThread(EventDispatch dispatch){
        if(dispatch.getType() == EventDispatch.Type.HOME_CUSTOMIZE_ORDER_REFRESH){
            if(homeCustomizeViewController != null){
                homeCustomizeViewController.onRefresh();
            }
        }else if(dispatch.getType() == EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH){
            if(homeCustomizeViewController != null){
                isRefresh = true;
            }
        }else if(dispatch.getType() == EventDispatch.Type.COMPLETE_PVP){
            if(homeCustomizeViewController != null){
                isRefreshCheck = true;
            }
        }else if(dispatch.getType() == EventDispatch.Type.SHOW_MONTH_CALENDAR_HINT){
            if(mPregRemindHeaderViewController != null){
                mPregRemindHeaderViewController.showHint();
            }
        }else if(dispatch.getType() == EventDispatch.Type.PREG_CALENDAR){
            toPosition = dispatch.getIndex();
            // Loads only when the calendar jumped to this exact page and nothing has loaded yet;
            // hasLoaded is set right after so the call happens once.
            if(!hasLoaded && toPosition == current_index){
                requestData();
                hasLoaded = true;
            }
        }
    }

    /**
     * Builds a page for one zero-based position; onActivityCreated and init read it back from the
     * arguments, so every page must be created through here.
     */
    public static PBPregRemindItemFragment instance(int position){
        PBPregRemindItemFragment remindItemFragment = new PBPregRemindItemFragment();
        Bundle args = new Bundle();
        args.putInt(P_KEY, position);
        remindItemFragment.setArguments(args);
        return remindItemFragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadFirstScreenSuccess(FirstScreenData firstScreenData) {
        showSuccess();

        FirstScreenData data = firstScreenData;

        babyData = data.baby;

        // Clears the container first, so a second full load does not stack a duplicate set of
        // sections.
        dataBinding.llHomeContainer.removeAllViews();

        // Sections are appended in the order they are created here, starting with the header and
        // ending with paid questions, and the second-stage sections follow them.
        mPregRemindHeaderViewController = new PregRemindHeaderViewController(getContext());
        mPregRemindHeaderViewController.loadData(data.baby).into(dataBinding.llHomeContainer);


        mRemindToolViewController = new RemindToolViewController(getContext());
        mRemindToolViewController.loadData(data.tool).into(dataBinding.llHomeContainer);


        //今日播报
        broadcastViewController = new BroadcastViewController(getActivity()).loadData(UserController.instance()).into(dataBinding.llHomeContainer);
        ((BroadcastViewController)broadcastViewController).setListener(new OnBroadcastDeleteListener() {
            @Override
            public void onBroadCastDelete() {
                UserController.instance().setUserBroadcast(null);
            }
        });


        mBabySwitchViewController = (BabySwitchViewController) new BabySwitchViewController(getActivity()).loadData("");
        mBabySwitchViewController.into(dataBinding.llHomeContainer);

        mAdViewController = new AdViewController(getActivity(), false);

        mAdViewController.loadData(data.ads).into(dataBinding.llHomeContainer);

        // Marks the first daily notice, if there is one, as the notice entry.
        if(data.dailyNotice != null && data.dailyNotice.size() > 0){
            data.dailyNotice.get(0).notice = true;
        }

        dailyNoticeViewController = (DailyNoticeViewController) new DailyNoticeViewController(getActivity(), getDay()).loadData(data.dailyNotice).into(dataBinding.llHomeContainer);
        dailyNoticeViewController.setListener(new OnNoticeVoiceListener() {
            @Override
            public void onNoticeVoice(boolean flag) {
                // A false flag starts playback only when the first notice has voice text and the
                // host is HomeActivity; every other case asks HomeActivity to stop the notice
                // voice.
                if(!flag && data.dailyNotice != null && data.dailyNotice.size() > 0 && data.dailyNotice.get(0).voiceText != null && !TextUtils.isEmpty(data.dailyNotice.get(0).voiceText)){
                    if(getActivity() instanceof HomeActivity){
                        ((HomeActivity)getActivity()).startDailyNotice(data.dailyNotice.get(0));
                    }
                }else{
                    if(getActivity() instanceof HomeActivity){
                        ((HomeActivity)getActivity()).stopDailyNoticeVoice();
                    }
                }
            }
        });

        mPayQuestionViewController = (PayQuestionViewController) new PayQuestionViewController(getActivity(), getChildFragmentManager()).loadData(data.question);
        mPayQuestionViewController.into(dataBinding.llHomeContainer);

        // Starts the second stage: the getBeforeSecondBean observer in init stores the customize
        // bean and then sets the second-screen flag.
        remindItemViewModel.setBeforeSecondFlag(String.valueOf(getDay()));


    }

    @Override
    public void updateFirstScreen(FirstScreenData firstScreenData) {
        // Assumes loadFirstScreenSuccess has already built every controller used here; the
        // presenter only calls this after it has shown cached data through that method.
        mPregRemindHeaderViewController.update(firstScreenData.baby);

        mRemindToolViewController.update(firstScreenData.tool);
        mBabySwitchViewController.update("");
        
        mAdViewController.update(firstScreenData.ads);

        dailyNoticeViewController.update(firstScreenData.dailyNotice);

        mPayQuestionViewController.update(firstScreenData.question);
    }
}
