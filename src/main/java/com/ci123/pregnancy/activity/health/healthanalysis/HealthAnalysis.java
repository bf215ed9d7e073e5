/*
 * Shows a list of health analysis items in a RecyclerView. onCreate sets up the toolbar, creates
 * the presenter with this activity as its view and asks it for data. The presenter then calls
 * setAdapter with the item list, and setAdapter configures the list's layout manager, animator,
 * divider and adapter in one step.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityPHealthAnalysisBinding;
import com.ci123.recons.base.BaseActivity;

import java.util.List;

/**
 * 健康分析
 */

public class HealthAnalysis extends BaseActivity<ActivityPHealthAnalysisBinding> implements HealthAnalysisAView {

    /**
     * Created in onCreate and kept for the life of the activity.
     */
    private HealthAnalysisPresenter presenter;
    private HealthAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_p_health_analysis;
    }

    /**
     * Left empty; loading is started from onCreate through the presenter instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        presenter = new HealthAnalysisPresenterImpl(this);
        presenter.getData();
    }

    @Override
    public void setAdapter(List<HealthAnalysisItemData> list) {

        adapter = new HealthAdapter(list,this);
        getDataBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().rvList.setItemAnimator(new DefaultItemAnimator());
        // Each call adds one more ClosureDivider to the same RecyclerView, so repeated setAdapter
        // calls stack decorations. The last argument is the dp_10 dimension already converted to
        // pixels.
        getDataBinding().rvList.addItemDecoration(new ClosureDivider(this, R.drawable.item_p_divider,
                1,getResources().getDimensionPixelSize(R.dimen.dp_10)));
        getDataBinding().rvList.setAdapter(adapter);
    }
}
