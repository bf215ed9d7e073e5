/*
 * Builds the baby-stage home tab: it inflates a data-bound layout, wires its clicks, and drives a
 * chain of view-model triggers whose LiveData results fill one vertical container with card
 * controllers. The first-screen result shows the baby's details, milestone strip and tool grid,
 * adds broadcast, daily-notice and ad cards, then calls setbSecondTrigger. The
 * before-second-screen result is stored in the view model and fires the second-screen fetch, whose
 * result adds the science feed, paid-question, topic-mix and feedback cards below. EventBus events
 * and user-property changes set refresh flags or re-fire triggers, and the flags are consumed in
 * onResume. Check-in state switches between an animated icon and a text label, based on the last
 * check-in date and a check-in success event.
 */
package com.ci123.recons.ui.remind;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.babyinfo.BabyInfoCard;
import com.ci123.pregnancy.activity.choicestage.ChoiceStage;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ReconsFragmentBabyHomeBinding;
import com.ci123.pregnancy.user.CheckInCallback;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.adapter.BabyLandmarkAdapter;
import com.ci123.recons.ui.remind.adapter.HomeToolsAdapter;
import com.ci123.recons.ui.remind.controller.AdViewController;
import com.ci123.recons.ui.remind.controller.BabyDayNoticeViewController;
import com.ci123.recons.ui.remind.controller.BroadcastViewController;
import com.ci123.recons.ui.remind.controller.FeedBackViewController;
import com.ci123.recons.ui.remind.controller.KnowledgeMixMmTaleViewController;
import com.ci123.recons.ui.remind.controller.PayQuestionViewController;
import com.ci123.recons.ui.remind.controller.ScienceFeedViewController;
import com.ci123.recons.ui.remind.interf.OnBroadcastDeleteListener;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.viewmodel.NewUserViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindBabyViewModel;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.KnowledgeMixMmTale;
import com.ci123.recons.vo.remind.baby.BabyFirstScreenBean;
import com.ci123.recons.vo.remind.baby.BabyFirstScreenData;
import com.ci123.recons.vo.remind.baby.BabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.BabySecondScreenData;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.Milestone;
import com.ci123.recons.vo.remind.baby.NewBaby;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;
import com.jakewharton.rxbinding2.view.RxView;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class RemindBabyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in onCreateView; every observer, event handler and click handler here dereferences
     * it, so none of them may run before the view is inflated.
     */
    ReconsFragmentBabyHomeBinding binding;
    /**
     * Passed to DataBindingUtil.inflate so that the binding adapters of this layout receive this
     * fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Frame animation of the check-in icon. It is set to null once today's check-in is confirmed,
     * and initCheckIn tests that null to decide whether to reload the drawable.
     */
    private AnimationDrawable anim;

    /**
     * Replaced with a new controller on every successful first-screen result.
     */
    private XViewController broadcastViewController;
    /**
     * Tools grid adapter. It stays null until buildToolView receives a non-empty list, and is then
     * reused for every later tool list.
     */
    private HomeToolsAdapter adapter;
    public RemindBabyViewModel remindBabyViewModel;
    public NewUserViewModel newUserViewModel;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static RemindBabyFragment instance(){
        return new RemindBabyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_baby_home,
                container, false, dataBindingComponent);

        // The loading layout is registered before showLoading below, so the loading state has a
        // view to show.
        injectLoadingLayout(binding.layoutLoading);

        // Local default tools fill the grid at once; the first-screen result later replaces them
        // through the same adapter.
        buildToolView(Commons.LOCAL_BABY_TOOLS);
        initCheckIn();
        initView();
        showLoading();
        // Subscribes to LOGIN and BABYBIRTH changes on the user controller, which arrive in
        // onPropertyChangedCallBack.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN, MonitorEnum.BABYBIRTH);
        return binding.getRoot();
    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment obj, MonitorEnum ename, ObservableField field) {
        super.onPropertyChangedCallBack(obj, ename, field);
        if (ename == MonitorEnum.LOGIN) {
            initCheckIn();
        } else if(ename == MonitorEnum.BABYDATE){
            toTrigger();
        }else if(ename == MonitorEnum.BABYBIRTH){
            toTrigger();
        }
    }

    /**
     * Every header tap is routed to onClick, which switches on the view id.
     */
    private void initView() {
        binding.layoutSearch.setOnClickListener(this);
        binding.layoutSearchSmall.setOnClickListener(this);
        binding.imgMessage.setOnClickListener(this);
        binding.imgAvatarHolder.setOnClickListener(this);
        binding.viewCenter.setOnClickListener(this);
        binding.txtBabyToRecord.setOnClickListener(this);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Tab_Index_Show, null);
        UserController.instance().grabMessage().observe(this, new Observer<Resource<MessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MessageBean> messageBeanResource) {
                // Only an active resource carries data. A count of 3 shows the red dot and a count
                // of 0 hides it, both here and on the hosting HomeActivity.
                if(BaseBean.isActive(messageBeanResource)){
                    if(messageBeanResource.data.data.num > 0){
                        showMessageDot();
                    } else {
                        hideMessageDot();
                    }
                }
            }
        });

        dealScienceControllerCounting();
    }
    /**
     * Does nothing until loadScienceView has created the science controller and the fragment is
     * attached to an activity; the refresh is posted to the UI thread.
     */
    private void dealScienceControllerCounting(){
        if(scienceFeedViewController != null && getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scienceFeedViewController.refreshBackground();
                }
            });
        }
    }

    /**
     * Set by a HOME_CUSTOMIZE_DATA_REFRESH event and consumed once in onResume, which fires the
     * refresh trigger again.
     */
    private boolean isRefresh = false;

    /**
     * Set by a COMPLETE_MILESTONE event and consumed once in onResume, which re-fires the
     * first-screen fetch.
     */
    private boolean isRefreshFragment = false;
    /**
     * Created lazily by loadScienceView and then reused by the refresh observer and the event
     * handlers.
     */
    private ScienceFeedViewController scienceFeedViewController;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setUser(UserController.instance());
        // Guards against a second registration when the activity is re-created; onDetach
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        remindBabyViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE).get(RemindBabyViewModel.class);
        newUserViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE).get(NewUserViewModel.class);

        // The broadcast list is stored on the user controller, which BroadcastViewController reads
        // from. An empty list, an inactive resource and a deleted broadcast all store null.
        remindBabyViewModel.getBroadcastBean().observe(this, new Observer<Resource<BroadcastBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BroadcastBean> broadcastBeanResource) {

                if (BaseBean.isActive(broadcastBeanResource)) {

                    if(broadcastBeanResource.data.data.size() == 0){
                        UserController.instance().setUserBroadcast(null);
                    } else {
                        UserController.instance().setUserBroadcast(broadcastBeanResource.data.data);
                    }
                } else {
                    UserController.instance().setUserBroadcast(null);
                }
            }
        });

        // Called before the first-screen observer is attached and before toTrigger fires the
        // fetch.
        remindBabyViewModel.toTrigerBFlag();
        remindBabyViewModel.getFirstScreen().observe(this, new Observer<Resource<BabyFirstScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabyFirstScreenBean> babyFirstScreenBeanResource) {
                // The container is cleared first, so repeated first-screen results, for example
                // after a baby-birth change, rebuild the cards instead of stacking them.
                if (BaseBean.isActive(babyFirstScreenBeanResource)) {
                    binding.llayoutContainer.removeAllViews();
                    showSuccess();
                    BabyFirstScreenData data = babyFirstScreenBeanResource.data.data;
                    final NewBaby baby = data.baby;

                    // Stores the age text under the "baby_age" key.
                    SharedPreferenceHelper.putString("baby_age", baby.ageStr);
                    binding.txtBabyChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only http or https guide URLs open the web view; any other value
                            // makes the tap do nothing.
                            if(URLUtil.isNetworkUrl(baby.guideUrl)){
                                XWebViewActivity.startActivity(getContext(), baby.guideUrl);
                            }
                        }
                    });
                    binding.setBaby(baby);

                    // An empty weight shows the placeholder text. Otherwise weight "8.5" and
                    // height "70" show "体重 8.5kg  身高 70cm".
                    if(TextUtils.isEmpty(baby.weight)){
                        binding.txtBabyWeight.setText("还没有记录宝宝身高哦 ");
                    } else {
                        binding.txtBabyWeight.setText("体重 " + baby.weight + "kg  身高 " + baby.height + "cm");
                    }

                    // The milestone strip scrolls to the index in baby.current.
                    buildBabyLandmarkTool(baby.milestones, baby.current);
                    buildToolView(babyFirstScreenBeanResource.data.data.tool);

                    // The container was just cleared, so the broadcast card is always the first
                    // card, followed by the daily notice and the ads when they exist.
                    broadcastViewController = new BroadcastViewController(getActivity()).loadData(UserController.instance()).into(binding.llayoutContainer);

                    ((BroadcastViewController)broadcastViewController).setListener(new OnBroadcastDeleteListener() {
                        // Deleting the broadcast card clears the stored broadcast on the user
                        // controller.
                        @Override
                        public void onBroadCastDelete() {
                            UserController.instance().setUserBroadcast(null);
                        }
                    });

                    if(data.dailyNotice != null && data.dailyNotice.size() > 0){
                        new BabyDayNoticeViewController(getActivity()).loadData(data.dailyNotice).into(binding.llayoutContainer);
                    }

                    if(data.ads != null && data.ads.size() > 0){
                        new AdViewController(getActivity(), true).loadData(data.ads).into(binding.llayoutContainer);
                    }

                    // Fired only after the first-screen cards are in place, so the cards that
                    // follow append below them.
                    remindBabyViewModel.setbSecondTrigger();
                } else {
                    // A failed or empty first screen goes to the base class error handling.
                    dealError(babyFirstScreenBeanResource, false, 0, null);
                }
            }
        });

         // The result is stored in the view model before setSecondTrigger, because the
         // second-screen observer and loadScienceView read it from there.
         remindBabyViewModel.getBeforeSecondScreen().observe(this, new Observer<Resource<BeforeBabySecondScreenBean>>() {
             @Override
             public void onChanged(@Nullable Resource<BeforeBabySecondScreenBean> beforeBabySecondScreenBeanResource) {
                 if(beforeBabySecondScreenBeanResource.status == Status.SUCCESS){
                     remindBabyViewModel.setBeforeBabySecondScreenBean(beforeBabySecondScreenBeanResource.data);

                     remindBabyViewModel.setSecondTrigger();
                 }
             }
         });

        // On success, copies the height and weight descriptions onto the stored bean, adds the
        // science feed, then appends the optional cards and finally the feedback card.
        remindBabyViewModel.getSecondScreen().observe(this, new Observer<Resource<BabySecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabySecondScreenBean> resource) {

                if(BaseBean.isActive(resource)){

                    BabySecondScreenData secondScreenData = resource.data.data;
                    BeforeBabySecondScreenBean beforeBabySecondScreenBean = remindBabyViewModel.getBeforeBabySecondScreenBean();
                    // This relies on the before-second-screen observer having stored the bean
                    // first, since getBeforeBabySecondScreenBean returns that stored instance.
                    beforeBabySecondScreenBean.heightDesc = secondScreenData.height.desc;
                    beforeBabySecondScreenBean.weightDesc = secondScreenData.weight.desc;
                    loadScienceView();

                    if(secondScreenData.question != null){
                        new PayQuestionViewController(getActivity(), getChildFragmentManager()).loadData(secondScreenData.question).into(binding.llayoutContainer);
                    }
                    // The topic mix card is added only when mamaTopic is non-empty; the article
                    // list and URL are attached with it as they are.
                    if(secondScreenData.mamaTopic != null && secondScreenData.mamaTopic.size() > 0){
                        KnowledgeMixMmTale knowledgeMixMmTale = new KnowledgeMixMmTale();
                        knowledgeMixMmTale.discussions = secondScreenData.mamaTopic;
                        knowledgeMixMmTale.knowledgeEntities = secondScreenData.articleList;
                        knowledgeMixMmTale.articleUrl = secondScreenData.articleUrl;
                        new KnowledgeMixMmTaleViewController(getActivity(), 0).loadData(knowledgeMixMmTale).into(binding.llayoutContainer);
                    }
                    // On success the feedback card is always the last card, given an empty Object
                    // because it needs no data.
                    new FeedBackViewController(getActivity()).loadData(new Object()).into(binding.llayoutContainer);
                } else if (BaseBean.isNetError(resource) || BaseBean.isDataError(resource)){
                    loadScienceView();
                }
            }
        });


        // Handles a refresh after the user changes home customization data. It runs only after the
        // science controller exists and the resource carries data.
        remindBabyViewModel.getRefreshLiveData().observe(this, new Observer<Resource<BeforeBabySecondScreenBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BeforeBabySecondScreenBean> beforeBabySecondScreenBeanResource) {
                if(scienceFeedViewController != null && beforeBabySecondScreenBeanResource != null && beforeBabySecondScreenBeanResource.data != null){

                    BeforeBabySecondScreenBean bean = beforeBabySecondScreenBeanResource.data;

                    // Only the weight list is checked for emptiness. The last entry of each list
                    // is taken as the latest record, so weights ending in y=9.1 and heights ending
                    // in y=75 show "体重 9.1kg  身高 75cm".
                    if(bean.babyHomeCustomizeWeight != null
                            && bean.babyHomeCustomizeWeight.list != null
                            && bean.babyHomeCustomizeWeight.list.size() > 0){
                        List<Data> heights = bean.babyHomeCustomizeHeight.list;
                        List<Data> weights = bean.babyHomeCustomizeWeight.list;
                        binding.txtBabyWeight.setText("体重 " + weights.get(weights.size() - 1).getY() + "kg  身高 " + heights.get(heights.size() - 1).getY() + "cm");
                    } else {
                        binding.txtBabyWeight.setText("还没有记录宝宝身高哦 ");
                    }

                    // The controller is reloaded with the new bean and redrawn in place, without
                    // being added to the container again.
                    scienceFeedViewController.loadData(beforeBabySecondScreenBeanResource.data);
                    scienceFeedViewController.onRefresh();
                }
            }
        });
        // Fires the first-screen fetch only after every observer above is attached.
        toTrigger();

        // An active course result is handed to the layout through data binding.
        newUserViewModel.getLiveData().observe(this, new Observer<Resource<CourseFreeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CourseFreeBean> courseFreeBeanResource) {
                if(BaseBean.isActive(courseFreeBeanResource)) {
                    CourseFreeBean bean = courseFreeBeanResource.data;
                    binding.setCourse(bean.data);
                }
            }
        });
        newUserViewModel.toTrigger();
    }

    /**
     * Creates the science controller on its first call and reuses it afterwards. It adds the
     * controller to the container only when a stored bean exists, then sets the weight and height
     * line from that bean as in the refresh observer.
     */
    private void loadScienceView(){
        BeforeBabySecondScreenBean beforeBabySecondScreenBean = remindBabyViewModel.getBeforeBabySecondScreenBean();
        if(scienceFeedViewController == null){
            scienceFeedViewController = new ScienceFeedViewController(getActivity());
        }

        if(beforeBabySecondScreenBean != null){
            scienceFeedViewController.loadData(beforeBabySecondScreenBean).into(binding.llayoutContainer);
        }

        if(beforeBabySecondScreenBean != null
                && beforeBabySecondScreenBean.babyHomeCustomizeWeight != null
                && beforeBabySecondScreenBean.babyHomeCustomizeWeight.list != null
                && beforeBabySecondScreenBean.babyHomeCustomizeWeight.list.size() > 0){
            List<Data> heights = beforeBabySecondScreenBean.babyHomeCustomizeHeight.list;
            List<Data> weights = beforeBabySecondScreenBean.babyHomeCustomizeWeight.list;
            binding.txtBabyWeight.setText("体重 " + weights.get(weights.size() - 1).getY() + "kg  身高 " + heights.get(heights.size() - 1).getY() + "cm");
        } else {
            binding.txtBabyWeight.setText("还没有记录宝宝身高哦 ");
        }

    }

    /**
     * Every first-screen fetch goes through this method: from onActivityCreated, baby property
     * changes and onResume.
     */
    private void toTrigger() {
        remindBabyViewModel.setFirstTrigger();
    }

    /**
     * Builds a fresh horizontal layout manager and adapter on each call. The scroll position is
     * set on the manager before it is attached, so the strip opens at the given index, for example
     * milestone 3.
     */
    private void buildBabyLandmarkTool(List<Milestone> milestones, int scrollto) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.scrollToPosition(scrollto);
        binding.recyclerTool.setLayoutManager(linearLayoutManager);
        BabyLandmarkAdapter adapter = new BabyLandmarkAdapter();
        binding.recyclerTool.setAdapter(adapter);
        adapter.setLandmarkItemList(milestones);
    }

    /**
     * Same as the two-argument overload, starting at the first milestone.
     */
    private void buildBabyLandmarkTool(List<Milestone> milestones) {
        buildBabyLandmarkTool(milestones, 0);
    }

    /**
     * A null or empty list returns early and keeps whatever tools are already shown. The 4-column
     * grid and its adapter are created on the first non-empty list only.
     */
    private void buildToolView(List<CaringToolsBean.CaringToolsItem> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (adapter == null) {
            binding.toolsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            adapter = new HomeToolsAdapter(getActivity(), "2");
            binding.toolsRecyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(isRefresh){
            remindBabyViewModel.setRefreshTrigger();
            isRefresh = false;
        }
        if(isRefreshFragment){
            toTrigger();
            isRefreshFragment = false;
        }
    }

    /**
     * EventBus calls this on the main thread for every posted EventDispatch, so views can be
     * touched directly.
     */
    public void onEventMainThread(EventDispatch event){
        // An order change only redraws the existing science controller; nothing is fetched.
        if (event.getType() == EventDispatch.Type.HOME_CUSTOMIZE_ORDER_REFRESH){
            if(scienceFeedViewController != null) {
                scienceFeedViewController.onRefresh();
            }
        } else if(event.getType() == EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH){
            // A data change fires the refresh now and sets isRefresh so onResume fires it once
            // more. It is ignored before the science controller exists.
            if(scienceFeedViewController != null) {
                remindBabyViewModel.setRefreshTrigger();
                isRefresh = true;
            }
        } else if(event.getType() == EventDispatch.Type.COMPLETE_MILESTONE){
            // A completed milestone only sets the flag; the first screen is fetched again on the
            // next resume.
            isRefreshFragment = true;
        } else if (event.getType() == EventDispatch.Type.CHECK_IN__SUCCESS) {
            binding.txtSign.setText(getString(R.string.checkined));
            binding.txtSign.setVisibility(View.VISIBLE);
            binding.imgSign.setVisibility(View.GONE);
            if (anim != null) {
                anim.stop();
                anim = null;
            }
        } else if (event.getType() == EventDispatch.Type.MODIFY_SUBSCRIBE_TOOLS) {
            // Replaces the tools grid with the subscribed tools carried by the event.
            adapter.setData(event.getEventEntity().getTools());
        }
    }


    /**
     * Returns early when the fragment is not added or the check-in label is already visible, which
     * means today's check-in was found. Otherwise it starts the icon animation, wires both click
     * targets, then asks for the last check-in date to choose which view stays.
     */
    public void initCheckIn() {

        if (!isAdded() || binding.txtSign.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.txtSign.setVisibility(View.INVISIBLE);
        binding.txtSign.setText("");
        binding.imgSign.setImageResource(R.drawable.img_sign);
        // The cast requires the img_sign drawable to be an AnimationDrawable.
        anim = (AnimationDrawable) binding.imgSign.getDrawable();
        anim.start();


        // throttleFirst keeps the first tap in each 2-second window: taps at 0s, 1s and 2.5s send
        // a check-in at 0s and at 2.5s only.
        RxView.clicks(binding.imgSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UserController.instance().callCheckIn(getContext());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The text label gets the same throttled check-in call as the icon.
        RxView.clicks(binding.txtSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UserController.instance().callCheckIn(getContext());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        UserController.instance().getLastCheckIn(getContext(), new CheckInCallback() {
            @Override
            public void onSuccess(String lastCheckIn) {
                // The last check-in string is compared with today's date formatted as yyyy-MM-dd,
                // so it must use that exact format to match.
                String today = DateTime.now().toString("yyyy-MM-dd");
                if (today.equals(lastCheckIn)) {
                    binding.txtSign.setText(getString(R.string.checkined));
                    binding.txtSign.setVisibility(View.VISIBLE);
                    binding.imgSign.setVisibility(View.GONE);
                    if (anim != null) {
                        anim.stop();
                        anim = null;
                    }
                } else {
                    binding.txtSign.setVisibility(View.INVISIBLE);
                    binding.imgSign.setVisibility(View.VISIBLE);
                    // If the animation was cleared, the drawable is reloaded without being
                    // started; a kept animation that has stopped is restarted.
                    if(anim == null){
                        binding.imgSign.setImageResource(R.drawable.img_sign);
                        anim = (AnimationDrawable) binding.imgSign.getDrawable();
                    } else if(!anim.isRunning()){
                        anim.start();
                    }
                }
            }

            // A failed lookup leaves the widget as initCheckIn set it up.
            @Override
            public void onError() {
            }
        });
    }


    @Override
    protected void initData() {
        showLoading();
        remindBabyViewModel.setMessageTrigger("");
        remindBabyViewModel.setTrigger("");
        remindBabyViewModel.setFirstTrigger();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
            case R.id.layout_search_small:
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Search, null);
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.img_message:
                // Opening messages requires a login; otherwise the login screen opens and the
                // message dot keeps its state.
                if (UserController.instance().isLogin()) {
                    UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Msg, null);
                    hideMessageDot();
                    startActivity(new Intent(getContext(), MessageActivity.class));
                } else {
                    Intent i = new Intent(getContext(), UserActivityLogin.class);
                    startActivity(i);
                }
                break;
            case R.id.img_avatar:
            case R.id.img_avatar_holder:
            case R.id.view_center:
                // Opens the baby info card in modify mode, passing the type under the "type"
                // extra.
                Intent intent = new Intent(getContext(), BabyInfoCard.class);
                intent.putExtra("type", ChoiceStage.Type.MODIF.type);
                startActivity(intent);
                break;
            case R.id.txt_baby_to_record:
                // Proceeds only when needLogin returns false; the data-entry screen is then opened
                // through ActivityUtils.
                if (!needLogin()) {
                    UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Top_RecordHeightWeight, null);
                    ActivityUtils.startActivity(AddBabyDataActivity.class);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The dot is shown on this tab and, when the host is a HomeActivity, on the host as well;
     * hideMessageDot below mirrors this.
     */
    private void showMessageDot(){
        binding.messageDotImg.setVisibility(View.VISIBLE);
        if(getContext() instanceof HomeActivity){
            ((HomeActivity)getContext()).showDot();
        }
    }

    private void hideMessageDot(){
        binding.messageDotImg.setVisibility(View.GONE);
        if(getContext() instanceof HomeActivity){
            ((HomeActivity)getContext()).hideDot();
        }
    }
}
