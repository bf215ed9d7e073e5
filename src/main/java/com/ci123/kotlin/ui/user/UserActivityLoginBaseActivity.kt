package com.ci123.kotlin.ui.user

import android.databinding.ViewDataBinding

import com.ci123.recons.base.BaseActivity

/**
 * Base of the login screens: a data-binding activity (layoutId / initData, dataBinding, initToolBar, progress bar) as
 * every recons screen is; the login screens share it so that they can be told apart from the other screens.
 */
abstract class UserActivityLoginBaseActivity<B : ViewDataBinding> : BaseActivity<B>()
