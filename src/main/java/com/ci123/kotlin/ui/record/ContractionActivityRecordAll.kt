/*
 * Loads every stored contraction once and shows it in one list that mixes date-header rows with
 * record rows. The activity's records list is shared with the adapter and refilled in place on
 * each successful result. The adapter picks a layout per row from the item's isHeader flag, and
 * record rows hand taps to KotlinClickHandler.
 */
package com.ci123.kotlin.ui.record

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.di.Name
import com.ci123.kotlin.vo.contraction.ContractionAllRecords
import com.ci123.kotlin.vo.contraction.ContractionRecordItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.ContractionActivityRecordAllBinding
import com.ci123.pregnancy.databinding.ContractionActivityRecordHeaderBinding
import com.ci123.pregnancy.databinding.ContractionActivityTodayRecordItemBinding
import com.ci123.recons.base.BaseActivity
import com.ci123.recons.di.Injectable
import com.ci123.recons.vo.Resource
import com.ci123.recons.vo.Status
import javax.inject.Inject

/**
 * 宫缩记录 查询: all stored contractions, newest day first, each day under its date header.
 */
class ContractionActivityRecordAll : BaseActivity<ContractionActivityRecordAllBinding>(), Injectable {

    @Inject
    @field:Name("Kotlin")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ContractionActivityRecordAllViewModel

    private val records = ArrayList<ContractionRecordItem>()

    /**
     * Can be built at construction because it needs no context, only the shared records list.
     */
    private val adapter = RecordAllAdapter(records)

    override fun layoutId(): Int = R.layout.contraction_activity_record_all

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! turns a missing toolbar view into a NullPointerException here instead of a later
        // failure.
        val toolbar = dataBinding.root.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setTitle(R.string.contraction_record_all)
        initToolBar(toolbar)
        viewModel = ViewModelProviders.of(this, factory).get(ContractionActivityRecordAllViewModel::class.java)
        initData()
    }

    override fun initData() {
        val recyclerView = dataBinding.root.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val noData = dataBinding.root.findViewById<TextView>(R.id.tv_no_data)!!
        // getAllRecords is called once, in initData; only a SUCCESS result replaces the rows and
        // updates the no-data label.
        viewModel.getAllRecords().observe(this, Observer<Resource<ContractionAllRecords>> { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                records.clear()
                resource.data?.items?.let { records.addAll(it) }
                adapter.notifyDataSetChanged()
                noData.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Holds the item list by reference, so notifyDataSetChanged after the activity refills it is
     * enough to redraw.
     */
    private class RecordAllAdapter(val items: List<ContractionRecordItem>) : RecyclerView.Adapter<RecordAllAdapter.Holder>() {

        /**
         * The binding is kept as ViewDataBinding; onBindViewHolder checks its concrete class to
         * tell header rows from record rows.
         */
        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Header items get view type 0 and all others type 1, so RecyclerView never recycles a
         * header holder into a record row.
         */
        override fun getItemViewType(position: Int): Int = if (items[position].isHeader) TYPE_HEADER else TYPE_ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflates the header or record layout to match the view type chosen in
            // getItemViewType.
            return Holder(if (viewType == TYPE_HEADER)
                ContractionActivityRecordHeaderBinding.inflate(inflater, parent, false)
            else
                ContractionActivityTodayRecordItemBinding.inflate(inflater, parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            // Header rows get only the item and no click listener; record rows get a new listener
            // on each bind, which replaces the one from the item the holder showed before.
            if (binding is ContractionActivityRecordHeaderBinding) {
                binding.setItem(item)
            } else if (binding is ContractionActivityTodayRecordItemBinding) {
                binding.setItem(item)
                binding.root.setOnClickListener { v -> KotlinClickHandler.contractionRecyclerItemClick(v, item) }
            }
            // Applies the new item now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * The two view types returned by getItemViewType and checked in onCreateViewHolder.
             */
            const val TYPE_HEADER = 0
            const val TYPE_ITEM = 1
        }
    }
}
