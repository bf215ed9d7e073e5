/*
 * Runs a foreground service that keeps a draggable floating button over other apps for counting
 * fetal movements. A tap on the button goes through recordFetal, which vibrates and passes the
 * movement to the CountdownHelper that onStartCommand builds from intent extras; a system volume
 * change does the same when the fetalalarm_volume preference is on. onCreate shows the button
 * before any start command arrives, so recordFetal ignores input until countdownHelper is set.
 * Countdown events arrive over EventBus and stop the service or show toasts. onDestroy saves the
 * countdown, then releases the receiver and the overlay.
 */
package com.ci123.pregnancy.service;

import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.broadcast.FetalReceiver;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.countdown.CountdownHelper;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.pregnancy.helper.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class FxService extends Service {

    /**
     * TYPE names the string extra that selects the command. TERMINATE, CONFIRM_TERMINATE and
     * RECOVER_DATA are the values onStartCommand recognises, and any other value, or none, starts
     * the countdown.
     */
    public static final String TYPE = "type";
    public static final String TERMINATE = "terminate";
    public static final String CONFIRM_TERMINATE = "confirm_terminate";
    public static final String RECOVER_DATA = "recover_data";
    /**
     * Keys of the long extras for countdown length and tick interval; when an extra is absent, the
     * integer resource loaded into the matching default is used.
     */
    public static final String MILLISINFUTURE = "millisInFuture";
    public static final String INTERVAL = "countDownInterval";
    /**
     * Filled from resources at the start of every onStartCommand, so both stay 0 until the first
     * start command.
     */
    public long DEFAULT_MILLISINFUTURE;
    public long DEFAULT_COUNTDOWNINTERVAL;

    private static final String TAG = "FxService";
    //悬浮球所在的布局
    private LinearLayout mFloatLayout;
    //浮动窗口的布局参数
    private WindowManager.LayoutParams wmParams;
    //悬浮窗口管理器
    private WindowManager mWindowManager;
    //自定义的音量广播接收器
    private VolumeReceiver volumeReceiver;
    /**
     * Finger offset inside the button at ACTION_DOWN. It is subtracted from the pointer position
     * so the button doesn't jump under the finger while being dragged.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Latest pointer position in screen pixels, with the status bar height taken off y; the touch
     * listener writes it and updateViewPosition reads it.
     */
    private float x;
    private float y;
    /**
     * Pointer position at ACTION_DOWN, compared with x and y to tell a drag from a tap.
     */
    private float mStartX;
    private float mStartY;
    private ImageView mFloatView;

    private CountdownHelper countdownHelper;

    /**
     * 记录上一次记录胎动的时间戳，用于防止重复点击
     */
    private long lastTime;

    private View.OnClickListener clickListener;

    /**
     * 震动持续时间数组
     */
    private long [] pattern = {
            100,
            400,
    };
    /**
     * Becomes true once the current gesture has moved at least TOUCH_SLOP; it suppresses the
     * long-press broadcast and makes the touch listener consume the event.
     */
    private boolean deal = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 使服务在前台运行
        int p = AlarmHelper.Type.FETAL.nativeInt;
        // Tapping the foreground notification sends a broadcast to FetalReceiver, the same
        // receiver that a long press on the floating button targets.
        Intent intent = new Intent(this, FetalReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = NotificationCompatHelper.createBuilder(this, pIntent,
                "\u80ce\u52a8\u8bb0\u5f55", "\u80ce\u52a8\u8bb0\u5f55", "\u80ce\u52a8\u8bb0\u5f55\u4e2d");
        // The fetal alarm type's code serves as the notification id for the foreground
        // notification.
        startForeground(p, mBuilder.build());
        // Registration lets onEventMainThread receive EventDispatch events; onDestroy must
        // unregister so EventBus releases this service.
        EventBus.getDefault().register(this);

        //音量控制,初始化定义
        volumeReceiver = new VolumeReceiver();
        //注册广播接收音量变化
        IntentFilter filter = new IntentFilter();
        // Volume changes arrive as broadcasts with this action. Several in quick succession count
        // once, because recordFetal ignores calls within 500 ms of the last recorded one.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
        // The overlay is added here, before onStartCommand has built countdownHelper.
        createFloatView();
    }

    private int initialVolumeSize = 0;
    /**
     * A non-static inner class, so onReceive can call the enclosing service's recordFetal.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                //如果音量设置打开，且音量发生变化的时候
                if (Utils.getSharedBoolean(context, "fetalalarm_volume", false)) {
                    // Volume changes are recorded only when the fetalalarm_volume preference is
                    // true, and it defaults to false.
                    recordFetal();
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG,"onStartCommand intent=>"+intent);
        DEFAULT_MILLISINFUTURE = getResources().getInteger(R.integer.millisInFuture);
        DEFAULT_COUNTDOWNINTERVAL = getResources().getInteger(R.integer.countDownInterval);

        if (intent != null) {
            // countdownHelper is reassigned from CountdownHelper.with on every start command,
            // using the extras or the resource defaults.
            countdownHelper = CountdownHelper.with(
                    intent.getLongExtra(MILLISINFUTURE, DEFAULT_MILLISINFUTURE),
                    intent.getLongExtra(INTERVAL, DEFAULT_COUNTDOWNINTERVAL));
            if (TERMINATE.equals(intent.getStringExtra(TYPE))) {
                countdownHelper.terminate();
            } else if (CONFIRM_TERMINATE.equals(intent.getStringExtra(TYPE))) {
                countdownHelper.confirmTerminate();
            } else if (RECOVER_DATA.equals(intent.getStringExtra(TYPE))) {
                // 恢复数据时不重新开始计时
            } else {
                // Any TYPE other than the three recognised values, including a missing one, starts
                // the countdown. RECOVER_DATA only obtains the helper and does not start it.
                countdownHelper.start();
            }
        } else {
            // A null intent reaches here when the system restarts the service after killing it,
            // since the default onStartCommand result is sticky. The helper is obtained with the
            // defaults but is not started.
            countdownHelper = CountdownHelper.with(DEFAULT_MILLISINFUTURE, DEFAULT_COUNTDOWNINTERVAL);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        //设置window type
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY; older releases take
            // TYPE_PHONE.
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置悬浮球的显示位置
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;

        //调整悬浮窗显示的停靠位置为左侧置顶
        wmParams.x = 0;
        // This starting y is replaced below by the saved or default position.
        wmParams.y = 200;
        //设置悬浮球的宽高
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //加载悬浮球所在的布局
        mFloatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.float_layout, null);
        //悬浮球的显示//添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);

        mFloatView = (ImageView) mFloatLayout.findViewById(R.id.float_id);
        //测量悬浮球尺寸
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        //默认悬浮球放在屏幕的可视范围内
        int initX = getResources().getDisplayMetrics().widthPixels - mFloatView.getMeasuredWidth();
        // Measuring first makes getMeasuredWidth non-zero, so the default x puts the button flush
        // with the right edge. On a 1080 px wide screen with a 150 px button, initX = 930; on a
        // 1920 px tall screen, initY = 1320, which is 600 px above the bottom.
        int initY = getResources().getDisplayMetrics().heightPixels - 600;
        try {
            // The saved position is an "x,y" string written by updateViewPosition(true). A value
            // without a comma, or with non-numeric parts, throws here, and the catch falls back to
            // the default position.
            String pos = Utils.getSharedStr(this, "fetalalarm_view_pos", initX + "," + initY);
            String[] posi = pos.split(",");
            wmParams.x = Integer.parseInt(posi[0]);
            wmParams.y = Integer.parseInt(posi[1]);
        } catch (Exception e) {
            wmParams.x = initX;
            wmParams.y = initY;
        }

        // addView placed the window at the provisional position; this call applies the restored
        // one.
        mWindowManager.updateViewLayout(mFloatLayout, wmParams);

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFetal();
            }
        };
        mFloatView.setOnClickListener(clickListener);
        // A long press sends the FetalReceiver broadcast only if the gesture hasn't turned into a
        // drag. Returning true stops the press from also counting as a tap.
        mFloatView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!deal){
                    sendBroadcast(new Intent(FxService.this, FetalReceiver.class));
                }
                return true;
            }
        });
        //set touch listener for movement
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                x = event.getRawX();
                // y is taken relative to the area below the status bar, matching how
                // updateViewPosition applies it to wmParams.y.
                y = event.getRawY() - getStatusBarHeight();
                switch (event.getAction()) {
                    // Each new gesture starts out as a tap; the finger offset and the start point
                    // are captured for the drag math.
                    case MotionEvent.ACTION_DOWN: {
                        deal = false;
                        mTouchX = event.getX();
                        mTouchY = event.getY();
                        mStartX = x;
                        mStartY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Either axis passing the 20 px slop makes the gesture a drag, so a
                        // purely horizontal or purely vertical drag is not a tap.
                        if(Math.abs(x - mStartX) >= TOUCH_SLOP || Math.abs(y - mStartY) >= TOUCH_SLOP){
                            deal = true;
                        }else{
                            deal = false;
                        }
                        // The button follows the finger on every move, but its position isn't
                        // saved until ACTION_UP.
                        updateViewPosition();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Lifting the finger saves the final position to preferences, even after a
                        // plain tap.
                        updateViewPosition(true);
                        if(Math.abs(x - mStartX) >= TOUCH_SLOP || Math.abs(y - mStartY) >=  TOUCH_SLOP){
                            deal = true;
                        }else{
                            deal = false;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false on down and on small moves lets the view run its own click and
                // long-press detection. Returning true on an up after a drag consumes it, so the
                // click listener doesn't record a movement.
                return deal;
            }
        });
    }

    /**
     * Drag threshold in raw pixels, not scaled for screen density.
     */
    private static final int TOUCH_SLOP = 20;
    private void updateViewPosition() {
        updateViewPosition(false);
    }

    /**
     * Sets the window's top-left so the touch offset is kept. A pointer at raw (500, 824) with a
     * 24 px status bar gives y = 800, and an offset of (30, 40) inside the button puts the window
     * at (470, 760).
     */
    private void updateViewPosition(boolean updatePref) {
        //更新浮动窗口位置参数
        wmParams.x = (int) (x - mTouchX);
        wmParams.y = (int) (y - mTouchY);
        if (updatePref) {
            Utils.setSharedStr(getBaseContext(), "fetalalarm_view_pos", wmParams.x + "," + wmParams.y);
        }
        //刷新
        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
    }

    /**
     * EventBus delivers to this method on the main thread because of its onEventMainThread name,
     * so stopSelf and the toasts run on the UI thread.
     */
    public void onEventMainThread(EventDispatch event) {

        EventDispatch.Type type = event.getType();
        if (type == EventDispatch.Type.COUNTDOWN_ONFINISH) {
            stopSelf();
        } else if (type == EventDispatch.Type.COUNTDOWN_FIVEMINUTES_ALERT) {
            // At the five-minute alert, one toast appears when the app is in the background and
            // another when the app is in front but not showing FetalMovement. Nothing is shown
            // while FetalMovement is on top.
            if (!Utils.isAppOnForeground(this)) {
                ToastHelper.showToast(getApplicationContext(), R.string.suspendfetalmovementtip);
            } else if (!(ActivityUtils.getTopActivity() instanceof FetalMovement)) {
                ToastHelper.showToast(getApplicationContext(), R.string.fetalmovementtip);
            }
        } else if (type == EventDispatch.Type.COUNTDOWN_ADDFETAL) {
            ToastHelper.showToast(getApplicationContext(), R.string.addfetal);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops EventBus from delivering to a service that is being torn down.
        EventBus.getDefault().unregister(this);

        if (countdownHelper != null) {
            // forceSave persists the countdown state before the reference is dropped.
            countdownHelper.forceSave();
        }
        countdownHelper = null;

        if (volumeReceiver != null) {
            unregisterReceiver(volumeReceiver);
        }
        if (mFloatLayout != null) {
            // Stopping the service does not take the overlay window off the screen, so it is
            // removed here.
            mWindowManager.removeView(mFloatLayout);
        }
        super.onDestroy();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. When that resource isn't
        // found, the id is 0 and the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    void recordFetal() {
        // Taps or volume changes that come before the first start command, or after onDestroy, are
        // ignored.
        if (countdownHelper == null) {
            return;
        }
        // Calls less than 500 ms after the last recorded movement are dropped, and lastTime starts
        // at 0, so the first call always passes. After a record at t=1000, a call at 1400 is
        // ignored and one at 1600 is accepted, because lastTime moves only on accepted calls.
        if (System.currentTimeMillis() - lastTime > 500) {
            //播放震动
            Vibrator vibrator = (Vibrator) Objects.requireNonNull(getSystemService(VIBRATOR_SERVICE));
            // With repeat index -1 the pattern plays once: wait 100 ms, then vibrate for 400 ms.
            vibrator.vibrate(pattern, -1);
            countdownHelper.onFetal();
            lastTime = System.currentTimeMillis();
        }
    }
}
