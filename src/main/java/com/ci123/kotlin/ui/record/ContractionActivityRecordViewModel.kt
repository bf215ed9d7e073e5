package com.ci123.kotlin.ui.record

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.ci123.kotlin.repositiory.KotlinRepository
import com.ci123.kotlin.vo.contraction.ContractionSyncBean
import com.ci123.kotlin.vo.contraction.ContractionTodayRecords
import com.ci123.recons.util.AbsentLiveData
import com.ci123.recons.vo.Resource
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * 宫缩记录: stores a finished contraction and serves today's records with the last-hour summary.
 * Setting [timeDate] (yyyy-MM-dd) (re)loads that day's records.
 */
class ContractionActivityRecordViewModel @Inject constructor(private val kotlinRepository: KotlinRepository) : ViewModel() {

    /**
     * No-arg constructor that takes KotlinRepository.INSTANCE, for creation without injection.
     */
    constructor() : this(KotlinRepository.INSTANCE)

    private val timeDate = MutableLiveData<String>()

    /**
     * Each new date swaps the source. A null or empty date yields AbsentLiveData, so nothing loads
     * until refreshToday is called.
     */
    val todayRecords: LiveData<Resource<ContractionTodayRecords>> = Transformations.switchMap(timeDate) { date ->
        if (date.isNullOrEmpty()) AbsentLiveData.create() else kotlinRepository.getContractionTodayRecords(date)
    }

    /**
     * Reloads today's records (also after a new record was stored).
     */
    fun refreshToday() {
        // Local device date. Setting the same day again still re-runs the switchMap, which is how
        // a refresh happens.
        timeDate.value = DateTime.now().toString("yyyy-MM-dd")
    }

    fun storeContractionRecord(startTime: String, durationSeconds: Int): LiveData<Resource<String>> {
        return kotlinRepository.storeContractionRecord(ContractionSyncBean(startTime, durationSeconds, 0))
    }
}
