/*
 * Runs the counting screen as the view over the FetalCount widget, FxService and a home presenter.
 * Taps on the circle go through startCount, which hands the countdown length and interval to
 * FxService. FetalCount reports ticks, finish, termination and taps back through the
 * CountdownListener and FetalListener callbacks, which update the time left, the end button, the
 * counts and the tip. The presenter fills the week strip and the days in a row through
 * getDateLayout, getIndicatorLayout and the setters. It reloads when a refresh event arrives on
 * the EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.pregnancy.databinding.ActivityFetalmovementBinding;
import com.ci123.pregnancy.service.FxService;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.datacenter.presenter.fetalmovement.FetalMovementHomePresenter;
import com.ci123.recons.datacenter.presenter.fetalmovement.IFetalMovementHomeContraction;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.ci123.recons.util.ViewClickHelper;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * The fetal movement counter. A tap on the big circle starts a one-hour session in FxService
 * (which also shows a floating button over other apps); during the session each tap records a
 * movement, at most one counted per five minutes. The screen shows the time left, all taps and
 * the counted movements, and a strip of this week's days with the days recorded in a row (from the server, again
 * once a session is saved).
 */
public class FetalMovement extends BaseActivity<ActivityFetalmovementBinding> implements FetalMovementView,
        IFetalMovementHomeContraction.IView, CountdownListener, FetalListener {

    /**
     * ButterKnife binds these views in onCreate, and they are null until then. Any callback that
     * touches them must come after that binding.
     */
    @BindView(R.id.datecontainer)
    LinearLayout datecontainer;
    @BindView(R.id.timelefttitle)
    TextView timelefttitle;
    @BindView(R.id.indicatorcontainer)
    RelativeLayout indicatorcontainer;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.sustaindays)
    TextView sustaindays;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.timeleft)
    TextView timeleft;
    @BindView(R.id.validfetal)
    TextView validfetal;
    @BindView(R.id.clickcount)
    TextView clickcount;
    @BindView(R.id.fetalCount)
    FetalCount fetalCount;
    @BindView(R.id.itemlayout)
    LinearLayout itemlayout;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.analysislayout)
    LinearLayout analysislayout;
    @BindView(R.id.analysis)
    TextView analysis;
    @BindView(R.id.end)
    TextView end;

    /**
     * Created in onCreate before the EventBus registration, so a refresh event always finds it
     * set.
     */
    private IFetalMovementHomeContraction.IPresenter homePresenter;
    /**
     * Set true on the first tick with time left and cleared in endCount, so showEnd runs once per
     * session rather than on every tick.
     */
    private boolean counting;

    @Override
    protected int layoutId() {
        return R.layout.activity_fetalmovement;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before every use of the bound views below.
        ButterKnife.bind(this);
        initToolBar(getDataBinding().toolbar);
        // Both listeners are set before FxService is asked to recover a session, so ticks from a
        // restored session reach this screen.
        fetalCount.setCountdownListener(this);
        fetalCount.setFetalListener(this);
        // Shows the full session length before any session runs. For a one-hour length of
        // 3,600,000 ms, formatTime gives 3600 s, so the display reads "60:00".
        InitMillisInFuture();
        hideEnd();
        hideTip();

        ViewClickHelper.durationDefault(fetalCount, v -> startCount());
        // The end button only asks FetalCount to terminate. The session actually stops after the
        // confirm dialog in onTerminate.
        ViewClickHelper.durationDefault(end, v -> fetalCount.terminate());
        ViewClickHelper.durationDefault(history, v -> startActivity(new Intent(this, FetalMovementHistoryActivity.class)));
        // Toggles the tip panel: if it is visible it becomes GONE, otherwise it becomes VISIBLE.
        // The arrow is rotated 180 degrees while the panel is open.
        ViewClickHelper.durationDefault(itemlayout, v -> {
            boolean show = analysislayout.getVisibility() != View.VISIBLE;
            analysislayout.setVisibility(show ? View.VISIBLE : View.GONE);
            arrow.setRotation(show ? 180 : 0);
        });

        // Picks up a session still running in the service (or one to restore after the app was
        // killed); its ticks then arrive through the FetalCount view.
        Intent intent = new Intent(this, FxService.class);
        intent.putExtra(FxService.TYPE, FxService.RECOVER_DATA);
        startService(intent);

        homePresenter = new FetalMovementHomePresenter(this);
        // First load of the week strip and the days in a row. Later loads come from refresh
        // events.
        homePresenter.loadHomeData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further event is delivered to this screen
        // while it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A session saved on the server: redraw the week strip and the days in a row. */
    public void onEventMainThread(EventDispatch event) {
        // All other event types are ignored.
        if (event.getType() == EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH) {
            homePresenter.loadHomeData();
        }
    }

    /**
     * Starts a session, or records a movement while one runs. The floating button needs the
     * permission to draw over other apps; without it the user is sent to grant it first.
     */
    @Override
    public void startCount() {
        // The overlay check runs only from API 23 (Android 6.0). The settings intent with a
        // "package:" URI opens this app's own overlay permission entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            // Returns without starting the service, so after granting the permission the user must
            // tap again.
            return;
        }
        Intent intent = new Intent(this, FxService.class);
        // Passes FetalCount's countdown length and tick interval, so the service runs the session
        // with the same timing the screen displays.
        intent.putExtra(FxService.MILLISINFUTURE, fetalCount.getMillisInFuture());
        intent.putExtra(FxService.INTERVAL, fetalCount.getCountDownInterval());
        startService(intent);
    }

    @Override
    public void endCount() {
        // Resetting the flag lets the next session's first tick show the end button again. The
        // full length is then shown again.
        counting = false;
        hideEnd();
        InitMillisInFuture();
    }

    @Override
    public void InitMillisInFuture() {
        setLeftTime(formatTime(fetalCount.getMillisInFuture()));
    }

    /**
     * Splits whole seconds into minutes and seconds, each padded to two digits, and drops leftover
     * milliseconds. For example, 125,900 ms gives 125 s, which shows as "02:05". Minutes are not
     * capped at 59.
     */
    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void hideEnd() {
        end.setVisibility(View.GONE);
    }

    @Override
    public void showEnd() {
        end.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTip(String tip) {
        // Makes the panel visible even if the user had closed it through the arrow row. The
        // arrow's rotation is left unchanged.
        analysis.setText(tip);
        analysislayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTip() {
        analysislayout.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    @Override
    public void setLeftTime(String leftTime) {
        timeleft.setText(leftTime);
    }

    @Override
    public void setValidFetal(String validFetal) {
        validfetal.setText(validFetal);
    }

    @Override
    public void setClickCount(String count) {
        clickcount.setText(count);
    }

    @Override
    public void finishInflate() {
        indicatorcontainer.removeAllViews();
    }

    @Override
    public ViewGroup getDateLayout() {
        return datecontainer;
    }

    @Override
    public void setSustaindays(int sustainday) {
        // The count is passed as the format argument of the fetal_sustaindays string resource.
        sustaindays.setText(getString(R.string.fetal_sustaindays, sustainday));
    }

    @Override
    public void setIndicatorProgress(int indicatorProgress) {
        // The given value is used directly as the bar's width in pixels. Reassigning the params
        // makes the view lay out again at the new width.
        ViewGroup.LayoutParams params = progress.getLayoutParams();
        params.width = indicatorProgress;
        progress.setLayoutParams(params);
    }

    @Override
    public ViewGroup getIndicatorLayout() {
        return indicatorcontainer;
    }

    // CountdownListener

    @Override
    public void onTick(DateTime startDate, long millisUntilFinished) {
        // Only a tick with time left marks the session as running. A tick at zero updates the time
        // but does not show the end button.
        if (!counting && millisUntilFinished > 0) {
            counting = true;
            showEnd();
        }
        setLeftTime(formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish(EventEntity event) {
        // endCount resets the flag, the end button and the time before the finish tip is shown.
        endCount();
        showTip(getString(R.string.fetal_finish));
    }

    @Override
    public void onTerminate(EventEntity event) {
        // Asks before stopping. Only the confirm button calls confirmTerminate; cancel just closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.fetal_end_confirm)
                .setPositiveButton(R.string.confirm, (dialog, which) -> fetalCount.confirmTerminate())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // FetalListener

    @Override
    public void onClick(EventEntity event) {
        // A null event leaves both counts as they were.
        if (event == null) {
            return;
        }
        setClickCount(String.valueOf(event.getTotalClicks()));
        // The counted movements are the size of the valid list, or 0 when that list is null.
        setValidFetal(String.valueOf(event.getValidFetalEntities() == null ? 0 : event.getValidFetalEntities().size()));
    }
}
