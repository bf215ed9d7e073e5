/*
 * Shows measurements in a RecyclerView whose inline adapter reads straight from the view model's
 * list. The observer replaces that list on each successful result, refreshes the adapter and
 * chooses between the empty and content views. Because the adapter and observer share the view
 * model's list, the list survives rotation along with the view model.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyWeightHistoryBinding;
import com.ci123.pregnancy.databinding.ItemRecyclerBabyWeightHistoryBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.viewmodel.BabyWeightHistoryViewModel;
import com.ci123.recons.vo.Status;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;

/**
 * The baby's height and weight measurements, newest first, each with the age and how it compares
 * (from the records kept on the device).
 */
public class BabyWeightHistoryActivity extends BaseActivity<ActivityBabyWeightHistoryBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_weight_history;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        injectLoadingLayout((LoadingLayout) findViewById(R.id.loading_layout));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Obtained before the adapter is created, because the adapter's methods read this view
        // model's list.
        BabyWeightHistoryViewModel viewModel = ViewModelProviders.of(this, factory).get(BabyWeightHistoryViewModel.class);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Not attached to parent here, since RecyclerView adds the row view itself.
                ItemRecyclerBabyWeightHistoryBinding binding = ItemRecyclerBabyWeightHistoryBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, hence the empty subclass. The binding is
                // recovered later from the view rather than stored in the holder.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Returns the binding that inflate associated with this row's root view.
                ItemRecyclerBabyWeightHistoryBinding binding = android.databinding.DataBindingUtil.getBinding(holder.itemView);
                binding.setBabyItem(viewModel.getList().get(position));
                // Applies the new item at once, so a recycled row does not briefly show its
                // previous measurement.
                binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return viewModel.getList().size();
            }
        });
        viewModel.getLiveData().observe(this, resource -> {
            // Non-success results are ignored and the loading view stays.
            if (resource == null || resource.status != Status.SUCCESS || resource.data == null) {
                return;
            }
            // A null item list becomes an empty one, so it ends in the empty view instead of
            // failing.
            viewModel.setList(resource.data.itemList == null ? new ArrayList<>() : resource.data.itemList);
            // The whole list was replaced, so the adapter is refreshed in full.
            list.getAdapter().notifyDataSetChanged();
            if (viewModel.getList().isEmpty()) {
                showEmpty();
            } else {
                showSuccess();
            }
        });
        // Shown before the trigger, so it stays until the first successful result arrives.
        showLoading();
        viewModel.toTrigger();
    }
}
