package com.ci123.recons.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.weavey.loading.lib.LoadingLayout;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the data-binding activities. onCreate inflates layoutId() through DataBindingUtil and
 * keeps the binding in dataBinding; it offers the toolbar set-up, the LoadingLayout page states
 * (show*), a blocking progress dialog, toasts, a weak-reference Handler whose messages reach
 * handleMessage, and a swipe from the left edge that closes the screen.
 *
 * @param <E> binding class of the layout
 */
public abstract class BaseActivity<E extends ViewDataBinding> extends SupportActivity implements IBaseView,
        LoadingLayout.OnReloadListener {

    /**
     * Binding of layoutId(), set by onCreate.
     */
    protected E dataBinding;

    /**
     * Set to false in onBeforeCreate by screens that colour the status bar themselves.
     */
    protected boolean needToSetStatusBarColor = true;

    /**
     * Holds the activity only weakly, so pending messages do not keep it alive.
     */
    protected BaseHandler baseHandler = new BaseHandler(this);

    /**
     * View-model factory written by the Dagger members injectors of the subclasses
     * (PushSet_MembersInjector).
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * View-model factory written by the Dagger members injectors of the subclasses
     * (CalendarActivity_MembersInjector).
     */
    public ViewModelProvider.Factory factory;

    private LoadingLayout loadingLayout;

    private ProgressDialog progressDialog;

    private boolean enableGesture = true;

    private GestureDetector gestureDetector;

    /**
     * 布局 id
     */
    protected abstract int layoutId();

    /**
     * 加载数据；加载失败后点击重试时再次调用
     */
    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set, so flags such as
        // needToSetStatusBarColor and window changes take effect.
        onBeforeCreate();
        super.onCreate(savedInstanceState);
        // dataBinding is null until this point. Subclasses may use it only after calling
        // super.onCreate.
        dataBinding = DataBindingUtil.setContentView(this, layoutId());
        // Window.setStatusBarColor exists only from API 21.
        if (needToSetStatusBarColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Touches that arrive before this are passed on without the back gesture, because
        // dispatchTouchEvent checks for null.
        gestureDetector = new GestureDetector(this, new BackGestureListener());
    }

    /**
     * Runs before the layout is set, e.g. to change window flags.
     */
    public void onBeforeCreate() {
    }

    /**
     * True when permission results that the activity receives are handed on to its fragments,
     * because the fragments asked for the permissions through the activity.
     */
    protected boolean isReversePermissionControl() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests made by a fragment carry its index in the upper bits and have already been
        // delivered to it by super.
        if (isReversePermissionControl() && ((requestCode >> 16) & 0xffff) == 0) {
            // Every added fragment gets the result, so each must check that the request code is
            // its own.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    public E getDataBinding() {
        return dataBinding;
    }

    /**
     * Makes the toolbar the action bar with an up arrow that goes back.
     */
    public void initToolBar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The page whose states the show* methods switch; taps on its error and no-network pages call
     * initData again. A null layout is ignored.
     */
    public void injectLoadingLayout(LoadingLayout loadingLayout) {
        if (loadingLayout != null) {
            this.loadingLayout = loadingLayout;
            this.loadingLayout.setOnReloadListener(this);
        }
    }

    @Override
    public void onReload(int status, View v) {
        // Only the error and no-network pages reload. A tap on the empty page does nothing.
        switch (status) {
            case LoadingLayout.Error:
            case LoadingLayout.No_Network:
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
    }

    @Override
    public void showEmpty() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void showError() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void showNoNet() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    public void showSuccess() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Success);
        }
    }

    @Override
    public void showTip(String s) {
        ToastHelper.showToast(this, s);
    }

    @Override
    public void showProgressBar() {
        // No dialog for a finishing activity, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused. It cannot be cancelled by the user, so only hideProgressBar closes
        // it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls do not stack dialogs. A single hideProgressBar closes it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String strMsg) {
        ToastHelper.showToast(this, strMsg);
    }

    @Override
    public void showToast(int dwMsg) {
        ToastHelper.showToast(this, dwMsg);
    }

    /**
     * Turns the swipe-from-the-left-edge back gesture on or off (on by default).
     */
    public void setEnableGesture(boolean enableGesture) {
        this.enableGesture = enableGesture;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // True only for the event that completes a back fling. That event is then not passed on to
        // the views.
        if (enableGesture && gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 监听方法 vm 监听（由 BaseOnPropertyChange 在主线程调用）
     *
     * @param activity 当前 Activity
     * @param ename    监听的属性
     * @param value    属性值
     */
    public void onPropertyChangedCallBack(BaseActivity activity, MonitorEnum ename, ObservableField value) {
    }

    /**
     * Messages sent through baseHandler arrive here while the activity is alive.
     */
    public void handleMessage(BaseActivity act, Message msg) {
    }

    @Override
    protected void onDestroy() {
        // Drops queued messages so none arrive after destruction.
        baseHandler.removeCallbacksAndMessages(null);
        // Dismisses the dialog before the window goes away.
        hideProgressBar();
        super.onDestroy();
    }

    /**
     * 公共 Handler，用弱引用持有 Activity 防止内存泄漏，具体消息交给子界面的 handleMessage 处理
     */
    public static class BaseHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a destroyed activity in memory.
         */
        private final WeakReference<BaseActivity> ref;

        public BaseHandler(BaseActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = ref.get();
            // Messages that arrive while the activity is finishing are dropped.
            if (activity != null && !activity.isFinishing()) {
                activity.handleMessage(activity, msg);
            }
        }
    }

    /**
     * A quick rightward fling that starts at the left edge closes the screen.
     */
    private class BackGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The first event can be null when the detector did not see the down.
            if (e1 == null || e2 == null) {
                return false;
            }
            // Thresholds are in dp. At density 3 the fling must start within 72 px of the left
            // edge, move over 300 px right and more than twice its vertical distance, and go
            // faster than 3000 px/s.
            float density = getResources().getDisplayMetrics().density;
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            if (e1.getX() < 24 * density && dx > 100 * density && Math.abs(dx) > 2 * Math.abs(dy)
                    && velocityX > 1000 * density) {
                onBackPressed();
                return true;
            }
            return false;
        }
    }
}
