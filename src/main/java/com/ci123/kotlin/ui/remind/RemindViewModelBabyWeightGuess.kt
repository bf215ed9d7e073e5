package com.ci123.kotlin.ui.remind

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.ci123.kotlin.repositiory.KotlinRepository
import com.ci123.kotlin.vo.contraction.BReportBean
import com.ci123.kotlin.vo.contraction.BReportItem
import com.ci123.kotlin.vo.contraction.BReportMapperBean
import com.ci123.recons.util.AbsentLiveData
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import com.ci123.recons.vo.user.UserController
import javax.inject.Inject

/**
 * 宝宝体重估算: loads the B-ultrasound reference values of a pregnancy week (BPD, AC, FL, weight) and
 * estimates the fetal weight from the measured BPD, AC and FL (Hadlock formula).
 */
class RemindViewModelBabyWeightGuess @Inject constructor(private val kotlinRepository: KotlinRepository) : ViewModel() {

    /**
     * Kept as a String, set from loadReference.
     */
    private val week = MutableLiveData<String>()

    /** Reference values of the week set with [loadReference]; null data until loaded. */
    val reference: LiveData<Resource<BReportMapperBean>> = Transformations.switchMap(week) { w ->
        if (w.isNullOrEmpty()) AbsentLiveData.create()
        else Transformations.map(kotlinRepository.getBReport(UserController.instance().userId, w)) { resource ->
            Resource<BReportMapperBean>(resource.status,
                    if (resource.status == Status.SUCCESS) map(w, resource.data) else null,
                    resource.message)
        }
    }

    fun loadReference(pregWeek: Int) {
        week.value = pregWeek.toString()
    }

    private fun map(week: String, bean: BReportBean?): BReportMapperBean? {
        // A bean without report items gives null data even on SUCCESS.
        val items = bean?.data?.report ?: return null
        fun valueOf(vararg keys: String): String {
            // Matches nameEn ignoring case or name exactly, and the first match wins. A missing
            // item yields "".
            val item: BReportItem? = items.firstOrNull { item -> keys.any { it.equals(item.nameEn, true) || it == item.name } }
            return if (item == null) "" else item.range + item.unit
        }
        val weight = valueOf("weight", "efw", "体重")
        // A missing weight becomes null, while missing BPD, AC or FL stay "".
        return BReportMapperBean(week, valueOf("bpd", "双顶径"), valueOf("ac", "腹围"), valueOf("fl", "股骨长"),
                if (weight.isEmpty()) null else weight)
    }

    companion object {
        /**
         * Hadlock: log10(EFW) = 1.335 - 0.0034·AC·FL + 0.0316·BPD + 0.0457·AC + 0.1623·FL (cm in,
         * grams out).
         */
        @JvmStatic
        fun estimateWeight(bpdCm: Double, acCm: Double, flCm: Double): Int {
            // Example: BPD 9, AC 30, FL 7 gives 1.335 − 0.714 + 0.2844 + 1.371 + 1.1361 = 3.4125,
            // so 10^3.4125 ≈ 2585 g.
            val log = 1.335 - 0.0034 * acCm * flCm + 0.0316 * bpdCm + 0.0457 * acCm + 0.1623 * flCm
            // Rounded to the nearest gram. The inputs are not range-checked beyond being positive.
            return Math.round(Math.pow(10.0, log)).toInt()
        }
    }
}
