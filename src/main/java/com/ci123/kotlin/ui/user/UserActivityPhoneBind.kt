/*
 * Two ways lead to the same bind(): the SMS path checks the number and code typed in, and the
 * one-tap path takes the carrier's token from JVerificationInterface.loginAuth. bind() fills
 * BindAccountViewModel, and the observer set in onCreate reacts to its bindBean. It hides the
 * progress bar, then either stores the bound phone and closes, or toasts the server message or a
 * network error. The one-tap button stays hidden until preLogin reports it usable and is hidden
 * again when a one-tap attempt fails.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.VerifyListener

import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.bean.LoginType
import com.ci123.pregnancy.databinding.UserActivityPhoneBindBinding
import com.ci123.recons.di.Injectable
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.vo.BaseBean
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import com.ci123.recons.vo.user.UserController
import com.ci123.recons.vo.user.local.BindAccountInfoBean

/**
 * 再次绑定手机号: the logged-in user binds a phone number again, by SMS code (UserController.getVerifyCode) or by the
 * carrier's one-tap token, through BindAccountViewModel (user/bind with the phone type). The view-model factory is
 * injected by Dagger (KotlinCiActivityModule). On success the bound number goes into UserController and the screen
 * closes.
 */
class UserActivityPhoneBind : UserActivityLoginBaseActivity<UserActivityPhoneBindBinding>(), Injectable, View.OnClickListener {

    /**
     * Created in onCreate, before any click can reach bind().
     */
    private lateinit var bindAccountViewModel: BindAccountViewModel

    override fun layoutId(): Int = R.layout.user_activity_phone_bind

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needToSetStatusBarColor = false
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)

        dataBinding.tvBindWarning.setText(R.string.bind_phone_warning)
        dataBinding.etPhone.setHint(R.string.login_phone_input)
        dataBinding.etPassCode.setHint(R.string.login_code_input)
        dataBinding.tvSendPassCode.setText(R.string.label_send_code)
        dataBinding.tvLoginImmediately.setText(R.string.bind_now)
        dataBinding.tvJVerification.setText(R.string.login_one_tap)
        // Stays hidden until the preLogin answer below decides.
        dataBinding.tvJVerification.visibility = View.GONE

        bindAccountViewModel = ViewModelProviders.of(this, factory).get(BindAccountViewModel::class.java)
        // Null and LOADING results are skipped, so the progress bar stays up until the request
        // ends.
        bindAccountViewModel.bindBean.observe(this, Observer<Resource<BindAccountInfoBean>> { resource ->
            if (resource == null || resource.status == Status.LOADING) {
                return@Observer
            }
            hideProgressBar()
            if (BaseBean.isActive(resource)) {
                // A success without a phone in data.data still toasts and closes; only bindPhone
                // is left unchanged.
                val phone = resource.data?.data?.phone
                if (!TextUtils.isEmpty(phone)) {
                    UserController.instance().bindPhone.set(phone)
                }
                ToastUtils.showShort(R.string.bind_success)
                finish()
            } else if (resource.data != null && !TextUtils.isEmpty(resource.data!!.message)) {
                ToastUtils.showShort(resource.data!!.message)
            } else {
                ToastUtils.showShort(R.string.status_net_error)
            }
        })

        // The button is shown only when preLogin returns 7000 and checkVerifyEnable also agrees;
        // any other code leaves it hidden.
        JVerificationInterface.preLogin(this, 3000, object : PreLoginListener {
            override fun onResult(code: Int, message: String?) {
                dataBinding.tvJVerification.visibility = if (code == 7000 && JVerificationInterface.checkVerifyEnable(this@UserActivityPhoneBind)) View.VISIBLE else View.GONE
            }
        })

        ViewClickHelper.durationDefault(dataBinding.tvSendPassCode, this)
        ViewClickHelper.durationDefault(dataBinding.tvLoginImmediately, this)
        ViewClickHelper.durationDefault(dataBinding.tvJVerification, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send_pass_code -> sendCode()
            R.id.tv_login_immediately -> bindWithCode()
            R.id.tv_j_verification -> bindWithOneTap()
            else -> {
            }
        }
    }

    /**
     * Shared by both SMS steps; surrounding spaces are dropped before the 11-digit check.
     */
    private fun phone(): String = dataBinding.etPhone.text.toString().trim()

    private fun sendCode() {
        val phone = phone()
        if (!UserActivityPhoneLogin.isPhone(phone)) {
            ToastUtils.showShort(R.string.login_phone_wrong)
            return
        }
        // The countdown starts before the request. A failed answer and an error both reset it so
        // another code can be requested.
        dataBinding.tvSendPassCode.start()
        UserController.instance().getVerifyCode(phone).subscribe({ bean ->
            if (bean != null && bean.isSuccess) {
                ToastUtils.showShort(R.string.login_code_sent)
            } else {
                dataBinding.tvSendPassCode.reset()
                // Uses the server's message when present, otherwise the generic network error.
                ToastUtils.showShort(if (bean?.message.isNullOrEmpty()) getString(R.string.status_net_error) else bean.message)
            }
        }, {
            dataBinding.tvSendPassCode.reset()
            ToastUtils.showShort(R.string.status_net_error)
        })
    }

    private fun bindWithCode() {
        val phone = phone()
        val code = dataBinding.etPassCode.text.toString().trim()
        if (!UserActivityPhoneLogin.isPhone(phone)) {
            ToastUtils.showShort(R.string.login_phone_wrong)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.login_code_empty)
            return
        }
        // No carrier token is sent on this path.
        bind(phone, code, "")
    }

    private fun bindWithOneTap() {
        // Unlike the login screen, no agreement has to be checked first.
        JVerificationInterface.loginAuth(this, false, object : VerifyListener {
            override fun onResult(code: Int, message: String?, operator: String?) {
                // 6000: the carrier handed out a token for the number of this phone.
                if (code == 6000) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    // The result message is passed as the token; phone and code stay empty on this
                    // path.
                    bind("", "", message ?: "")
                } else {
                    // Any other result hides the button, leaving the SMS path.
                    dataBinding.tvJVerification.visibility = View.GONE
                }
            }
        }, null)
    }

    /**
     * Each path passes all three values, with empty strings for the ones it does not use.
     */
    private fun bind(phone: String, code: String, loginToken: String) {
        showProgressBar()
        // setType starts the request, so the other values go first.
        bindAccountViewModel.setPhone(phone)
        bindAccountViewModel.setCode(code)
        bindAccountViewModel.setLoginToken(loginToken)
        bindAccountViewModel.setType(LoginType.PHONE.nativeInt)
    }
}
