/*
 * Binds a phone number to the signed-in account in two steps. sendCode checks the number, asks
 * UserController for a text message code and, once the code is sent, starts a 60-second countdown
 * that keeps the send button locked. bind checks the number and code and hands them to
 * BindAccountViewModel with an empty login token and the phone login type. The result comes back
 * through the getBindBean observer set up in onCreate; on success it stores the number and closes
 * the screen. The countdown timer is cancelled in onDestroy.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.LoginType;
import com.ci123.pregnancy.databinding.ReconsActivityBindPhoneBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Binds a phone number: the number gets a text message code, and the number with the code is bound
 * to the account ("完成" in the toolbar).
 */
public class BindPhoneActivity extends BaseActivity<ReconsActivityBindPhoneBinding> {
    /**
     * Item id of the "完成" entry added in onCreateOptionsMenu; onOptionsItemSelected matches it to
     * start bind.
     */
    private static final int MENU_DONE = 1;

    private BindAccountViewModel bindAccountViewModel;
    /**
     * Stays null until a code has been sent, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_bind_phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barBindPhone);
        getDataBinding().btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        // Uses the factory held by BaseActivity when there is one, and the shared
        // CommunityViewModelFactory otherwise; ViewModelProviders scopes the model to this
        // activity, so it outlives a screen rotation.
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        bindAccountViewModel = ViewModelProviders.of(this, f).get(BindAccountViewModel.class);
        bindAccountViewModel.getBindBean().observe(this, new Observer<Resource<BindAccountInfoBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BindAccountInfoBean> resource) {
                // LOADING is skipped so the progress bar shown by bind stays up until a final
                // success or error arrives.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isSuccessReturn(resource)) {
                    // The number comes from the view model, where bind stored it, not from the
                    // edit field, which the user may have changed since.
                    UserController.instance().getBindPhone().set(bindAccountViewModel.getPhone());
                    ToastUtils.showShort("绑定成功");
                    finish();
                } else if (resource.data != null && !TextUtils.isEmpty(resource.data.message)) {
                    ToastUtils.showShort(resource.data.message);
                } else {
                    ToastUtils.showShort(R.string.status_net_error);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private String phone() {
        return getDataBinding().edtPhone.getText().toString().trim();
    }

    private void sendCode() {
        String phone = phone();
        // Only the length after trim is checked: "1234567890" (10 characters) is refused, while "
        // 12345678901 " is trimmed to 11 and passes; the characters are not checked to be digits.
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Disabled before the request so taps cannot send a second code while one is in flight;
        // any failure re-enables it, and after a success only the countdown's onFinish does.
        getDataBinding().btnSendCode.setEnabled(false);
        UserController.instance().getVerifyCode(phone).subscribe(new DisposableObserver<UniversalBean>() {
            @Override
            public void onNext(UniversalBean bean) {
                if (bean != null && Commons.STATUS_SUC.equals(bean.status)) {
                    ToastUtils.showShort("验证码已发送");
                    // The button stays disabled; startCountDown takes over its text and re-enables
                    // it after 60 seconds.
                    startCountDown();
                } else {
                    getDataBinding().btnSendCode.setEnabled(true);
                    ToastUtils.showShort(bean != null && !TextUtils.isEmpty(bean.message) ? bean.message : "验证码发送失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                getDataBinding().btnSendCode.setEnabled(true);
                ToastUtils.showShort(R.string.status_net_error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the time left, so 59400 ms shows as "59秒".
                getDataBinding().btnSendCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                getDataBinding().btnSendCode.setText("重新发送");
                getDataBinding().btnSendCode.setEnabled(true);
            }
        }.start();
    }

    private void bind() {
        String phone = phone();
        String code = getDataBinding().edtCode.getText().toString().trim();
        // Same 11-character rule as sendCode; the code only has to be non-empty after trim.
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The getBindBean observer in onCreate hides this again once a non-LOADING result arrives.
        showProgressBar();
        bindAccountViewModel.setPhone(phone);
        bindAccountViewModel.setCode(code);
        bindAccountViewModel.setLoginToken("");
        bindAccountViewModel.setType(LoginType.PHONE.getNativeInt());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, "完成").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            bind();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish, which would otherwise write to the button
        // of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
