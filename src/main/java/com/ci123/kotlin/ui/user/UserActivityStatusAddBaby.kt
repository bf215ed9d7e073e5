/*
 * Collects a born baby's name, sex and birthday and saves them through UserController. It adds a
 * new baby, or edits the PBBabyInfo passed in the "baby" extra. onCreate reads the extras,
 * pre-fills the form from the passed baby and routes clicks from six views to onClick. The sex
 * rows and the date picker change the gender and birthday fields, and complete() copies those
 * fields into the baby before sending it. On success complete() posts FINISH_CHOICESTAGE, opens
 * the home screen when "first_use" is "1", and finishes. delete() removes a stored baby. Any
 * failure only hides the progress bar and leaves the form open.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.databinding.UserActivityStatusAddBabyBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.ui.user.interf.BabyCallBack
import com.ci123.recons.util.RollbackUtil
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.vo.user.UserController
import com.ci123.recons.vo.user.local.PBBabyInfo

import de.greenrobot.event.EventBus

import org.joda.time.DateTime

/**
 * 宝宝已出生：a born baby with its name, sex and birthday, added (or, for startActivityForEdit, the given baby
 * changed to it) through UserController; goes home on the first use.
 */
class UserActivityStatusAddBaby : BaseActivity<UserActivityStatusAddBabyBinding>(), View.OnClickListener {

    /**
     * Extra keys and sex codes; complete() writes these same two codes into PBBabyInfo.gender.
     */
    companion object {
        private const val EXTRA_BABY = "baby"
        private const val EXTRA_GENDER = "gender"
        private const val GENDER_BOY = 1
        private const val GENDER_GIRL = 2

        /** Adds one more born baby, a boy first chosen. */
        @JvmStatic
        fun startActivityForBoyAdd(context: Context) {
            // No gender extra is put here, so onCreate falls back to GENDER_BOY.
            context.startActivity(Intent(context, UserActivityStatusAddBaby::class.java))
        }

        /** Adds one more born baby, a girl first chosen. */
        @JvmStatic
        fun startActivityForGirlAdd(context: Context) {
            context.startActivity(Intent(context, UserActivityStatusAddBaby::class.java).putExtra(EXTRA_GENDER, GENDER_GIRL))
        }

        /** Edits the given baby (or turns the given pregnancy into a born baby). */
        @JvmStatic
        fun startActivityForEdit(context: Context, baby: PBBabyInfo?) {
            val intent = Intent(context, UserActivityStatusAddBaby::class.java)
            // A null baby makes getParcelableExtra return null in onCreate, so the screen then
            // behaves as an add.
            intent.putExtra(EXTRA_BABY, baby)
            context.startActivity(intent)
        }
    }

    /**
     * Null means add mode. Otherwise complete() mutates and edits this very object, and delete()
     * can run.
     */
    private var editBaby: PBBabyInfo? = null
    /**
     * Stays null until the form is pre-filled or the picker sets it; complete() refuses to save
     * while it is null.
     */
    private var birthday: DateTime? = null
    private var gender = GENDER_BOY

    override fun layoutId(): Int = R.layout.user_activity_status_add_baby

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)
        editBaby = intent.getParcelableExtra(EXTRA_BABY)
        // Starts from the intent, defaulting to boy; a stored girl code in the edited baby
        // overrides it below.
        gender = intent.getIntExtra(EXTRA_GENDER, GENDER_BOY)

        dataBinding.tvAddBaby.setText(R.string.add_baby_title)
        dataBinding.tvBabyName.setText(R.string.add_baby_name)
        dataBinding.etInputBabyName.setHint(R.string.add_baby_name_hint)
        dataBinding.tvBabySex.setText(R.string.add_baby_sex)
        dataBinding.tvSetBabyBirthday.setText(R.string.add_baby_birthday)
        dataBinding.tvBabyBirthday.setHint(R.string.add_baby_birthday_hint)
        dataBinding.tvComplete.setText(R.string.due_date_complete)
        dataBinding.tvDelete.setText(R.string.baby_delete)

        val baby = editBaby
        if (baby != null) {
            dataBinding.etInputBabyName.setText(baby.name)
            // Only the girl code switches the choice; any other stored value keeps the gender
            // taken from the intent.
            if (baby.gender == GENDER_GIRL) {
                gender = GENDER_GIRL
            }
            // A pregnancy turned into a born baby keeps no due date as birthday.
            if (baby.isBaby && !baby.date.isNullOrEmpty()) {
                // Parses the yyyy-MM-dd text that complete() writes; a malformed stored date
                // throws here.
                birthday = DateTime.parse(baby.date)
                dataBinding.tvBabyBirthday.text = baby.date
            }
        }
        // Delete shows only for a stored born baby, one whose id is neither empty nor "0". New
        // babies and pregnancies being turned into babies get no delete button.
        dataBinding.tvDelete.visibility = if (baby != null && baby.isBaby && !baby.id.isNullOrEmpty() && baby.id != "0") View.VISIBLE else View.GONE
        showGender()

        // Each of these six views sends its clicks to onClick below.
        ViewClickHelper.durationDefault(dataBinding.llBoySelect, this)
        ViewClickHelper.durationDefault(dataBinding.llGirlSelect, this)
        ViewClickHelper.durationDefault(dataBinding.tvBabyBirthday, this)
        ViewClickHelper.durationDefault(dataBinding.tvSetBabyBirthday, this)
        ViewClickHelper.durationDefault(dataBinding.tvComplete, this)
        ViewClickHelper.durationDefault(dataBinding.tvDelete, this)
    }

    /**
     * Marks the row that matches gender; a value other than 1 or 2 selects neither row.
     */
    private fun showGender() {
        dataBinding.ivBoySelect.isSelected = gender == GENDER_BOY
        dataBinding.ivGirlSelect.isSelected = gender == GENDER_GIRL
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_boy_select -> {
                gender = GENDER_BOY
                showGender()
            }
            R.id.ll_girl_select -> {
                gender = GENDER_GIRL
                showGender()
            }
            // The label and the value text open the same picker.
            R.id.tv_baby_birthday, R.id.tv_set_baby_birthday -> pickBirthday()
            R.id.tv_complete -> complete()
            R.id.tv_delete -> delete()
            else -> {
            }
        }
    }

    private fun pickBirthday() {
        val picker = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
        // The selectable range runs from the start of the day six years ago to the start of today,
        // so no future birthday can be picked.
        picker.setDateRange(DateTime.now().minusYears(6).withTimeAtStartOfDay().millis, DateTime.now().withTimeAtStartOfDay().millis)
        // The picker opens on the chosen birthday, or on now when there is none yet.
        picker.setTime((birthday ?: DateTime.now()).toDate())
        picker.setCyclic(false)
        picker.setCancelable(true)
        picker.setOnTimeSelectListener { date ->
            birthday = DateTime(date).withTimeAtStartOfDay()
            dataBinding.tvBabyBirthday.text = birthday!!.toString("yyyy-MM-dd")
        }
        picker.show()
    }

    private fun complete() {
        val date = birthday
        if (date == null) {
            ToastUtils.showShort(R.string.add_baby_birthday_hint)
            return
        }
        // In edit mode the passed object itself is changed; otherwise a fresh PBBabyInfo is
        // filled.
        val baby = editBaby ?: PBBabyInfo()
        // Status is set to 2 for both adds and edits, so a passed pregnancy record is saved with
        // this status too.
        baby.status = 2
        baby.date = date.toString("yyyy-MM-dd")
        baby.gender = gender
        // The name is trimmed; an empty name is not rejected.
        baby.name = dataBinding.etInputBabyName.text.toString().trim()
        // Read from this screen's own intent, and only the exact string "1" counts as a first use.
        val firstUse = "1" == intent.getStringExtra("first_use")
        showProgressBar()
        val callBack = object : BabyCallBack {
            override fun onSuccess() {
                hideProgressBar()
                // Screens listening for FINISH_CHOICESTAGE, such as the status-select screen,
                // close on this.
                EventBus.getDefault().post(EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE))
                if (firstUse) {
                    // Home is started before finish(), so this screen is not left on top of it.
                    startActivity(RollbackUtil.getHomeIntent(this@UserActivityStatusAddBaby))
                }
                finish()
            }

            override fun onFailure() {
                hideProgressBar()
            }
        }
        // An edit or an add is chosen by whether a baby was passed in, not by the baby's id.
        val result = if (editBaby != null) UserController.instance().editBaby(baby, callBack)
        else UserController.instance().addBaby(baby, callBack)
        // Observed so that the request runs; the callback reports the result.
        result.observe(this, Observer { })
    }

    private fun delete() {
        // Nothing happens in add mode; the button is hidden then anyway.
        val baby = editBaby ?: return
        showProgressBar()
        val done = object : BabyCallBack {
            override fun onSuccess() {
                hideProgressBar()
                finish()
            }

            override fun onFailure() {
                hideProgressBar()
            }
        }
        // The same callback fills both callback parameters of deleteBaby.
        UserController.instance().deleteBaby(baby.id, done, done)
    }
}
