/*
 * Checks the e-mail form, a non-empty password and the agreement box, in that order; each failing
 * check shows a toast and stops. A passing login shows the progress bar and hands every emitted
 * resource to loginCallBack from the base class. The agreement box's state lives in agreed and is
 * drawn by showAgreement.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.UserActivityEmailLoginBinding
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.util.route.RouteCenter
import com.ci123.recons.vo.user.UserController

/**
 * 邮箱登录: e-mail + password sign in through UserController.doLoginWithEmail, once the user has agreed to the
 * service agreement and the privacy policy. There is no password reset by mail: "forgot password" leads to the phone
 * login, which needs no password.
 */
class UserActivityEmailLogin : UserActivityLoginBaseActivity<UserActivityEmailLoginBinding>(), View.OnClickListener {

    /**
     * Starts unchecked on every launch; only login() reads it.
     */
    private var agreed = false

    override fun layoutId(): Int = R.layout.user_activity_email_login

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base onCreate runs.
        needToSetStatusBarColor = false
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)

        dataBinding.tvEmailLogin.setText(R.string.login_email_title)
        dataBinding.tvEmailLoginHint.setText(R.string.login_email_hint)
        dataBinding.etEmail.setHint(R.string.login_email_input)
        dataBinding.etPassword.setHint(R.string.login_password_input)
        dataBinding.tvForgetPassword.setText(R.string.login_forget_password)
        dataBinding.tvLoginImmediately.setText(R.string.login_now)
        dataBinding.tvUserServiceAgreement.setText(R.string.login_agreement)
        dataBinding.tvUserPrivacy.setText(R.string.login_privacy)
        showAgreement()

        ViewClickHelper.durationDefault(dataBinding.tvLoginImmediately, this)
        ViewClickHelper.durationDefault(dataBinding.tvForgetPassword, this)
        ViewClickHelper.durationDefault(dataBinding.ivAgreeCheck, this)
        ViewClickHelper.durationDefault(dataBinding.tvUserServiceAgreement, this)
        ViewClickHelper.durationDefault(dataBinding.tvUserPrivacy, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_login_immediately -> login()
            // Opens the phone login on top of this screen; this one stays open.
            R.id.tv_forget_password -> ActivityUtils.startActivity(UserActivityPhoneLogin::class.java)
            R.id.iv_agree_check -> {
                agreed = !agreed
                showAgreement()
            }
            // Both pages use the addresses kept in UserActivityPhoneLogin's companion.
            R.id.tv_user_service_agreement -> RouteCenter.navigateToWebView(this, UserActivityPhoneLogin.URL_AGREEMENT)
            R.id.tv_user_privacy -> RouteCenter.navigateToWebView(this, UserActivityPhoneLogin.URL_PRIVACY)
            else -> {
            }
        }
    }

    /**
     * Keeps the selected state and the checkbox image in step with agreed.
     */
    private fun showAgreement() {
        dataBinding.ivAgreeCheck.isSelected = agreed
        dataBinding.ivAgreeCheck.setImageResource(if (agreed) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
    }

    private fun login() {
        val email = dataBinding.etEmail.text.toString().trim()
        // The e-mail is trimmed but the password is taken as typed, so spaces in it count.
        val password = dataBinding.etPassword.text.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.showShort(R.string.login_email_empty)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.login_password_empty)
            return
        }
        if (!agreed) {
            ToastUtils.showShort(R.string.login_agree_first)
            return
        }
        // loginCallBack hides the progress bar once a non-LOADING resource arrives.
        showProgressBar()
        UserController.instance().doLoginWithEmail(email, password).observe(this, Observer { resource ->
            loginCallBack(resource)
        })
    }
}
