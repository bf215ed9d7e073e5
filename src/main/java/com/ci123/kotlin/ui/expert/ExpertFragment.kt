/*
 * Shows a course page built from two requests through ExpertViewModel: a home request for the
 * header, then a paged hot-list request for courses, which are merged and shown in a RecyclerView.
 * Both observers and the reset, tag-change and load-more paths share state held in the view model
 * (headerData, listData, nextPage, hasMore, isChangeTag), and the order matters: the home response
 * starts the first list request, and the list is built only once both parts are present. EventBus
 * events trigger a tag switch or a full reload. A popup switches between 孕期 and 育儿, and the choice
 * is stored under the preference key expert_status_is_preg.
 */
package com.ci123.kotlin.ui.expert

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.ci123.kotlin.bus.EventTransmitter
import com.ci123.kotlin.ui.common.adapter.IPopupListItemClickListener
import com.ci123.kotlin.ui.expert.adapter.ExpertCourseControllerAdapter
import com.ci123.kotlin.vo.expert.CourseItem
import com.ci123.kotlin.vo.expert.ExpertBean
import com.ci123.kotlin.vo.expert.ExpertHomeBean
import com.ci123.kotlin.vo.expert.ExpertHotListLoadMore
import com.ci123.kotlin.widget.ListPopupWindowUtils
import com.ci123.kotlin.widget.PopupItemBean
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.EventDispatch
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper
import com.ci123.pregnancy.databinding.KotlinExpertFragmentBinding
import com.ci123.recons.base.BaseFragment
import com.ci123.recons.ui.search.SearchActivity
import com.ci123.recons.util.ViewClickHelper
import com.ci123.recons.util.route.RouteCenter
import com.ci123.recons.viewmodel.CommunityViewModelFactory
import com.ci123.recons.vo.BaseBean
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import de.greenrobot.event.EventBus

class ExpertFragment : BaseFragment(), IPopupListItemClickListener<PopupItemBean>,
        OnLoadMoreListener, View.OnClickListener {

    /**
     * Holds the inflated layout; the observers use it, so it must be set in onCreateView before
     * they run.
     */
    private lateinit var binding: KotlinExpertFragmentBinding
    private lateinit var expertViewModel: ExpertViewModel
    /**
     * Set only by initRecyclerView; refreshTag and the hot-list observer's tag-change and
     * later-page branches read it, so they need a successful first load first.
     */
    private lateinit var courseAdapter: ExpertCourseControllerAdapter
    private lateinit var listUtils: ListPopupWindowUtils<PopupItemBean>

    /**
     * On KitKat the root gets top padding equal to the status bar height, so content sits below
     * the bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<KotlinExpertFragmentBinding>(inflater,R.layout.kotlin_expert_fragment, container, false)

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            binding.root.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        }

        injectLoadingLayout(binding.layoutLoading)

        // Both items start selected here; generatePopupItems replaces them with the stored
        // selection each time the popup opens.
        listUtils = ListPopupWindowUtils(context, listOf(PopupItemBean("孕期", true), PopupItemBean("育儿", true)), R.layout.popup_content_item)
        listUtils .setClickListener(this)

        binding.txtStatus.setOnClickListener {
            showPopupView(it)
        }

        ViewClickHelper.durationDefault(binding.layoutSearch, this)

        showLoading()

        showCurrentStatus()

        return binding.root
    }


    /**
     * 恢复之前状态显示
     */
    private fun showCurrentStatus() {
        // Posting defers the label update until the view has been laid out; a missing preference
        // falls back to 孕期.
        binding.txtStatus.post({
            val isPreg = SharedPreferenceHelper.getBoolean("expert_status_is_preg", true)
            binding.txtStatus.text = if (isPreg) "孕期" else "育儿"
        })
    }

    private fun showPopupView(anchor: View) {
        listUtils.showAtAnchorBottom(anchor, generatePopupItems())
    }

    private fun initRecyclerView() {

        // headerData must be non-null here; combineTwoPartData calls this only after checking it,
        // and each successful combine builds a new adapter.
        courseAdapter =  ExpertCourseControllerAdapter(expertViewModel.headerData!!,childFragmentManager)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = courseAdapter

        //实现上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMore(true)
    }

    /**
     * 根据缓存状态生成 选中状态
     */
    private fun generatePopupItems(): List<PopupItemBean> {
        val isPreg = SharedPreferenceHelper.getBoolean("expert_status_is_preg", true)
        return listOf(PopupItemBean("孕期", isPreg), PopupItemBean("育儿", !isPreg))
    }

    /**
     * Maps the tapped name to a boolean, so any name other than 孕期 counts as 育儿.
     */
    override fun onClickListener(item: PopupItemBean) {

        val b = item.name == "孕期"

        // A reload happens only when the mode really changes; reselecting the current mode just
        // stores the same value and closes the popup.
        if (expertViewModel.isPreg != b) {

            expertViewModel.isPreg = b
            toFetchData()

        }

        SharedPreferenceHelper.putBoolean("expert_status_is_preg", b)

        binding.txtStatus.text = item.name

        listUtils.dismiss()
    }

    /**
     * Reports a Umeng show event each time the fragment becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        UmengEvent.sendEvent(
                activity,
                UmengEvent.EventType.Tab_Know_Show, null)

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // Paired with unregister in onDestroy so the onEventMainThread handlers receive events for
        // the fragment's lifetime.
        EventBus.getDefault().register(this)

        expertViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(ExpertViewModel::class.java)

        expertViewModel.expertLiveData.observe(this, Observer<Resource<ExpertHomeBean>> {
            if (it != null && BaseBean.isActive(it)) {

                // A missing body becomes an empty ExpertBean, so headerData is non-null after any
                // active response.
                expertViewModel.headerData =  it.data?.data?:  ExpertBean()

                //refresh_dynamic data
                expertViewModel.fetchHotListData(ExpertHotListLoadMore(expertViewModel.getPeriod(),expertViewModel.nextPage.toString(),tagId = (expertViewModel.headerData?.courseTags?.firstOrNull()?.id?.toString()?:"")))

                // listData was nulled by toFetchData, so this call normally does nothing yet; the
                // page appears once the hot-list observer delivers the first page.
                combineTwoPartData()
            } else if (it?.status == Status.ERROR) {
                showError()
            }
        })

        expertViewModel.hotListLiveData.observe(this, Observer {

            if (it != null) {
                if (BaseBean.isActive(it)) {

                    // The !! expects hasMore in every active response.
                    expertViewModel.hasMore  = it.data?.data?.hasMore!!

                    //切换tag  数据请求
                    if (expertViewModel.isChangeTag){

                        // Clearing the flag first means only one response takes this branch per
                        // refreshTag call.
                        expertViewModel.isChangeTag = false

                        // The course list must be an ArrayList for these casts; its size is taken
                        // before clearing so removal notifies positions 1..size and leaves the
                        // header row at 0.
                        val openRange = (courseAdapter.bean.course as ArrayList<CourseItem>).size
                        (courseAdapter.bean.course as ArrayList<CourseItem>).clear()
                        courseAdapter.notifyItemRangeRemoved(1,openRange)

                        (courseAdapter.bean.course as ArrayList<CourseItem>).addAll(it.data?.data?.items!!)

                        val oldSize = it.data?.data?.items?.size

                        oldSize?.let {
                            courseAdapter.notifyDataSetChanged()
                        }
                    }
                    else if (expertViewModel.nextPage==2){ //第一次load

                        // The case the code treats as the first page's response: it stores the
                        // items and tries to combine them with the header.
                        expertViewModel.listData = it.data?.data?.items

                        combineTwoPartData()

                    }else{

                        (courseAdapter.bean.course as ArrayList<CourseItem>).addAll(it.data?.data?.items!!)

                        binding.refreshLayout.setEnableLoadMore(expertViewModel.hasMore)

                        // finishLoadMore is called only when the refresh layout is actually
                        // loading, so pages fetched outside a pull-up are handled too.
                        if (isLoading(binding.refreshLayout)){
                            binding.refreshLayout.finishLoadMore()
                        }

                        courseAdapter.hasMoreData = expertViewModel.hasMore

                        // The new items are already in the course list after the header row, so
                        // this page starts at course size minus page size plus one; on the last
                        // page the footer row is inserted after it as well.
                        val oldSize = courseAdapter.bean.course!!.size - it.data?.data?.items?.size!! + 1
                        //将之前的位置交给adapter处理
                        courseAdapter.notifyItemRangeInserted(oldSize, courseAdapter.itemCount - oldSize)
                    }
                }
            }
        })

        toFetchData()
    }

    /**
     * Nulling both parts makes combineTwoPartData wait for fresh header and list data, and
     * resetting nextPage and hasMore restarts paging.
     */
    private fun toFetchData() {
        showLoading()
        //reload
        expertViewModel.headerData = null
        expertViewModel.listData = null
        expertViewModel.nextPage = 1
        expertViewModel.hasMore = true
        binding.refreshLayout.setEnableLoadMore(true)
        expertViewModel.fetchHomeData(expertViewModel.getPeriod())
    }

    /**
     * 两个请求  都请求成功的时候  触发加载状态
     */
    private fun combineTwoPartData(){
        // An error is shown only when both parts are missing; with just one missing the method
        // returns without changing the loading state.
        if (expertViewModel.headerData == null){
            if (expertViewModel.listData == null){
                showError()
                return
            }
        }

        if (expertViewModel.headerData != null){
            if (expertViewModel.listData != null){
                //组装数据请求刷新
                expertViewModel.headerData?.course = expertViewModel.listData

                initRecyclerView()
                showSuccess()
            }
        }

    }

    /**
     * 页面Tag切换
     */
    fun onEventMainThread(transmitter: EventTransmitter) {
        if (transmitter.type === EventTransmitter.Type.EXPERT_COURSE_REFRESH) {

            refreshTag(transmitter.courseTagId)
        }
    }

    /**
     * Sets isChangeTag so the next hot-list response replaces the course list instead of
     * appending, and restarts paging from page 1 for the given tag.
     */
    private fun refreshTag(tagId: Int) {

        expertViewModel.isChangeTag = true
        expertViewModel.nextPage = 1
        expertViewModel.hasMore = true
        binding.refreshLayout.setEnableLoadMore(true)
        courseAdapter.hasMoreData =true
        expertViewModel.fetchHotListData(ExpertHotListLoadMore(expertViewModel.getPeriod(),expertViewModel.nextPage.toString(),tagId = tagId.toString()))
    }

    fun onEventMainThread(dispatch: EventDispatch) {
        if (dispatch.type === EventDispatch.Type.REFRESH_EXPERT_FRAGMENT) {
            toFetchData()
        }
    }

    /**
     * Asks for page nextPage with expertViewModel.tagId, or an empty tag id when it is null; the
     * response is appended by the hot-list observer.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {

        expertViewModel.fetchHotListData(ExpertHotListLoadMore(expertViewModel.getPeriod(),expertViewModel.nextPage.toString(),tagId = expertViewModel.tagId?:""))
    }

    override fun initData() {}

    /**
     * Only the search layout is handled; it opens SearchActivity with type 1.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.layout_search ->{
                val bundle = Bundle()
                bundle.putInt("type",1)
                RouteCenter.navigateToActivityWithParams(v.context,SearchActivity::class.java,bundle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; state comes from the view model and
         * preferences.
         */
        fun create(): ExpertFragment  = ExpertFragment()
    }


}
