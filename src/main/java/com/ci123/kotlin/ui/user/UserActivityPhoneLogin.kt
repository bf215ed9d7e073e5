/*
 * Signs the user in by phone and SMS code or by the carrier's one-tap token; both go through
 * UserController and report to loginCallBack from the base class. Both logins need the agreement
 * box (agreed) checked, and the SMS path also needs an 11-digit number and a non-empty code. The
 * login type stored in shared preferences decides which of the WeChat, QQ and e-mail icons gets a
 * "last used" tag. The e-mail login and phone bind screens also use the companion's isPhone and
 * agreement addresses.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.VerifyListener

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.bean.LoginType
import com.ci123.pregnancy.databinding.UserActivityPhoneLoginBinding
import com.ci123.recons.config.Commons
import com.ci123.recons.util.BlankJSPUtilsHelper
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.util.route.RouteCenter
import com.ci123.recons.vo.user.UserController

/**
 * 手机号登录: the phone number gets a code by SMS (UserController.getVerifyCode, the send button then counts down) and
 * phone + code sign in through UserController.doLoginWithPhone; a new number is registered by the server. The user
 * has to agree to the service agreement and the privacy policy first. Below, the other login types: e-mail opens
 * its screen, WeChat and QQ go back to the choice of login type where they start; the one-tap login of the carrier
 * shows only when its pre-login answers that it can be used.
 */
class UserActivityPhoneLogin : UserActivityLoginBaseActivity<UserActivityPhoneLoginBinding>(), View.OnClickListener {

    /**
     * Unchecked on every launch. login() and oneTapLogin() refuse to start while it is false;
     * sendCode() does not check it.
     */
    private var agreed = false

    override fun layoutId(): Int = R.layout.user_activity_phone_login

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is in place while the base onCreate runs.
        needToSetStatusBarColor = false
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)

        // The title and hint views keep their tvEmailLogin binding names but get the phone texts
        // here.
        dataBinding.tvEmailLogin.setText(R.string.login_phone_title)
        dataBinding.tvEmailLoginHint.setText(R.string.login_phone_hint)
        dataBinding.etPhone.setHint(R.string.login_phone_input)
        dataBinding.etPassCode.setHint(R.string.login_code_input)
        dataBinding.tvSendPassCode.setText(R.string.label_send_code)
        dataBinding.tvLoginImmediately.setText(R.string.login_now)
        dataBinding.tvJVerification.setText(R.string.login_one_tap)
        dataBinding.tvUserServiceAgreement.setText(R.string.login_agreement)
        dataBinding.tvUserPrivacy.setText(R.string.login_privacy)
        // The three login icons have no text of their own, so they get content descriptions.
        dataBinding.ivUserLoginWechat.contentDescription = getString(R.string.binding_login_wechat)
        dataBinding.ivUserLoginQq.contentDescription = getString(R.string.binding_login_qq)
        dataBinding.ivUserLoginMail.contentDescription = getString(R.string.login_email_title)
        // Stays hidden until preLogin decides, see below.
        dataBinding.tvJVerification.visibility = View.GONE
        showAgreement()
        showLastLoginType()

        // The button is shown only when preLogin returns 7000 and checkVerifyEnable agrees; any
        // other code keeps it hidden.
        JVerificationInterface.preLogin(this, 3000, object : PreLoginListener {
            override fun onResult(code: Int, message: String?) {
                dataBinding.tvJVerification.visibility = if (code == 7000 && JVerificationInterface.checkVerifyEnable(this@UserActivityPhoneLogin)) View.VISIBLE else View.GONE
            }
        })

        ViewClickHelper.durationDefault(dataBinding.tvSendPassCode, this)
        ViewClickHelper.durationDefault(dataBinding.tvLoginImmediately, this)
        ViewClickHelper.durationDefault(dataBinding.tvJVerification, this)
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginWechat, this)
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginQq, this)
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginMail, this)
        ViewClickHelper.durationDefault(dataBinding.ivAgreeCheck, this)
        ViewClickHelper.durationDefault(dataBinding.tvUserServiceAgreement, this)
        ViewClickHelper.durationDefault(dataBinding.tvUserPrivacy, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send_pass_code -> sendCode()
            R.id.tv_login_immediately -> login()
            R.id.tv_j_verification -> oneTapLogin()
            R.id.iv_user_login_mail -> ActivityUtils.startActivity(UserActivityEmailLogin::class.java)
            // CLEAR_TOP with SINGLE_TOP brings back a running type-select screen and closes the
            // screens above it, instead of stacking a new one. This screen also finishes itself.
            R.id.iv_user_login_wechat, R.id.iv_user_login_qq -> {
                val intent = Intent(this, UserActivityLoginTypeSelect::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
            R.id.iv_agree_check -> {
                agreed = !agreed
                showAgreement()
            }
            R.id.tv_user_service_agreement -> RouteCenter.navigateToWebView(this, URL_AGREEMENT)
            R.id.tv_user_privacy -> RouteCenter.navigateToWebView(this, URL_PRIVACY)
            else -> {
            }
        }
    }

    private fun showAgreement() {
        dataBinding.ivAgreeCheck.isSelected = agreed
        dataBinding.ivAgreeCheck.setImageResource(if (agreed) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
    }

    /**
     * Compares the stored type string with each type's nativeInt as text, and only a match shows
     * its tag. Any other stored value, or none, shows no tag.
     */
    private fun showLastLoginType() {
        val type = BlankJSPUtilsHelper.getInstance().spUtils.getString(Commons.SPKey.KEY_LOGIN_TYPE)
        dataBinding.tvLastWechat.setText(R.string.login_last_used)
        dataBinding.tvLastQq.setText(R.string.login_last_used)
        dataBinding.tvLastMail.setText(R.string.login_last_used)
        dataBinding.tvLastWechat.visibility = if (type == LoginType.WECHAT.nativeInt.toString()) View.VISIBLE else View.GONE
        dataBinding.tvLastQq.visibility = if (type == LoginType.QQ.nativeInt.toString()) View.VISIBLE else View.GONE
        dataBinding.tvLastMail.visibility = if (type == LoginType.EMAIL.nativeInt.toString()) View.VISIBLE else View.GONE
    }

    /**
     * Trimmed, so spaces around the number do not fail isPhone.
     */
    private fun phone(): String = dataBinding.etPhone.text.toString().trim()

    private fun sendCode() {
        val phone = phone()
        if (!isPhone(phone)) {
            ToastUtils.showShort(R.string.login_phone_wrong)
            return
        }
        // The countdown starts before the request. A failure or an error resets it so another code
        // can be requested.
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

    /**
     * Checks run in the order phone, code, agreement, and the first to fail toasts and stops; an
     * empty form reports the phone first.
     */
    private fun login() {
        val phone = phone()
        val code = dataBinding.etPassCode.text.toString().trim()
        if (!isPhone(phone)) {
            ToastUtils.showShort(R.string.login_phone_wrong)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.login_code_empty)
            return
        }
        if (!agreed) {
            ToastUtils.showShort(R.string.login_agree_first)
            return
        }
        showProgressBar()
        // loginCallBack hides the progress bar when a non-LOADING resource arrives.
        UserController.instance().doLoginWithPhone(phone, code).observe(this, Observer { resource ->
            loginCallBack(resource)
        })
    }

    private fun oneTapLogin() {
        // Checked before the carrier page opens, whereas the SMS path checks it only at login.
        if (!agreed) {
            ToastUtils.showShort(R.string.login_agree_first)
            return
        }
        JVerificationInterface.loginAuth(this, false, object : VerifyListener {
            override fun onResult(code: Int, message: String?, operator: String?) {
                // 6000: the carrier handed out a login token, which the server turns into the phone login.
                if (code == 6000) {
                    showProgressBar()
                    // The result message is what gets handed over as the token.
                    UserController.instance().doLoginWithJVerification(message).observe(this@UserActivityPhoneLogin, Observer { resource ->
                        loginCallBack(resource)
                    })
                } else {
                    // Any other result code hides the button, leaving the SMS login.
                    dataBinding.tvJVerification.visibility = View.GONE
                }
            }
        }, null)
    }

    companion object {
        const val URL_AGREEMENT = "https://app.example/userServeAgreement?titlebar=0"
        const val URL_PRIVACY = "https://app.example/terms?titlebar=0"

        /** Mainland mobile number: 11 digits starting with 1. */
        fun isPhone(phone: String): Boolean = phone.length == 11 && phone.startsWith("1") && phone.all { it.isDigit() }
    }
}
