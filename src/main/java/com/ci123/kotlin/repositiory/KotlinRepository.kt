/*
 * Provides a single shared repository for pregnancy tools. It covers contraction timing records
 * kept in a local small-tool table, plus three remote lookups: a B report and two expert listings.
 * Each contraction method runs its query or insert on the disk IO executor and posts one success
 * Resource to a new MutableLiveData, so callers observe the returned LiveData instead of getting a
 * value directly. storeContractionRecord fills in each record's interval from the latest stored
 * record of the same day. Both reading methods use that stored interval and expect rows newest
 * first by timeInterval.
 */
package com.ci123.kotlin.repositiory

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.ContentValues
import android.content.Context
import com.ci123.http.RetrofitFactory
import com.ci123.kotlin.api.KotlinPregnancyService
import com.ci123.kotlin.vo.contraction.BReportBean
import com.ci123.kotlin.vo.contraction.ContractionAllRecords
import com.ci123.kotlin.vo.contraction.ContractionRecentlyHourData
import com.ci123.kotlin.vo.contraction.ContractionRecordItem
import com.ci123.kotlin.vo.contraction.ContractionSyncBean
import com.ci123.kotlin.vo.contraction.ContractionTodayRecords
import com.ci123.kotlin.vo.expert.ExpertHomeBean
import com.ci123.kotlin.vo.expert.ExpertHotListBean
import com.ci123.pregnancy.CiApplication
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity
import com.ci123.pregnancy.core.io.SmallToolHandler
import com.ci123.recons.AppExecutors
import com.ci123.recons.api.ApiResponse
import com.ci123.recons.config.Commons
import com.ci123.recons.repository.NetworkBoundResourceWithoutDb
import com.ci123.recons.util.ListUtils
import com.ci123.recons.util.TimeUtils
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.user.UserController
import com.google.gson.Gson
import org.joda.time.DateTime

/**
 * appExecutors supplies the disk IO thread for the contraction methods and is handed to every
 * NetworkBoundResourceWithoutDb; the shared instance is built with only this argument.
 */
class KotlinRepository(private val appExecutors: AppExecutors, private val kotlinPregnancyService: KotlinPregnancyService? = null){

    /**
     * Saves one contraction under the date taken from its startTime, with timeInterval set to the
     * start in epoch seconds, after filling in its interval field. startTime must be non-null and
     * begin with a yyyy-MM-dd date; otherwise the !! or substring throws on the executor thread
     * and the returned LiveData never gets a value.
     */
    fun storeContractionRecord(contractionSyncBean: ContractionSyncBean):LiveData<Resource<String>> {
        val resultLiveData =  MutableLiveData<Resource<String>>()
        appExecutors.diskIO().execute {
            val timeDate = contractionSyncBean.startTime!!.substring(0, "yyyy-MM-dd".length)
            val where = "type = ? and timeDate = ?"
            val whereArgs = arrayOf(SmallToolEntity.CONTRACTION.toString(), timeDate)
            // Ordering by timeInterval descending puts the same-day row with the latest start
            // first, which is the one the new interval is measured against.
            val results = SmallToolHandler.with(CiApplication.sInstance as Context).queryEntities(null, where, whereArgs, null, null, "timeInterval desc")
            val cv = ContentValues()
            cv.put("type", Commons.SynchroType.CONTRACTION.nativeInt)
            cv.put("timeDate", timeDate)
            cv.put("timeInterval", TimeUtils.getDateTime(contractionSyncBean.startTime).millis / 1000)
            if (ListUtils.isEmpty(results)) {
                // The first contraction of a day has no predecessor, so 0 is stored, and the
                // readers show 0 as --:--.
                contractionSyncBean.interval = 0
            } else {
                // Interval is measured from the end of the latest stored contraction of the same day
                val smallToolEntity = results!![0]
                val lastContraction = Gson().fromJson<ContractionSyncBean>(smallToolEntity.data, ContractionSyncBean::class.java)
                val lastEndTime = TimeUtils.getDateTime(lastContraction.startTime).millis
                val thisStartTime = TimeUtils.getDateTime(contractionSyncBean.startTime).millis
                val lastInInsistTime = lastContraction.duration * 1000
                // Gap in seconds between the previous start plus its duration and this start; e.g.
                // a previous start of 10:00:00 lasting 60 s and this start at 10:05:00 give
                // (300000 - 60000) / 1000 = 240.
                contractionSyncBean.interval = ((thisStartTime - lastEndTime - lastInInsistTime) / 1000).toInt()
            }
            // The row is stored locally only (not uploaded).
            cv.put("data", contractionSyncBean.toString())
            SmallToolHandler.with(CiApplication.sInstance as Context).insertWithoutUpload(cv)
            resultLiveData.postValue(Resource.success("success"))
        }
        return resultLiveData
    }

    /**
     * Builds one day's record list plus averages over the contractions that started within the
     * last hour; timeDate must match the yyyy-MM-dd prefix used when storing.
     */
    fun getContractionTodayRecords(timeDate: String):LiveData<Resource<ContractionTodayRecords>> {
        val resultLiveData =  MutableLiveData<Resource<ContractionTodayRecords>>()
        appExecutors.diskIO().execute {
            val where = "type = ? and timeDate = ?"
            val whereArgs = arrayOf(SmallToolEntity.CONTRACTION.toString(), timeDate)
            val results = SmallToolHandler.with(CiApplication.sInstance as Context).queryEntities(null, where, whereArgs, null, null, "timeInterval desc")
            var recentlyData: List<ContractionSyncBean>? = null
            if (results != null) {
                // timeInterval holds the start in seconds, so this keeps rows that started after
                // now minus one hour, still newest first.
                recentlyData = results.filter { smallToolEntity -> smallToolEntity.timeInterval!!.toLong() > DateTime.now().plusHours(-1).millis / 1000 }
                        .map { smallToolEntity -> Gson().fromJson(smallToolEntity.data, ContractionSyncBean::class.java) }
            }
            var recordList: List<ContractionRecordItem>? = null
            if (results != null) {
                // The time column is startTime after its first ten characters, i.e. whatever
                // follows the date.
                recordList = results.map { smallToolEntity -> Gson().fromJson(smallToolEntity.data, ContractionSyncBean::class.java) }
                        .map { contractionSyncBean ->
                            ContractionRecordItem(
                                    contractionSyncBean.startTime!!.substring("0000-00-00".length),
                                    TimeUtils.formatTime(contractionSyncBean.duration * 1000L),
                                    if (contractionSyncBean.interval == 0) "--:--" else TimeUtils.formatTime(contractionSyncBean.interval * 1000L),
                                    contractionSyncBean.interval)
                        }
            }
            // A null query result yields an empty list rather than null.
            if (recordList == null) {
                recordList = ArrayList()
            }

            val recentlyCount = if (recentlyData == null) 0 else recentlyData.size
            var recentlyInInsistTime = 0
            var recentlyIntervalTime = 0
            // With no contraction in the last hour the summary shows a count of 0 and placeholder
            // times.
            if (recentlyCount == 0) {
                val recentlyYData = ContractionRecentlyHourData(
                        0,
                        "--:--",
                        "--:--",
                        0
                )
                resultLiveData.postValue(Resource.success(ContractionTodayRecords(recordList, recentlyYData)))
            }else{
                for (recentlyDatum in recentlyData!!) {
                    recentlyInInsistTime += recentlyDatum.duration
                    recentlyIntervalTime += recentlyDatum.interval
                }
                // The oldest row in the window comes last; its interval reaches back to a
                // contraction before the window, so it is dropped and count - 1 gaps remain.
                recentlyIntervalTime -= recentlyData!![recentlyCount - 1].interval

                // Example: durations 60, 50, 40 s and intervals 240, 300, 600 s give an average
                // duration of 150000 / 3 = 50000 ms and an average interval of (1140 - 600) * 1000
                // / 2 = 270000 ms, reported as 270 in the last field.
                val recentlyAverageInsistTime = recentlyInInsistTime * 1000L / recentlyCount
                // A single recent contraction has no gap inside the window, so 0 is used and shown
                // as --:--.
                val recentlyAverageIntervalTime = if (recentlyCount == 1) 0.toLong() else recentlyIntervalTime*1000L / (recentlyCount - 1)
                val recentlyYColumn = ContractionRecentlyHourData(
                        recentlyCount,
                        TimeUtils.formatTime(recentlyAverageInsistTime),
                        if (recentlyAverageIntervalTime == 0.toLong()) "--:--" else TimeUtils.formatTime(recentlyAverageIntervalTime),
                        (recentlyAverageIntervalTime / 1000).toInt()
                )

                resultLiveData.postValue(Resource.success(ContractionTodayRecords(recordList, recentlyYColumn)))
            }


        }
        return resultLiveData
    }

    /**
     * Returns every stored contraction as one flat list grouped by day, newest day first.
     */
    fun getContractionAllRecords():LiveData<Resource<ContractionAllRecords>> {
        val resultLiveData =  MutableLiveData<Resource<ContractionAllRecords>>()
        appExecutors.diskIO().execute {
            val where = "type = ?"
            val whereArgs = arrayOf(SmallToolEntity.CONTRACTION.toString())
            val results = SmallToolHandler.with(CiApplication.sInstance as Context).queryEntities(null, where, whereArgs, null, null, "timeInterval desc")
            var recordMap: Map<String, List<ContractionRecordItem>>? = null
            if (results != null) {
                // groupBy keeps keys in order of first appearance, so days follow the descending
                // timeInterval order and each day's items stay newest first.
                recordMap = results.map { smallToolEntity -> Gson().fromJson(smallToolEntity.data, ContractionSyncBean::class.java) }.map { contractionSyncBean ->
                    ContractionRecordItem(
                            contractionSyncBean.startTime!!.substring("0000-00-00".length),
                            TimeUtils.formatTime(contractionSyncBean.duration * 1000L),
                            if (contractionSyncBean.interval == 0) "--:--" else TimeUtils.formatTime(contractionSyncBean.interval * 1000L),
                            contractionSyncBean.interval,
                            contractionSyncBean.startTime!!.substring(0, "0000-00-00".length)
                    )
                }.groupBy { contractionRecordItem -> contractionRecordItem.yyyyMMdd }
            }

            var currentDate: String? = ""
            val recordList = ArrayList<ContractionRecordItem>()
            if (recordMap != null) {
                // Each day starts with a header item followed by that day's records
                for (yyyymmdd in recordMap!!.keys) {
                    // Map keys are distinct, so each day adds exactly one header carrying its
                    // date, followed by that day's items.
                    if (yyyymmdd !== currentDate) {
                        currentDate = yyyymmdd
                        recordList.add(ContractionRecordItem("", "", "", 1, recordMap!![yyyymmdd]!![0].yyyyMMdd, true))
                        recordMap?.get(yyyymmdd)?.also {
                            recordList.addAll(it)
                        }
                    }
                }
            }
            // With a null query result the posted list is empty.
            resultLiveData.postValue(Resource.success(ContractionAllRecords(recordList)))
        }
        return resultLiveData
    }


    /**
     * Fetches the B report for the given user and week through the V1 service. The request is
     * built in createCall, which NetworkBoundResourceWithoutDb invokes, and the outcome reaches
     * callers as a Resource through asLiveData.
     */
    fun getBReport(userId: String, week: String): LiveData<Resource<BReportBean>>{
        return object : NetworkBoundResourceWithoutDb<BReportBean>(appExecutors){
            override fun createCall(): LiveData<ApiResponse<BReportBean>> {
                return RetrofitFactory.requestServiceV1().getBReport(userId, week)
            }
        }.asLiveData()
    }

    fun fetchExpertHome(period: String): LiveData<Resource<ExpertHomeBean>> {
        return object : NetworkBoundResourceWithoutDb<ExpertHomeBean>(appExecutors){
            override fun createCall(): LiveData<ApiResponse<ExpertHomeBean>> {
                // The user id is read from UserController at the moment createCall runs.
                return RetrofitFactory.requestServiceOther().getExpertHome(UserController.instance().userId, period)
            }
        }.asLiveData()
    }

    fun fetchExpertHotCourseList(period: String, page: String, limit: String, tagId: String): LiveData<Resource<ExpertHotListBean>> {
        return object : NetworkBoundResourceWithoutDb<ExpertHotListBean>(appExecutors){
            override fun createCall(): LiveData<ApiResponse<ExpertHotListBean>> {
                // All four paging and filter arguments are passed through to the service
                // unchanged, as strings.
                return RetrofitFactory.requestServiceOther().getExpertHotList(period, page, limit, tagId)
            }
        }.asLiveData()
    }

    companion object {

        /**
         * Shared instance, assigned when the companion is initialized; because it is a var it can
         * be reassigned, and later readers see the new value.
         */
        var INSTANCE: KotlinRepository

        init {
            INSTANCE = Holder.INSTANCE
        }
    }

    private object Holder {
        /**
         * Holder is initialized on first access, which happens from the companion's init; the
         * instance uses the global AppExecutors and no KotlinPregnancyService.
         */
        val INSTANCE: KotlinRepository = KotlinRepository(AppExecutors.INSTANCE)
    }

}
