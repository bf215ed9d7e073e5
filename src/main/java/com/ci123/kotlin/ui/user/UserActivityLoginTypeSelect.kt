/*
 * Shows a screen with phone, email, QQ, WeChat and JVerification one-tap login, and marks the
 * method used last time based on a saved preference. Clicks go through onClick, which either opens
 * another login activity or starts an SDK flow. Each SDK flow ends by passing a token or code to a
 * UserController login call, whose observed result goes to the shared loginCallBack. QQ responses
 * come back through Tencent listeners, while the WeChat code arrives later as an EventBus event,
 * so EventBus registration in onCreate and unregistration in onDestroy bracket that flow.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.VerifyListener

import com.blankj.utilcode.util.ActivityUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.bean.LoginType
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.databinding.UserActivityLoginTypeSelectBinding
import com.ci123.recons.config.Commons
import com.ci123.recons.util.BlankJSPUtilsHelper
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.vo.user.UserController
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import de.greenrobot.event.EventBus

import org.json.JSONException
import org.json.JSONObject

/**
 * Extends the base login activity with this screen's binding type and acts as the click listener
 * for every login button.
 */
class UserActivityLoginTypeSelect: UserActivityLoginBaseActivity<UserActivityLoginTypeSelectBinding>(), View.OnClickListener {


    /**
     * QQ login SDK instance, created on first use
     */
    private var mTencent: Tencent? = null

    override fun layoutId(): Int = R.layout.user_activity_login_type_select

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag already holds false while the base onCreate
        // runs.
        needToSetStatusBarColor = false
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)

        // The one-tap entry becomes visible only when preLogin reports code 7000 and
        // checkVerifyEnable also returns true; any other result hides it.
        JVerificationInterface.preLogin(this, 3000, object : PreLoginListener {
            override fun onResult(code: Int, message: String?) {
                dataBinding.tvJVerification.visibility = if (code == 7000 && JVerificationInterface.checkVerifyEnable(this@UserActivityLoginTypeSelect)) View.VISIBLE else View.GONE
            }
        })
        // Each button is wired through ViewClickHelper.durationDefault with this activity as
        // listener, so their taps arrive in onClick.
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginIphone, this)
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginMail, this)
        ViewClickHelper.durationDefault(dataBinding.ivUserLoginQq, this)
        ViewClickHelper.durationDefault(dataBinding.rlWechatLogin, this)
        showLastLoginType()
        // Registration lets onEventMainThread receive the WeChat code; onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_user_login_iphone -> phoneLogin()
            R.id.iv_user_login_mail -> ActivityUtils.startActivity(UserActivityEmailLogin::class.java)
            R.id.rl_wechat_login -> weChatLogin()
            R.id.iv_user_login_qq -> qqLogin()
            // Styles the one-tap page and then starts loginAuth. On code 6000 the returned message
            // string is handed to doLoginWithJVerification. On any other code the entry is hidden,
            // so one-tap login is not offered again on this screen.
            R.id.tv_j_verification -> {
                val jVerifyUIConfig = JVerifyUIConfig.Builder()
                        .setNavColor(Color.WHITE)
                        .setNavReturnImgPath("ic_arrow_back_black")
                        .setNavTextColor(Color.parseColor("#333333"))
                        .setNavText("")
                        .setNumberColor(Color.parseColor("#65C4AA"))
                        .setLogBtnImgPath("bg_btn_jverification")
                        .setLogBtnHeight(50)
                        .setLogBtnWidth(300)
                        .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#65C4AA"))
                        .build()
                JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig)
                JVerificationInterface.loginAuth(this, false, object : VerifyListener {
                    override fun onResult(code: Int, message: String?, operator: String?) {
                        if (code == 6000) {
                            Log.d("MyAPP", "code=$code" + " ,operator=" + operator)
                            // The observer is tied to this activity's lifecycle, and the result
                            // goes through the shared login callback.
                            UserController.instance().doLoginWithJVerification(message).observe(this@UserActivityLoginTypeSelect, Observer { resource ->
                                loginCallBack(resource)
                            })
                        }else{
                            dataBinding.tvJVerification.visibility = View.GONE
                            Log.d("MyAPP", "code=$code, message=$message")
                        }
                    }
                }, object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String?) {
                        Log.d("MyAPP", "[onEvent]. [$cmd]message=$msg")
                    }
                })
            }
            else -> {
            }
        }
    }

    private fun phoneLogin() {
        ActivityUtils.startActivity(UserActivityPhoneLogin::class.java)
    }

    /**
     * A missing or blank stored value becomes -1, which matches no branch, so no "last used"
     * marker appears. Otherwise the stored string is parsed as an Int and compared with each
     * LoginType's nativeInt, and a match reveals that button's marker label.
     */
    private fun showLastLoginType() {
        val type = BlankJSPUtilsHelper.getInstance().spUtils.getString(Commons.SPKey.KEY_LOGIN_TYPE)?.let {
            if (it.isBlank()) {
                -1
            } else {
                Integer.parseInt(it)
            }
        } ?: -1
        if (type == LoginType.WECHAT.nativeInt) {

        } else if (type == LoginType.PHONE.nativeInt) {
            dataBinding.tvLastIphone.visibility = View.VISIBLE
        } else if (type == LoginType.EMAIL.nativeInt) {
            dataBinding.tvLastMail.visibility = View.VISIBLE
        } else if (type == LoginType.QQ.nativeInt) {
            dataBinding.tvLastQq.visibility = View.VISIBLE
        }
    }

    /**
     * The Tencent instance is created only on the first QQ tap and reused afterward;
     * initOpenidAndToken's non-null assertions depend on it being set here.
     */
    private fun qqLogin() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this)
        }
        // The progress bar stays up until a Tencent listener's onError or onCancel, or one of the
        // onActivityResult callbacks, hides it.
        showProgressBar()
        mTencent!!.login(this, "all", object : IUiListener {
            override fun onComplete(`object`: Any) {
                try {
                    // Once a response arrives, the QQ button is disabled so a second login cannot
                    // start while this one is being sent.
                    dataBinding.ivUserLoginQq.isClickable = false
                    // The response is parsed from its toString form. A JSONException is only
                    // printed, and no login request follows.
                    val openidAndToken = JSONObject(`object`.toString())
                    initOpenidAndToken(openidAndToken)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(uiError: UiError) {
                hideProgressBar()
            }

            override fun onCancel() {
                hideProgressBar()
            }
        })
    }

    /**
     * If any of the three keys is missing, getString throws and the catch leaves silently before
     * any login request. The token and openid are stored on mTencent only when all three values
     * are non-empty, but the QQ login request is sent either way.
     */
    private fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val accessToken = jsonObject.getString("access_token")
            val expiresIn = jsonObject.getString("expires_in")
            val uid = jsonObject.getString("openid")
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(uid)) {
                mTencent!!.setAccessToken(accessToken, expiresIn)
                mTencent!!.openId = uid
            }

            // The result is observed with this activity as lifecycle owner and passed to the
            // shared loginCallBack, as in the other flows.
            UserController.instance().doLoginWithQQ(accessToken, uid).observe(this, Observer { resource ->
                loginCallBack(resource)
            })
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the returned activity result to the Tencent SDK. All three outcomes of this
        // listener only hide the progress bar.
        Tencent.onActivityResultData(requestCode, resultCode, data, object : IUiListener {
            override fun onComplete(`object`: Any) {
                hideProgressBar()
            }

            override fun onError(uiError: UiError) {
                hideProgressBar()
            }

            override fun onCancel() {
                hideProgressBar()
            }
        })
    }

    /**
     * Sends a WeChat authorization request with scope snsapi_userinfo. The resulting code is not
     * returned here; it comes back as a GET_CODE event, and onEventMainThread makes the actual
     * login request.
     */
    private fun weChatLogin() {
        showProgressBar()

        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo"
        api.sendReq(req)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters what onCreate registered, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Invoked by EventBus on the main thread; receives the WeChat auth code.
     */
    @SuppressWarnings("unused")
    fun onEventMainThread(event: EventDispatch) {

        // Only GET_CODE is acted on. The WeChat button is made non-clickable so another code
        // cannot start a second login while this one runs, and the event's vxcode goes to
        // doLoginWithWeChat. All other types are ignored.
        when (event.type) {
            EventDispatch.Type.GET_CODE -> {
                showProgressBar()
                dataBinding.rlWechatLogin.isClickable = false
                UserController.instance().doLoginWithWeChat(event.eventEntity.vxcode).observe(this, Observer { resource ->
                    loginCallBack(resource)
                })
            }
            else -> {
            }
        }
    }
}
