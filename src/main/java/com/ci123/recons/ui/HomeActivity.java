/*
 * Runs the app's main screen: a bottom bar of four or five tabs, each backed by a root fragment
 * that is shown or hidden when its tab is selected. On creation it sets up the bar, schedules an
 * ad check, starts user and baby syncs, handles launch extras (deep links, a push target class, a
 * starting tab) and applies cached tab labels. The tab fragments are built by initFragments when
 * the baby-info sync finishes, unless the launch intent opened another screen first; then
 * postDelayInitFragment defers the build until a later onResume posts INIT_FRAGMENTS. Delayed
 * messages on baseHandler drive the ad check and, after a fresh login, a comparison of local and
 * server baby status. EventBus voice events pause competing audio players, and onDestroy undoes
 * the registrations made here.
 */
package com.ci123.recons.ui;

import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.kotlin.ui.expert.ExpertFragment;
import com.ci123.pb.babyremind.ui.PBRemindFragment;
import com.ci123.pb.mine.data.bean.PBBabyInfoBean;
import com.ci123.pb.widget.WidgetManager;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.TabItemsBean;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ReconsActivityHomeBinding;
import com.ci123.pregnancy.fragment.find.FindFragment;
import com.ci123.pregnancy.helper.OperationHelper;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.db.UserDao;
import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.user.MineHomeFragment;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.MediaPlayerCallBackImpl;
import com.ci123.recons.util.MediaPlayerController;
import com.ci123.recons.util.SimplePlayer;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.Song;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.user.SimpleStatus;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.ci123.recons.vo.user.local.SaveLocalBabyData;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.vo.user.memory.PBBabyInfoObserve;
import com.ci123.recons.widget.dialog.DialogOfStatusSelected;
import com.roughike.bottombar.OnTabSelectListener;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeActivity extends BaseActivity implements LifecycleRegistryOwner, OnTabSelectListener,
        HasSupportFragmentInjector {
    /**
     * Message codes for handleMessage: CHECK_SERVER_AND_CLIENT_DATE (0), SHOW_AD (1) and
     * INIT_FRAGMENTS (2) must stay distinct because they share baseHandler.
     */
    private static final int SHOW_AD = 1;
    private static final int CHECK_SERVER_AND_CLIENT_DATE = 0;
    /**
     * Indices into fragments and tabItems; index 3 (the expert tab) is also written as a bare 3 in
     * initFragments and onTabSelected, and FIVE is index 4, the mine tab.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIVE = 4;
    private static final int SHOW_PRIVACY = 3;
    private static final int INIT_FRAGMENTS = 2;
    /**
     * Public static flag set to true at the end of onCreate and back to false in onDestroy, so
     * other classes can read whether a home screen instance is alive.
     */
    public static boolean IS_RUNNING = false;
    private BottomBarMessageHelper mBottomBarMessageHelper;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set once the status dialog has been added; the delayed runnable in showAd reads it and skips
     * the ad check so the two dialogs do not stack.
     */
    private boolean visibleBabyStatusDialog = false;
    private boolean visibleAdsDialog = false;

    /**
     * Default labels in fragment order: remind, community, record, expert, mine. In the four-tab
     * form, onCreate rebuilds the array and slot 3 then holds the mine label.
     */
    private String[] tabItems = new String[]{"首页", "论坛", "优选", "专家在线", "我"};
    private boolean withoutExpert = false;
    /**
     * Six slots, but initFragments only ever fills indices 0 to 4.
     */
    private SupportFragment[] fragments = new SupportFragment[6];

    /**
     * Starts at BabyInfoObserve NONE, so the first initFragments call skips the
     * expert_status_is_preg write; after each build it holds the PB status that was used.
     */
    private int babyStatus = BabyInfoObserve.BabyStatus.NONE.status;
    private Song mSong;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    AppExecutors mAppExecutors;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public android.arch.lifecycle.LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_home;
    }

    private ReconsActivityHomeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Drop saved fragment state so the fragments are rebuilt from scratch
        if (savedInstanceState != null) {
            // This has to happen before super.onCreate, which is where the support FragmentManager
            // reads this key to restore old fragments.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // dataBinding is inflated by BaseActivity from layoutId, so the bar is only reachable
        // after super.onCreate.
        binding = (ReconsActivityHomeBinding) dataBinding;

        // The bar must exist before dealIntentInfo, which selects a tab on it.
        initBottomBar();

        showAd();

        fetchUserInfo();

        uploadDeviceInfo();

        dealIntentInfo();

        // The cached tab config is read once and removed below, so a recreated activity falls back
        // to the default labels unless the cache is filled again.
        Object object = Cache.getInstance().get("tabItems");
        if (object instanceof TabItemsBean && ((TabItemsBean) object).data != null) {
            List<TabItemsBean.Item> items = ((TabItemsBean) object).data.items;
            // With the expert tab hidden, the five server items map to four slots, skipping item
            // 3: items A, B, C, D, E become labels A, B, C, E.
            if (!((TabItemsBean) object).data.showTab4) {
                tabItems = new String[]{"首页", "论坛", "优选", "我"};
                // Stored so that other screens can read whether the expert tab is hidden.
                SPUtils.getInstance().put("with_out_expert", true);
                withoutExpert = true;
                // Runs the bar setup again so it reloads from root_bar2 and rebinds the listener,
                // offsets and message helper for the four-tab layout. The labels themselves are
                // applied later by setTabItemsText.
                initBottomBar();
                // The labels are replaced only when ListUtils.allNotNull passes; otherwise the
                // defaults stay.
                if (ListUtils.allNotNull(items)) {
                    tabItems[0] = items.get(0).text;
                    tabItems[1] = items.get(1).text;
                    tabItems[2] = items.get(2).text;
                    tabItems[3] = items.get(4).text;
                }
            } else {
                SPUtils.getInstance().put("with_out_expert", false);
                if (ListUtils.allNotNull(items)) {
                    tabItems[0] = items.get(0).text;
                    tabItems[1] = items.get(1).text;
                    tabItems[2] = items.get(2).text;
                    tabItems[3] = items.get(3).text;
                    tabItems[4] = items.get(4).text;
                }
            }
        }
        Cache.getInstance().remove("tabItems");

        showCalendarGuide();

        setEnableGesture(false);
        WidgetManager.INSTANCE.update(this, 0);
        IS_RUNNING = true;
    }

    @Override
    protected boolean isReversePermissionControl() {
        return true;
    }

    /**
     * The expert-tab layout comes from the activity layout; only the four-tab mode swaps in
     * root_bar2. Each tab's icon is scaled to 80% and the icon and title are moved 4 px below
     * their current top.
     */
    private void initBottomBar() {
        binding.bottomBar.setOnTabSelectListener(this);
        binding.bottomBar.setAnimation(null);
        if (withoutExpert) {
            binding.bottomBar.setItems(R.xml.root_bar2);
        }
        View recordBottomBarIcon = binding.bottomBar.getTabWithId(R.id.tab_record).findViewById(R.id.bb_bottom_bar_icon);
        View recordBottomBarTitle = binding.bottomBar.getTabWithId(R.id.tab_record).findViewById(R.id.bb_bottom_bar_title);
        recordBottomBarIcon.setScaleX(0.8f);
        recordBottomBarIcon.setScaleY(0.8f);
        recordBottomBarIcon.setY(recordBottomBarIcon.getTop() + 4);
        recordBottomBarTitle.setY(recordBottomBarTitle.getTop() + 4);

        View communityBottomBarIcon = binding.bottomBar.getTabWithId(R.id.tab_community).findViewById(R.id.bb_bottom_bar_icon);
        View communityBottomBarTitle = binding.bottomBar.getTabWithId(R.id.tab_community).findViewById(R.id.bb_bottom_bar_title);
        communityBottomBarIcon.setScaleX(0.8f);
        communityBottomBarIcon.setScaleY(0.8f);
        communityBottomBarIcon.setY(communityBottomBarIcon.getTop() + 4);
        communityBottomBarTitle.setY(communityBottomBarTitle.getTop() + 4);

        View remindBottomBarIcon = binding.bottomBar.getTabWithId(R.id.tab_remind).findViewById(R.id.bb_bottom_bar_icon);
        View remindBottomBarTitle = binding.bottomBar.getTabWithId(R.id.tab_remind).findViewById(R.id.bb_bottom_bar_title);
        remindBottomBarIcon.setScaleX(0.8f);
        remindBottomBarIcon.setScaleY(0.8f);
        remindBottomBarIcon.setY(remindBottomBarIcon.getTop() + 4);
        remindBottomBarTitle.setY(remindBottomBarTitle.getTop() + 4);

        // The four-tab bar has no expert tab, so it is looked up only when withoutExpert is false.
        if (!withoutExpert) {
            View expertBottomBarIcon = binding.bottomBar.getTabWithId(R.id.tab_expert).findViewById(R.id.bb_bottom_bar_icon);
            View expertBottomBarTitle = binding.bottomBar.getTabWithId(R.id.tab_expert).findViewById(R.id.bb_bottom_bar_title);
            expertBottomBarIcon.setScaleX(0.8f);
            expertBottomBarIcon.setScaleY(0.8f);
            expertBottomBarIcon.setY(expertBottomBarIcon.getTop() + 4);
            expertBottomBarTitle.setY(expertBottomBarTitle.getTop() + 4);
        }

        View mineBottomBarIcon = binding.bottomBar.getTabWithId(R.id.tab_mine).findViewById(R.id.bb_bottom_bar_icon);
        View mineBottomBarTitle = binding.bottomBar.getTabWithId(R.id.tab_mine).findViewById(R.id.bb_bottom_bar_title);
        mineBottomBarIcon.setScaleX(0.8f);
        mineBottomBarIcon.setScaleY(0.8f);
        mineBottomBarIcon.setY(mineBottomBarIcon.getTop() + 4);
        mineBottomBarTitle.setY(mineBottomBarTitle.getTop() + 4);

        // Replaced on every initBottomBar call so showDot and hideDot act on the bar's current
        // items.
        mBottomBarMessageHelper = new BottomBarMessageHelper(binding.bottomBar, 0);
    }

    public void showDot() {
        mBottomBarMessageHelper.showDot();
    }

    public void hideDot() {
        mBottomBarMessageHelper.hideDot();
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressedSupport() {
        // Exit needs two presses within 2000 ms. A press at 10000 ms stores the time; a second at
        // 11500 ms exits, while one at 12500 ms shows the toast again and restarts the window.
        if (exitTime != 0 && System.currentTimeMillis() - exitTime < 2000) {
            // Drops the pending network subscriptions from fetchUserInfo before the activity
            // finishes.
            compositeDisposable.clear();
            super.onBackPressedSupport();
        } else {
            exitTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.label_exit);
        }
    }

    @Override
    public void handleMessage(BaseActivity act, Message msg) {
        super.handleMessage(act, msg);
        switch (msg.what) {
            case CHECK_SERVER_AND_CLIENT_DATE:
                // showSelectDialog queries the local database through UserDao, so it runs on the
                // disk executor; it hops back to the main thread itself for LiveData work.
                AppExecutors.INSTANCE.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        showSelectDialog();
                    }
                });
                break;
            case SHOW_AD:
                OperationHelper.checkBusinessOrUpdate(this);
                break;
            case INIT_FRAGMENTS:
                // The flag is cleared before the build, so a second queued INIT_FRAGMENTS message
                // does nothing. This case falls through into default, which only breaks.
                if (postDelayInitFragment) {
                    postDelayInitFragment = false;
                    initFragments();
                }
            default:
                break;
        }
    }

    private void showAd() {
        // After 2 s the ad check runs unless the baby status dialog has already been added. It is
        // sent as SHOW_AD through the same handler, not called directly.
        baseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!visibleBabyStatusDialog) {
                    visibleAdsDialog = true;
                    Message msg = Message.obtain();
                    msg.what = SHOW_AD;
                    baseHandler.sendMessage(msg);
                }
            }
        }, 2000);
    }

    /**
     * Only forwards to openNotification.
     */
    private void showCalendarGuide() {
        openNotification();
    }

    private void openNotification() {
        try {
            // Shown at most once. The preference is set to false before the dialog appears, and
            // this code never sets it back to true.
            if (Build.VERSION.SDK_INT >= 26 && !NotificationManagerCompat.from(this).areNotificationsEnabled() && SharedPreferenceHelper.getBoolean("is_open_notification_alert_dialog", true)) {
                SharedPreferenceHelper.putBoolean("is_open_notification_alert_dialog", false);
                // The positive button only dismisses the dialog; the negative button opens the
                // system notification settings for this package.
                new AlertDialog.Builder(this).setTitle("提示").setMessage(R.string.request_notification_alert_dialog_confirm).setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                        startActivity(intent);
                    }
                }).setCancelable(false).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes every fragment from an earlier build with commitNowAllowingStateLoss, so removal
     * finishes before new roots are loaded into the same container and still works after state has
     * been saved.
     */
    private void initFragments() {
        setTabItemsText();
        for (SupportFragment fragment : fragments) {
            LogUtils.d(fragment);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }

        SupportFragment f1, f3;
        String title;
        int status = UserController.instance().getPBBabyStatus().get();
        // All three branches build the same fragments and title; the only difference is that the
        // last branch writes the preference with putBooleanAsync.
        if (status == PBBabyInfoObserve.BabyStatus.FOR_PREGNANT.status || status == PBBabyInfoObserve.BabyStatus.FOR_PREGNANT_AND_BABY.status) {
            f1 = FindFragment.newInstance();
            f3 = PBRemindFragment.instance();
            title = getResources().getString(R.string.pb_baby_bbs);
            // On the first build babyStatus still holds BabyInfoObserve NONE, so this flag is
            // written only when fragments are rebuilt (unless the stored PB status equals that
            // value).
            if (babyStatus != BabyInfoObserve.BabyStatus.NONE.status) {
                SharedPreferenceHelper.putBoolean("expert_status_is_preg", true);
            }
        } else if (status == PBBabyInfoObserve.BabyStatus.PREGNANT.status || status == PBBabyInfoObserve.BabyStatus.PREGNANT_AND_BABY.status) {
            f1 = FindFragment.newInstance();
            f3 = PBRemindFragment.instance();
            title = getResources().getString(R.string.pb_baby_bbs);
            if (babyStatus != BabyInfoObserve.BabyStatus.NONE.status) {
                SharedPreferenceHelper.putBoolean("expert_status_is_preg", true);
            }
        } else {
            f1 = FindFragment.newInstance();
            f3 = PBRemindFragment.instance();
            title = getResources().getString(R.string.pb_baby_bbs);
            if (babyStatus != BabyInfoObserve.BabyStatus.NONE.status) {
                SharedPreferenceHelper.putBooleanAsync("expert_status_is_preg", true);
            }
        }
        // The community tab title comes from this resource string, not from tabItems[1].
        setSecondBottomTitle(title);
        fragments[FIRST] = f3;
        fragments[SECOND] = CommunityHomeFragment.instance(1, title);
        fragments[THIRD] = f1;
        // The expert fragment is always created, but the four-tab branch below loads only indices
        // 0, 1, 2 and 4.
        fragments[3] = ExpertFragment.Companion.create();
        fragments[FIVE] = MineHomeFragment.instance();
        if (tabItems.length == 4) {
            // loadMultipleRootFragment shows the FIRST root and hides the rest. This matches
            // prePosition's default, and it is why the baby-list callback selects tab 0 before
            // rebuilding.
            loadMultipleRootFragment(R.id.container, FIRST, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FIVE]);
        } else {
            loadMultipleRootFragment(R.id.container, FIRST, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[3], fragments[FIVE]);
        }
        babyStatus = status;
    }

    private void setSecondBottomTitle(String title) {
        setBottomTitle(R.id.tab_community, title);
    }

    /**
     * Tabs whose title view is missing or not a TextView keep their current text.
     */
    private void setBottomTitle(int tabId, String title) {
        View view = binding.bottomBar.getTabWithId(tabId).findViewById(R.id.bb_bottom_bar_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /**
     * Slot 1 is skipped because setSecondBottomTitle sets the community title. In four-tab mode
     * slot 3 belongs to the mine tab.
     */
    private void setTabItemsText() {
        setBottomTitle(R.id.tab_remind, tabItems[0]);
        setBottomTitle(R.id.tab_record, tabItems[2]);
        if (withoutExpert) {
            setBottomTitle(R.id.tab_mine, tabItems[3]);
        } else {
            setBottomTitle(R.id.tab_expert, tabItems[3]);
            setBottomTitle(R.id.tab_mine, tabItems[4]);
        }
    }

    /**
     * Selecting through the bar fires onTabSelected, which swaps the visible fragment.
     */
    public void selectTabQuestion() {
        binding.bottomBar.selectTabWithId(R.id.tab_expert);
    }

    /**
     * Index of the fragment now shown; onTabSelected hides it before showing the new one.
     */
    private int prePosition = FIRST;

    @Override
    public void onTabSelected(int tabId) {
        if (tabId == R.id.tab_remind) {
            UmengEvent.sendEvent(this, UmengEvent.EventType.Tab_Index, null);
            showHideFragment(fragments[FIRST], fragments[prePosition]);
            prePosition = FIRST;
        } else if (tabId == R.id.tab_community) {
            UmengEvent.sendEvent(this, UmengEvent.EventType.Tab_BBS, null);
            showHideFragment(fragments[SECOND], fragments[prePosition]);
            prePosition = SECOND;
        } else if (tabId == R.id.tab_record) {
            UmengEvent.sendEvent(this, UmengEvent.EventType.Tab_Diary, null);
            showHideFragment(fragments[THIRD], fragments[prePosition]);
            prePosition = THIRD;
        } else if (tabId == R.id.tab_expert) {
            UmengEvent.sendEvent(this, UmengEvent.EventType.Tab_Know, null);
            showHideFragment(fragments[3], fragments[prePosition]);
            prePosition = 3;
        } else if (tabId == R.id.tab_mine) {
            UmengEvent.sendEvent(this, UmengEvent.EventType.Tab_Mine, null);
            showHideFragment(fragments[FIVE], fragments[prePosition]);
            prePosition = FIVE;
        }
    }

    private void showSelectDialog() {
        // Runs on the disk thread. It does nothing for logged-out users or when the baby count
        // reads "0".
        if (!UserController.instance().isLogin() || Objects.equals(UserController.instance().getPBUserInterface().getBabyNum().get(), "0")) {
            return;
        }

        UserDao userDao = CiApplication.getInstance().pregnancyDb.userDao();
        // The saved local snapshot is deleted as soon as it is read, so each snapshot is compared
        // with the server data only once.
        final SaveLocalBabyData data = userDao.findSaveLocalBabyData();
        if (data == null) {
            return;
        }
        userDao.deleteLocalBabyData(data);
        final int localStatus = data.status;
        final String localDate = data.date;
        int status = UserController.instance().getBabyStatus().get();
        String date = UserController.instance().getBabyDate().get();
        final SimpleStatus localSimpleStatus = new SimpleStatus();
        localSimpleStatus.status = localStatus;
        localSimpleStatus.date = localDate;
        final SimpleStatus serverSimpleStatus = new SimpleStatus();
        serverSimpleStatus.status = status;
        serverSimpleStatus.date = date;
        // When the statuses differ and the server has no date, the local status and date are sent
        // with addBaby without asking. LiveData observation needs the main thread, so the call is
        // posted there.
        if (localStatus != status && TextUtils.isEmpty(date)) {
            final BabyInfo babyInfo = UserController.instance().getBabyFromDb();
            babyInfo.status = localStatus;
            babyInfo.date = localDate;

            AppExecutors.INSTANCE.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    UserController.instance().addBaby(babyInfo.transToPB(), null).observe(HomeActivity.this, new Observer<Resource<PBBabyInfoBean>>() {
                        @Override
                        public void onChanged(@Nullable Resource<PBBabyInfoBean> pbBabyInfoBeanResource) {

                        }
                    });
                }
            });
        } else {
            // A dialog is shown when both dates are present and the statuses differ (b1), or the
            // statuses match but the dates differ (b2). Other combinations do nothing.
            boolean b1 = localStatus != status && !TextUtils.isEmpty(localDate) && !TextUtils.isEmpty(date);
            boolean b2 = localStatus == status && !date.equals(localDate);
            if (b1 || b2) {
                final DialogOfStatusSelected dialog = DialogOfStatusSelected.instance(localSimpleStatus, serverSimpleStatus, new DialogOfStatusSelected.OnGoCallBack() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onGo(int position) {
                        // Position 0 keeps the local values: the main baby is edited in place with
                        // the local status and date, reusing the server's main baby id. Any other
                        // position leaves the server data as it is.
                        if (position == 0) {
                            BabyInfo babyInfo = UserController.instance().getBabyFromDb();
                            babyInfo.status = localStatus;
                            babyInfo.date = localDate;
                            final PBBabyInfo pbBabyInfo = babyInfo.transToPB();
                            pbBabyInfo.id = UserController.instance().getPBUserInterface().getMainBabyInfo().id;

                            AppExecutors.INSTANCE.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    UserController.instance().editBaby(pbBabyInfo, null).observe(HomeActivity.this, new Observer<Resource<PBBabyInfoBean>>() {
                                        @Override
                                        public void onChanged(@Nullable Resource<PBBabyInfoBean> pbBabyInfoBeanResource) {

                                        }
                                    });
                                }
                            });
                        }
                    }
                });
                // The dialog is added by a plain transaction, and the flag is set so the ad
                // runnable in showAd will skip its check.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog, DialogOfStatusSelected.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
                visibleBabyStatusDialog = true;
            }
        }
    }

    @Override
    protected void initData() {
    }

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * True when the launch intent opened another screen or came from the desktop. Fragment
     * building then moves from the sync callback to the next onResume.
     */
    private boolean postDelayInitFragment = false;

    private void dealIntentInfo() {
        // Without privacy consent none of the launch extras are handled, including the starting
        // tab.
        if (!Utils.isHasAgreePrivacy()) {
            return;
        }
        Intent lastIntent = getIntent();
        String path = lastIntent.getStringExtra("navigate_url");
        if (!TextUtils.isEmpty(path)) {
            // A non-web string is opened as an ACTION_VIEW deep link; a URL with the fixed forum
            // topic prefix opens PostDetailActivity with its numeric id; any other web URL opens
            // in XWebViewActivity. Each launch defers the fragment build.
            if (!URLUtil.isNetworkUrl(path)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(path));
                    startActivity(intent);
                    postDelayInitFragment = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (path.contains("http://www.pregnancy-forum.example/pregnotice/yunmabang/topic.php?id=")) {
                Intent intent = new Intent(this, PostDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(Uri.parse(path).getQueryParameter("id")));
                startActivity(intent);
                postDelayInitFragment = true;
            } else {
                XWebViewActivity.startActivity(this, path);
                postDelayInitFragment = true;
            }
        }

        int selectedTab = 0;
        // Only an all-digit extra is parsed; for example "1" selects the community tab, which is
        // then shown against fragments[0] and recorded in prePosition.
        if (RegexUtils.isMatch("^[0-9]*$", lastIntent.getStringExtra(PushMessageBean.PushMessage.SELECTEDTAB.key))) {
            selectedTab = Integer.parseInt(lastIntent.getStringExtra(PushMessageBean.PushMessage.SELECTEDTAB.key));
        }
        binding.bottomBar.selectTabAtPosition(selectedTab, true);
        if (selectedTab == 1) {
            showHideFragment(fragments[selectedTab], fragments[0]);
            prePosition = 1;
        }

        // The push names an activity class to open. An unknown class returns here, which also
        // skips the is_start_from_desk check at the end.
        String className = lastIntent.getStringExtra(PushMessageBean.PushMessage.CLASSNAME.key);
        if (!TextUtils.isEmpty(className)) {
            Intent directIntent = null;
            try {
                directIntent = new Intent(this, Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
            Bundle b = lastIntent.getExtras();
            if (b != null && !b.isEmpty()) {
                // Every extra is copied as a string except the two routing keys. The second put
                // then overwrites the same key for all extras: a non-empty string is kept as it
                // is, and a missing or empty string becomes the boolean extra, defaulting to
                // false. So a boolean extra true arrives as boolean true, while "5" stays "5".
                for (String key : b.keySet()) {
                    String value = lastIntent.getStringExtra(key);
                    if (!key.equals(PushMessageBean.PushMessage.CLASSNAME.key) && !key.equals(PushMessageBean.PushMessage.SELECTEDTAB.key))
                        directIntent.putExtra(key, value);

                    if (TextUtils.isEmpty(value)) {
                        boolean booleanExtra = this.getIntent().getBooleanExtra(key, false);
                        directIntent.putExtra(key, booleanExtra);
                    } else {
                        directIntent.putExtra(key, value);
                    }
                }
            } else {
                return;
            }
            startActivity(directIntent);
            postDelayInitFragment = true;
        }

        // Launching from the desktop also defers the fragment build, even when no other screen was
        // opened.
        postDelayInitFragment = getIntent().getBooleanExtra("is_start_from_desk", false) || postDelayInitFragment;
    }

    private void fetchUserInfo() {
        if (UserController.instance().isLogin()) {
            // The results are not used here; the LiveData is observed with this activity as owner,
            // tying the request to its lifecycle.
            UserController.instance().fetchUser().observe(this, new Observer<Resource<UserData>>() {
                @Override
                public void onChanged(@Nullable Resource<UserData> userDataResource) {
                }
            });

            // On a "success" status the bbs QQ id is stored in SPUtils. The subscription is
            // tracked so the exit path can clear it.
            Disposable d1 = RetrofitFactory.requestServiceOther().getMMSQUserInfo(UserController.instance().getBbsId()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
                if (ret.status.equals("success")) {
                    SPUtils.getInstance().put("bbs_qq_id", ret.data.bbsQqId);
                }
            }, throwable -> LogUtils.e(throwable));
            compositeDisposable.add(d1);
        }
        UserController.instance().callDayLive().observe(this, new Observer<Resource<UserData>>() {
            @Override
            public void onChanged(@Nullable Resource<UserData> userDataResource) {
            }
        });

        // On success fragments are built only when nothing deferred them; on failure they are
        // always built. The baby-list observer is registered together with the build, so later
        // list changes rebuild the tabs.
        UserController.instance().syncBabyInfoList(new BabyCallBack() {
            @Override
            public void onSuccess() {
                if (!postDelayInitFragment) {
                    initFragments();
                    UserController.instance().getPBUserInterface().registerBabyInfoListObserver(mPropertyChangedCallback);
                }
            }

            @Override
            public void onFailure() {
                initFragments();
                UserController.instance().getPBUserInterface().registerBabyInfoListObserver(mPropertyChangedCallback);
            }
        }, false, false);
    }

    private void uploadDeviceInfo() {
        // Device and TongChengBao uploads only happen after privacy consent.
        if (Utils.isHasAgreePrivacy()) {
            UserController.instance().uploadDeviceInfo();
            UserController.instance().uploadTongChengBao();
        }
    }

    /**
     * Uses reflection to clear three InputMethodManager fields that can still point at views of a
     * finished activity; each is set to null only if it is set. "input_method" is the value of
     * Context.INPUT_METHOD_SERVICE. Missing fields or denied access are caught and printed, so the
     * call never throws.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager) destContext.getSystemService("input_method");
            if (imm == null) {
                return;
            }

            Field curRootView = imm.getClass().getDeclaredField("mCurRootView");
            Field servedView = imm.getClass().getDeclaredField("mServedView");
            Field nextServedView = imm.getClass().getDeclaredField("mNextServedView");
            if (!curRootView.isAccessible()) {
                curRootView.setAccessible(true);
            }
            if (curRootView.get(imm) != null) {
                curRootView.set(imm, null);
            }
            if (!servedView.isAccessible()) {
                servedView.setAccessible(true);
            }
            if (servedView.get(imm) != null) {
                servedView.set(imm, null);
            }
            if (!nextServedView.isAccessible()) {
                nextServedView.setAccessible(true);
            }
            if (nextServedView.get(imm) != null) {
                nextServedView.set(imm, null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Fired when the baby info list changes. It returns to tab 0 first so prePosition matches the
     * FIRST root that initFragments shows, then rebuilds unless a deferred build is pending.
     */
    private Observable.OnPropertyChangedCallback mPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            binding.bottomBar.selectTabAtPosition(0);
            if (!postDelayInitFragment) {
                initFragments();
            }
        }
    };

    /**
     * onResume also runs right after onCreate, before the user returns from any screen opened by
     * the launch intent; this flag makes only later resumes trigger the deferred build.
     */
    private boolean isFirst = true;

    /**
     * EventBus delivers these on the main thread because of the onEventMainThread name. Each voice
     * event pauses the two other players: VOICE_DAILY leaves MediaPlayerController, VOICE_MUSIC
     * leaves Player and VOICE_QUESTION leaves SimplePlayer playing.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.LOGIN_SUCCESS) {
            // Only recorded here; the next onResume starts the status comparison.
            isNewLogin = true;
        } else if (event.getType() == EventDispatch.Type.VOICE_DAILY) {
            Player.getInstance().pause();
            SimplePlayer.newInstance().onPause();
        } else if (event.getType() == EventDispatch.Type.VOICE_MUSIC) {
            SimplePlayer.newInstance().onPause();
            MediaPlayerController.newInstance().pause();
        } else if (event.getType() == EventDispatch.Type.VOICE_QUESTION) {
            Player.getInstance().pause();
            MediaPlayerController.newInstance().pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted as a message rather than called directly; handleMessage clears the flag before
        // building.
        if (postDelayInitFragment && !isFirst) {
            baseHandler.sendEmptyMessage(INIT_FRAGMENTS);
        }
        isFirst = false;
        if (isNewLogin) {
            // The comparison runs 500 ms after resuming from a fresh login, and the flag is reset
            // so it runs once per login.
            baseHandler.sendEmptyMessageDelayed(CHECK_SERVER_AND_CLIENT_DATE, 500);
            isNewLogin = false;
        }
    }

    private boolean isNewLogin = false;

    /**
     * Being offline only shows a toast; playback is still tried. voiceUrl is preferred, with voice
     * as the fallback, and only a network URL is played.
     */
    public void startDailyNotice(DailyNotice dailyNotice) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.label_net_error);
        }
        UserController.instance().setNoticePlay("1");
        mSong = new Song();
        mSong.path = dailyNotice.voiceUrl;
        if (TextUtils.isEmpty(mSong.path)) {
            mSong.path = dailyNotice.voice;
        }

        if (URLUtil.isNetworkUrl(mSong.path)) {
            MediaPlayerController.newInstance().play(mSong);
            // Keeps the notice-playing flag at "1" while playing and clears it to "" on complete,
            // disconnect or pause.
            MediaPlayerController.newInstance().addListener(new MediaPlayerCallBackImpl(mSong) {
                @Override
                public void onPlaying(Song song, int currentDuration) {
                    UserController.instance().setNoticePlay("1");
                }

                @Override
                public void onComplete(Song song) {
                    UserController.instance().setNoticePlay("");
                }

                @Override
                public void onDisconnect(Song song) {
                    UserController.instance().setNoticePlay("");
                }

                @Override
                public void onPause() {
                    UserController.instance().setNoticePlay("");
                }
            });
        }
    }

    /**
     * Clears the playing flag; mSong is the song last built by startDailyNotice and is null if
     * none was started.
     */
    public void stopDailyNoticeVoice() {
        UserController.instance().setNoticePlay("");
        MediaPlayerController.newInstance().play(mSong);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audio players, clears the input method references to this activity and
        // undoes the EventBus registration from onCreate.
        MediaPlayerController.newInstance().destroy();
        SimplePlayer.newInstance().onDestroy();
        fixInputMethodManagerLeak(this);
        EventBus.getDefault().unregister(this);
        // Drops queued handler messages so a delayed comparison, ad check or build does not run
        // after destruction.
        baseHandler.removeMessages(CHECK_SERVER_AND_CLIENT_DATE);
        baseHandler.removeMessages(SHOW_AD);
        baseHandler.removeMessages(INIT_FRAGMENTS);
        IS_RUNNING = false;
        // Undoes the baby-list observer registration made in fetchUserInfo.
        UserController.instance().getPBUserInterface().removeBabyInfoListObserver(mPropertyChangedCallback);
    }

}
