/*
 * Drives a home screen whose ViewPager pages are pregnancy days, keeping a header of day, week,
 * countdown, baby size, an animation and a tool grid in step with the selected page. Page changes
 * flow through onPageSelected into updateTopInfo, which reads the size cache that updateBabyInfo
 * fills while pages load off-screen, and then rebuilds the tool grid. UserController is the shared
 * state: it supplies today's page index, login and baby-date changes, check-in status and message
 * counts, and it receives the broadcast list and the notice-playing flag. EventBus events from
 * other screens move the pager, mark check-in done or replace the tools, and the two view models
 * feed broadcast and course data into the binding.
 */
package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.babygrowth.BabyGrowth;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindHomeBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.user.CheckInCallback;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.adapter.HomeToolsAdapter;
import com.ci123.recons.ui.remind.adapter.RemindHomeAdapter;
import com.ci123.recons.ui.remind.viewmodel.NewUserViewModel;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.Mp3Player;
import com.ci123.recons.util.VoicePlayer;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.Song;
import com.ci123.recons.vo.remind.baby.Baby;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.HomeBabyData;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.LikeView;
import com.ci123.recons.widget.calendar.CalendarActivity;
import com.jakewharton.rxbinding2.view.RxView;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RemindHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters are built for this
     * fragment; it must exist before onCreateView inflates.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    public ReconsFragmentRemindHomeBinding dataBinding;
    public RemindHomeViewModel remindHomeViewModel;

    public NewUserViewModel newUserViewModel;


    RemindHomeAdapter remindHomeAdapter;

    private Activity activity; // 为了适配6.0以下的attach
    private AnimationDrawable anim; // 签到动画

    /**
     * Keyed by pager page index; filled by updateBabyInfo for pages that are not on screen and
     * read back by updateTopInfo when that page becomes current.
     */
    private SparseArray<HomeBabyData> sizeArray = new SparseArray<>(); // 缓存宝宝大小数据
    /**
     * Keyed by pager page index and written only for pages that are not current.
     */
    private SparseArray<Baby> babyArray = new SparseArray<>();  // 缓存宝宝数据

    // 工厂方法
    public static RemindHomeFragment instance() {
        return new RemindHomeFragment();
    }

    private void attachToContext(Activity context) {
        activity = context;
    }

    // 以下是生命周期方法
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Stored here only below API 23; the Context overload below stores it on every level, so
        // either way the field ends up holding the host activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachToContext(context);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the host context to be an Activity; checkMm, initCheckIn and the click
        // handlers read this field, and onDetach resets it to null.
        attachToContext((Activity) context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter is created here but only attached to the pager in onActivityCreated, after
        // the view models exist.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_remind_home, container, false, dataBindingComponent);
        dataBinding.setUser(UserController.instance());
        remindHomeAdapter = new RemindHomeAdapter(this);

        // Order matters: the tool grid is built from LOCAL_TOOLS at page 0 here, which creates the
        // tools adapter that MODIFY_SUBSCRIBE_TOOLS events later reuse.
        initClickListener();

        //初始化工具
        buildToolView(Commons.LOCAL_TOOLS, 0);

        // 初始化签到栏
        initCheckIn();

        // 获取寄语
        checkMm();

        // LOGIN and BABYDATE changes arrive in onPropertyChangedCallBack, which reruns check-in
        // setup or moves the pager to the new today.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN, MonitorEnum.BABYDATE);

        return dataBinding.getRoot();
    }

    //刷新pager位置
    @Override
    public void onPropertyChangedCallBack(BaseFragment scope, MonitorEnum ename, ObservableField field) {
        super.onPropertyChangedCallBack(scope, ename, field);
        // A login change reruns initCheckIn, which returns early if the checked-in text is already
        // shown.
        if (ename == MonitorEnum.LOGIN) {
            initCheckIn();
        } else if (ename == MonitorEnum.BABYDATE) {
            // A new baby date changes which page is today, so the cycle is recomputed before the
            // adapter redraws its pages.
            UserController.instance().adjustPregCycle();
            remindHomeAdapter.notifyDataSetChanged();
            // The jump waits one second and is skipped if the fragment was removed meanwhile, so a
            // removed fragment does not touch its pager.
            dataBinding.pager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (RemindHomeFragment.this.isAdded()) {
                        //还原锁标志，设置新锁
                        adjustLayout();
                        dataBinding.pager.setCurrentItem(UserController.instance().getToday());
                    }
                }
            }, 1000);
        }
    }

    /**
     * 设置锁
     */
    void adjustLayout() {
        try {
            // Setting ViewPager's private mFirstLayout back to true makes the pager treat its next
            // setCurrentItem as coming before first layout, so the page is placed directly rather
            // than scrolled to. Any reflection failure is only printed and the later jump still
            // runs.
            Field firstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            firstLayout.setAccessible(true);
            firstLayout.set(dataBinding.pager, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置点击事件
    private void initClickListener() {
        // All these views share onClick, which dispatches on the view id.
        dataBinding.imgMessage.setOnClickListener(this);
        dataBinding.layoutSearch.setOnClickListener(this);
        dataBinding.layoutSearchSmall.setOnClickListener(this);
        dataBinding.imgPageLeft.setOnClickListener(this);
        dataBinding.imgPageRight.setOnClickListener(this);
        dataBinding.layoutDistant.setOnClickListener(this);
        dataBinding.babyAnimLv.setOnClickListener(this);
        dataBinding.layoutBabySize.setOnClickListener(this);
        dataBinding.txtLeftGoToday.setOnClickListener(this);
        dataBinding.txtRightGoToday.setOnClickListener(this);
        dataBinding.layoutDate.setOnClickListener(this);
        dataBinding.txtMamaChange.setOnClickListener(this);

        // 模仿有效区域
        dataBinding.babyAnimLv.setLongClickable(true); // 孕周区域
        dataBinding.layoutBabySize.setLongClickable(true); // 大小区域
        dataBinding.layoutDate.setLongClickable(true); // 孕天、分割线
    }

    // onCreateView()之后
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // greenrobot EventBus throws if the same object registers twice, so registration is
        // guarded; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 首页当前孕周相关UI初始化
        initBabyInfo();

        // Viewpager Adapter
        remindHomeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE)
                .get(RemindHomeViewModel.class);
        newUserViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE)
                .get(NewUserViewModel.class);


        // An active result with a non-empty list is published to UserController; an empty list or
        // an inactive resource both clear it to null.
        remindHomeViewModel.getBroadcastBean().observe(this, new Observer<Resource<BroadcastBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BroadcastBean> broadcastBeanResource) {
                if (BaseBean.isActive(broadcastBeanResource)){
                    if (broadcastBeanResource.data.data.size() == 0){
                        UserController.instance().setUserBroadcast(null);
                    }else {
                        UserController.instance().setUserBroadcast(broadcastBeanResource.data.data);
                    }
                }else {
                    UserController.instance().setUserBroadcast(null);
                }
            }
        });
        remindHomeViewModel.setbFlag("");


        // The page-change listener is added after the adapter so onPageSelected drives
        // updateTopInfo from here on.
        dataBinding.pager.setAdapter(remindHomeAdapter);
        dataBinding.pager.addOnPageChangeListener(this);

        int position = UserController.instance().getToday();

        // At index 0 setCurrentItem would not change the page and so would not fire
        // onPageSelected, hence the header is filled by a direct call; any other index reaches
        // updateTopInfo through the listener.
        if (position == 0) {
            updateTopInfo(0);
        } else {
            dataBinding.pager.setCurrentItem(position);
        }


        // The observer is attached before toTrigger so the result of the request is delivered to
        // the binding's course variable; inactive results leave the previous course in place.
        newUserViewModel.getLiveData().observe(this, new Observer<Resource<CourseFreeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CourseFreeBean> courseFreeBeanResource) {
                if (BaseBean.isActive(courseFreeBeanResource)){
                    CourseFreeBean customerReserveBean = courseFreeBeanResource.data;
                    dataBinding.setCourse(customerReserveBean.data);
                }
            }
        });
        newUserViewModel.toTrigger();
    }


    /**
     * Playback starts even when offline; the toast only warns. The notice-playing flag is set to
     * "1" before play and reset to an empty string when the player completes or is destroyed.
     */
    public void startDailyNotice(DailyNotice notice) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.label_net_error);
        }
        UserController.instance().setNoticePlay("1");
        Song song = new Song();
        song.path = notice.voiceUrl;
        VoicePlayer.newInstance().play(song, new Mp3Player.SimpleOnCompleteCallBack() {
            @Override
            public void onComplete() {
                UserController.instance().setNoticePlay("");
            }

            @Override
            public void onDestroy() {
                UserController.instance().setNoticePlay("");
            }
        });
    }

    /**
     * Clears the flag first, then stops the shared player instance.
     */
    public void stopDailyNoticeVoice() {
        UserController.instance().setNoticePlay("");
        VoicePlayer.newInstance().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    // 初始化签到栏
    public void initCheckIn() {
        // Bails out when not attached, since getString and activity are needed; if the checked-in
        // label is already visible, today's check-in is known and setup is skipped.
        if (!isAdded()) return;
        if (dataBinding.txtSign.getVisibility() == View.VISIBLE) {
            return;
        }
        // Until the server answers, the label is hidden but keeps its space and the sign image
        // plays its frame animation.
        dataBinding.txtSign.setVisibility(View.INVISIBLE);
        dataBinding.txtSign.setText("");
        dataBinding.imgSign.setImageResource(R.drawable.img_sign);
        anim = (AnimationDrawable) dataBinding.imgSign.getDrawable();
        anim.start();
        // 防止重复点击
        RxView.clicks(dataBinding.imgSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // throttleFirst passes the first tap and drops any others for two seconds,
                        // so a burst of taps makes one check-in request.
                        UserController.instance().callCheckIn(activity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The label gets the same throttled check-in handler as the image.
        RxView.clicks(dataBinding.txtSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UserController.instance().callCheckIn(activity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The returned last check-in date is compared with today's local date as yyyy-MM-dd; a
        // match switches to the checked-in label and stops the animation, any other string shows
        // the image again.
        UserController.instance().getLastCheckIn(activity, new CheckInCallback() {
            @Override
            public void onSuccess(String str) {
                final String date = DateTime.now().toString("yyyy-MM-dd");
                if (date.equals(str)) {
                    dataBinding.txtSign.setText(getString(R.string.checkined));
                    dataBinding.txtSign.setVisibility(View.VISIBLE);
                    dataBinding.imgSign.setVisibility(View.GONE);
                    // anim is nulled once stopped, which the else branch and the CHECK_IN__SUCCESS
                    // handler test to know whether a drawable must be loaded again.
                    if (anim != null) {
                        anim.stop();
                        anim = null;
                    }
                } else {
                    dataBinding.txtSign.setVisibility(View.INVISIBLE);
                    dataBinding.imgSign.setVisibility(View.VISIBLE);
                    if (anim == null) {
                        dataBinding.imgSign.setImageResource(R.drawable.img_sign);
                        anim = (AnimationDrawable) dataBinding.imgSign.getDrawable();
                    } else {
                        if (!anim.isRunning()) {
                            anim.start();
                        }
                    }
                }
            }

            // A failed lookup leaves the animated image as set up above.
            @Override
            public void onError() {
                //do nothing
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Page indexes are zero-based, while each extra sent to another screen adds one, so page 0
        // is sent as day 1.
        switch (v.getId()) {
            // BabyGrowth is opened from three areas that differ only in the tab extra: 0 here, 2
            // for the size block and 1 for the distance block.
            case R.id.baby_anim_lv:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_3DVideo_Entry, null);
                Intent intent = new Intent(activity, BabyGrowth.class);
                intent.putExtra("position", String.valueOf(dataBinding.pager.getCurrentItem() + 1));
                intent.putExtra("tab", "0");
                startActivity(intent);
                break;
            case R.id.img_message:
                // Logged-out users go to login instead, and the message dot stays as it is.
                if (UserController.instance().isLogin()) {
                    UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Msg, null);
                    hideMessageDot();
                    startActivity(new Intent(activity, MessageActivity.class));
                } else {
                    startActivity(new Intent(activity, UserActivityLogin.class));
                }
                break;
            case R.id.img_page_left:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Date_Click, null);
                // Stops at the first page.
                if (dataBinding.pager.getCurrentItem() > 0) {
                    dataBinding.pager.setCurrentItem(dataBinding.pager.getCurrentItem() - 1, true);
                }

                break;
            case R.id.img_page_right:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Date_Click, null);
                // The last reachable page is CYCLE_PREGNANT + 51, so the right arrow covers the
                // pregnancy cycle plus 52 further pages.
                if (dataBinding.pager.getCurrentItem() < Commons.StatusCycle.CYCLE_PREGNANT + 52 - 1) {
                    dataBinding.pager.setCurrentItem(dataBinding.pager.getCurrentItem() + 1, true);
                }
                break;
            case R.id.layout_baby_size:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_BabySize, null);
                Intent intent2 = new Intent(activity, BabyGrowth.class);
                intent2.putExtra("position", String.valueOf(dataBinding.pager.getCurrentItem() + 1));
                intent2.putExtra("tab", "2");
                startActivity(intent2);
                break;
            case R.id.layout_date:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Calendar, null);
                Intent intent3 = new Intent(activity, CalendarActivity.class);
                // Unlike the BabyGrowth extras, the calendar receives the one-based day as an int
                // rather than a string.
                intent3.putExtra("index", dataBinding.pager.getCurrentItem() + 1);
                startActivity(intent3);
                break;
            case R.id.layout_distant:
                Intent intent4 = new Intent(activity, BabyGrowth.class);
                intent4.putExtra("position", String.valueOf(dataBinding.pager.getCurrentItem() + 1));
                intent4.putExtra("tab", "1");
                startActivity(intent4);
                break;
            case R.id.layout_search:
            case R.id.layout_search_small:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Search, null);
                startActivity(new Intent(activity, SearchActivity.class));
                break;

            // Either go-today label smooth-scrolls to the index UserController reports as today.
            case R.id.txt_left_go_today:
            case R.id.txt_right_go_today:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_BackToday, null);
                dataBinding.pager.setCurrentItem(UserController.instance().getToday(), true);
                break;

            case R.id.txt_mama_change:
                UmengEvent.sendEvent(activity, UmengEvent.EventType.Index_Mama, null);
                XWebEntity entity = new XWebEntity();
                entity.setContext(activity);
                // Integer division turns the one-based day into completed weeks: page 13 is day 14
                // and sends week 2, page 12 is day 13 and sends week 1.
                entity.setUrl("https://app.momapp.example/momWeekly?week=" + (dataBinding.pager.getCurrentItem() + 1) / 7);
                entity.setFullScreen(true);
                XWebViewActivity.startActivity(entity);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        //do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    /**
     * Runs for each selected page and once directly for page 0; it sets the go-today labels, the
     * day and week text, the countdown, the size block from cache, the animation and the tools,
     * then posts an event so listeners move the title.
     */
    void updateTopInfo(int index) {
        // Viewing a page before today shows the right-hand label, after today the left-hand one,
        // and today hides both.
        if (index < UserController.instance().getToday()) {
            dataBinding.txtLeftGoToday.setVisibility(View.GONE);
            dataBinding.txtRightGoToday.setVisibility(View.VISIBLE);
        } else if (index > UserController.instance().getToday()) {
            dataBinding.txtLeftGoToday.setVisibility(View.VISIBLE);
            dataBinding.txtRightGoToday.setVisibility(View.GONE);
        } else {
            dataBinding.txtLeftGoToday.setVisibility(View.GONE);
            dataBinding.txtRightGoToday.setVisibility(View.GONE);
        }

        // position is the one-based day. Below 7 only a day count shows: page 0 gives day 1. A
        // multiple of 7 shows only the full-week text: page 13 gives day 14, week 2. Otherwise
        // week and day both show: page 15 gives day 16, week 2 day 2.
        int position = index + 1;
        int week = position / 7;

        if (position / 7 == 0) {
            dataBinding.txtDateMid1.setText(R.string.day);
            dataBinding.tickerWeek.setText(String.valueOf(position % 7));
            dataBinding.tickerDay.setVisibility(View.GONE);
            dataBinding.txtDateMid2.setVisibility(View.GONE);
            dataBinding.txtDateSuf.setVisibility(View.GONE);
        } else {
            dataBinding.tickerWeek.setText(String.valueOf(week));
            if (position % 7 == 0) {
                dataBinding.txtDateMid1.setText(R.string.fullweek);
                dataBinding.tickerDay.setVisibility(View.GONE);
                dataBinding.txtDateMid2.setVisibility(View.GONE);
                dataBinding.txtDateSuf.setVisibility(View.GONE);
            } else {
                dataBinding.txtDateMid1.setText(R.string.week);
                dataBinding.tickerDay.setVisibility(View.VISIBLE);
                dataBinding.tickerDay.setText(String.valueOf(position % 7));
                dataBinding.txtDateMid2.setVisibility(View.VISIBLE);
                dataBinding.txtDateSuf.setVisibility(View.VISIBLE);
            }
        }


        // Counts down to day 280: page 15 gives 264 days left. Past that, the other label pair is
        // used with the absolute value, so page 290 (day 291) shows 11.
        int distant = 280 - position;

        if (distant >= 0) {
            dataBinding.txtDistantPre.setText("宝宝");
            dataBinding.txtDistantSuf.setText("天后出生");
            dataBinding.tickerDistant.setText(String.valueOf(distant));
        } else {
            dataBinding.txtDistantPre.setText("宝宝已经留级");
            dataBinding.txtDistantSuf.setText("天啦");
            dataBinding.tickerDistant.setText(String.valueOf(Math.abs(distant)));
        }

        // sizeArray.get returns null for pages never cached, which updateBabyInfo shows as
        // placeholder dots.
        updateBabyInfo(sizeArray.get(index), index);

        // anim
        if (week > 40) {
            // Animation assets stop at week 40, so later days reuse it: page 300 is day 301, week
            // 43, clamped to anim/week40.
            week = 40;
        }

        // The previous animation is cancelled before the new asset file and image folder are set,
        // and both paths must name the same week.
        dataBinding.babyAnimLv.cancelAnimation();
        dataBinding.babyAnimLv.setAnimation("anim/week" + week + "/data.json");
        dataBinding.babyAnimLv.setImageAssetsFolder("anim/week" + week + "/images/");
        dataBinding.babyAnimLv.playAnimation();
        dataBinding.babyAnimLv.setVisibility(View.VISIBLE);
        dataBinding.layoutBabyInfo.setVisibility(View.VISIBLE);

        // tool
        buildToolView(Commons.LOCAL_TOOLS, index);

        // 通知调整标题位置
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.ADJUST_TTTLE_POSITION));
    }

    @Override
    public void onPageSelected(int position) {
        updateTopInfo(position);
    }

    public void updateBabyInfo(HomeBabyData entity, int index) {
        // Data for an off-screen page is only cached, so updateTopInfo can show it when that page
        // is selected.
        if (index != dataBinding.pager.getCurrentItem()) { //高宽只缓存不显示
            if (entity != null) {
                sizeArray.put(index, entity);
            }
        } else if (entity != null) { // 高宽有就显示就置缓存
            // A height of the string "0" means no size for that page: the block is hidden and
            // nothing is cached for that index.
            if (!"0".equals(entity.height)) {
                dataBinding.layoutBabySize.setVisibility(View.VISIBLE);
                dataBinding.txtWeight.setText(entity.weight);
                dataBinding.txtHeight.setText(entity.height);
                dataBinding.txtSimilar.setText(entity.fruit);
                sizeArray.put(index, entity);
            } else { // 高宽没有, 就隐藏
                dataBinding.layoutBabySize.setVisibility(View.GONE);
            }
        } else { // 但没有,就显示转
            // A null for the current page means the data has not arrived; the texts show dots
            // while the block's visibility is left as it was.
            dataBinding.txtWeight.setText("...");
            dataBinding.txtHeight.setText("...");
            dataBinding.txtSimilar.setText("......");
        }
    }

    /**
     * 只缓存
     *
     * @param entity
     * @param index
     */
    public void updateBabyInfo(Baby entity, int index) {

        // Only off-screen pages are stored; a call for the current page or with null does nothing.
        if (index != dataBinding.pager.getCurrentItem() && entity != null) {
            babyArray.put(index, entity);
        }
    }


    // ######################工具部分 start ###############################
    HomeToolsAdapter adapter;

    /**
     * Ignored unless index is the current page; a null or empty list falls back to the built-in
     * LOCAL_TOOLS.
     */
    public void updateToolInfo(List<CaringToolsBean.CaringToolsItem> entity, int index) {
        if (index == dataBinding.pager.getCurrentItem()) {
            if (entity != null && !entity.isEmpty()) {
                buildToolView(entity, index);
            } else {
                buildToolView(Commons.LOCAL_TOOLS, index);
            }
        }
    }

    private void buildToolView(List<CaringToolsBean.CaringToolsItem> entity, int index) {
        // Returns without touching the grid for a null or empty list, so the grid keeps whatever
        // it showed.
        if (entity == null || entity.size() == 0) return;

        // The grid layout and its adapter are made once, four columns wide; later calls only swap
        // the data.
        if (adapter == null) {
            dataBinding.toolsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            adapter = new HomeToolsAdapter(getActivity(), "2");
            dataBinding.toolsRecyclerView.setAdapter(adapter);
        }
        adapter.setData(entity);
        adjustToolsHeight();
    }


    /**
     * 调整工具icon高度
     */
    void adjustToolsHeight() {
        // With four columns, more than four items need a second row, so the info block grows from
        // 430dp to 510dp; the dp value is converted to pixels for this screen's density.
        int dp = adapter.getItemCount() > 4 ? 510 : 430;

        // Assumes layoutBabyInfo sits in a RelativeLayout; params of any other parent type would
        // fail the cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.layoutBabyInfo.getLayoutParams();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        dataBinding.layoutBabyInfo.setLayoutParams(params);

    }


    // ###############工具end ##################

    private void initBabyInfo() {
        dataBinding.tickerWeek.setCharacterList(LikeView.getMineNumberList());
        dataBinding.tickerDay.setCharacterList(LikeView.getMineNumberList());
        dataBinding.tickerDistant.setCharacterList(LikeView.getMineNumberList());

        // The starting state matches page 0 before any page is selected: day 1, 279 days left,
        // size block hidden.
        dataBinding.txtDateMid1.setText(R.string.day);
        dataBinding.tickerWeek.setText("1");
        dataBinding.txtDateMid2.setVisibility(View.GONE);
        dataBinding.txtDateSuf.setVisibility(View.GONE);
        dataBinding.tickerDistant.setText(String.valueOf(279));
        dataBinding.layoutBabySize.setVisibility(View.GONE);

        // Speed and looping are set once here; updateTopInfo only swaps the asset and replays, so
        // these settings carry over.
        dataBinding.babyAnimLv.setSpeed(2);
        dataBinding.babyAnimLv.loop(true);
        dataBinding.babyAnimLv.setAnimation("anim/week0/data.json");
        dataBinding.babyAnimLv.setImageAssetsFolder("anim/week0/images/");
        dataBinding.babyAnimLv.playAnimation();
        dataBinding.babyAnimLv.setVisibility(View.VISIBLE);
        dataBinding.layoutBabyInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the tab becomes visible the message count is fetched; a positive count shows
        // the dot here and on a HomeActivity host, zero hides both, and inactive results change
        // nothing.
        UmengEvent.sendEvent(activity, UmengEvent.EventType.Tab_Index_Show, null);

        UserController.instance().grabMessage().observe(this, new Observer<Resource<MessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MessageBean> messageBeanResource) {
                if (BaseBean.isActive(messageBeanResource)) {
                    if (messageBeanResource.data.data.num > 0) {
                        showMessageDot();
                    } else {
                        hideMessageDot();
                    }
                }
            }
        });

        // Pairs with pauseAnimation in onSupportInvisible.
        dataBinding.babyAnimLv.resumeAnimation();
    }

    private void showMessageDot() {
        dataBinding.messageDotImg.setVisibility(View.VISIBLE);
        // Only a HomeActivity host gets its own dot updated; any other host only sees this
        // fragment's dot.
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).showDot();
        }
    }

    private void hideMessageDot() {
        dataBinding.messageDotImg.setVisibility(View.GONE);
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).hideDot();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        dataBinding.babyAnimLv.pauseAnimation();
    }


    void checkMm() {
        // Without a baby date there is no day to ask about, so no request is made.
        if (TextUtils.isEmpty(UserController.instance().getBabyDate().get()))
            return;

        // The start day is the baby date minus CYCLE_PREGNANT - 1 days, so the baby date itself
        // counts as day CYCLE_PREGNANT. Later days switch state to 0 and count from 1: the day
        // after the baby date gives CYCLE_PREGNANT + 1, which becomes 1.
        DateTime parse = DateTime.parse(UserController.instance().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd")).minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1);
        DateTime now = DateTime.now().withTimeAtStartOfDay();
        Days day = Days.daysBetween(parse, now);
        int days = day.getDays() + 1;

        int state = 1;
        if (days > Commons.StatusCycle.CYCLE_PREGNANT) {
            state = 0;
            days -= Commons.StatusCycle.CYCLE_PREGNANT;
        }

        // Each placeholder is replaced by its name-prefixed form, so the query carries the user
        // id, day and state.
        String urlFormat = "https://api.momapp.example/pregnotice/version10/getnoticehone.php?user_id=?&day=?&state=?";

        String url = urlFormat.replace("user_id=?", "user_id=" + UserController.instance().getBbsId())
                .replace("day=?", "day=" + days)
                .replace("state=?", "state=" + state);

        // Checked after the URL is built and before the request; the success callback checks
        // activity again because onDetach may have cleared it.
        if (activity == null || getActivity() == null) {
            return;
        }

        OkHttpHelper.getInstance().get(url, new StringHandler(activity) {
            @Override
            public void onCallbackSuccess(final String result) {
                if (activity == null) {
                    return;
                }
                try {
                    final JSONObject jo = new JSONObject(result);

                    // Only ret equal to 1 shows the image; any other value or unparsable JSON
                    // leaves it as it was.
                    if (jo.optInt("ret", 0) == 1) {
                        dataBinding.imgMm.setVisibility(View.VISIBLE);

                        // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, loading the
                        // image at its own size.
                        GlideApp.with(activity).load(jo.optString("img", ""))
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .dontAnimate()
                                .into(dataBinding.imgMm);

                        dataBinding.imgMm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Addresses starting with http open in the in-app web view;
                                // anything else goes to the system as an ACTION_VIEW intent, and a
                                // failure to start it, such as no matching app, is only printed.
                                if (jo.optString("url", "").startsWith("http")) { //当是http开头用内置浏览器打开
                                    XWebViewActivity.startActivity(activity, jo.optString("url", ""));
                                } else {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(jo.optString("url", "")));
                                        startActivity(intent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCallbackFailure() {

            }
        });
    }

    /**
     * greenrobot EventBus calls methods with this name on the main thread, so the views can be
     * changed directly.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.PREG_CALENDAR) {
            dataBinding.pager.setCurrentItem(event.getIndex());
        } else if (event.getType() == EventDispatch.Type.CHECK_IN__SUCCESS) {
            dataBinding.txtSign.setText(getString(R.string.checkined));
            dataBinding.txtSign.setVisibility(View.VISIBLE);
            dataBinding.imgSign.setVisibility(View.GONE);
            if (anim != null) {
                anim.stop();
                anim = null;
            }
        } else if (event.getType() == EventDispatch.Type.MODIFY_SUBSCRIBE_TOOLS) {
            // Uses the adapter made by buildToolView, which exists once onCreateView has built the
            // grid from a non-empty LOCAL_TOOLS list.
            adapter.setData(event.getEventEntity().getTools());
            adjustToolsHeight();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();

        // The animation is cancelled and the shared voice player destroyed before activity is
        // cleared, which the checkMm callback reads to ignore late responses.
        if (dataBinding.babyAnimLv != null) {
            dataBinding.babyAnimLv.cancelAnimation();

        }
        VoicePlayer.newInstance().onDestroy();
        activity = null;
        System.gc();
    }

}
