/*
 * Builds three tabs from TITLES, wires the back and detail buttons, then asks the presenter for
 * the chart data. Every loadSuccess refills the five lists in the view model. Only the first
 * success picks the starting tab, and selecting it runs showTab through the tab listener. showTab
 * creates each tab's fragment once, caches it and swaps it into the container. The loaded flag
 * keeps fragments from being shown before data exists, so anything a fragment reads through
 * getList has already been stored.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFeedRecordBinding;
import com.ci123.recons.datacenter.presenter.sciencefeed.BabyFeedRecordPresenter;
import com.ci123.recons.datacenter.presenter.sciencefeed.IBabyFeedRecordContraction;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.fragment.RecordBabyBreastFragment;
import com.ci123.recons.ui.remind.fragment.RecordBabyFecalFragment;
import com.ci123.recons.ui.remind.fragment.RecordBabySleepFragment;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;

import java.util.List;

/**
 * Weekly charts of the baby's records in three tabs: feeding, sleep, diapers. The records are
 * loaded once from the server (BabyFeedRecordPresenter), kept in the view model by key
 * ("baby_breast", "baby_feed", "baby_sleep", "baby_shit", "baby_urine") and read by the tab fragments through getList. The "position" extra
 * (1 feeding, 2 sleep, 3 diapers) picks the tab; "detail" opens the day-by-day records.
 */
public class BabyFeedRecordActivity extends BaseActivity<ActivityBabyFeedRecordBinding> implements Injectable, IBabyFeedRecordContraction.IView {

    /**
     * The order here fixes the tab indexes: 0 feeding, 1 sleep, 2 diapers. showTab maps those same
     * indexes to fragment classes, and the fragments array takes its size from this array.
     */
    private static final int[] TITLES = {R.string.baby_record_feed, R.string.baby_record_sleep, R.string.baby_record_diaper};

    private BabyFeedRecordViewModel viewModel;
    /**
     * Built with this activity as its view, so results come back through loadSuccess.
     */
    private final IBabyFeedRecordContraction.IPresenter presenter = new BabyFeedRecordPresenter(this);
    /**
     * One slot per tab, filled the first time that tab is shown and reused on later selections.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];
    /**
     * Set by the first successful load. Until then showTab returns without showing anything.
     */
    private boolean loaded;

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_feed_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDataBinding().txtToolbatTitle.setText(R.string.baby_record_title);
        getDataBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getDataBinding().txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BabyFeedRecordActivity.this, BabyFeedRecordDetailActivity.class));
            }
        });
        injectLoadingLayout(getDataBinding().layoutLoading);
        for (int title : TITLES) {
            getDataBinding().tabLayout.addTab(getDataBinding().tabLayout.newTab().setText(title));
        }
        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Must be set before initData starts the load, because loadSuccess writes the lists into
        // it.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(BabyFeedRecordViewModel.class);
        initData();
    }

    @Override
    protected void initData() {
        presenter.loadChartData();
    }

    /**
     * The three record lists of the server, mapped to chart points by day.
     */
    @Override
    public void loadSuccess(BabyFeedRecordBean bean) {
        showSuccess();
        // The breast and bottle feeds are kept under separate keys.
        viewModel.putList("baby_breast", bean.babyBreastFeed);
        viewModel.putList("baby_feed", bean.babyBottleFeed);
        viewModel.putList("baby_sleep", bean.babySleep);
        viewModel.putList("baby_shit", bean.babyShit);
        viewModel.putList("baby_urine", bean.babyUrine);
        // Later successes only refresh the stored lists and leave the user's current tab as it is.
        if (!loaded) {
            loaded = true;
            // The extra is 1-based with a default of 1. Absent gives index 0 (feeding), 3 gives 2
            // (diapers), and 0 or 5 fall outside the range and are reset to 0.
            int position = getIntent().getIntExtra("position", 1) - 1;
            if (position < 0 || position >= TITLES.length) {
                position = 0;
            }
            TabLayout.Tab tab = getDataBinding().tabLayout.getTabAt(position);
            // If the tab is already selected, select() would not reach onTabSelected, so the
            // fragment is shown directly instead.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            } else {
                showTab(position);
            }
        }
    }

    private void showTab(int position) {
        if (!loaded) {
            return;
        }
        // Index 0 gets the breast fragment, 1 the sleep fragment, and any other index the fecal
        // fragment.
        if (fragments[position] == null) {
            fragments[position] = position == 0 ? RecordBabyBreastFragment.newInstance()
                    : position == 1 ? RecordBabySleepFragment.newInstance()
                    : RecordBabyFecalFragment.newInstance();
        }
        // The load can finish after the activity's state is saved, when a plain commit would
        // throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragments[position])
                .commitAllowingStateLoss();
    }

    /**
     * The chart points of one record kind, null before they are loaded.
     */
    public List<Data> getList(String key) {
        return viewModel.getList(key);
    }
}
