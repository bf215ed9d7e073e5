package com.ci123.kotlin.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ci123.pregnancy.R
import com.ci123.pregnancy.activity.UserActivityLogin
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.databinding.UserActivityStatusSelectBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.vo.user.UserController

import de.greenrobot.event.EventBus

/**
 * 状态选择：备孕 / 怀孕 / 宝宝已出生。Each choice opens its set-up screen (last period, due date, the baby) with the
 * "type" and "first_use" extras passed on; the set-up screen stores the status and, on the first use, goes on to the
 * home screen. This screen closes when a set-up screen posts FINISH_CHOICESTAGE.
 */
class UserActivityStatusSelect : BaseActivity<UserActivityStatusSelectBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.user_activity_status_select

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the first use there is nowhere to go back to, so the toolbar has no up arrow.
        if (!isFirstUse()) {
            initToolBar(dataBinding.toolbar)
        }
        dataBinding.tvStatusSelect.setText(R.string.status_select_title)
        dataBinding.ivPreOfPregnancy.contentDescription = getString(R.string.status_pre_pregnancy)
        dataBinding.ivPregnancy.contentDescription = getString(R.string.status_pregnancy)
        dataBinding.ivBaby.contentDescription = getString(R.string.status_baby)
        dataBinding.tvLoginRegister.setText(R.string.status_login_register)
        // The login/register entry shows only to a user who is not logged in.
        dataBinding.tvLoginRegister.visibility = if (UserController.instance().isLogin) View.GONE else View.VISIBLE

        ViewClickHelper.durationDefault(dataBinding.ivPreOfPregnancy, this)
        ViewClickHelper.durationDefault(dataBinding.ivPregnancy, this)
        ViewClickHelper.durationDefault(dataBinding.ivBaby, this)
        ViewClickHelper.durationDefault(dataBinding.tvLoginRegister, this)
        // Paired with unregister in onDestroy, so a closed screen gets no events.
        EventBus.getDefault().register(this)
    }

    private fun isFirstUse(): Boolean = "1" == intent.getStringExtra("first_use")

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_pre_of_pregnancy -> startSetUp(UserActivityMenstrualSetting::class.java)
            R.id.iv_pregnancy -> startSetUp(UserActivityDueDateInput::class.java)
            R.id.iv_baby -> startSetUp(UserActivityStatusAddBaby::class.java)
            R.id.tv_login_register -> startActivity(Intent(this, UserActivityLogin::class.java))
            else -> {
            }
        }
    }

    private fun startSetUp(screen: Class<*>) {
        val intent = Intent(this, screen)
        // Passes type on, with 1 when it is absent. first_use is passed on as it came, null when
        // absent.
        intent.putExtra("type", getIntent().getIntExtra("type", 1))
        intent.putExtra("first_use", getIntent().getStringExtra("first_use"))
        startActivity(intent)
    }

    /**
     * A set-up screen has stored the status: this screen is done.
     */
    fun onEventMainThread(event: EventDispatch) {
        if (event.type == EventDispatch.Type.FINISH_CHOICESTAGE) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the register in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
