/*
 * Shows the baby's feeding, sleep and diaper records one day at a time, with a pie chart and a
 * list filtered by four check boxes. initData wires up the list, the filters and the day arrows,
 * then triggers the detail load. Each successful result replaces bean and, when dayIndex is unset
 * or out of range, moves to the last day. showDay recomputes the view model fields and the views
 * from bean and dayIndex, so filter changes, arrow taps and deletions all call it. A long press
 * stores the record and opens the inherited delete dialog; getType and deleteSuccess serve that
 * delete flow.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFeedDetailBinding;
import com.ci123.recons.base.DeleteDataActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.BabyRecordAdapter;
import com.ci123.recons.ui.remind.view.PieDataSet;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordDetailBean;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.vo.remind.baby.BabyRecordHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The baby's records of one day, filtered by kind (milk, bottle, sleep, diaper).
 */
public class BabyFeedDetailActivity extends DeleteDataActivity<BabyRecord, ActivityBabyFeedDetailBinding> implements Injectable {

    private final BabyRecordAdapter adapter = new BabyRecordAdapter();

    private BabyFeedRecordDetailViewModel viewModel;

    /**
     * The last successful detail result. It stays null until then, which makes showDay do nothing.
     */
    private BabyFeedRecordDetailBean bean;

    /** Index of the shown day in the bean's dateList (oldest first, today last). */
    private int dayIndex = -1;

    /**
     * The record chosen by a long press; getType reads its kind during the delete flow.
     */
    private BabyRecord selected;

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_feed_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(adapter);
        adapter.setLongClickListener(new BabyRecordAdapter.OnLongClickListener() {
            @Override
            public void onLongClickListener(BabyRecord babyRecord) {
                selected = babyRecord;
                showTipDialog(babyRecord);
            }
        });
        // All four boxes share one listener that redraws the current day.
        CompoundButton.OnCheckedChangeListener filter = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showDay();
            }
        };
        getDataBinding().cbSleep.setOnCheckedChangeListener(filter);
        getDataBinding().cbMilk.setOnCheckedChangeListener(filter);
        getDataBinding().cbBottle.setOnCheckedChangeListener(filter);
        getDataBinding().cbDiaper.setOnCheckedChangeListener(filter);
        getDataBinding().imgArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasLeft and hasRight come from the last showDay, which keeps dayIndex inside
                // dateList.
                if (viewModel.hasLeft) {
                    dayIndex--;
                    showDay();
                }
            }
        });
        getDataBinding().imgArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.hasRight) {
                    dayIndex++;
                    showDay();
                }
            }
        });
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(BabyFeedRecordDetailViewModel.class);
        viewModel.getDetailLiveData().observe(this, new Observer<Resource<BabyFeedRecordDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabyFeedRecordDetailBean> resource) {
                if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                    bean = resource.data;
                    // A valid index is kept across reloads. A first load (-1) or a shorter list
                    // starts at the newest day, e.g. 7 days give index 6.
                    if (dayIndex < 0 || dayIndex >= bean.dateList.size()) {
                        dayIndex = bean.dateList.size() - 1;
                    }
                    showDay();
                }
            }
        });
        // Starts the load after the observer has been registered.
        viewModel.toTrigger();
    }

    /** Shows the chosen day's records of the checked kinds. */
    private void showDay() {
        if (bean == null) {
            return;
        }
        // With index 0 of 7 days, the left arrow hides and the right one shows; at index 6 it is
        // the other way round.
        viewModel.hasLeft = dayIndex > 0;
        viewModel.hasRight = dayIndex < bean.dateList.size() - 1;
        viewModel.headerDate = bean.dateList.get(dayIndex).date;
        // recordDate is compared below with each record's day written as yyyy-MM-dd.
        viewModel.recordDate = bean.dateList.get(dayIndex).getYYYYMM();
        // pieDatas is indexed by the same dayIndex as dateList.
        viewModel.putPieDataList(bean.pieDatas.get(dayIndex));
        getDataBinding().pieChart.setPieDataSet(PieDataSet.generatePieDataSet(viewModel.getPieDataList()));
        getDataBinding().pieChart.setHoleText(bean.dateList.get(dayIndex).babyYear);
        List<BabyRecord> list = new ArrayList<>();
        for (BabyRecord record : bean.allBabyRecord) {
            // Header rows are skipped. A record stays only if it is on the shown day and the box
            // for its kind is checked.
            if (!(record instanceof BabyRecordHeader) && viewModel.recordDate.equals(record.dateTime.toString("yyyy-MM-dd")) && checked(record.type)) {
                list.add(record);
            }
        }
        viewModel.putList(list);
        getDataBinding().txtDate.setText(viewModel.headerDate);
        getDataBinding().imgArrowLeft.setVisibility(viewModel.hasLeft ? View.VISIBLE : View.INVISIBLE);
        getDataBinding().imgArrowRight.setVisibility(viewModel.hasRight ? View.VISIBLE : View.INVISIBLE);
        // The no-data hint also shows when every box is unchecked.
        getDataBinding().txtNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setBabyRecordList(viewModel.getList());
    }

    private boolean checked(Commons.SynchroType type) {
        switch (type) {
            case SLEEP:
                return getDataBinding().cbSleep.isChecked();
            case BREAST:
                return getDataBinding().cbMilk.isChecked();
            case FEEDER:
                return getDataBinding().cbBottle.isChecked();
            case DIAPER:
                return getDataBinding().cbDiaper.isChecked();
            default:
                // Kinds other than the four are never listed.
                return false;
        }
    }

    @Override
    protected int getType() {
        // Reads the long-pressed record; selected is null before any long press.
        return selected.type.nativeInt;
    }

    @Override
    protected void deleteSuccess(BabyRecord babyRecord) {
        // Removes the deleted record from the cached bean and redraws the same day without
        // reloading.
        bean.allBabyRecord.remove(babyRecord);
        showDay();
    }
}
