package com.ci123.kotlin.ui.record

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import com.ci123.kotlin.repositiory.KotlinRepository
import com.ci123.kotlin.vo.contraction.ContractionAllRecords
import com.ci123.recons.vo.Resource
import javax.inject.Inject

/**
 * 宫缩记录 查询: every stored contraction, grouped by day (a header row before each day).
 */
class ContractionActivityRecordAllViewModel @Inject constructor(private val kotlinRepository: KotlinRepository) : ViewModel() {

    /**
     * Hands back the repository LiveData unchanged. The activity observes it once, in initData.
     */
    fun getAllRecords(): LiveData<Resource<ContractionAllRecords>> = kotlinRepository.getContractionAllRecords()
}
