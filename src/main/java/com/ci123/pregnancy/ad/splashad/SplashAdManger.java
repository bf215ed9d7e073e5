/*
 * Shows the launch-screen ad: a cached image, GIF or video, or a default splash drawable, is
 * placed into an inflated layout and attached to the caller's parent, after which a countdown
 * timer hands control back. load decides whether a cached entry can be shown at once or must be
 * fetched first, and starts a short RxJava timer so the screen is built even if the fetch is slow;
 * loadData uses isAdded so only the first of these paths builds the view. A media tap, a skip tap
 * or the end of the countdown each notify their listener. All three listener setters should be
 * called before load, since the handlers and the timer call them without null checks.
 */
package com.ci123.pregnancy.ad.splashad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.ads.SplashCacheManager;
import com.ci123.recons.vo.user.ads.SplashLoadManager;
import com.ci123.recons.vo.user.local.SplashAdsEntity;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

public class SplashAdManger {
    private Activity context;
    private SplashAdsEntity splashAdEntity;
    /**
     * Holds an ImageView for images, GIFs and the default splash, or the inflated video layout
     * otherwise; into() uses this difference to decide whether to start playback.
     */
    private View mediaView;
    private MediaClickListener mediaClickListener;//广告点击事件
    private CrossClickListener crossClickListener;//广告关闭事件
    private CountDownFinishListener countDownFinishListener;//回调启动页启动主页面
    private TextView countdown;
    private View child;//SplashAd根布局对象
    /**
     * Set on the first loadData call so later calls from the fallback timer or the fetch callbacks
     * return at once.
     */
    private boolean isAdded;
    private MediaCountDownTimer mediaCountDownTimer;
    /**
     * The fallback timer subscription from load; disposed when the ad fetch reports back.
     */
    private Disposable mDisposable = null;

    private SplashAdManger(Activity context) {
        this.context = context;

    }

    public static SplashAdManger with(Activity context) {
        return new SplashAdManger(context);
    }

    public SplashAdManger withAdClickListener(MediaClickListener mediaClickListener) {
        this.mediaClickListener = mediaClickListener;
        return this;
    }

    public SplashAdManger withCrossClickListener(CrossClickListener crossClickListener) {
        this.crossClickListener = crossClickListener;
        return this;
    }

    public SplashAdManger withCountDownFinishListener(CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
        return this;
    }

    /**
     * Builds the ad view once and attaches it through into(). It inflates views, so it must run on
     * the main thread; the asynchronous callers in load route it there.
     */
    @SuppressLint("CheckResult")
    private void loadData(ViewGroup parent) {
        if (isAdded) return;
        isAdded = true;
        child = LayoutInflater.from(context).inflate(R.layout.layout_splashad, null);
        RelativeLayout mediaparent = child.findViewById(R.id.mediaparent);
        countdown = child.findViewById(R.id.countdown);

        // Cancelling the timer before onCross keeps the countdown from also firing onFinish.
        ViewClickHelper.durationDefault(child.findViewById(R.id.ingore), v -> {
            if (mediaCountDownTimer != null) {
                mediaCountDownTimer.cancel();
            }
            crossClickListener.onCross();
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // An ad is shown only when an entity exists and a baby date is recorded; otherwise
        // everything falls through to the default image.
        if (splashAdEntity != null && !TextUtils.isEmpty(UserController.instance().getBabyDate().get())) {
            File imgFile = new File(splashAdEntity.path);
            // The ad file is copied to a fixed tmp file in the splash directory. An existing tmp
            // file whose length equals the entity's length is reused as is; otherwise it is
            // deleted and copied again.
            File file = new File(Utils.getSplashgAdDir(context) + File.separator + "tmp");
            boolean copyResult = false;
            if (file.exists()) {
                if (file.length() == splashAdEntity.length) {
                    copyResult = true;
                } else {
                    file.delete();
                    copyResult = FileUtils.copyFile(imgFile, file);
                }
            } else {
                copyResult = FileUtils.copyFile(imgFile, file);
            }

            // Media is built only when the copy gives a readable, nonempty file of exactly the
            // expected length, so a partial copy falls back to the default image.
            if (copyResult && file.isFile() && file.canRead() && file.length() > 0 && file.length() == splashAdEntity.length) {
                int width = context.getResources().getDisplayMetrics().widthPixels;//屏幕宽
                // Keeps the ad's aspect ratio at full screen width, e.g. a 1080-pixel screen and a
                // 720 by 1280 ad give 1080 / 720 * 1280 = 1920.
                int height = (int) (width / Float.valueOf(splashAdEntity.width) * Float.valueOf(splashAdEntity.height));
                if ("gif".equals(splashAdEntity.type) || "img".equals(splashAdEntity.type)) {
                    if ("gif".equals(splashAdEntity.type)) {
                        mediaView = new ImageView(context);
                        ((ImageView) mediaView).setScaleType(ImageView.ScaleType.FIT_START);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                        mediaView.setLayoutParams(layoutParams);
                        // If the GIF cannot be decoded, the ImageView is still added but stays
                        // empty.
                        try {
                            GifDrawable gifFromFile = new GifDrawable(file);
                            ((ImageView) mediaView).setImageDrawable(gifFromFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {//img
                        mediaView = new ImageView(context);
                        mediaView.setLayoutParams(params);
                        if (BindingAdapters.isValidContextForGlide(context)) {
                            // Memory and disk caching are skipped, so a new ad copied to the same
                            // tmp path is not served from a stale cached image.
                            GlideApp.with(context).load(file)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .centerCrop()
                                    .dontAnimate()
                                    .into((ImageView) mediaView);
                        }
                    }
                } else if ("video".equals(splashAdEntity.type)) {
                    // The video plays muted, since the volume is set to zero once the player is
                    // prepared; playback itself is started later in into().
                    mediaView = LayoutInflater.from(context).inflate(R.layout.item_splashad_video, null);
                    TextureVideoView videoView = mediaView.findViewById(R.id.video_view);

                    videoView.setDataSource(file.getAbsolutePath());
                    videoView.setScaleType(TextureVideoView.ScaleType.BOTTOM);
                    videoView.setListener(new TextureVideoView.MediaPlayerListener() {
                        @Override
                        public void onVideoPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0, 0);
                        }

                        @Override
                        public void onVideoEnd(MediaPlayer mp) {

                        }
                    });


                }
            }
        }

        // Reached when there is no usable ad, the copy check failed, or the type is not gif, img
        // or video; the default splash drawable is shown instead.
        if (mediaView == null) {
            mediaView = new ImageView(context);
            mediaView.setLayoutParams(params);
            int resId = R.drawable.splash_bg;
            if (UserController.instance().getBabyStatus().get() != BabyInfoObserve.BabyStatus.NONE.status && !UserController.instance().isBorn()
                    && UserController.instance().getPregWeek() >= 35) {
            }

            if (BindingAdapters.isValidContextForGlide(context))
                GlideApp.with(context)
                        .load(resId)
                        .centerCrop()
                        .dontAnimate()
                        .into((ImageView) mediaView);
        }
        // Without an entity the skip control is hidden, leaving the countdown or a tap on the
        // image as the way forward.
        if (splashAdEntity == null) {
            child.findViewById(R.id.ingore).setVisibility(View.GONE);
        }
        mediaparent.addView(mediaView);

        // A tap cancels the countdown, records the click statistics when an entity exists, and
        // passes the entity's Android link, or null for the default image, to the listener.
        ViewClickHelper.durationDefault(mediaView, v -> {
            if (mediaCountDownTimer != null) {
                mediaCountDownTimer.cancel();
            }
            //广告曝光和点击统计
            if (splashAdEntity != null) {
                AdStatisticsHelper.sendEvent(CiApplication.getInstance(), 3, String.valueOf(splashAdEntity.adsId));
                if (splashAdEntity.isMzAd == 1) AdStatisticsHelper.monitor(splashAdEntity.visitUrl);
            }
            mediaClickListener.onMediaClick(splashAdEntity != null ? splashAdEntity.linkAndroid : null);
        });
        into(parent);
    }

    /**
     * The entity comes from the local cache first. When there is none, or no baby date is set yet,
     * a remote fetch runs alongside a 1.5-second interval that a 2-second timer cuts off after one
     * tick, so the view is built about 1.5 seconds in if the fetch is slow; the timer erroring
     * also builds it.
     */
    public SplashAdManger load(ViewGroup parent) {
        splashAdEntity = SplashLoadManager.loadSplashAdsEntity();
        if (splashAdEntity == null || TextUtils.isEmpty(UserController.instance().getBabyDate().get())) {
            mDisposable = Observable.interval(1500L, TimeUnit.MILLISECONDS)
                    .takeUntil(
                            Observable.timer(2000L, TimeUnit.MILLISECONDS))//接收到一个0，结束计时
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        loadData(parent);
                    }, throwable -> {
                        loadData(parent);
                    });
            SplashCacheManager.loadAds(new LoadDataImpl() {
                @Override
                public void onCompleted() {
                    // Stops the fallback timer so it cannot build the view a second time after
                    // this callback.
                    if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
                    context.runOnUiThread(() -> {
                        // The entity is reread only if the fallback has not already built the
                        // view, so the displayed ad never changes after it appears.
                        if (!isAdded) splashAdEntity = SplashLoadManager.loadSplashAdsEntity();
                        loadData(parent);
                    });

                }

                @Override
                public void onError() {
                    if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
                    context.runOnUiThread(() -> loadData(parent));
                }
            });
        } else {
            // A cached entity with a type and a path is shown at once while the cache is refreshed
            // in the background without a callback; otherwise the entity is dropped and the
            // default image is used.
            if (splashAdEntity.type != null && !TextUtils.isEmpty(splashAdEntity.path)) {
                loadData(parent);
                SplashCacheManager.loadAds(null);
            } else {
                splashAdEntity = null;
                loadData(parent);
            }
        }

        return this;
    }

    /**
     * Adds the built view to the parent and, once it has been laid out, starts video playback when
     * the media is not an ImageView and launches the countdown. It expects loadData to have
     * already set child and mediaView.
     */
    public void into(ViewGroup parent) {
        parent.addView(child);
        child.post(new Runnable() {
            @Override
            public void run() {
                if (!(mediaView instanceof ImageView)) {
                    TextureVideoView videoView = mediaView.findViewById(R.id.video_view);
                    videoView.play();
                    mediaView.findViewById(R.id.video_view).requestFocus();
                }
                // The countdown lasts the entity's last value in seconds, e.g. "5" gives 5000 ms
                // with a tick every second; without an entity it runs one second. A value that is
                // not a number makes parseInt throw.
                mediaCountDownTimer = new MediaCountDownTimer(splashAdEntity != null ? Integer.parseInt(splashAdEntity.last) * 1000 : 1000, 1000);
                mediaCountDownTimer.start();
            }
        });

    }


    /**
     * Callback for the ad fetch in load; either method stops the fallback timer and builds the
     * view on the main thread.
     */
    public interface LoadDataImpl {
        void onCompleted();

        void onError();
    }

    public interface MediaClickListener {
        void onMediaClick(String url);
    }

    public interface CrossClickListener {
        void onCross();
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    /**
     * Shows the remaining whole seconds on the countdown label and notifies the finish listener
     * when time runs out.
     */
    class MediaCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MediaCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label is made visible on the first tick, so it stays hidden until the timer
            // starts.
            if (countdown.getVisibility() == View.GONE) countdown.setVisibility(View.VISIBLE);
            // Integer division drops the fraction, so the label shows remaining seconds rounded
            // down.
            countdown.setText(context.getResources().getString(R.string.clickjump) + millisUntilFinished / 1000);

        }

        @Override
        public void onFinish() {
            countdown.setText(context.getResources().getString(R.string.clickjumpzero));
            // The skip and media handlers cancel the timer first, so this callback fires only when
            // neither was tapped.
            countDownFinishListener.onFinish();

        }
    }
}
