/*
 * Turns the error code of a Weibo share response into a toast: success, cancelled, or failed with
 * the response's error message appended.
 */
package com.ci123.common.share.listener;

import android.content.Context;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.ToastHelper;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

public class WeiboResponseListener implements IWeiboHandler.Response {

    private Context context;

    public WeiboResponseListener(Context context){
        this.context = context;
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // 0: success, 1: cancelled, 2: failed
        switch (baseResp.errCode) {
            case 0:
                ToastHelper.showToast(context, R.string.weibosdk_demo_toast_share_success);
                break;
            case 1:
                ToastHelper.showToast(context, R.string.weibosdk_demo_toast_share_canceled);
                break;
            // Any code other than 0, 1 or 2 matches no case, so nothing is shown.
            case 2:
                // The failure toast is the resource text followed by the raw errMsg, so an errMsg
                // of "timeout" ends the toast with "Error Message: timeout".
                ToastHelper.showToast(context,
                        context.getResources().getString(R.string.weibosdk_demo_toast_share_failed)
                                + "Error Message: " + baseResp.errMsg);
                break;
        }
    }
}
