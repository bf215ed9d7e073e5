/*
 * Reads the mother's pregnancy week, asks the view model for that week's reference values and
 * binds them to the layout. The three input fields feed inputs(), which decides both the button's
 * look and whether calculate shows a result. calculate uses the view model's static estimate, so
 * no request is made for the weight itself.
 */
package com.ci123.kotlin.ui.remind

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.di.Name
import com.ci123.kotlin.ui.record.ContractionActivityRecord
import com.ci123.kotlin.vo.contraction.BReportMapperBean
import com.ci123.pregnancy.R
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport
import com.ci123.pregnancy.databinding.RemindActivityBabyWeightGuessBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.binding.BindingAdapters
import com.ci123.recons.di.Injectable
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import com.ci123.recons.vo.user.UserController
import javax.inject.Inject

/**
 * 宝宝体重估算: the mother enters BPD, AC and FL from her B-ultrasound report and gets the estimated
 * fetal weight; the reference values of her current week are shown beside.
 */
class RemindActivityBabyWeightGuess : BaseActivity<RemindActivityBabyWeightGuessBinding>(), Injectable {

    @Inject
    @field:Name("Kotlin")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: RemindViewModelBabyWeightGuess

    /**
     * Set in initData from UserController; used to load the reference values and passed as a
     * string extra to PrenatalReport.
     */
    private var week = 0

    override fun layoutId(): Int = R.layout.remind_activity_baby_weight_guess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)
        viewModel = ViewModelProviders.of(this, factory).get(RemindViewModelBabyWeightGuess::class.java)
        initData()
    }

    override fun initData() {
        week = UserController.instance().pregWeek
        // The result section stays hidden until the first valid calculation.
        dataBinding.clCalculateResult.visibility = View.GONE
        // Only SUCCESS sets the binding data; other states keep what is already shown.
        viewModel.reference.observe(this, Observer<Resource<BReportMapperBean>> { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                dataBinding.data = resource.data
            }
        })
        viewModel.loadReference(week)

        // Any edit in any of the three fields refreshes the button look.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateLookButton()
        }
        dataBinding.etBpd.addTextChangedListener(watcher)
        dataBinding.etAc.addTextChangedListener(watcher)
        dataBinding.etFl.addTextChangedListener(watcher)
        // Sets the initial look for the still-empty fields.
        updateLookButton()

        dataBinding.tvLookResult.setOnClickListener { calculate() }
        dataBinding.tvToBReport.setOnClickListener {
            startActivity(Intent(this, PrenatalReport::class.java).putExtra("week", week.toString()))
        }
        val askDoctor = View.OnClickListener { v -> KotlinClickHandler.navigateToWebView(v, ContractionActivityRecord.ASK_DOCTOR_URL) }
        dataBinding.rlAnswerModule.setOnClickListener(askDoctor)
        dataBinding.tvDataQuestion.setOnClickListener(askDoctor)
    }

    /**
     * Returns bpd, ac and fl in that order, the order calculate relies on. Example: "9", "33", "7"
     * give [9.0, 33.0, 7.0]; an empty field, "abc" or "0" give null.
     */
    private fun inputs(): DoubleArray? {
        val bpd = dataBinding.etBpd.text.toString().toDoubleOrNull()
        val ac = dataBinding.etAc.text.toString().toDoubleOrNull()
        val fl = dataBinding.etFl.text.toString().toDoubleOrNull()
        if (bpd == null || ac == null || fl == null || bpd <= 0 || ac <= 0 || fl <= 0) return null
        return doubleArrayOf(bpd, ac, fl)
    }

    /** The button turns green once all three values are entered. */
    private fun updateLookButton() {
        // Picks one of two shape strings, depending only on whether inputs() is null.
        BindingAdapters.diyShape(dataBinding.tvLookResult, if (inputs() == null) "#CCCCCC,#CCCCCC,20,1" else "#65C4AA,#65C4AA,20,1")
    }

    private fun calculate() {
        val values = inputs()
        // With invalid input only a toast appears, and any result already shown stays.
        if (values == null) {
            Toast.makeText(this, R.string.weight_guess_input_tip, Toast.LENGTH_SHORT).show()
            return
        }
        // Example: BPD 9, AC 33, FL 7 give log = 1.335 − 0.7854 + 0.2844 + 1.5081 + 1.1361 =
        // 3.4782, and 10^3.4782 rounds to 3008 grams.
        val weight = RemindViewModelBabyWeightGuess.estimateWeight(values[0], values[1], values[2])
        dataBinding.tvWeightCalculateResult.text = getString(R.string.weight_guess_result, weight)
        // Reveals the result section that initData hid.
        dataBinding.clCalculateResult.visibility = View.VISIBLE
    }
}
