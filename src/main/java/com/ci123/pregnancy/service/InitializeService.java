/*
 * Performs the app's deferred start-up work on a JobIntentService worker thread, queued through
 * enqueueWork with job id 1002. onHandleWork runs loadSlowService only while the application's
 * init flag is false. Location updates start in every process. The helper, RxJava error handler
 * and user service setup run, and the flag is set, only when the process name equals the package
 * name, so jobs in other processes repeat the location start.
 */
package com.ci123.pregnancy.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.api.RxJavaHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.BaichuanPlatform;
import com.ci123.pregnancy.helper.IdReplaceHelper;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.recons.vo.user.UserController;

public class InitializeService extends JobIntentService{

    private void loadSlowService() {
        LocationProviderHelper.with(CiApplication.getInstance()).startLocation();
        // 仅在主进程中初始化
        String processName = Utils.getProcessName();
        // An empty process name skips all of the main-process setup.
        if (!TextUtils.isEmpty(processName)) {
            if (processName.equals(CiApplication.getInstance().getPackageName())) {
                IdReplaceHelper.init(CiApplication.getInstance());
                BaichuanPlatform.init(CiApplication.getInstance());
                RxJavaHelper.initErrorHandler();
                UserController.instance().initServices();

                CiApplication.getInstance().setInit(true);
            }
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (!CiApplication.getInstance().isInit()) {
            loadSlowService();
        }
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, InitializeService.class, 1002, work);
    }
}
