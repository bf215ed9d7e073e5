/*
 * Shows the installed version and checks the distribution service for the latest build. It
 * compares the reported build number with the installed versionCode and reveals the download row
 * only when the published build is strictly higher. The fetched response is kept in latest so a
 * later tap on the download row can pick its install link. Any fetch error just changes the status
 * text.
 */
package com.ci123.pb.mine.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.mine.data.bean.FirApkInfoResponse;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityApplicationUpdateBinding;
import com.ci123.recons.base.BaseActivity;

import org.joda.time.DateTime;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新: compares the installed version with the latest published build and, when that is newer,
 * offers its download (opened in the browser) with its version, size, date and change log.
 */
public class ActivityApplicationUpdate extends BaseActivity<ActivityApplicationUpdateBinding> {
    /**
     * Stays null until a response arrives, and download() does nothing until then.
     */
    private FirApkInfoResponse latest;

    @Override
    protected int layoutId() {
        return R.layout.activity_application_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // The download row starts hidden so no link can be tapped before a newer build has been
        // confirmed.
        getDataBinding().tvLoginWechat.setVisibility(View.GONE);
        getDataBinding().rlToDownload.setVisibility(View.GONE);
        getDataBinding().rlToDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // The status line is built from versionName(), which gives an empty string when the
        // package info cannot be read.
        getDataBinding().tvCurrentStatus.setText("当前版本 " + versionName() + "，正在检查更新…");
        RetrofitFactory.requestServiceOther().getApkInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirApkInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FirApkInfoResponse response) {
                        showLatest(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDataBinding().tvCurrentStatus.setText("当前版本 " + versionName() + "，检查更新失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showLatest(FirApkInfoResponse response) {
        latest = response;
        ActivityApplicationUpdateBinding binding = getDataBinding();
        // The build number comes as a string. For example, "42" against installed code 41 shows
        // the update, while 41, "abc", blank or null (all parsed to 0 except 41) show "already
        // latest".
        long latestCode = parseLong(response.version);
        // The download row is hidden again here, so a repeat check that finds no update removes a
        // row left visible by an earlier one.
        if (latestCode <= versionCode()) {
            binding.tvCurrentStatus.setText("当前版本 " + versionName() + "，已是最新版本");
            binding.rlToDownload.setVisibility(View.GONE);
            return;
        }
        binding.tvCurrentStatus.setText("当前版本 " + versionName() + "，发现新版本");
        binding.tvApkVersion.setText("最新版本 " + response.versionShort);
        // Formatter turns the byte count into a readable size. With no binary block the size stays
        // empty.
        binding.tvApkSize.setText(response.binary == null ? "" : Formatter.formatFileSize(this, response.binary.fsize));
        // updatedAt is in epoch seconds, so it is multiplied by 1000 for DateTime. A value of 0 or
        // below leaves the date blank.
        binding.tvApkUpdateTime.setText(response.updatedAt > 0 ? new DateTime(response.updatedAt * 1000L).toString("yyyy-MM-dd") : "");
        binding.tvApkUpdateInfo.setText(response.changelog);
        binding.rlToDownload.setVisibility(View.VISIBLE);
    }

    private void download() {
        if (latest == null) {
            return;
        }
        // Links are tried in order: direct install, then install page, then update URL. The first
        // non-empty one wins.
        String url = !TextUtils.isEmpty(latest.directInstallUrl) ? latest.directInstallUrl
                : !TextUtils.isEmpty(latest.installUrl) ? latest.installUrl : latest.updateUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checks that some app can handle the link before starting it, so a device without a
        // browser gets a toast instead of an ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast("未找到可用的浏览器");
        }
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String versionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private long versionCode() {
        PackageInfo info = packageInfo();
        // Reads as 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Turns a null or non-numeric value into 0, so bad data never throws and reads as "not newer".
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
