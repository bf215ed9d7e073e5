/*
 * Launch screen that handles incoming link data, asks for privacy consent and then runs the app's
 * startup work before moving on to the main flow. Once consent exists, onPositive requests the
 * storage permissions. Either permission outcome leads to dealAdAndGuide, which shows guide pages
 * or a splash ad. The last guide page, the ad countdown, the close control and an ad click all end
 * in onFinish or navigate. Those start the stage-selection screen or the home screen through the
 * shared intent field and then finish this activity.
 */
package com.ci123.pregnancy;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.http.RetrofitFactory;
import com.ci123.kotlin.ui.user.UserActivityStatusSelect;
import com.ci123.pregnancy.activity.choicestage.ChoiceStage;
import com.ci123.pregnancy.ad.splashad.SplashAdManger;
import com.ci123.pregnancy.adapter.PageAdapter;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.fragment.find.other.PostPublishService;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.view.dialog.DialogPrivacyPolicy;
import com.ci123.pregnancy.view.dialog.DialogTipNotV4;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.base.IDialogStatus;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class Splash extends Activity implements SplashAdManger.MediaClickListener,
        SplashAdManger.CrossClickListener,
        SplashAdManger.CountDownFinishListener {
    public static final int REQUEST_CODE = 3003;
    private static final String SHOW_GUIDE_VERSION = "8.0.0";
    private ViewPager viewpager;
    private RelativeLayout mediacontainer;
    private Intent intent;
    private Context mContext;
    private float ratio = 0.6f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brings an already running task to the front, this activity closes
        // at once, so startup is not repeated on top of the existing screens.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.layout_splash);

        mContext = this;

        // Link data on the launch intent goes to the Umeng link handler, which reports back
        // through umlinkAdapter.
        Uri data = getIntent().getData();
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umlinkAdapter);
        }

        // Deferred install parameters are requested only until onInstall has run once, because
        // onInstall sets this flag to true.
        boolean hasGetInstallParams = mContext.getSharedPreferences("MY_PREFERENCE",Context.MODE_PRIVATE).getBoolean("key_Has_Get_InstallParams",false);

        if(!hasGetInstallParams){
            MobclickLink.getInstallParams(mContext,umlinkAdapter);
        }

        viewpager = findViewById(R.id.viewpager);
        mediacontainer = findViewById(R.id.mediacontainer);
        // The updateShow view skips the ad or guide and goes straight to the next screen.
        findViewById(R.id.updateShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });

        // All startup work in onPositive waits for privacy consent, either stored from an earlier
        // launch or given in the dialog.
        if (Utils.isHasAgreePrivacy()) {
            onPositive();
        } else {
            showPrivacyDialog();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of 1 marks the post-publishing service as running. Binding to it lets the
        // connection stop the service and reset the mark to 0, so this only happens while the mark
        // is 1.
        int flag = SPUtils.getInstance().getInt("isPostServiceOpen", 0);
        // 发帖服务在开启则绑定服务一次
        if (flag == 1) {
            Intent intent = new Intent(this, PostPublishService.class);
            ServiceConnection conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    PostPublishService.PostPublishBinder binder = (PostPublishService.PostPublishBinder) service;
                    PostPublishService postPublishService = binder.getService();
                    // 先把服务退出，然后将服务标记改回
                    postPublishService.stopSelf();
                    SPUtils.getInstance().put("isPostServiceOpen", 0);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(intent, conn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The order matters here. The permission request is the only path to onGranted or onDenied, so
     * the guide or ad appears only after the user answers it.
     */
    private void onPositive() {
        UserController.instance().adjustPregCycle();
        UserController.instance().getLoginType(true);
        // The first_use flag is read and cleared on the disk IO executor, so the First_Use event
        // is sent only on the first launch that gets this far.
        AppExecutors.INSTANCE.diskIO().execute(() -> {
            if (Utils.getSharedBoolean(this, "first_use", true)) {
                Utils.setSharedBoolean(this, "first_use", false);
                UmengEvent.sendEvent(this, UmengEvent.EventType.First_Use, null);
            }
        });

        fetchInitDataFromServer();


        // The answer returns through onRequestPermissionsResult, which hands it to MPermissions
        // and then to the permission proxy.
        MPermissions.requestPermissions(this, REQUEST_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


        UmengEvent.sendEvent(this, UmengEvent.EventType.Enter_APP, null);

        // Result code 7000 is stored as success; any other code stores false.
        JVerificationInterface.preLogin(this, 3000, new PreLoginListener() {
            @Override
            public void onResult(int i, String s) {
                SharedPreferenceHelper.putBoolean("j_verification_success", i == 7000);
            }
        });
    }

    //打开隐私政策提示弹窗
    private void showPrivacyDialog() {
        // Accepting runs startup and then stores the consent, so later launches skip the dialog.
        // Declining closes the activity with nothing started.
        DialogPrivacyPolicy.show(getFragmentManager(), new IDialogStatus() {
            @Override
            public void onPositive() {
                Splash.this.onPositive();
                Utils.setHasAgreePrivacy(true);
            }

            @Override
            public void onNegative() {
                finish();
            }
        });
    }

    private void showPrivacyTipDialog() {
        // Used as a second prompt: agreeing reopens the privacy dialog, while dismissing leaves
        // the screen as it is.
        DialogTipNotV4.show(getFragmentManager(), new IDialogStatus() {
            @Override
            public void onPositive() {
                showPrivacyDialog();
            }

            @Override
            public void onNegative() {
            }
        }, "", "", "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getData();
        // Links delivered to an already open instance are handled the same way as in onCreate.
        Uri data = intent.getData();
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umlinkAdapter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // MPermissions must see the result to call the Splash permission proxy. Without this call,
        // onGranted and onDenied never run.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void fetchInitDataFromServer() {
        // Both subscription and delivery use the IO scheduler, so onNext runs off the main thread.
        // Errors are ignored and the cached tab items are simply left unchanged.
        RetrofitFactory.requestServiceV2().fetchInit(Utils.PLAT, Utils.getVersionName(CiApplication.getInstance()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<TabItemsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TabItemsBean tabItemsBean) {
                        if (null != tabItemsBean && tabItemsBean.data != null) {
                            Cache.getInstance().put("tabItems", tabItemsBean);
                            // A logged-in user whose server record reports logoutState 0 has had
                            // the account deregistered, so the user sees a toast and is logged out
                            // locally.
                            if (UserController.instance().isLogin() && tabItemsBean.data.logoutState == 0) {
                                ToastUtils.showShort("您的账户已注销成功");
                                UserController.instance().doLogout();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public void onFinish() {
        // Users with no baby status go to stage selection with type 1. Everyone else goes home,
        // carrying the launch extras.
        if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.NONE.status) {
            intent = new Intent(this, UserActivityStatusSelect.class);
            intent.putExtra("type", 1);
            intent.putExtra("first_use", "1");
        } else {
            intent = RollbackUtil.getHomeIntent(this);
            Bundle b = getIntent().getExtras();
            if (b != null && !b.isEmpty()) {
                Set<String> keys = b.keySet();
                for (String key : keys) {
                    // Each extra is first read as a String. If that gives null or empty, it is
                    // copied as a boolean instead. For example, "id"="42" is copied as the string
                    // "42", but an int extra reads as null here and arrives as false.
                    String value = getIntent().getStringExtra(key);
                    if (TextUtils.isEmpty(value)) {
                        boolean booleanExtra = getIntent().getBooleanExtra(key, false);
                        intent.putExtra(key, booleanExtra);
                        continue;
                    }
                    intent.putExtra(key, value);
                }
            }
        }
        // The target is kept in the shared intent field, and this activity finishes so that Back
        // does not return to the splash.
        startActivity(intent);
        finish();
    }

    @Override
    public void onCross() {
        onFinish();
    }

    /**
     * Grant and denial both continue the same way, so refusing storage access does not block
     * startup.
     */
    @PermissionGrant(REQUEST_CODE)
    public void onGranted() {
        dealAdAndGuide();
    }

    @PermissionDenied(REQUEST_CODE)
    public void onDenied() {
        dealAdAndGuide();
    }

    @Override
    public void onMediaClick(String clickUrl) {
        navigate(clickUrl);
    }


    /**
     * Works like onFinish, with three differences: the ad click URL is reported first, the stage
     * screen gets ChoiceStage.Type.ADD, and a non-empty URL is passed home as navigate_url.
     */
    private void navigate(String clickUrl) {
        AdStatisticsHelper.monitor(clickUrl);
        if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.NONE.status) {
            intent = new Intent(this, UserActivityStatusSelect.class);
            intent.putExtra("type", ChoiceStage.Type.ADD);
            intent.putExtra("first_use", "1");
        } else {
            intent = RollbackUtil.getHomeIntent(this);
            if (!TextUtils.isEmpty(clickUrl)) {
                intent.putExtra("navigate_url", clickUrl);
            }
            Bundle b = getIntent().getExtras();
            if (b != null && !b.isEmpty()) {
                Set<String> keys = b.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Here every extra is copied as a String only, so non-string launch extras
                    // arrive as null strings.
                    String value = getIntent().getStringExtra(key);
                    intent.putExtra(key, value);
                }
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * The guide is shown once, only when the running version name equals SHOW_GUIDE_VERSION. A
     * per-version flag, defaulting to true, is cleared before the pages are built. Every other
     * launch loads the splash ad instead.
     */
    void dealAdAndGuide() {
        String version = AppUtils.getAppVersionName();
        boolean isShowGuide = Utils.getSharedBoolean(this, version, true);

        if (version.equals(SHOW_GUIDE_VERSION) && isShowGuide) {
            Utils.setSharedBoolean(this, version, false);
            ArrayList<View> pageViews = new ArrayList<>();
            int[] guides_1080 = {R.drawable.guide1_1080, R.drawable.guide2_1080, R.drawable.guide3_1080};
            int[] guides_720 = {R.drawable.guide1_720, R.drawable.guide2_720, R.drawable.guide3_720};
            int[] guides_480 = {R.drawable.guide1_480, R.drawable.guide2_480, R.drawable.guide3_480};
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int[] pics;
            // Screens with a width-to-height ratio of at least 0.6 use the 480 set, and otherwise
            // width chooses the set. For example, 480x800 gives 0.6 and uses 480. 1080x1920 gives
            // 0.5625 and, with width 1080, uses 1080. 720x1280 gives 0.5625 and uses 720.
            if (((float) screenWidth / (float) screenHeight) >= ratio)
                pics = guides_480;
            else if (screenWidth >= 1080)
                pics = guides_1080;
            else
                pics = guides_720;

            for (int i = 0; i < pics.length; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
                ((ImageView) view.findViewById(R.id.img)).setImageResource(pics[i]);

                // Only the last guide page responds to a tap, and it leaves the splash through
                // onFinish.
                if (i == pics.length - 1) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onFinish();
                        }
                    });
                }
                pageViews.add(view);
            }
            viewpager.setVisibility(View.VISIBLE);
            viewpager.setAdapter(new PageAdapter(pageViews));
        } else {
            // The ad fills mediacontainer, and this activity receives the ad's click,
            // countdown-finish and close callbacks.
            SplashAdManger.with(this)
                    .withAdClickListener(this)
                    .withCountDownFinishListener(this)
                    .withCrossClickListener(this)
                    .load(mediacontainer);

        }

    }


    /**
     * Shared by the launch link, the new-intent link and the deferred install lookup. Ordinary
     * links cache their query parameters under installedParams.
     */
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        /**
         * 普通链接跳转回调方法
         * @param path 自定义页面地址
         * @param query_params 参数获取
         */
        @Override
        public void onLink(String path, HashMap<String, String> query_params) {
            Log.i("mob","-----onLink-----");
            Cache.getInstance().put("installedParams",query_params);
        }

        /**
         * 延迟深度链接回调方法
         * @param install_params 安装后的自定义参数
         * @param curl 链接地址
         */
        @Override
        public void onInstall(HashMap<String, String> install_params, Uri curl) {
            // When the deferred match returns neither parameters nor a URL, nothing is done and
            // the usual flow continues.
            if (install_params.isEmpty() && curl.toString().isEmpty()) {
                // 延迟match失败 走普通流程
            } else {
                if (!install_params.isEmpty()) {
                    mInstall_params = install_params;
                }
                if (!curl.toString().isEmpty()) {
                    // A non-empty deferred URL is fed back through the link handler, so its
                    // parameters arrive later through onLink.
                    MobclickLink.handleUMLinkURI(mContext, curl, umlinkAdapter);
                }
            }

            // The flag is set whether or not the match succeeded, so the install lookup in
            // onCreate is not repeated. commit writes the value synchronously.
            SharedPreferences.Editor sp =  mContext.getSharedPreferences("MY_PREFERENCE",Context.MODE_PRIVATE).edit();
            sp.putBoolean("key_Has_Get_InstallParams",true);
            sp.commit();
        }

        @Override
        public void onError(String errorInfo) {
            Log.i("mob",errorInfo);
        }
    };

    /**
     * Holds the deferred install parameters from onInstall, set only when they are non-empty.
     */
    private HashMap<String, String> mInstall_params;
}
