/*
 * Hosts the home reminder tab. It picks one or two child reminder pages from the user's baby
 * status and shows them in a ViewPager, kept in step with a custom two-label tab header. The same
 * view also carries a daily check-in button, a message badge, a music-playing indicator, a
 * first-run two-step guide overlay, an optional image banner fetched from a remind service, and a
 * phone-binding promotion. Creation happens in onCreateView, which must run initFragments before
 * the adapter is set. Cleanup happens in onDestroy, which releases the EventBus, Player and
 * bind-phone registrations.
 */
package com.ci123.pb.babyremind.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.ui.adapter.PBRemindAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.music.ReconsMusicDetail;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.player.IPlayback;
import com.ci123.pregnancy.activity.music.player.PlayMode;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.PbRemindBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.user.CheckInCallback;
import com.ci123.pregnancy.view.dialog.DialogTipOneSelect;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.PBBabyInfoObserve;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.flow.CurtainFlowInterface;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.SupportFragment;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for its own clicks and for Player playback events. The Player callback is registered in
 * onCreateView and removed in onDestroy, so the two must stay paired.
 */
public class PBRemindFragment extends BaseFragment implements View.OnClickListener, IPlayback.Callback {

    private PBRemindAdapter mAdapter;
    /**
     * Slot 0 feeds the first (left) tab and slot 1 the second tab. The slots are filled only when
     * initFragments chooses two-tab mode; in single-page mode the adapter gets one fragment
     * directly and this array stays null-filled.
     */
    private SupportFragment[] fragments = new SupportFragment[2];

    private PbRemindBinding mBinding;
    /**
     * These three flags select single-page mode, and at most one of them ends up true after
     * initFragments. onPageSelected reads two of them to skip tab syncing when there is only one
     * page.
     */
    private boolean isOnlyShowBabyRemind = false;
    private boolean isOnlyShowPregRemind = false;
    private boolean isOnlyShowForPregRemind = false;
    /**
     * Step ids for the CurtainFlow guide. showGuide registers the step curtains under them, and
     * onProcess compares against ID_STEP_1 to know which step is on screen.
     */
    private final int ID_STEP_1 = 1;
    private final int ID_STEP_2 = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before any helper below runs, because every one of them reads
        // views through mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pb_remind, container, false);
        ViewClickHelper.durationDefault(mBinding.tvUnSelectBaby, this);
        ViewClickHelper.durationDefault(mBinding.tvUnSelectPreg, this);
        ViewClickHelper.durationDefault(mBinding.ivMessage, this);
        ViewClickHelper.durationDefault(mBinding.ivSearch, this);
        initCheckIn();
        // initFragments assigns mAdapter, so it has to run before viewpager.setAdapter further
        // down; otherwise the pager would get a null adapter.
        initFragments();
        showGuide();
        requestBindWindowInfo();


        // Only on API 19 is the root pushed down by the status bar height, so content does not sit
        // under the status bar there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
            mBinding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }

        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Header syncing only happens in two-tab mode. A swipe to page 0 highlights the
                // first tab and any other page highlights the second, matching what tapping the
                // unselected labels does in onClick.
                if (!isOnlyShowBabyRemind && !isOnlyShowPregRemind){
                    if (position == 0) {
                        selectFirstTab();
                    } else {
                        selectSecondTab();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Fetches the optional image banner; this needs mBinding and an attached activity.
        checkMm();

        // Tapping the playing indicator opens the music detail screen for the album of the current
        // play list, passing its albumId as the "storyId" extra.
        ViewClickHelper.durationDefault(mBinding.ivMusicPlaying, (v) -> {
            Intent detailIntent = new Intent(getContext(), ReconsMusicDetail.class);
            detailIntent.putExtra("storyId", Player.getInstance().getPlayList().getAlbumInfo().albumId);
            getContext().startActivity(detailIntent);
        });
        // Registering here makes onPlayStatusChanged fire while this fragment lives; onDestroy
        // unregisters it.
        Player.getInstance().registerCallback(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void showGuide() {

        // The guide shows only while both flags are false. "show_diary_guide" is set to true when
        // step two is dismissed, and "with_out_expert" is written elsewhere; either one suppresses
        // the guide.
        boolean showGuide = SPUtils.getInstance().getBoolean("show_diary_guide", false);
        boolean withoutExpert = SPUtils.getInstance().getBoolean("with_out_expert", false);

        if (!showGuide && !withoutExpert) {

            // The flow runs step one first, then step two after push() is called, in the order of
            // the with() calls.
            CurtainFlow flow = new CurtainFlow.Builder().with(ID_STEP_1, showStepOne())
                    .with(ID_STEP_2, showStepTwo())
                    .create();
            flow.start(new CurtainFlow.CallBack() {
                @Override
                public void onProcess(int id, CurtainFlowInterface curtainFlowInterface) {

                    // Step one has no dismiss listener of its own, so tapping its img_guide view
                    // is what advances the flow to step two.
                    if (id == ID_STEP_1) {
                        curtainFlowInterface.findViewInCurrentCurtain(R.id.img_guide)
                                .setOnClickListener(v -> curtainFlowInterface.push());
                    }
                }

                @Override
                public void onFinish() {

                }
            });

        }
    }

    private Curtain showStepOne() {

        // Anchored on emptyView with the layout_guide top view; its callbacks are empty, so
        // showing or dismissing this step stores nothing.
        return new Curtain(this)
                .with(mBinding.emptyView)
                .setTopView(R.layout.layout_guide)
                .setCallBack(new Curtain.CallBack() {
                    @Override
                    public void onShow(IGuide iGuide) {

                    }

                    @Override
                    public void onDismiss(IGuide iGuide) {

                    }
                });

    }

    private Curtain showStepTwo() {

        return new Curtain(this)
                .with(mBinding.emptyView)
                .setTopView(R.layout.layout_guide2)
                .addOnTopViewClickListener(R.id.img_guide, ((current, currentHost) -> {
                    currentHost.dismissGuide();
                }))
                .setCallBack(new Curtain.CallBack() {
                    @Override
                    public void onShow(IGuide iGuide) {

                    }

                    @Override
                    public void onDismiss(IGuide iGuide) {
                        // Persisting the flag here, and only on step two's dismissal, means a user
                        // who leaves during step one sees the guide again next time.
                        SPUtils.getInstance().put("show_diary_guide", true);

                    }
                });

    }

    void checkMm(){

        // With no baby date stored, the whole banner request is skipped and imgMm keeps its layout
        // default.
        String birthDate = UserController.instance().getBabyDate().get();
        if (!TextUtils.isEmpty(birthDate)){
            DateTime birth = DateTime.parse(birthDate, DateTimeFormat.forPattern("yyyy-MM-dd"));
            // Counts days from a start point CYCLE_PREGNANT − 1 days before the birth date,
            // inclusive of both ends. If the birth date is today, the span is CYCLE_PREGNANT − 1
            // days, plus 1 gives CYCLE_PREGNANT, so state stays 1. If birth was 10 days ago, the
            // count is CYCLE_PREGNANT + 10, so state becomes 0 and day becomes 10.
            int daysBetween = Days.daysBetween(birth.minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1), DateTime.now().withTimeAtStartOfDay()).getDays() + 1;
            int state = 1;
            // A count past the cycle length means the date lies in the past, so the request
            // switches to state 0 and sends days since that date instead.
            if (daysBetween > Commons.StatusCycle.CYCLE_PREGNANT){
                state = 0;
                daysBetween -= Commons.StatusCycle.CYCLE_PREGNANT;
            }
            // Each "key=?" placeholder in the template is swapped in turn for the user's bbs id,
            // the day count and the state.
            String url = "https://api.remind-service.example/pregnotice/version10/getnoticehone.php?user_id=?&day=?&state=?";
            url = url.replace("user_id=?", "user_id=" + UserController.instance().getBbsId());
            url = url.replace("day=?", "day=" + daysBetween);
            url = url.replace("state=?", "state=" + state);

            // The StringHandler and the Glide calls both need the host activity, so nothing is
            // requested once the fragment is detached.
            if (getActivity() != null) {
                OkHttpHelper.getInstance().get(url, new StringHandler(getActivity()) {
                    @Override
                    public void onCallbackSuccess(String body) {

                        try {
                            JSONObject jo = new JSONObject(body);
                            int ret = jo.optInt("ret", 0);
                            // Only ret == 1 reveals imgMm and wires its click; any other ret, a
                            // missing ret (defaulting to 0) or unparsable JSON leaves the view as
                            // it was.
                            if (ret == 1){
                                mBinding.imgMm.setVisibility(View.VISIBLE);
                                String url =  jo.optString("img", "");
                                // Image URLs ending in "gif" are decoded as animated GIFs;
                                // everything else loads as a static image with the crossfade
                                // turned off.
                                if (url.endsWith("gif")) {
                                    // In Glide, Integer.MIN_VALUE is the SIZE_ORIGINAL marker, so
                                    // the image is loaded at its source dimensions instead of
                                    // being scaled to the view.
                                    GlideApp.with(PBRemindFragment.this.getActivity())
                                            .asGif()
                                            .load(url)
                                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                            .into(mBinding.imgMm);
                                } else {
                                    GlideApp.with(PBRemindFragment.this.getActivity())
                                            .load(url)
                                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                            .dontAnimate()
                                            .into(mBinding.imgMm);
                                }
                                mBinding.imgMm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Links that do not start with "http" (which also covers
                                        // "https") are handed to the system as an ACTION_VIEW
                                        // intent. If no app can take the intent, the exception is
                                        // caught and printed. Web links open in the in-app web
                                        // view.
                                        if (!jo.optString("url", "").startsWith("http")){
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                Uri uri = Uri.parse(jo.optString("url", ""));
                                                intent.setData(uri);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            XWebViewActivity.startActivity(PBRemindFragment.this.getActivity(), jo.optString("url", ""));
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
        }
    }

    private void initFragments() {
        // Maps the stored baby status to a layout. FOR_PREGNANT shows one page;
        // FOR_PREGNANT_AND_BABY shows two tabs with the first tab relabelled; PREGNANT shows one
        // page or two depending on week; PREGNANT_AND_BABY shows two tabs; BABY and any unknown
        // status show the baby page alone.
        int status = UserController.instance().getPBBabyStatus().get();
        SupportFragment f1 = null;
        SupportFragment f2 = null;
        // Only this flag is cleared before deciding; the other two keep their field values.
        isOnlyShowBabyRemind = false;
        if (status == PBBabyInfoObserve.BabyStatus.FOR_PREGNANT.status){
            isOnlyShowForPregRemind = true;
        } else if (status == PBBabyInfoObserve.BabyStatus.FOR_PREGNANT_AND_BABY.status){
            f1 = PBForPregFragment.instance();
            f2 = PBBabyFragment.instance();
            mBinding.tvSelectPreg.setText("备孕");
            mBinding.tvUnSelectPreg.setText("备孕");
        } else if (status == PBBabyInfoObserve.BabyStatus.PREGNANT.status){
            // From week 36 on, a second tab with PBNoBabyFragment is added next to the pregnancy
            // reminders; before that only the pregnancy page shows.
            if (UserController.instance().getPregWeek() >= 36){
                f1 = PBPregRemindFragment.instance();
                f2 = PBNoBabyFragment.instance();
            } else {
                isOnlyShowPregRemind = true;
            }
        } else if (status == PBBabyInfoObserve.BabyStatus.PREGNANT_AND_BABY.status){
            f1 = PBPregRemindFragment.instance();
            f2 = PBBabyFragment.instance();
        } else if (status == PBBabyInfoObserve.BabyStatus.BABY.status){
            isOnlyShowBabyRemind = true;
        } else {
            // Any status that matches none of the branches falls back to the single baby page.
            isOnlyShowBabyRemind = true;
        }
        // In single-page mode the adapter is built inside showOneRemind. In two-tab mode both
        // array slots are set first and then passed to the adapter, so the array order defines the
        // tab order.
        if (isOnlyShowForPregRemind || isOnlyShowPregRemind || isOnlyShowBabyRemind){
            showOneRemind();
        } else {
            fragments[0] = f1;
            fragments[1] = f2;
            mAdapter = new PBRemindAdapter(this, fragments);
        }
    }

    private void showOneRemind() {
        if (isOnlyShowForPregRemind){
            onlyShowForPregRemind();
        } else if (isOnlyShowPregRemind){
            onlyShowPregRemind();
        } else if (isOnlyShowBabyRemind){
            onlyShowBabyRemind();
        }
    }

    private void onlyShowForPregRemind(){
        onlyShowOneRemind("备孕", PBForPregFragment.instance());
    }

    private void onlyShowBabyRemind(){
        onlyShowOneRemind("育儿", PBBabyFragment.instance());
    }

    private void onlyShowPregRemind(){
        onlyShowOneRemind("孕期", PBPregRemindFragment.instance());
    }

    /**
     * Swaps the two-tab header for the single-title header and hides both selection indicators and
     * both unselected labels, so no tab switching is possible. The adapter is built with just this
     * one fragment.
     */
    private void onlyShowOneRemind(String title, SupportFragment supportFragment){
        mBinding.llOnlyBaby.setVisibility(View.VISIBLE);
        mBinding.tvSingleTabName.setText(title);
        mBinding.llBaby.setVisibility(View.GONE);
        mBinding.llPreg.setVisibility(View.GONE);
        mBinding.tvUnSelectBaby.setVisibility(View.GONE);
        mBinding.tvUnSelectPreg.setVisibility(View.GONE);
        mAdapter = new PBRemindAdapter(this, supportFragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The guard keeps the same instance from being registered with EventBus twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public static PBRemindFragment instance() {
        return new PBRemindFragment();
    }


    @Override
    public void onClick(View v) {

        // Dispatches on the view id for the four views wired in onCreateView; the click wrapper is
        // set up by ViewClickHelper.durationDefault.
        switch (v.getId()) {

            case R.id.iv_message:

                // Logged-out users are sent to login instead of the message list, and in that case
                // the badge is left unchanged.
                if (UserController.instance().isLogin()) {

                    UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Index_Msg, null);

                    // The badge is cleared locally and on HomeActivity before the message list
                    // opens; onSupportVisible may show it again when the message count is
                    // refreshed.
                    hideMessageDot();
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserActivityLogin.class));
                }
                break;
            case R.id.iv_search:
                UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Index_Search, null);
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // Each unselected label stands for the other tab, so tapping the baby-side label
            // selects the second page and the preg-side label selects the first.
            case R.id.tv_un_select_baby:
                selectSecondTab();
                break;
            case R.id.tv_un_select_preg:
                selectFirstTab();
                break;
            default:
                break;
        }
    }

    /**
     * Moving the pager also fires onPageSelected, which calls this again in two-tab mode; the
     * visibility writes are idempotent, so the repeat does no harm. INVISIBLE rather than GONE
     * keeps both header slots holding their space, so the header does not shift.
     */
    private void selectFirstTab() {
        mBinding.viewpager.setCurrentItem(0);
        mBinding.llPreg.setVisibility(View.VISIBLE);
        mBinding.llBaby.setVisibility(View.INVISIBLE);
        mBinding.tvUnSelectBaby.setVisibility(View.VISIBLE);
        mBinding.tvUnSelectPreg.setVisibility(View.INVISIBLE);
    }

    private void selectSecondTab() {
        mBinding.viewpager.setCurrentItem(1);
        mBinding.llBaby.setVisibility(View.VISIBLE);
        mBinding.llPreg.setVisibility(View.INVISIBLE);
        mBinding.tvUnSelectPreg.setVisibility(View.VISIBLE);
        mBinding.tvUnSelectBaby.setVisibility(View.INVISIBLE);
    }

    /**
     * greenrobot EventBus delivers to methods named onEventMainThread on the UI thread, so the
     * views can be touched directly here.
     */
    public void onEventMainThread(EventDispatch dispatch) {


        if (dispatch.getType() == EventDispatch.Type.CHECK_IN__SUCCESS) {

            mBinding.tvSign.setText(getString(R.string.checkined));
            mBinding.tvSign.setVisibility(View.VISIBLE);
            mBinding.imgSign.setVisibility(View.GONE);

            // The frame animation is stopped and dropped once the user has checked in, matching
            // the today branch in initCheckIn.
            if (anim != null){
                anim.stop();
                anim = null;
            }
        }
    }

    private void requestBindWindowInfo() {
        // The preference read and the bind-phone check run off the main thread; the network call
        // is then subscribed on io and observed on the main thread, so the dialog is shown on the
        // UI thread.
        AppExecutors.INSTANCE.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                //关闭时间未到则不显示
                long closeTime = SharedPreferenceHelper.getLong("bind_gift_close_time");
                boolean hasBind = !TextUtils.isEmpty(UserController.instance().getBindPhone().get());
                // The request runs only after the stored suppression time has passed and only
                // while no phone is bound. A missing key (0, if getLong defaults to zero) lets it
                // run immediately.
                if (System.currentTimeMillis() >= closeTime && !hasBind) {
                    RetrofitFactory.requestServiceV3()
                            .getBindWindowInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull String s) {
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(s);
                                        // The response is acted on only when status is "success"
                                        // and a data object is present; otherwise it is silently
                                        // ignored.
                                        if ("success".equals(jsonObject.optString("status"))) {
                                            JSONObject data = jsonObject.optJSONObject("data");
                                            if (data == null) {
                                                return;
                                            }
                                            String url = data.optString("url");
                                            String content = data.optString("content");
                                            String buttonText = data.optString("buttonText");
                                            // All three fields must be non-empty before a dialog
                                            // is built. Pressing the button routes to url through
                                            // RouteCenter, while cancel does nothing.
                                            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(buttonText)) {
                                                DialogTipOneSelect dialogTipOneSelect =
                                                        DialogTipOneSelect.instance(getContext(), content, "", buttonText, new DialogTipOneSelect.ButtonListener() {
                                                            @Override
                                                            public void cancel(View view) {

                                                            }

                                                            @Override
                                                            public void go(View view) {
                                                                RouteCenter.navigate(getContext(), url);
                                                            }
                                                        });
                                                // The timestamp saved after showing is the next
                                                // local midnight. At 15:00, adding a day gives
                                                // tomorrow 15:00, and subtracting the 15 hours
                                                // already elapsed today gives tomorrow 00:00.
                                                dialogTipOneSelect.show();
                                                //次日零点前不再显示
                                                SharedPreferenceHelper.putLong("bind_gift_close_time", DateTime.now().plusDays(1).minusMillis(DateTime.now().getMillisOfDay()).getMillis());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

    }

    /**
     * Returns early when a phone is already bound, then repeats the same suppression check on the
     * disk executor. On a "success" response with a non-empty image it hands the image and link to
     * loadBindGiftView.
     */
    private void bindGift() {
        if (!TextUtils.isEmpty(UserController.instance().getBindPhone().get())) {
            return;
        }

        AppExecutors.INSTANCE.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                //关闭时间未到则不显示
                long closeTime = SharedPreferenceHelper.getLong("bind_gift_close_time");
                boolean hasBind = !TextUtils.isEmpty(UserController.instance().getBindPhone().get());
                if (System.currentTimeMillis() >= closeTime && !hasBind) {
                    RetrofitFactory.requestServiceV3().getHomeBottomBanner(UserController.instance().getUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull String s) {
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(s);
                                        if ("success".equals(jsonObject.optString("status"))){
                                            JSONObject data = jsonObject.optJSONObject("data");
                                            // An empty or missing image means no banner is shown
                                            // and the link is never read.
                                            String image = data.optString("image", "");
                                            if(!TextUtils.isEmpty(image)){
                                                String url = data.optString("url", "");
                                                loadBindGiftView(image, url);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

    }

    /**
     * Created lazily by loadBindGiftView and removed from the bind-phone observable in onDestroy
     * when it was ever created.
     */
    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback;

    /**
     * Shows the bind-phone banner once its bitmap loads. The banner hides itself as soon as a
     * phone gets bound, or when the user closes it or follows its link.
     */
    private void loadBindGiftView(String image, String schema) {

        if (mOnPropertyChangedCallback == null) {
            // The callback fires on any change of the bind-phone field and hides the banner only
            // once the field becomes non-empty.
            mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    //绑定成功，则隐藏绑定入口
                    if (!TextUtils.isEmpty(UserController.instance().getBindPhone().get())) {
                        mBinding.rlBindGiftContainer.setVisibility(View.GONE);
                    }
                }
            };
        }

        // Each call adds the same callback instance to the observable again.
        UserController.instance().getBindPhone().addOnPropertyChangedCallback(mOnPropertyChangedCallback);

        GlideApp.with(mBinding.ivBindGift.getContext())
                .asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBinding.rlBindGiftContainer.setVisibility(View.VISIBLE);
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int screenWidth = ScreenUtils.getScreenWidth();
                        // The banner fills the screen width and keeps the bitmap's aspect ratio. A
                        // 750×200 image on a 1080-pixel-wide screen gives a height of 1080 × 200 /
                        // 750 = 288.
                        int screenHeight = screenWidth * height / width;
                        ViewGroup.LayoutParams lp = mBinding.rlBindGiftContainer.getLayoutParams();
                        lp.width = screenWidth;
                        lp.height = screenHeight;
                        mBinding.rlBindGiftContainer.setLayoutParams(lp);
                        mBinding.ivBindGift.setImageBitmap(resource);
                    }
                });

        // Closing the banner logs an event, hides it and stores the next midnight, so both the
        // banner and the bind-window dialog stay suppressed until then.
        ViewClickHelper.durationDefault(mBinding.viewClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_BindPhone_Close, null);

                mBinding.rlBindGiftContainer.setVisibility(View.GONE);
                //次日零点前不再显示
                SharedPreferenceHelper.putLong("bind_gift_close_time", DateTime.now().plusDays(1).minusMillis(DateTime.now().getMillisOfDay()).getMillis());
            }
        });
        // Following the link hides the banner but stores no close time, so it can appear again on
        // a later load.
        ViewClickHelper.durationDefault(mBinding.viewGo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBindGiftContainer.setVisibility(View.GONE);
                RouteCenter.navigate(v.getContext(), schema);
            }
        });
    }

    /**
     * Runs each time this tab becomes visible. It logs a view event only after privacy consent,
     * re-observes the message count for the badge, and re-shows the music indicator.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(Utils.isHasAgreePrivacy()) {
            UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Tab_Index_Show, null);
        }

        // The LiveData observer is tied to this fragment's lifecycle, so updates stop once that
        // lifecycle ends.
        UserController.instance().grabMessage().observe(this, new android.arch.lifecycle.Observer<Resource<MessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MessageBean> messageBeanResource) {

                if (BaseBean.isActive(messageBeanResource)) {
                    // A count above zero shows the badge and any count of zero or less hides it,
                    // both here and on HomeActivity. Inactive resources leave the badge untouched.
                    if (messageBeanResource.data.data.num > 0) {

                        showMessageDot();

                    } else {

                        hideMessageDot();
                    }
                }

            }
        });

        // Set before showMusicPlaying, so playback changes arriving from now on can toggle the
        // indicator.
        isVisible = true;
        showMusicPlaying();
    }

    /**
     * Only acts while the Player reports playing. It starts the frame animation if the icon's
     * drawable is an AnimationDrawable, then runs the grow-in animation, so the icon pops in each
     * time the tab is shown during playback.
     */
    private void showMusicPlaying() {
        if (Player.getInstance().isPlaying()) {
            mBinding.ivMusicPlaying.setVisibility(View.VISIBLE);
            Drawable drawable = mBinding.ivMusicPlaying.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
            // The icon grows from zero to full size over 800 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.ivMusicPlaying, "scaleX",
                    0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.ivMusicPlaying, "scaleY",
                    0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(800);
            animatorSet.start();
        }
    }

    /**
     * Hides the music indicator by setting it to GONE, with no animation.
     */
    private void hiddMusicPlaying() {
        mBinding.ivMusicPlaying.setVisibility(View.GONE);
    }

    /**
     * True between onSupportVisible and onSupportInvisible; onPlayStatusChanged ignores player
     * events while this is false.
     */
    private boolean isVisible = false;

    /**
     * Leaving the tab clears isVisible and hides the indicator; returning to the tab re-checks the
     * player state.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        hiddMusicPlaying();
    }

    /**
     * The badge is mirrored to HomeActivity only when that activity is the host.
     */
    private void showMessageDot() {
        mBinding.messageDotImg.setVisibility(View.VISIBLE);
        if (getContext() instanceof HomeActivity) {

            ((HomeActivity) getContext()).showDot();
        }
    }

    private void hideMessageDot() {
        mBinding.messageDotImg.setVisibility(View.GONE);
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).hideDot();
        }
    }


    /**
     * Holds the check-in frame animation while it runs, and is set to null once today's check-in
     * is known.
     */
    private AnimationDrawable anim;

    /**
     * Sets up the check-in control, starts the animated sign icon, makes both the icon and the
     * text start a check-in, and then asks for the last check-in date to pick the final state.
     */
    private void initCheckIn() {

        // Called from onCreateView, where the fragment is already added; when it is not added,
        // nothing is initialised.
        if (isAdded()) {
            // Setup is skipped when the sign text is already visible.
            if (mBinding.tvSign.getVisibility() != View.VISIBLE) {
                mBinding.tvSign.setVisibility(View.INVISIBLE);
                mBinding.tvSign.setText("");
                mBinding.imgSign.setImageResource(R.drawable.img_sign);
                anim = (AnimationDrawable) mBinding.imgSign.getDrawable();
                anim.start();

                ViewClickHelper.durationDefault(mBinding.imgSign, view -> {
                    UserController.instance().callCheckIn(getActivity());
                });
                ViewClickHelper.durationDefault(mBinding.tvSign, view -> {
                    UserController.instance().callCheckIn(getActivity());
                });

                // When the last check-in date equals today in "yyyy-MM-dd" form, the text shows
                // the checked-in string and the animation stops. Any other date shows the icon
                // instead. onError changes nothing.
                UserController.instance().getLastCheckIn(getActivity(), new CheckInCallback() {
                    @Override
                    public void onSuccess(String date) {
                        if (DateTime.now().toString("yyyy-MM-dd").equals(date)) {
                            mBinding.tvSign.setText(getString(R.string.checkined));
                            mBinding.tvSign.setVisibility(View.VISIBLE);
                            mBinding.imgSign.setVisibility(View.GONE);
                            if (anim != null) {
                                anim.stop();
                                anim = null;
                            }
                        } else {
                            mBinding.tvSign.setVisibility(View.INVISIBLE);
                            mBinding.imgSign.setVisibility(View.VISIBLE);
                            if (anim == null) {
                                mBinding.imgSign.setImageResource(R.drawable.img_sign);
                                anim = (AnimationDrawable) mBinding.imgSign.getDrawable();
                            } else if (!anim.isRunning()) {
                                anim.start();
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }

    }

    /**
     * Releases the three registrations made during creation: the bind-phone callback (if one was
     * created), the EventBus subscription and the Player callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOnPropertyChangedCallback != null) {
            UserController.instance().getBindPhone().removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
        // Pairs with the guarded register in onActivityCreated.
        EventBus.getDefault().unregister(this);
        Player.getInstance().unregisterCallback(this);
    }




    /**
     * Of the Player callbacks, only onPlayStatusChanged is used; the rest are left empty.
     */
    @Override
    public void onSwitchLast(Song last) {

    }

    @Override
    public void onSwitchNext(Song next) {

    }

    @Override
    public void onComplete(Song next) {

    }

    /**
     * Toggles the indicator only while the tab is visible, so a status change while hidden takes
     * effect at the next onSupportVisible.
     */
    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        if (isVisible) {
            if (isPlaying) {
                showMusicPlaying();
            } else {
                hiddMusicPlaying();
            }
        }
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onStartLoad() {

    }

    @Override
    public void onMPause() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onSwitchPlayMode(PlayMode mode) {

    }
}
