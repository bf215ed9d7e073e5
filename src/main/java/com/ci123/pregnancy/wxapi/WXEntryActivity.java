/*
 * Receives callbacks that the WeChat SDK delivers to the app and turns them into app actions.
 * onCreate builds and registers the SDK handle and passes it the launching intent, and onNewIntent
 * passes any later intent to the same handle. Both routes land in onReq or onResp. A request from
 * WeChat either just closes the screen or opens the home screen. A response from a mini program
 * may open home first. Any other response is turned into an EventDispatch event, may show a toast,
 * and always closes the activity.
 */
package com.ci123.pregnancy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ci123.common.share.Constants;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.recons.bus.LiveBus;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.util.PNToastUtils;
import com.ci123.recons.util.RollbackUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must run before any later intent
     * can be handled.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // Passes the starting intent to the SDK, which calls back onReq or onResp on this same
        // instance.
        api.handleIntent(getIntent(), this);

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one the
        // activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                // Opens the home screen, then finishes this activity so it does not stay behind
                // the home screen.
                Intent homeIntent = RollbackUtil.getHomeIntent(this);
                startActivity(homeIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据
            // Starts the home screen only when the flag says it is not running, so returning from
            // the mini program does not start it again while it is up.
            if (!HomeActivity.IS_RUNNING) {
                Intent homeIntent = RollbackUtil.getHomeIntent(this);
                startActivity(homeIntent);
            }
            goToGetMsg();
        } else {
            // Stays 0 on a successful auth response, so the check below shows no toast. Every
            // other branch sets a string resource.
            int result=0;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        String source = ((SendAuth.Resp) resp).state; //商户自己填的字段
                        String code = ((SendAuth.Resp) resp).code;//返回的验证码
                        EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.GET_CODE);
                        EventEntity entity=new EventEntity();
                        entity.setVxcode(code);
                        eventDispatch.setEventEntity(entity);
                        // With state "get_code", the event is also set on LiveBus and the activity
                        // finishes. With any state, the same event is then posted on EventBus
                        // below.
                        if (source.equals("get_code")) {
                            LiveBus.getInstance().setValue(eventDispatch);
                            finish();
                        }
                        EventBus.getDefault().post(eventDispatch);
                    }else{
                        // Any successful response that is not an auth response is reported as a
                        // share to a friend.
                        EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.SHARESUCCESS);
                        EventEntity entity=new EventEntity();
                        entity.setShareType(Constants.Type.WX_FRIEND);
                        eventDispatch.setEventEntity(entity);
                        EventBus.getDefault().post(eventDispatch);
                        result = R.string.q_errcode_success;
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHARECANCEL));
                    result = R.string.q_errcode_cancel;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHAREERROR));
                    result = R.string.q_errcode_deny;
                    break;
                default:
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SHAREERROR));
                    result = R.string.q_errcode_unknown;
                    break;
            }
            if(result!=0){
                PNToastUtils.showShort(result);
            }
            // Every response except a mini-program return ends here, after its event is posted and
            // any toast is shown.
            finish();
        }

    }


    /**
     * Only finishes the activity. Both the get-message request and the mini-program return use it.
     */
    private void goToGetMsg() {

        finish();
    }


}
