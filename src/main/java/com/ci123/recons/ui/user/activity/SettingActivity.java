/*
 * Settings screen whose rows all go through one onClick. Some rows open other screens or web
 * pages. Clearing the cache runs a delete on a background thread. Checking for an update goes
 * through SettingViewModel and its observer. Closing the account and signing out each wait for a
 * confirm dialog and then a UserController call, handled in its own subscriber. The sign-out row
 * is shown only to a signed-in user.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ci123.pb.mine.ui.ActivityApplicationUpdate;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.activity.CiRecommendedApp;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsActivitySettingBinding;
import com.ci123.pregnancy.fragment.find.other.H5Urls;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.user.viewmodel.SettingViewModel;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.CheckUpdateBean;

import java.io.File;

/**
 * Settings: personal data, bound accounts, push, clearing the cache, checking for a new version,
 * rating the app, other apps, about, privacy, closing the account and signing out.
 */
public class SettingActivity extends BaseActivity<ReconsActivitySettingBinding> implements View.OnClickListener {

    private SettingViewModel settingViewModel;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barSet);
        // All eleven rows share this activity as their listener, and onClick tells them apart by
        // identity, so a row added here also needs a branch there.
        View[] items = {getDataBinding().setPersonal, getDataBinding().setBind, getDataBinding().setPush,
                getDataBinding().setClear, getDataBinding().setUpdate, getDataBinding().setPraise,
                getDataBinding().setRecommend, getDataBinding().setAbout, getDataBinding().setPrivacy,
                getDataBinding().accountCancel, getDataBinding().logoutText};
        for (View item : items) {
            item.setOnClickListener(this);
        }
        // Decided once, at creation; it is not updated if the sign-in state changes while this
        // screen is open.
        getDataBinding().logoutText.setVisibility(UserController.instance().isLogin() ? View.VISIBLE : View.GONE);
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        settingViewModel = ViewModelProviders.of(this, f).get(SettingViewModel.class);
        settingViewModel.getCheck().observe(this, new Observer<Resource<CheckUpdateBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CheckUpdateBean> resource) {
                // LOADING is skipped so the progress bar shown by the update row stays up until a
                // final result.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                // There are three outcomes. A network error or a missing body shows the network
                // error. A success status with a payload opens the update screen. Anything else
                // shows the server's message, or "已是最新版本" when there is none.
                if (resource.status == Status.ERROR || resource.data == null) {
                    ToastUtils.showShort(R.string.status_net_error);
                } else if (Commons.STATUS_SUC.equals(resource.data.status) && resource.data.data != null) {
                    RouteCenter.navigateToActivity(SettingActivity.this, ActivityApplicationUpdate.class);
                } else {
                    ToastUtils.showShort(resource.data.message == null ? "已是最新版本" : resource.data.message);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == getDataBinding().setPersonal) {
            startActivity(new Intent(this, PersonalInfoActivity.class));
        } else if (v == getDataBinding().setBind) {
            startActivity(new Intent(this, BindAccountActivity.class));
        } else if (v == getDataBinding().setPush) {
            startActivity(new Intent(this, PushSet.class));
        } else if (v == getDataBinding().setClear) {
            clearCache();
        } else if (v == getDataBinding().setUpdate) {
            // The getCheck observer in onCreate hides this again once a non-LOADING result comes
            // back.
            showProgressBar();
            settingViewModel.setCheckFlag(1);
        } else if (v == getDataBinding().setPraise) {
            try {
                // An installed app store opens the market: address; if there is none,
                // startActivity throws ActivityNotFoundException, which is caught below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("没有找到应用市场");
            }
        } else if (v == getDataBinding().setRecommend) {
            startActivity(new Intent(this, CiRecommendedApp.class));
        } else if (v == getDataBinding().setAbout) {
            // The app's version name is appended to the about page address.
            RouteCenter.navigateToWebView(this, UrlConfig.ABOUT + Utils.getVersionName(this));
        } else if (v == getDataBinding().setPrivacy) {
            RouteCenter.navigateToWebView(this, H5Urls.PRIVACY_VIEW_URL);
        } else if (v == getDataBinding().accountCancel) {
            new AlertDialog.Builder(this)
                    .setMessage("注销后账号下的记录将无法找回，确定注销账号吗？")
                    .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only a success status signs out locally and closes settings;
                            // otherwise the server's message is shown and the user stays signed
                            // in.
                            UserController.instance().accontcancel().subscribe(bean -> {
                                if (Commons.STATUS_SUC.equals(bean.status)) {
                                    UserController.instance().doLogout();
                                    finish();
                                } else {
                                    ToastUtils.showShort(bean.message);
                                }
                            }, e -> ToastUtils.showShort(R.string.status_net_error));
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else if (v == getDataBinding().logoutText) {
            new AlertDialog.Builder(this)
                    .setMessage("确定退出登录吗？")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // the server ends the session; signed out on this device either way
                            UserController.instance().unregister().subscribe(bean -> {
                                UserController.instance().doLogout();
                                finish();
                            }, e -> {
                                UserController.instance().doLogout();
                                finish();
                            });
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Deletes the cached files and pictures of the app (not its data).
     */
    private void clearCache() {
        // Glide's clearDiskCache must not run on the main thread, so it runs with the file
        // deletion on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(getApplicationContext()).clearDiskCache();
                deleteChildren(getCacheDir());
                if (getExternalCacheDir() != null) {
                    deleteChildren(getExternalCacheDir());
                }
            }
        }).start();
        // clearMemory must run on the main thread. The toast shows right away, before the
        // background deletion has finished.
        Glide.get(this).clearMemory();
        ToastUtils.showShort("缓存已清除");
    }

    /**
     * Empties dir without deleting dir itself: each child directory is emptied depth-first and
     * then removed. For cache/a/b.txt, b.txt goes first, then a, and the cache directory stays.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read; there is nothing
        // to delete then.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            // The result of delete is not checked, so a file that cannot be removed stays in place
            // and the loop goes on.
            file.delete();
        }
    }
}
