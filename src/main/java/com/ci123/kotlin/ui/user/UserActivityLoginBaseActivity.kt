package com.ci123.kotlin.ui.user

import android.databinding.ViewDataBinding

import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.recons.vo.user.local.UserData
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import com.ci123.recons.vo.user.UserController

/**
 * Base of the login screens: a data-binding activity (layoutId / initData, dataBinding, initToolBar, progress bar) as
 * every recons screen is; the login screens share it so that they can be told apart from the other screens.
 */
abstract class UserActivityLoginBaseActivity<B : ViewDataBinding> : BaseActivity<B>() {

    /**
     * Result of a UserController login call. UserController stores the user, toasts the outcome and posts
     * LOGIN_SUCCESS; here the progress bar goes away and, once the user is logged in, every open login screen closes.
     */
    fun loginCallBack(resource: Resource<UserData>?) {
        // Null and LOADING are ignored, so the progress bar stays up.
        if (resource == null || resource.status == Status.LOADING) {
            return
        }
        hideProgressBar()
        if (resource.status == Status.ERROR) {
            // ERROR adds a generic network toast on top of any UserController message.
            ToastUtils.showShort(R.string.status_net_error)
        }
        if (UserController.instance().isLogin) {
            // Works on a copy rather than on sAllActivity itself, so finishing screens cannot
            // disturb the iteration. The current screen is included.
            ArrayList(com.ci123.pregnancy.core.BaseActivity.sAllActivity)
                    .filter { it is UserActivityLoginBaseActivity<*> }
                    .forEach { it.finish() }
        }
    }
}
