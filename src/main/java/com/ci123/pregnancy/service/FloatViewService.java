/*
 * Shows small draggable icons in system overlay windows while sleep counting, feed counting or
 * music playback is active, and sends taps on them back into the app. The static start helpers
 * check the overlay permission and then start the service with a type extra. SLEEP_COUNTING and
 * FEED_COUNTING EventBus events can also show icons, and the finished and remove events hide them.
 * Each kind of icon is one lazily created FloatView that is reused: showView and removeView switch
 * its hasShown flag, and canStopSelf stops the service once no icon is shown. The views share one
 * WindowManager and a creation counter that decides how high each icon first appears.
 */
package com.ci123.pregnancy.service;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.ReconsMusicDetail;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.broadcast.FeedCountingReceiver;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.util.RollbackUtil;

import de.greenrobot.event.EventBus;

public class FloatViewService extends Service {

    /**
     * These are the values of the type extra read in onStartCommand. A missing extra reads as -1,
     * which matches none of them.
     */
    public static final int SLEEP = 0;
    public static final int FEED = 1;
    public static final int MUSIC = 2;
    //记算器悬浮图标和底部的距离
    public static final int MARGIN_BOTTOM = 600;
    //用于区分每次展现的特定的悬浮图标，y的位置
    private int floatViewCount = 0;
    /**
     * These are created on first need and kept for the life of the service, so a removed icon
     * reuses its object and its window params when shown again.
     */
    private FloatView sleepFloatView;
    private FloatView feedFloatView;
    private FloatView musicFloatView;
    private WindowManager mWindowManager;

    public FloatViewService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering lets onEventMainThread receive counting and removal events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * On Android M and later, the icon is shown only when overlay permission is already granted;
     * otherwise the call does nothing and does not ask for permission. Below M the permission
     * comes with install, so the check is skipped.
     */
    public static void startSleepFeedCountingService(Context context) {
        boolean hasPermission = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            hasPermission = Settings.canDrawOverlays(context);
        }

        if (hasPermission) {
            Intent startIntent = new Intent(context, FloatViewService.class);
            startIntent.putExtra("type", SLEEP);
            context.startService(startIntent);
        }
    }

    public static void startFeedFeedCountingService(Context context) {
        boolean hasPermission = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            hasPermission = Settings.canDrawOverlays(context);
        }

        if (hasPermission) {
            Intent startIntent = new Intent(context, FloatViewService.class);
            startIntent.putExtra("type", FEED);
            context.startService(startIntent);
        }
    }

    /**
     * The event only takes effect if the service is running and registered; otherwise nothing
     * receives it.
     */
    public static void removeFloatMusicPlayingView() {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MUSIC_FLOAT_REMOVE));
    }

    public static void startMusicPlayingService(Context context) {
        boolean hasPermission = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            hasPermission = Settings.canDrawOverlays(context);
        }
        if (hasPermission) {
            Intent startIntent = new Intent(context, FloatViewService.class);
            startIntent.putExtra("type", MUSIC);
            context.startService(startIntent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default onStartCommand returns START_STICKY, so after the system restarts the
        // service the intent can be null and no icon is recreated.
        if (intent != null) {
            int type = intent.getIntExtra("type", -1);
            if (type == SLEEP) {
                createSleepFloatView();
            } else if (type == FEED) {
                createFeedFloatView();
            } else if (type == MUSIC) {
                createMusicFloatView();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createMusicFloatView() {
        if (musicFloatView == null) {
            musicFloatView = new FloatView(R.drawable.anim_music_playing) {
                @Override
                void doSingleTapWork() {
                    // The home intent and the music detail intent are started together as one back
                    // stack, with detail on top, so Back from detail returns home. NEW_TASK is
                    // needed because a Service context is starting the activities.
                    Intent intentHome = RollbackUtil.getHomeIntent(FloatViewService.this);
                    intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    Intent intemMusicDetail = new Intent(FloatViewService.this, ReconsMusicDetail.class);
                    //打开带专辑信息的播放页面
                    intemMusicDetail.putExtra("storyId", Player.getInstance().getPlayList().getAlbumInfo().albumId);
                    Intent[] intents = new Intent[]{intentHome, intemMusicDetail};
                    FloatViewService.this.startActivities(intents);
                }
            };
        }
        musicFloatView.showView();
    }

    private void createSleepFloatView() {
        if (sleepFloatView == null) {
            sleepFloatView = new FloatView(R.drawable.anim_sleep_counting) {
                @Override
                void doSingleTapWork() {
                    // The tap is sent as an explicit broadcast to FeedCountingReceiver, with type
                    // set to sleep.
                    Intent toCounterIntent = new Intent(FloatViewService.this, FeedCountingReceiver.class);
                    toCounterIntent.putExtra("type", "sleep");
                    FloatViewService.this.sendBroadcast(toCounterIntent);
                }
            };
        }
        sleepFloatView.showView();
    }

    private void createFeedFloatView() {
        if (feedFloatView == null) {
            feedFloatView = new FloatView(R.drawable.anim_feed_counting) {
                @Override
                void doSingleTapWork() {
                    // This handler works the same way as the sleep icon, but sends type feed.
                    Intent toCounterIntent = new Intent(FloatViewService.this, FeedCountingReceiver.class);
                    toCounterIntent.putExtra("type", "feed");
                    FloatViewService.this.sendBroadcast(toCounterIntent);
                }
            };
        }
        feedFloatView.showView();
    }

    private void mayBeCreateWindowManager() {
        if (mWindowManager == null) {
            // The manager is fetched once from the Application context and shared by every
            // FloatView.
            mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        }
    }

    /**
     * Reads the platform status_bar_height dimension by name and returns 0 when the resource id is
     * not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Under greenrobot EventBus naming, this method is called on the main thread, so window
     * changes here run on the UI thread.
     */
    public void onEventMainThread(EventDispatch dispatch) {
        switch (dispatch.getType()) {
            case SLEEP_COUNTING:
                createSleepFloatView();
                break;
            case FEED_COUNTING:
                createFeedFloatView();
                break;
            case SLEEP_COUNTING_FINISHED:
                removeSleepFloatView();
                canStopSelf();
                break;
            case FEED_COUNTING_FINISHED:
                removeFeedFloatView();
                canStopSelf();
                break;
            case MUSIC_FLOAT_REMOVE:
                removeMusicFloatView();
                canStopSelf();
                break;
            default:
        }
    }

    private void removeSleepFloatView() {
        if (sleepFloatView != null) {
            sleepFloatView.removeView();
        }
    }

    private void removeFeedFloatView() {
        if (feedFloatView != null) {
            feedFloatView.removeView();
        }
    }

    private void removeMusicFloatView() {
        if (musicFloatView != null) {
            musicFloatView.removeView();
        }
    }

    /**
     * The service stops only when none of the three icons is shown, and a view that was never
     * created counts as not shown. For example, if the music icon is still shown when feed
     * counting ends, canStop becomes false and the service keeps running.
     */
    private void canStopSelf() {
        boolean canStop = true;
        if (musicFloatView == null || !musicFloatView.hasShown) canStop = true;
        else canStop = false;
        if (canStop && (feedFloatView == null || !feedFloatView.hasShown)) canStop = true;
        else canStop = false;
        if (canStop && (sleepFloatView == null || !sleepFloatView.hasShown)) canStop = true;
        else canStop = false;
        if (canStop) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Takes the feed and sleep overlay windows down together with the service.
        removeFeedFloatView();
        removeSleepFloatView();
    }

    /**
     * One overlay icon that acts as its own gesture listener: taps go to doSingleTapWork and drags
     * move the window. x and y hold the last raw touch point; they stay 0 until the icon is first
     * touched, and that is what showView uses to place it.
     */
    abstract class FloatView extends GestureDetector.SimpleOnGestureListener {

        GestureDetector mGestureDetector;
        WindowManager.LayoutParams wmParams;
        int tag;
        boolean hasShown;
        float x;
        float y;
        View shownView;
        int drawableId;

        /**
         * The counter grows with each construction, not each show, so the first icon created gets
         * tag 1 and keeps it.
         */
        public FloatView(int drawableId) {
            FloatViewService.this.floatViewCount++;
            tag = FloatViewService.this.floatViewCount;
            this.drawableId = drawableId;
            mGestureDetector = new GestureDetector(FloatViewService.this, this);
        }

        /**
         * hasShown is reset so that showView can inflate and add a new view later. x, y and
         * wmParams are kept, so an icon that was dragged comes back where it was left.
         */
        void removeView() {
            if (hasShown) {
                if (shownView != null && mWindowManager != null) {
                    mWindowManager.removeView(shownView);
                }
                hasShown = false;
            }
        }

        /**
         * A fresh layout is inflated on every show. Its drawable is set and animated, then it is
         * added to the window, measured, and moved to its default corner when it has never been
         * dragged.
         */
        void showView() {
            if (!hasShown) {
                mayBeCreateWindowManager();
                mayBeResetLayoutParams();
                shownView = getView(R.layout.float_layout);
                ImageView rightView = (ImageView) shownView.findViewById(R.id.float_id);
                rightView.setImageResource(drawableId);

                Drawable drawable = rightView.getDrawable();
                // An animation-list drawable does not run by itself, so it has to be started here.
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.start();
                }
                rightView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // DOWN records the anchor point. Each MOVE shifts the window by the
                        // distance from that anchor and then moves the anchor, so the steps never
                        // add up twice. For example, DOWN at (100,200) then MOVE to (110,195)
                        // moves the window by (+10,-5).
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                x = event.getRawX();
                                y = event.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float nowX = event.getRawX();
                                float nowY = event.getRawY();
                                updateWindowPosition(shownView, wmParams, nowX - x, nowY - y);
                                x = nowX;
                                y = nowY;
                                break;
                        }
                        // Every event also goes to the detector, so a touch that moves past touch
                        // slop is a drag, and a still tap becomes onSingleTapConfirmed.
                        return mGestureDetector.onTouchEvent(event);
                    }
                });
                mWindowManager.addView(shownView, wmParams);
                // Measuring here with UNSPECIFIED specs gives the icon's size before any layout
                // pass, and the default position below needs that size.
                toMeasureView(shownView);
                if (x == 0 && y == 0) {
                    // With START and TOP gravity, the icon is placed flush with the right edge and
                    // stacked above the bottom margin by tag. For example, with screen height
                    // 1920, icon height 150 and tag 2, y is 1920 - 600 - 300 - dp2px(5).
                    wmParams.x = ScreenUtils.getScreenWidth() - rightView.getMeasuredWidth();
                    wmParams.y = ScreenUtils.getScreenHeight() - MARGIN_BOTTOM - (rightView.getMeasuredHeight() * tag) - ConvertUtils.dp2px(5);
                    mWindowManager.updateViewLayout(shownView, wmParams);
                }
                hasShown = true;
            }
        }

        void updateWindowPosition(View view, WindowManager.LayoutParams wmParams, float dx, float dy) {
            if (wmParams != null) {
                // Adding a float to an int field truncates the sum, so a step of 0.7 from x = 100
                // leaves x at 100.
                wmParams.x += dx;
                wmParams.y += dy;
                mWindowManager.updateViewLayout(view, wmParams);
            }
        }

        void mayBeResetLayoutParams() {
            // The params are built once per view and then reused, which keeps the dragged position
            // across remove and show.
            if (wmParams == null) {
                wmParams = new WindowManager.LayoutParams();
                setLayoutParams(wmParams);
            }
        }

        void setLayoutParams(WindowManager.LayoutParams wmParams) {
            // Android O and later only allow TYPE_APPLICATION_OVERLAY for app overlays, while
            // older versions use TYPE_SYSTEM_ALERT. FLAG_NOT_FOCUSABLE lets key input go to the
            // window behind the icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            wmParams.format = PixelFormat.RGBA_8888;
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            wmParams.gravity = Gravity.START | Gravity.TOP;
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        abstract void doSingleTapWork();

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This is called only once the detector rules out a double tap, so it runs a little
            // after the finger lifts.
            doSingleTapWork();
            return true;
        }

        void toMeasureView(View view) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        View getView(@LayoutRes int layoutId) {
            // Inflating with no parent ignores the root's layout params; the window size comes
            // from the WRAP_CONTENT values in wmParams.
            return LayoutInflater.from(FloatViewService.this.getApplication()).inflate(layoutId, null);
        }
    }
}
