/*
 * Base fragment for screens that show a load state and refetch on demand. It drives two separate
 * state widgets: a LoadingLayout passed to injectLoadingLayout and switched by the show* methods,
 * and a StatusLayout built by createWithState and switched by the on* methods. A retry from either
 * widget calls the subclass's initData. dealError maps a failed Resource onto one of these states
 * or onto a toast, and rolls back paging on a SmartRefreshLayout. The fragment also keeps a string
 * cache in the "pregnancy_tracker" CacheUtils store, a weakly held Handler and a login gate, and
 * forwards progress and toasts to the host activity.
 */
package com.ci123.recons.base;

import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.PNToastUtils;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.status.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.squareup.leakcanary.RefWatcher;
import com.weavey.loading.lib.LoadingLayout;

import java.lang.ref.WeakReference;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends SupportFragment implements LifecycleRegistryOwner, UiManager,
        StatusImpl, LoadingLayout.OnReloadListener,CacheManager {

    /**
     * Null until injectLoadingLayout is called with a non-null layout; until then every show*
     * state method does nothing.
     */
    private LoadingLayout loadingLayout;

    /**
     * View-model factories written by the subclasses' Dagger members injectors.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ViewModelProvider.Factory factory;

    /**
     * A null argument is ignored, so an earlier layout stays in place. The fragment registers
     * itself as reload listener so that onReload receives the layout's retry taps.
     */
    public void injectLoadingLayout(LoadingLayout loadingLayout) {
        if (loadingLayout != null) {
            this.loadingLayout = loadingLayout;
            this.loadingLayout.setOnReloadListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to LeakCanary's watcher, when the application provides one,
        // so it is reported if it is still reachable later.
        RefWatcher refWatcher = CiApplication.getRefWatcher(Objects.requireNonNull(getActivity()));
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    public void onReload(int status, View v) {
        // Only the error and no-network states refetch; a reload from the loading, empty or
        // success state is ignored.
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
        ToastHelper.showToast(getActivity(), s);
    }

    /**
     * Returns the page number the caller should keep. A successful resource returns page untouched
     * and leaves refreshLayout alone. On a network or data error it shows the full-screen state,
     * or only a toast when onlyTip is true, and then ends whatever the refresh layout is doing.
     * Example: page 3 fails while loading more, so 2 is returned and the next load-more asks for
     * page 3 again; page 1 stays 1.
     */
    public <T extends BaseBean> int dealError(Resource<T> bean, boolean onlyTip, int page, @NotNull SmartRefreshLayout refreshLayout) {
        if (BaseBean.isNetError(bean)) {
            if (!onlyTip) {
                showNoNet();
            } else {
                showTip(getString(R.string.no_net));
            }
        } else if (BaseBean.isDataError(bean)) {
            if (!onlyTip) {
                showError();
            } else {
                showTip(getString(R.string.data_error));
            }
        } else {
            return page;
        }

        // A null layout skips the finishing step; the error state or toast is still shown.
        if (refreshLayout != null) {
            if (isLoading(refreshLayout)) {
                // Undoes the increment made for the failed load-more, never going below 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
            }

            if (isRefreshing(refreshLayout)) {
                refreshLayout.finishRefresh();
            }
        }

        return page;
    }

    /**
     * 抽象方法
     */
    protected abstract void initData();

    /**
     * lifecycle 生命周期
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }


    /**
     * With a connection the retry view is shown, otherwise the setting view; BaseStatusView wires
     * both of them to initData. Does nothing before createWithState has run.
     */
    @Override
    public void onError() {
        if (statusLayout != null) {
            if (NetworkUtils.isConnected()) {
                statusLayout.showRetry();
            } else {
                statusLayout.showSetting();
            }
        }
    }

    @Override
    public void onLoading() {
        if (statusLayout != null) {
            statusLayout.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (statusLayout != null) {
            statusLayout.showContent();
        }
    }

    @Override
    public void onEmpty() {
        if (statusLayout != null) {
            statusLayout.showEmpty();
        }

    }

    /**
     * 公共 Handler，用弱引用持有 Fragment 防止内存泄漏，具体消息交给子界面的 handleMessage 处理
     */
    public static class BaseHandler extends Handler {
        /**
         * Weak so that a queued message does not keep a destroyed fragment in memory.
         */
        private WeakReference<BaseFragment> ref;

        public BaseHandler(BaseFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = ref.get();
            // Messages that arrive after the fragment is gone, or after its activity starts
            // finishing, are dropped.
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.handleMessage(fragment, msg);
            }
        }
    }


    protected boolean isLoading(RefreshLayout refreshLayout) {
        return refreshLayout.getState() == RefreshState.Loading;
    }

    protected boolean isRefreshing(RefreshLayout refreshLayout) {
        return refreshLayout.getState() == RefreshState.Refreshing;
    }

    /**
     * Created together with the fragment, so it binds to the looper of the thread that constructs
     * it and delivers to handleMessage below.
     */
    protected BaseHandler baseHandler = new BaseHandler(this);


    protected StatusLayout statusLayout;

    protected BaseStatusView statusView;

    /**
     * Empty by default; subclasses override it to handle messages sent through baseHandler.
     */
    public void handleMessage(BaseFragment fragment, Message msg) {
    }




    /**
     * 包装一次加载状态
     *
     * @param inflater 子类
     * @return 视图
     */
    protected View createWithState(LayoutInflater inflater, View bindingView) {
        // Must run before the on* methods have any effect, because statusLayout stays null until
        // here. The binding view becomes a child of the status layout, and the returned wrapper is
        // the view the subclass should hand back.
        View parent = inflater.inflate(R.layout.recons_fragment_state, null);
        statusLayout = parent.findViewById(R.id.layout_status);
        statusLayout.addView(bindingView);
        // The retry callback reruns initData, which ties both the retry view and the setting view
        // back to the fetch.
        statusView = BaseStatusView.getInstance(getActivity(), new BaseStatusView.onRetryClickLister() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        statusLayout.setStatusView(statusView);
        return parent;
    }

    /**
     * 监听方法 vm 监听
     *
     * @param base  当前 Fragment
     * @param ename 监听的属性
     * @param value 属性值
     */
    public void onPropertyChangedCallBack(BaseFragment base, final MonitorEnum ename, final ObservableField value) {

    }
    /**
     * 缓存数据处理
     *
     * @param json 缓存标识符
     */
    protected void initDataWithCache(String json) {
        //如果有缓存则读取缓存并显示本地缓存 没网隐藏进行提示
        if (checkCache(json)) {
            // With a cache, the stored data is shown first and fresh data is fetched only when
            // online. Offline, a toast tells the user that only the cache is on screen.
            showCache();
            if (NetworkUtils.isConnected()) {
                initData();
            } else {
                PNToastUtils.showShort(R.string.label_net_error);
            }
        } else {
            // Without a cache and without a network, nothing is fetched and no state view is
            // changed.
            if (NetworkUtils.isConnected()) {
                initData();
            }
        }
    }

    /**
     * 检测 本地是否有缓存数据
     *
     * @param tag 保存数据的key
     * @return 缓存数据检测
     */
    @Override
    public boolean checkCache(String tag) {
        // Every tag shares this one named CacheUtils store, so tags must be unique across all
        // screens that use it.
        CacheUtils cache = CacheUtils.getInstance("pregnancy_tracker");
        String json = cache.getString(tag);
        // Any stored string counts as a cache hit; its content is not checked.
        if (json != null) {
            return true;
        }
        return false;
    }
    /**
     * 保存网络数据
     *
     * @param tag  缓存标识符
     * @param json 缓存数据
     */
    @Override
    public void saveCache(String tag, String json) {
        CacheUtils.getInstance("pregnancy_tracker").put(tag, json);
    }


    /**
     * 显示缓存数据
     */
    @Override
    public void showCache() {

    }

    /**
     * 每个子类对缓存更新
     */
    @Override
    public void updateUI() {

    }

    /**
     * 判断是否需要登录
     *
     * @return 是否登录
     */
    protected boolean needLogin() {
        // Returns true after opening the login screen, so callers can stop; returns false when a
        // user is already logged in.
        if (!UserController.instance().isLogin()) {
            startActivity(new Intent(getContext(), UserActivityLogin.class));
            return true;
        }
        return false;
    }
    public void showProgressBar() {
        // Does nothing when the host activity is not this package's BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    public void hideProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    /**
     * 显示 toast
     *
     * @param strMsg string
     */
    public void showToast(String strMsg) {
        // Nothing is shown while the fragment has no host activity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(strMsg);
        }
    }

    public void showToast(int dwMsg) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(dwMsg);
        }
    }

}
