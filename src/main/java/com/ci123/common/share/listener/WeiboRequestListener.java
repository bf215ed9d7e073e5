/*
 * Handles the outcome of a Weibo network request: a non-empty response shows a success toast, and
 * an exception posts SHAREERROR on the default EventBus and shows a failure toast.
 */
package com.ci123.common.share.listener;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.helper.ToastHelper;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import de.greenrobot.event.EventBus;

public class WeiboRequestListener implements RequestListener{

    private Context context;
    public WeiboRequestListener(Context context){
        this.context = context;
    }
    @Override
    public void onComplete(String response) {
        // A null or empty response counts as neither success nor failure, so nothing is shown and
        // no event is posted.
        if (!TextUtils.isEmpty(response)) {
            ToastHelper.showToast(context, R.string.weibosdk_demo_toast_share_success);
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHAREERROR));
        ToastHelper.showToast(context, context.getResources().getString(R.string.weibosdk_demo_toast_share_failed));
    }
}
