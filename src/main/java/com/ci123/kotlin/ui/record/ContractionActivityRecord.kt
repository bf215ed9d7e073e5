/*
 * Times contractions with a start/stop toggle, stores each finished one through the view model,
 * then reloads today's list. Data flows one way: refreshToday sets the date, todayRecords emits,
 * and showRecords refills the records list that the adapter shares and fills in the last-hour
 * summary. startTime is the only state saying whether a contraction is running, and the
 * chronometer only displays the time. initData observes viewModel, so viewModel must be assigned
 * before initData runs.
 */
package com.ci123.kotlin.ui.record

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.di.Name
import com.ci123.kotlin.ui.record.adapter.ContractionTodayRecordRecyclerAdapter
import com.ci123.kotlin.vo.contraction.ContractionRecordItem
import com.ci123.kotlin.vo.contraction.ContractionTodayRecords
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.ContractionActivityIllustrationBinding
import com.ci123.pregnancy.databinding.ContractionActivityRecordBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.di.Injectable
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * 数宫缩: one tap on the button starts a contraction (the chronometer runs), the next tap ends it and
 * stores it; today's records and the summary of the last hour are shown below.
 */
class ContractionActivityRecord : BaseActivity<ContractionActivityRecordBinding>(), Injectable {

    /**
     * Read in onCreate, so injection must have filled it by then; otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @field:Name("Kotlin")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ContractionActivityRecordViewModel

    /**
     * The adapter holds this same instance; showRecords clears and refills it in place instead of
     * replacing it, so the adapter always sees the current rows.
     */
    private val records = ArrayList<ContractionRecordItem>()

    private lateinit var adapter: ContractionTodayRecordRecyclerAdapter

    /** Start of the running contraction; null while no contraction runs. */
    private var startTime: DateTime? = null

    override fun layoutId(): Int = R.layout.contraction_activity_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar(dataBinding.toolbar)
        // Must come before initData, which observes viewModel.todayRecords.
        viewModel = ViewModelProviders.of(this, factory).get(ContractionActivityRecordViewModel::class.java)
        initData()
    }

    override fun initData() {
        adapter = ContractionTodayRecordRecyclerAdapter(records)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.adapter = adapter

        dataBinding.contractionButton.setOnClickListener { toggleContraction() }
        dataBinding.tvHistory.setOnClickListener {
            startActivity(Intent(this, ContractionActivityRecordAll::class.java))
        }
        dataBinding.tvIllustration.setOnClickListener { showIllustration() }
        dataBinding.tvAnswerDoctor.setOnClickListener { KotlinClickHandler.navigateToWebView(it, ASK_DOCTOR_URL) }

        // Only SUCCESS updates the screen; loading and error states leave the previous list and
        // summary showing.
        viewModel.todayRecords.observe(this, Observer<Resource<ContractionTodayRecords>> { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                showRecords(resource.data)
            }
        })
        // Sets today's date, which makes todayRecords emit its first load; showIdle then resets
        // the chronometer and the button text.
        viewModel.refreshToday()
        showIdle()
    }

    private fun toggleContraction() {
        // A local copy is needed because Kotlin cannot smart-cast the mutable property startTime
        // to non-null.
        val start = startTime
        if (start == null) {
            startTime = DateTime.now()
            // Setting base to the current elapsedRealtime makes the chronometer count from zero.
            dataBinding.chronometer.base = SystemClock.elapsedRealtime()
            dataBinding.chronometer.start()
            dataBinding.tvSingleClickBegin.setText(R.string.contraction_click_end)
        } else {
            dataBinding.chronometer.stop()
            // Cleared before storing, so the next tap starts a new contraction even while the
            // store request is still pending.
            startTime = null
            // Integer division truncates, e.g. a start at 10:00:00.000 and a tap at 10:00:45.900
            // give 45900 ms / 1000 = 45 seconds.
            val duration = ((DateTime.now().millis - start.millis) / 1000).toInt()
            showIdle()
            // Each store call returns a fresh LiveData and gets its own observer; on success
            // refreshToday sets the date again, so the list and summary reload with the new
            // record.
            viewModel.storeContractionRecord(start.toString("yyyy-MM-dd HH:mm:ss"), duration).observe(this, Observer { resource ->
                if (resource != null && resource.status == Status.SUCCESS) {
                    viewModel.refreshToday()
                }
            })
        }
    }

    /**
     * Resets the display to zero without stopping the chronometer; in toggleContraction it is
     * always stopped first.
     */
    private fun showIdle() {
        dataBinding.chronometer.base = SystemClock.elapsedRealtime()
        dataBinding.tvSingleClickBegin.setText(R.string.contraction_click_begin)
    }

    private fun showRecords(todayRecords: ContractionTodayRecords?) {
        records.clear()
        // A null result or null records leaves the list empty, which shows the no-data label.
        todayRecords?.records?.let { records.addAll(it) }
        adapter.notifyDataSetChanged()
        dataBinding.tvNoData.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE

        val recently = todayRecords?.recentlyHourRecord
        // Without a last-hour summary the count shows 0 and both averages show "--:--".
        dataBinding.tvContractionTimes.text = (recently?.contractionTimes ?: 0).toString()
        dataBinding.tvContractionInsistTime.text = recently?.averageInsistTime ?: "--:--"
        dataBinding.tvContractionInterval.text = recently?.averageIntervalTime ?: "--:--"
        val interval = recently?.averageIntervalTimeNumber ?: 0
        // Example: no recent record or zero times gives the no-contraction advice; an average
        // interval of 240 falls in 1..300 and gives the under-5 text; 0 (with times above 0) or
        // 301 give the keep-observing advice.
        dataBinding.tvTip.setText(when {
            recently == null || recently.contractionTimes == 0 -> R.string.contraction_advice_none
            interval in 1..300 -> R.string.record_contraction_time_lt_5
            else -> R.string.contraction_advice_observe
        })
    }

    private fun showIllustration() {
        val binding = ContractionActivityIllustrationBinding.inflate(layoutInflater)
        // The positive button has a null listener, so it only dismisses the dialog.
        AlertDialog.Builder(this)
                .setView(binding.root)
                .setPositiveButton(R.string.contraction_known, null)
                .show()
    }

    override fun onDestroy() {
        // Stops the chronometer's ticking when the screen goes away.
        dataBinding.chronometer.stop()
        super.onDestroy()
    }

    companion object {
        /** 问医生 page (the same one the baby-food home links to). */
        const val ASK_DOCTOR_URL = "https://know.app.example/expert?titlebar=0"
    }
}
