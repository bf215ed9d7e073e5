/*
 * Reacts to the result of a Tencent share by showing a toast and posting an EventDispatch on the
 * default EventBus: SHARECANCEL on cancel, SHARESUCCESS on completion and SHAREERROR on error. The
 * qq flag, set through setQq before the callback arrives, decides which share type the success
 * event carries.
 */
package com.ci123.common.share.listener;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.share.Constants;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.pregnancy.helper.ToastHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

public class QShareIUiListener implements IUiListener {
    private Activity context;
    /**
     * Defaults to false, so unless setQq(true) is called, a completed share is reported as QZONE.
     */
    private boolean qq;

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public QShareIUiListener(Activity context){
        this.context = context;
    }
    @Override
    public void onCancel() {
        Utils.Log("QShareIUiListener onCancel");
        ToastHelper.showToast(context, R.string.q_errcode_cancel);
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHARECANCEL));
    }

    @Override
    public void onComplete(Object response) {
        Utils.Log("QShareIUiListener onComplete");
        EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.SHARESUCCESS);
        // The entity is given only the share type, so subscribers can tell a QQ share from a QZONE
        // share.
        EventEntity eventEntity = new EventEntity();
        if (isQq()){
            eventEntity.setShareType(Constants.Type.QQ);
        }else{
            eventEntity.setShareType(Constants.Type.QZONE);
        }
        eventDispatch.setEventEntity(eventEntity);
        EventBus.getDefault().post(eventDispatch);
        ToastUtils.showShort(R.string.q_errcode_success);
    }

    @Override
    public void onError(UiError uiError) {
        // Prints the error code, message and detail to standard output; the toast shows the same
        // not-supported text whatever the error is.
        System.out.println("onError=" + uiError.errorCode + "--" + uiError.errorMessage + "--" + uiError.errorDetail);
        ToastHelper.showToast(context, R.string.q_errcode_not_support);
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHAREERROR));
    }

}
