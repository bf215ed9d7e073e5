/*
 * Lists the records in a RecyclerView and deletes one on request. A long press stores the record
 * in selected and opens the base class's prompt. getType reports that record's kind, and
 * deleteSuccess removes it from the adapter. The list comes from the detail view model, which is
 * observed before toTrigger asks for the data.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFeedRecordDetailBinding;
import com.ci123.recons.base.DeleteDataActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.BabyRecordAdapter;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordDetailBean;
import com.ci123.recons.vo.remind.baby.BabyRecord;

/**
 * All baby records day by day, each day with its 24-hour pie.
 */
public class BabyFeedRecordDetailActivity extends DeleteDataActivity<BabyRecord, ActivityBabyFeedRecordDetailBinding> implements Injectable {

    /**
     * The same adapter serves both the loaded list and the later removals in deleteSuccess.
     */
    private final BabyRecordAdapter adapter = new BabyRecordAdapter();

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_feed_record_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A long press on a record asks before deleting it (DeleteDataActivity).
        adapter.setLongClickListener(new BabyRecordAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(BabyRecord babyRecord) {
                // selected has to be set before the prompt, because getType reads its type.
                selected = babyRecord;
                showTipDialog(babyRecord);
            }
        });
        BabyFeedRecordDetailViewModel viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(BabyFeedRecordDetailViewModel.class);
        viewModel.getDetailLiveData().observe(this, new Observer<Resource<BabyFeedRecordDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabyFeedRecordDetailBean> resource) {
                // Loading and error states, and results without data, are ignored, so the list
                // keeps its current contents.
                if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                    adapter.setBabyRecordList(resource.data.allBabyRecord);
                }
            }
        });
        // Called after observe so the result is delivered to the observer above.
        viewModel.toTrigger();
    }

    @Override
    protected int getType() {
        // Precondition: a long press has already happened, since selected is null until the first
        // one.
        return selected.type.nativeInt;
    }

    private BabyRecord selected;

    @Override
    protected void deleteSuccess(BabyRecord babyRecord) {
        // The record is removed from the shown list in place instead of reloading everything.
        adapter.deleteAData(babyRecord);
    }
}
