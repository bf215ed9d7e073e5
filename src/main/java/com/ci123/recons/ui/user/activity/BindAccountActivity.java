/*
 * Shows and binds the user's third-party accounts. A WeChat tap sends an authorisation request to
 * the WeChat app and waits for the resulting code on LiveBus. A QQ tap starts a QQ login, whose
 * result comes back through onActivityResult into qqListener. Both paths end in bind, which hands
 * the code and token to BindAccountViewModel. A single observer on the bind result updates
 * UserController and shows a toast, while the phone entry only opens BindPhoneActivity.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.LoginType;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ReconsActivityBindAccountBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.bus.LiveBus;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * The accounts bound to the user: phone (bound on BindPhoneActivity), WeChat and QQ (each asks its
 * app for an authorisation, then binds it on the server).
 */
public class BindAccountActivity extends BaseActivity<ReconsActivityBindAccountBinding> implements View.OnClickListener {

    private BindAccountViewModel bindAccountViewModel;
    /**
     * Created on the first QQ tap and reused afterwards.
     */
    private Tencent tencent;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_bind_account;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barBind);
        // The layout reads the shared UserController, the same object the bind observer updates.
        getDataBinding().setUser(UserController.instance());
        getDataBinding().bindPhone.setOnClickListener(this);
        getDataBinding().bindWechat.setOnClickListener(this);
        getDataBinding().bindQq.setOnClickListener(this);
        // Falls back to the shared community factory when none was injected.
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        bindAccountViewModel = ViewModelProviders.of(this, f).get(BindAccountViewModel.class);
        bindAccountViewModel.getBindBean().observe(this, new Observer<Resource<BindAccountInfoBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BindAccountInfoBean> resource) {
                // Loading states are ignored, so the progress bar that bind shows stays until a
                // final result arrives.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    BindAccountInfoBean.BindAccountInfoData data = resource.data.data;
                    // Only non-empty fields overwrite the stored bindings, so an answer naming one
                    // account leaves the others as they were. Only WeChat also sets the
                    // hasBindWeChat flag.
                    if (!TextUtils.isEmpty(data.wechat)) {
                        UserController.instance().getBindWechat().set(data.wechat);
                        UserController.instance().setHasBindWeChat(true);
                    }
                    if (!TextUtils.isEmpty(data.qq)) {
                        UserController.instance().getBindQQ().set(data.qq);
                    }
                    if (!TextUtils.isEmpty(data.phone)) {
                        UserController.instance().getBindPhone().set(data.phone);
                    }
                    ToastUtils.showShort("绑定成功");
                } else if (resource.data != null && !TextUtils.isEmpty(resource.data.message)) {
                    ToastUtils.showShort(resource.data.message);
                } else {
                    ToastUtils.showShort(R.string.status_net_error);
                }
            }
        });
        LiveBus.getInstance().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Among LiveBus events, only GET_CODE events that carry an entity start a bind: a
                // WeChat bind with that code and no login token.
                if (o instanceof EventDispatch && ((EventDispatch) o).getType() == EventDispatch.Type.GET_CODE
                        && ((EventDispatch) o).getEventEntity() != null) {
                    bind(LoginType.WECHAT, ((EventDispatch) o).getEventEntity().getVxcode(), "");
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void bind(LoginType type, String code, String loginToken) {
        showProgressBar();
        // The phone is always cleared because this path binds only WeChat or QQ. The type is set
        // last, after the code and the token.
        bindAccountViewModel.setCode(code);
        bindAccountViewModel.setPhone("");
        bindAccountViewModel.setLoginToken(loginToken);
        bindAccountViewModel.setType(type.getNativeInt());
    }

    @Override
    public void onClick(View v) {
        if (v == getDataBinding().bindPhone) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (v == getDataBinding().bindWechat) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WXEntryActivity hands codes asked with this state to LiveBus.
            req.state = "get_code";
            api.sendReq(req);
        } else if (v == getDataBinding().bindQq) {
            if (tencent == null) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            }
            // The outcome arrives in qqListener through onActivityResult.
            tencent.login(this, "all", qqListener);
        }
    }

    private final IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                JSONObject json = new JSONObject(response.toString());
                // The QQ response's access_token becomes the bind code and its openid the login
                // token. optString gives an empty string for a missing key, and any parse failure
                // shows the authorisation-failed toast.
                bind(LoginType.QQ, json.optString("access_token"), json.optString("openid"));
            } catch (Exception e) {
                ToastUtils.showShort("授权失败");
            }
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showShort("授权失败");
        }

        // A cancelled login shows no message.
        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the QQ login result from the returned intent to qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }
}
