/*
 * Opens a date picker as soon as the screen is created and saves on the first pick, with no other
 * input. When saving fails the same picker is shown again, which is why picker is kept in a field.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.widget.Toast

import com.bigkoo.pickerview.TimePickerView
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.databinding.UserActivityMenstrualSettingBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.ui.user.interf.BabyCallBack
import com.ci123.recons.util.RollbackUtil
import com.ci123.recons.vo.user.UserController
import com.ci123.recons.vo.user.local.PBBabyInfo

import de.greenrobot.event.EventBus

import org.joda.time.DateTime

/**
 * 备孕：asks for the first day of the last period and stores the pre-pregnancy status with it through
 * UserController; goes home on the first use.
 */
class UserActivityMenstrualSetting : BaseActivity<UserActivityMenstrualSettingBinding>() {

    private lateinit var picker: TimePickerView

    override fun layoutId(): Int = R.layout.user_activity_menstrual_setting

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        picker = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
        picker.setTitle(getString(R.string.menstrual_setting_title))
        // Only the last 90 days up to today can be picked, and the picker opens at today.
        picker.setDateRange(DateTime.now().minusDays(90).withTimeAtStartOfDay().millis, DateTime.now().withTimeAtStartOfDay().millis)
        picker.setTime(DateTime.now().toDate())
        picker.setCyclic(false)
        // The picked time is not cut to the start of the day; save only formats it as yyyy-MM-dd.
        picker.setOnTimeSelectListener { date -> save(DateTime(date)) }
        picker.show()
    }

    private fun save(lastPeriod: DateTime) {
        val baby = PBBabyInfo()
        // A new pre-pregnancy record always gets status 0, a 28-day cycle and menstrualPhase 5;
        // the user is not asked for them.
        baby.status = 0
        baby.date = lastPeriod.toString("yyyy-MM-dd")
        baby.menstrualCycle = 28
        baby.menstrualPhase = 5
        val firstUse = "1" == intent.getStringExtra("first_use")
        UserController.instance().addBaby(baby, object : BabyCallBack {
            override fun onSuccess() {
                EventBus.getDefault().post(EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE))
                if (firstUse) {
                    startActivity(RollbackUtil.getHomeIntent(this@UserActivityMenstrualSetting))
                }
                finish()
            }

            override fun onFailure() {
                // The toast and the picker are handled on the UI thread. Reopening the picker lets
                // the user pick and save again.
                runOnUiThread {
                    Toast.makeText(this@UserActivityMenstrualSetting, "保存失败，请重试", Toast.LENGTH_SHORT).show()
                    picker.show()
                }
            }
        }).observe(this, Observer { })
    }
}
