/*
 * Login entry screen offering WeChat, QQ and a plain enter-home path. onCreate sends an already
 * logged-in user straight home. It then registers for EventBus events, wires throttled taps on the
 * WeChat and QQ rows, and watches the LOGIN property. A WeChat tap sends an auth request, and the
 * code read from a later GET_CODE event is passed to doLoginWithWeChat. A QQ tap logs in through
 * the Tencent SDK, and initOpenidAndToken passes the token and openid to doLoginWithQQ. When LOGIN
 * changes and the user is logged in, services are initialised and the home screen replaces this
 * one. The progress dialog is shown on each login tap and dismissed on errors, cancel, activity
 * result and every onResume.
 */
package com.ci123.pregnancy.activity.transfers;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityTransfersBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.SmallToolsHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class TransfersActivity extends BaseActivity implements TransfersView {
    private TransfersPresent transfersPresent;
    private ActivityTransfersBinding binding;
    /**
     * Created on the first QQ tap and reused after that. initOpenidAndToken is only reached from
     * that login's listener, so the instance exists by then.
     */
    private Tencent mTencent;

    public void enterHome(View view) {
        // The presenter starts the home screen and finishes this activity.
        transfersPresent.onEnterhomeClick();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_transfers;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserController.instance().setPass();
        if (UserController.instance().isLogin()){
            startActivity(RollbackUtil.getHomeIntent(this));
            // finish() does not end onCreate, so the registration and listeners below are still
            // set up. The unregister in onDestroy balances the EventBus registration either way.
            finish();
        }
        // EventBus delivers to onEventMainThread by its method name. Registration must be paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = (ActivityTransfersBinding) dataBinding;
        transfersPresent = new TransfersPresentImpl(this);

        RxView.clicks(binding.rlayoutVx)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                //第三方登录
                showProgressDialog();
                IWXAPI api = WXAPIFactory.createWXAPI(TransfersActivity.this, "YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo";
                // The result does not return here. The auth code comes back later as a GET_CODE
                // event handled in onEventMainThread.
                api.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        });
        RxView.clicks(binding.rlayoutQq)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                }
                showProgressDialog();
                // The response is handled in onComplete, which parses it as JSON and starts the
                // app login. Errors and cancellation only hide the dialog.
                mTencent.login(TransfersActivity.this, "all", new IUiListener() {

                    @Override
                    public void onComplete(Object response) {
                        try {
                            initOpenidAndToken(new JSONObject(response.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(UiError uiError) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onCancel() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        });
        //登录观察者
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN);
    }


    @Override
    public void onPropertyChangedCallBack(BaseActivity activity, MonitorEnum ename, ObservableField value) {
        //用户登录了,把相关服务初始化就ok了
        if (UserController.instance().isLogin()) {
            SmallToolsHelper.init(CiApplication.getInstance());
            UserController.instance().initServices();
            startActivity(RollbackUtil.getHomeIntent(this));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The WeChat path has no callback in this class that hides the dialog. Returning to this
        // screen clears it here.
        dismissProgressDialog();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the QQ activity result to the SDK. Every outcome of this listener only dismisses
        // the dialog.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                dismissProgressDialog();
            }

            @Override
            public void onError(UiError uiError) {
                dismissProgressDialog();
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    public void onEventMainThread(EventDispatch event) {
        // Only GET_CODE events are handled; other event types are ignored.
        if (event.getType() == EventDispatch.Type.GET_CODE) {
            UserController.instance().doLoginWithWeChat(event.getEventEntity().getVxcode())
                    .observe(this, new android.arch.lifecycle.Observer<Resource<UserData>>() {
                        @Override
                        public void onChanged(@Nullable Resource<UserData> userDataResource) {
                        }
                    });
        }
    }


    public void showProgressDialog() {
        ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
    }

    public void dismissProgressDialog() {
        ProgressFragment.dismissProgressDialog(this, getSupportFragmentManager());
    }

    private void initOpenidAndToken(JSONObject jsonObject) {
        // getString throws when a key is missing. The catch below then swallows it, so no QQ login
        // is attempted.
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // The SDK session is set only when the token, expiry and openid are all non-empty. The
            // app login below runs whenever all three keys were present.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            UserController.instance().doLoginWithQQ(token, openId)
                    .observe(this, new android.arch.lifecycle.Observer<Resource<UserData>>() {
                        @Override
                        public void onChanged(@Nullable Resource<UserData> userDataResource) {
                        }
                    });
        } catch (Exception e) {
        }
    }
}
