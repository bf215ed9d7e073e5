/*
 * Collects a due date in one of two modes and saves it as a pregnancy through UserController.
 * showMode switches the visible module and sets calculateMode. The pickers fill inputDueDate,
 * lastPeriod and cycle, and complete() reads whichever value calculateMode selects. When a baby
 * comes with the intent, as from startActivityForEdit, its date is preloaded and the delete and
 * born-baby actions appear; otherwise the screen adds a new pregnancy. Save and delete both show
 * the progress bar and leave the screen only when their BabyCallBack reports success.
 */
package com.ci123.kotlin.ui.user

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.databinding.UserActivityDueDateInputBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.ui.user.interf.BabyCallBack
import com.ci123.recons.util.RollbackUtil
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.vo.user.UserController
import com.ci123.recons.vo.user.local.PBBabyInfo

import de.greenrobot.event.EventBus

import org.joda.time.DateTime

import java.util.ArrayList

/**
 * 预产期：the pregnant status with its due date, either entered directly (输入预产期) or calculated from the first day
 * of the last period and the cycle length (计算预产期: last period + 280 days + (cycle - 28) days). Completing stores
 * it through UserController (a new pregnancy, or the edited one), then goes home on the first use.
 */
class UserActivityDueDateInput : BaseActivity<UserActivityDueDateInputBinding>(), View.OnClickListener {

    companion object {
        private const val EXTRA_BABY = "baby"
        /**
         * Length of a pregnancy in days, counted from the last period; onClick also uses it to set
         * the due-date picker's range and starting point.
         */
        private const val PREGNANCY_DAYS = 280
        /**
         * Reference cycle: a 28-day cycle adds nothing to the 280 days. It is also the cycle
         * preselected before the user picks one, and the default offset for the last-period
         * picker.
         */
        private const val DEFAULT_CYCLE = 28

        /**
         * Edits the due date of the given (pregnant) baby.
         */
        @JvmStatic
        fun startActivityForEdit(context: Context, baby: PBBabyInfo?) {
            val intent = Intent(context, UserActivityDueDateInput::class.java)
            // baby may be null; onCreate then finds no baby and the screen behaves as when a
            // pregnancy is added.
            intent.putExtra(EXTRA_BABY, baby)
            context.startActivity(intent)
        }
    }

    /** The baby being edited; null when a pregnancy is added. */
    private var editBaby: PBBabyInfo? = null

    /**
     * Due date from the direct-input picker, or the edited baby's parsed date; picked values are
     * whole days because pickDate cuts them to the start of the day.
     */
    private var inputDueDate: DateTime? = null
    /**
     * First day of the last period. While it is null the calculated result stays blank and
     * complete() refuses to save in calculate mode.
     */
    private var lastPeriod: DateTime? = null
    /**
     * Cycle length in days; pickCycle keeps it between 21 and 45.
     */
    private var cycle = DEFAULT_CYCLE
    /**
     * Chooses which date complete() saves; only showMode changes it.
     */
    private var calculateMode = false

    override fun layoutId(): Int = R.layout.user_activity_due_date_input

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)
        // Every later add-or-edit and delete branch checks this field.
        editBaby = intent.getParcelableExtra(EXTRA_BABY)

        dataBinding.tvInput.setText(R.string.due_date_tab_input)
        dataBinding.tvCalculate.setText(R.string.due_date_tab_calculate)
        dataBinding.tvInputTitle.setText(R.string.due_date_input_title)
        dataBinding.tvInputHint.setText(R.string.due_date_input_hint)
        dataBinding.tvInputDueDate.setText(R.string.due_date_input_hint)
        dataBinding.tvCalculateHint.setText(R.string.due_date_calculate_hint)
        dataBinding.tvCalculateBegin.setText(R.string.due_date_calculate_begin)
        dataBinding.tvCalculateCircle.setText(R.string.due_date_calculate_circle)
        dataBinding.tvCalculateInputCircle.text = getString(R.string.due_date_cycle_days, cycle)
        dataBinding.tvYourDate.setText(R.string.due_date_your_date)
        dataBinding.tvComplete.setText(R.string.due_date_complete)
        dataBinding.tvDelete.setText(R.string.baby_delete)

        val baby = editBaby
        // The stored date is shown as it is and parsed for the picker and for saving. It must be
        // in a form DateTime.parse accepts, like the yyyy-MM-dd this screen writes.
        if (baby != null && !baby.date.isNullOrEmpty()) {
            inputDueDate = DateTime.parse(baby.date)
            dataBinding.tvInputDueDateResult.text = baby.date
        }
        // Only an existing pregnancy can be deleted or turned into a born baby.
        dataBinding.tvDelete.visibility = if (baby != null && !baby.id.isNullOrEmpty() && baby.id != "0") View.VISIBLE else View.GONE
        // Turning into a born baby is offered for any edited baby, even one whose id is empty or
        // "0".
        dataBinding.rlBabyBirth.visibility = if (baby != null) View.VISIBLE else View.GONE

        // Each view is handed to ViewClickHelper with this activity as its listener; onClick tells
        // them apart by id.
        ViewClickHelper.durationDefault(dataBinding.tvInput, this)
        ViewClickHelper.durationDefault(dataBinding.tvCalculate, this)
        ViewClickHelper.durationDefault(dataBinding.tvInputDueDate, this)
        ViewClickHelper.durationDefault(dataBinding.tvCalculateInput, this)
        ViewClickHelper.durationDefault(dataBinding.tvCalculateInputCircle, this)
        ViewClickHelper.durationDefault(dataBinding.tvComplete, this)
        ViewClickHelper.durationDefault(dataBinding.tvDelete, this)
        ViewClickHelper.durationDefault(dataBinding.rlBabyBirth, this)
        // The screen starts in direct-input mode. If the user changes nothing, complete() saves an
        // edited baby's preloaded date.
        showMode(false)
    }

    /**
     * The modules toggle with GONE, but the tab indicators use INVISIBLE so the tab row keeps its
     * height. Values already picked in the hidden mode are kept.
     */
    private fun showMode(calculate: Boolean) {
        calculateMode = calculate
        dataBinding.clInputModule.visibility = if (calculate) View.GONE else View.VISIBLE
        dataBinding.clCalculateModule.visibility = if (calculate) View.VISIBLE else View.GONE
        dataBinding.viewInputIndicator.visibility = if (calculate) View.INVISIBLE else View.VISIBLE
        dataBinding.viewCalculateIndicator.visibility = if (calculate) View.VISIBLE else View.INVISIBLE
        dataBinding.tvInput.isSelected = !calculate
        dataBinding.tvCalculate.isSelected = calculate
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_input -> showMode(false)
            R.id.tv_calculate -> showMode(true)
            // The range runs from today to today + 279 days. With nothing picked, the picker opens
            // at today + 140, half of 280.
            R.id.tv_input_due_date -> pickDate(inputDueDate ?: DateTime.now().plusDays(PREGNANCY_DAYS / 2),
                    DateTime.now(), DateTime.now().plusDays(PREGNANCY_DAYS - 1)) { date ->
                inputDueDate = date
                dataBinding.tvInputDueDateResult.text = date.toString("yyyy-MM-dd")
            }
            // The range runs from 279 days before today up to today, and the picker opens 28 days
            // back by default. Each pick recomputes the shown result.
            R.id.tv_calculate_input -> pickDate(lastPeriod ?: DateTime.now().minusDays(DEFAULT_CYCLE),
                    DateTime.now().minusDays(PREGNANCY_DAYS - 1), DateTime.now()) { date ->
                lastPeriod = date
                dataBinding.tvCalculateInput.text = date.toString("yyyy-MM-dd")
                showCalculated()
            }
            R.id.tv_calculate_input_circle -> pickCycle()
            R.id.tv_complete -> complete()
            R.id.tv_delete -> delete()
            // Leaves for the born-baby editor with the same baby; nothing is saved here first.
            R.id.rl_baby_birth -> {
                UserActivityStatusAddBaby.startActivityForEdit(this, editBaby)
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Opens a year-month-day picker inside flContainer, limited to whole days from start to end
     * and opened at shown. The chosen date is cut to the start of its day before it reaches
     * chosen, so later plusDays and yyyy-MM-dd output work on whole days.
     */
    private fun pickDate(shown: DateTime, start: DateTime, end: DateTime, chosen: (DateTime) -> Unit) {
        val picker = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
        picker.setDateRange(start.withTimeAtStartOfDay().millis, end.withTimeAtStartOfDay().millis)
        picker.setTime(shown.toDate())
        picker.setCyclic(false)
        picker.setCancelable(true)
        picker.setDecorView(dataBinding.flContainer)
        picker.setOnTimeSelectListener { date -> chosen(DateTime(date).withTimeAtStartOfDay()) }
        picker.show()
    }

    private fun pickCycle() {
        val cycles = ArrayList<String>()
        // The list has 25 choices, 21 to 45 days, and index = cycle - 21. The default 28
        // preselects index 7; picking index 9 gives a cycle of 30.
        for (days in 21..45) {
            cycles.add(getString(R.string.due_date_cycle_days, days))
        }
        val picker = OptionsPickerView<String>(this)
        picker.setPicker(cycles)
        picker.setSelectOptions(cycle - 21)
        picker.setCancelable(true)
        picker.setDecorView(dataBinding.flContainer)
        picker.setOnoptionsSelectListener { option1, _, _ ->
            cycle = 21 + option1
            // The label comes from the same list, so it always matches the new cycle.
            dataBinding.tvCalculateInputCircle.text = cycles[option1]
            showCalculated()
        }
        picker.show()
    }

    /** 预产期 = 末次月经第一天 + 280天 + (周期 - 28)天 */
    private fun calculatedDueDate(): DateTime? = lastPeriod?.plusDays(PREGNANCY_DAYS + cycle - DEFAULT_CYCLE)

    private fun showCalculated() {
        // Stays blank until a last period is picked, even if the cycle changes before that.
        dataBinding.tvYourDateResult.text = calculatedDueDate()?.toString("yyyy-MM-dd") ?: ""
    }

    private fun complete() {
        // In input mode this is the picked date or the edited baby's preloaded one; in calculate
        // mode it needs a last period.
        val dueDate = if (calculateMode) calculatedDueDate() else inputDueDate
        if (dueDate == null) {
            ToastUtils.showShort(R.string.input_duedate)
            return
        }
        // An edited baby is changed in place and sent to editBaby; otherwise a fresh PBBabyInfo
        // goes to addBaby.
        val baby = editBaby ?: PBBabyInfo()
        baby.status = 1
        baby.date = dueDate.toString("yyyy-MM-dd")
        // The cycle is stored only when the date was calculated from it; a directly entered date
        // leaves menstrualCycle as it was.
        if (calculateMode) {
            baby.menstrualCycle = cycle
        }
        // startActivityForEdit never sets first_use, so a screen opened by it never goes home
        // after saving.
        val firstUse = "1" == intent.getStringExtra("first_use")
        showProgressBar()
        val callBack = object : BabyCallBack {
            override fun onSuccess() {
                hideProgressBar()
                // On success the pregnancy cycle is adjusted and FINISH_CHOICESTAGE is posted on
                // EventBus before the screen closes.
                UserController.instance().adjustPregCycle()
                EventBus.getDefault().post(EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE))
                if (firstUse) {
                    startActivity(RollbackUtil.getHomeIntent(this@UserActivityDueDateInput))
                }
                finish()
            }

            override fun onFailure() {
                // Only the progress bar goes away; the screen stays open so the user can try
                // again.
                hideProgressBar()
            }
        }
        val result = if (editBaby != null) UserController.instance().editBaby(baby, callBack)
        else UserController.instance().addBaby(baby, callBack)
        // Observed so that the request runs; the callback reports the result.
        result.observe(this, Observer { })
    }

    private fun delete() {
        // Nothing happens when a pregnancy is being added.
        val baby = editBaby ?: return
        showProgressBar()
        // deleteBaby gets two callbacks. Success of the first only closes this screen; success of
        // the second opens UserActivityStatusSelect with type 1 and then closes. Either failure
        // just hides the progress bar.
        UserController.instance().deleteBaby(baby.id, object : BabyCallBack {
            override fun onSuccess() {
                hideProgressBar()
                finish()
            }

            override fun onFailure() {
                hideProgressBar()
            }
        }, object : BabyCallBack {
            override fun onSuccess() {
                // No baby is left: the status has to be chosen again.
                hideProgressBar()
                val intent = Intent(this@UserActivityDueDateInput, UserActivityStatusSelect::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
                finish()
            }

            override fun onFailure() {
                hideProgressBar()
            }
        })
    }
}
