/*
 * Shows floating, draggable, animated overlay icons for a running sleep timer and a running feed
 * timer, and keeps them above other apps. Each icon is added by a start intent from the static
 * starters or by an EventBus event. The window parameters are built lazily, and a new view is
 * inflated and added to the window manager. Touch moves drag the icon, and a confirmed single tap
 * sends a broadcast to FeedCountingReceiver. Finished events remove an icon, and the service stops
 * itself once neither icon is shown. The shown flags guard every add and remove, and the last
 * touch coordinates decide whether an icon gets its default corner position.
 */
package com.ci123.pregnancy.service;

import android.app.Activity;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.broadcast.FeedCountingReceiver;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.SleepRecordActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import de.greenrobot.event.EventBus;

/**
 * Every method first asks the Robust PatchProxy whether a patch replaces it; when isSupported is
 * true, the patched result is returned and the body below is skipped.
 */
public class FeedCountingService extends Service {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int STATE_SLEEP = 0x01;
    private final int STATE_FEED = 0x10;
    /**
     * True only between a successful addView and the matching removeView, so the same icon is
     * never added twice or removed while detached.
     */
    private boolean isSleepFloatButtonShown = false;
    private boolean isFeedFloatButtonShown = false;


    /**
     * Values for the "type" extra that onStartCommand reads; any other value, including the -1
     * default, adds nothing.
     */
    public static final int SLEEP = 0,FEED = 1;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams sleepWmParams,feedWmParams;
    /**
     * The views stay in these fields after removal, but each create call inflates a fresh view
     * before adding it.
     */
    private View sleepLayoutView,feedLayoutView;
    private GestureDetector sleepGestureDetector,feedGestureDetector;
    /**
     * Last raw touch position of each icon. It is zero until the first touch and is never reset,
     * so a re-created icon skips the default placement and reuses its saved window params.
     */
    private float sleepX,sleepY,feedX,feedY;
    /**
     * In pixels, not dp. It lifts the default icon position above the bottom of the screen.
     */
    public static final int MARGIN_BOTTOM = 600;
    private int currentState = 0;
    private int lastState = currentState;

    /**
     * Started service only; binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8142, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        // Registration lets onEventMainThread receive timer events; onDestroy removes it.
        EventBus.getDefault().register(this);
        // Each icon gets its own detector. The flag tells the shared listener class which
        // broadcast a tap should send.
        sleepGestureDetector = new GestureDetector(this,new SleepOnGestureDetector(true));
        feedGestureDetector = new GestureDetector(this,new SleepOnGestureDetector(false));
    }

    public static void startSleepFeedCountingService(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8143, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before API 23 the overlay permission is granted at install time. On later versions the
        // service is not started at all without it, so nothing shows and no error is raised.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)){
            Intent intent = new Intent(context, FeedCountingService.class);
            intent.putExtra("type", SLEEP);
            context.startService(intent);
        }
    }

    public static void startFeedFeedCountingService(Context context) {

        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8144, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)){
            Intent intent = new Intent(context, FeedCountingService.class);
            intent.putExtra("type", FEED);
            context.startService(intent);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 8145, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A sticky restart by the system can deliver a null intent, and then no icon is created.
        if (intent != null){
            int type = intent.getIntExtra("type",-1);
            if (type == SLEEP){
                createSleepFloatView();
                currentState = currentState & STATE_SLEEP;
            }else if (type == FEED){
                createFeedFloatView();
                currentState = currentState & STATE_FEED;

            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createSleepFloatView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The icon is not added while the user is on the sleep or feed record screen with the app
        // in the foreground.
        if (!canAdd()) {
            return;
        }
        if (isSleepFloatButtonShown){
            return;
        }
        // The window manager and layout params are created once and reused. An icon that is shown
        // again keeps its last dragged x and y.
        mayBeCreateWindowManager();
        mayBeResetSleepLayoutParams();
        sleepLayoutView = getView(R.layout.float_layout);

        ImageView iconView = (ImageView) sleepLayoutView.findViewById(R.id.float_id);
        iconView.setImageResource(R.drawable.anim_sleep_counting);
        toStartAnimationDrawable(iconView);
        //添加监听
        iconView.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 8164, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //面对屏幕的事件点坐标x
                        sleepX = event.getRawX();
                        //面对屏幕的事件点坐标y
                        sleepY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //滑动后，在屏幕中的坐标位置
                        float newX = event.getRawX();
                        float newY = event.getRawY();

                        updateWindowPosition(sleepLayoutView, sleepWmParams, newX - sleepX, newY - sleepY);
                        sleepX = newX;
                        sleepY = newY;
                        break;
                    default:
                        break;
                }
                // The event is always passed to the detector. Its onDown returns true, which makes
                // ACTION_DOWN count as consumed so the view goes on receiving the move events.
                return sleepGestureDetector.onTouchEvent(event);
            }
        });
        // The view is measured only after it is added, because the default position below needs
        // the icon's measured size.
        mWindowManager.addView(sleepLayoutView,sleepWmParams);
        toMeasureView(sleepLayoutView);

        // Example for the default bottom-right spot: with a 1080x1920 screen, a 120 px icon and
        // dp2px(16)=48, dp2px(5)=15, x = 1080-120-48 = 912 and y = 1920-600-120-15 = 1185.
        if (sleepX == 0  && sleepY == 0){
            sleepWmParams.x = ScreenUtils.getScreenWidth() - iconView.getMeasuredWidth() - ConvertUtils.dp2px(16);
            sleepWmParams.y = ScreenUtils.getScreenHeight() - MARGIN_BOTTOM - iconView.getMeasuredHeight() - ConvertUtils.dp2px(5);
            mWindowManager.updateViewLayout(sleepLayoutView, sleepWmParams);
        }


        isSleepFloatButtonShown = true;
    }


    /**
     * Returns false only when the top activity is SleepRecordActivity or RaiseActivity and the app
     * is in the foreground. Any other case returns true, including a null top activity.
     */
    private boolean canAdd(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8147, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if ((activity instanceof SleepRecordActivity || activity instanceof RaiseActivity) && AppUtils.isAppForeground()){
            return false;
        }
        return true;

    }

    /**
     * Null params are ignored. The int cast drops the fraction of each move, so x = 912 moved by
     * 3.7 becomes 915.
     */
    private void updateWindowPosition(View view, WindowManager.LayoutParams wmParams, float xOffset, float yOffset) {
        if (PatchProxy.proxy(new Object[]{view, wmParams, new Float(xOffset), new Float(yOffset)}, this, changeQuickRedirect, false, 8148, new Class[]{View.class, WindowManager.LayoutParams.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (wmParams != null) {
            wmParams.x = (int) (wmParams.x + xOffset);
            wmParams.y = (int) (wmParams.y + yOffset);
            mWindowManager.updateViewLayout(view, wmParams);
        }
    }

    /**
     * Without the flag check, removeView would be called on a view that is not attached, which the
     * window manager rejects with an exception.
     */
    private void removeSleepFloatView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isSleepFloatButtonShown) {
            return;
        }
        if (sleepLayoutView != null && mWindowManager != null) {
            mWindowManager.removeView(sleepLayoutView);
        }
        isSleepFloatButtonShown = false;
    }
    private void removeFeedFloatView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isFeedFloatButtonShown) {
            return;
        }
        if (feedLayoutView != null && mWindowManager != null) {
            mWindowManager.removeView(feedLayoutView);
        }
        isFeedFloatButtonShown = false;
    }


    /**
     * Starts the frame animation only when the image's drawable is an AnimationDrawable; other
     * drawables are left static.
     */
    private void toStartAnimationDrawable(ImageView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8151, new Class[]{ImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            ad.start();
        }
    }

    /**
     * Mirrors createSleepFloatView, but it uses the feed drawable, the feed drag fields and the
     * feed detector.
     */
    private void createFeedFloatView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!canAdd()) {
            return;
        }

        if (isFeedFloatButtonShown){
            return;
        }
        mayBeCreateWindowManager();
        mayBeResetFeedLayoutParams();
        feedLayoutView = getView(R.layout.float_layout);
        final ImageView iconView = (ImageView) feedLayoutView.findViewById(R.id.float_id);
        iconView.setImageResource(R.drawable.anim_feed_counting);
        toStartAnimationDrawable(iconView);
        //添加监听
        iconView.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 8165, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //面对屏幕的事件点坐标x
                        feedX = event.getRawX();
                        //面对屏幕的事件点坐标y
                        feedY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //滑动后，在屏幕中的坐标位置
                        float newX = event.getRawX();
                        float newY = event.getRawY();

                        updateWindowPosition(feedLayoutView, feedWmParams, newX - feedX, newY - feedY);
                        feedX = newX;
                        feedY = newY;
                        break;
                    default:
                        break;
                }
                return feedGestureDetector.onTouchEvent(event);
            }
        });

        mWindowManager.addView(feedLayoutView,feedWmParams);
        toMeasureView(feedLayoutView);
        // Unlike the sleep icon, the default y leaves out the icon height and extra margin:
        // 1920-600 = 1320 on a 1920 px screen.
        if (feedX == 0 && feedY == 0){

            feedWmParams.x = ScreenUtils.getScreenWidth() - iconView.getMeasuredWidth() - ConvertUtils.dp2px(16) ;
            feedWmParams.y = ScreenUtils.getScreenHeight() - MARGIN_BOTTOM ;
            mWindowManager.updateViewLayout(feedLayoutView, feedWmParams);
        }

        isFeedFloatButtonShown = true;
    }

    /**
     * Both icons share these settings. With START|TOP gravity, x and y are pixel offsets from the
     * top-left corner, and that is what the drag arithmetic relies on.
     */
    private void setSamePartOfLayoutParams(WindowManager.LayoutParams para){
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlay windows. Older versions
        // use the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            para.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            para.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //格式化像素点
        para.format = PixelFormat.RGBA_8888;
        //悬浮窗不获取焦点，按键事件交给其他窗口处理
        para.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        para.gravity = Gravity.START | Gravity.TOP;
        para.width = WindowManager.LayoutParams.WRAP_CONTENT;
        para.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }



    /**
     * Builds the params only when they are null, so a dragged position survives removing and
     * re-adding the icon.
     */
    private void mayBeResetSleepLayoutParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (sleepWmParams == null) {
            sleepWmParams = new WindowManager.LayoutParams();
            setSamePartOfLayoutParams(sleepWmParams);
        }
    }

    private void mayBeResetFeedLayoutParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (feedWmParams == null) {
            feedWmParams = new WindowManager.LayoutParams();
            setSamePartOfLayoutParams(feedWmParams);
        }
    }

    /**
     * Inflates with the application context and no parent. The root's own layout params are
     * dropped, because the window manager params are given at addView instead.
     */
    private View getView(@LayoutRes int layoutId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 8155, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getApplication());
        return layoutInflater.inflate(layoutId, null);
    }

    /**
     * An UNSPECIFIED spec in both directions lets the view report its natural size, which the
     * default placement then reads from getMeasuredWidth and getMeasuredHeight.
     */
    private void toMeasureView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8156, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Fetched lazily from the application context and cached. Every add, update and remove goes
     * through this instance.
     */
    private void mayBeCreateWindowManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        }
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. It returns 0 when the identifier
     * lookup finds no resource.
     */
    public int getStatusBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8158, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int result = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * EventBus calls this on the main thread, which the window manager needs for adding, updating
     * and removing views. Event types not listed are ignored.
     */
    public void onEventMainThread(EventDispatch event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8159, new Class[]{EventDispatch.class}, Void.TYPE).isSupported) {
            return;
        }
        switch(event.getType()){
            case SLEEP_COUNTING:
                createSleepFloatView();
                break;
            case FEED_COUNTING:
                createFeedFloatView();
                break;
            case SLEEP_COUNTING_FINISHED:
                removeSleepFloatView();
                // Called after removal so the shown flags are already up to date when it checks
                // whether both icons are gone.
                canStopSelf();
                break;
            case FEED_COUNTING_FINISHED:
                removeFeedFloatView();
                canStopSelf();
                break;
            default:
                break;
        }
    }

    /**
     * Stops only when both icons are hidden and canAdd is true. While the record screen is in
     * front, the service stays alive even with no icon shown.
     */
    private void canStopSelf(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isFeedFloatButtonShown && !isSleepFloatButtonShown && canAdd()) {
            stopSelf();
        }
    }



    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregistered first so no event can re-add an icon while the views are being removed.
        EventBus.getDefault().unregister(this);
        removeFeedFloatView();
        removeSleepFloatView();
    }




    /**
     * A tap on the sleep icon broadcasts "sleep" to FeedCountingReceiver instead of starting an
     * activity directly from the service.
     */
    private void startSleepActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this, FeedCountingReceiver.class);
        intent.putExtra("type","sleep");
        sendBroadcast(intent);
    }

    private void startFeedActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this, FeedCountingReceiver.class);
        intent.putExtra("type","feed");
        sendBroadcast(intent);
    }

    /**
     * Turns gestures on an icon into actions. The constructor flag picks whether a tap reports
     * sleep or feed.
     */
    class SleepOnGestureDetector extends GestureDetector.SimpleOnGestureListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private boolean isSleepFloatView = false;

        public SleepOnGestureDetector(boolean isSleepFloatView){
            this.isSleepFloatView = isSleepFloatView;
        }

        @Override
        public boolean onDown(MotionEvent e) {

            // Returning true here is what makes the detector report ACTION_DOWN as handled, so
            // later moves and taps are delivered.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 8166, new Class[]{MotionEvent.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            if (isSleepFloatView){
                startSleepActivity();
            }else {
                startFeedActivity();
            }
            return true;
        }
    }
}
