/*
 * Holds state for the expert screen and turns two request triggers into repository loads. Setting
 * period through fetchHomeData, or page through fetchHotListData, makes switchMap start a new
 * fetch and follow only the newest result. The fetches run only while expertLiveData or
 * hotListLiveData has an active observer.
 */
package com.ci123.kotlin.ui.expert

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import com.ci123.kotlin.repositiory.KotlinRepository
import com.ci123.kotlin.vo.expert.CourseItem
import com.ci123.kotlin.vo.expert.ExpertBean
import com.ci123.kotlin.vo.expert.ExpertHomeBean
import com.ci123.kotlin.vo.expert.ExpertHotListBean
import com.ci123.kotlin.vo.expert.ExpertHotListLoadMore
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper
import com.ci123.recons.vo.Resource

/**
 * 专家
 *
 */
class ExpertViewModel(private val kotlinExpertRepository: KotlinRepository) : ViewModel() {
    //标签id
    var tagId: String?= null
    //分页
    var nextPage = 1
    private val period = MutableLiveData<String>()
    private val page = MutableLiveData<ExpertHotListLoadMore>()
    var headerData: ExpertBean? = null
    var listData: List<CourseItem>? = null
    //判断有没有下一页，默认有
    var hasMore = true
    val expertLiveData: LiveData<Resource<ExpertHomeBean>> = Transformations.switchMap(period) {
        kotlinExpertRepository.fetchExpertHome(it)
    }

    val hotListLiveData: LiveData<Resource<ExpertHotListBean>> = Transformations.switchMap(page){
        kotlinExpertRepository.fetchExpertHotCourseList(it.period,it.page,it.limit,it.tagId)
    }
    //是不是切换标签
    var isChangeTag = false

    /**
     * Read once at construction, defaulting to true; getPeriod maps true to "1" and false to "2".
     */
    var isPreg: Boolean = SharedPreferenceHelper.getBoolean("expert_status_is_preg", true)

    fun fetchHomeData(p: String) {
        this.period.value = p
    }
    fun getPeriod(): String {
        return if (isPreg) "1" else "2"
    }
    fun fetchHotListData(p: ExpertHotListLoadMore){
        // Increments on every call regardless of p.page: starting from 1, the first call leaves it
        // at 2.
        nextPage ++
        tagId = p.tagId
        page.value = p
    }
}
